/*
 * Base Swing panel for editing one ActionContext model. setModel stores the model, swapping a
 * Lockable whose parent is an Amount for that Amount, and marks the panel dirty. The three event
 * callbacks call the subclass's refresh only when the panel is not busy and the event concerns the
 * exact object held as the model. A static map shared by every subclass registers an EditorFactory
 * per model class. createInfoPanel builds a standalone notice panel with one centered red label.
 */
package unnamed;

import Support.Nullable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public abstract class AbstractEditorPanel extends JPanel implements ActionListener {

    private static final String[] labels;
    static {
        labels = new String[2];
        unpack("", 28, 39, labels, 0);
    }
    protected static final  String defaultTitle= labels[1];
    protected ActionContext model;
    /**
     * Within this class it is only ever set to true, by markDirty.
     */
    protected boolean dirty =false;
    /**
     * While true, onModelChanged, onSelectionChanged and onNodeChanged return without refreshing.
     */
    private boolean busy = false;
    protected AppContext3 owner =null;

    /**
     * Static, so every panel shares one map; registering the same class again replaces the earlier
     * factory.
     */
    protected static Map<Class<? extends ActionContext>,EditorFactory> editors =new HashMap<>();

    // Restores the packed label table: every entry is xor-masked, entries after the first carry a length prefix.
    private static int unpack(String packed, int length, int key, String[] out, int index) {
        int[] mask = {47, 114, 108, 31, 14, 90, 40};
        int pos = 0;
        while (true) {
            char[] chars = packed.substring(pos, pos + length).toCharArray();
            int k = 0;
            do {
                chars[k] = (char) (chars[k] ^ (key ^ mask[k % 7]));
                k++;
            } while (k < chars.length);
            out[index++] = new String(chars).intern();
            pos += length;
            if (pos >= packed.length()) {
                return index;
            }
            // After each entry, the next char of packed gives the following entry's length, so
            // only the first length comes from the argument; the return value is the next free
            // slot in out.
            length = packed.charAt(pos);
            pos++;
        }
    }

    public AppContext3 getOwner() {                                     return owner;                                      }
    public synchronized void setBusy(boolean b) { busy=b;               }
    public boolean isBusy() {                   return busy;            }
    /**
     * A non-null model is unwrapped first, and if it resolves to the very object already held, the
     * call returns early and leaves dirty unchanged; a null model is stored directly and still
     * marks the panel dirty.
     */
    public void setModel(@Nullable ActionContext abstractModel) {
        if(abstractModel!=null){
            ActionContext recipeOld=model;
            abstractModel = unwrapAssembly(abstractModel);
            if(recipeOld != null && recipeOld ==abstractModel)   return;
        }
        this.model = abstractModel;
        markDirty();
    }
    public void markDirty() { dirty =true; }
    // replaces a model whose parent is an Amount by that Amount, switched to list assembly
    private ActionContext unwrapAssembly(ActionContext model){
        // The Amount is switched to LIST_ASSEMBLY whenever this branch is reached, even if
        // setModel then returns early because that Amount is already the model.
        if(model instanceof Lockable lockableObject1){
            Lockable lockableObject2=lockableObject1.getParent();
            if(lockableObject2 instanceof Amount amount){
                amount.setProperty(AssemblyKind.LIST_ASSEMBLY, null);
                return amount;
            }
        }
        return model;
    }

    /**
     * Compares oldModel by identity with the stored model, which may be an unwrapped Amount; for
     * example, if the model is an Amount and oldModel is its Lockable child, nothing is replaced
     * and false is returned.
     */
    public boolean replaceModel(ActionContext oldModel, ActionContext newModel){
        if(model ==oldModel){
            setModel(newModel);
            return true;
        }
        return false;
    }

    protected  void registerEditor(Class<? extends ActionContext>  cls, EditorFactory factory){
        editors.put(cls, factory);
    }

    public AbstractEditorPanel(AppContext3 owner) {
        this.owner = owner;
    }

    /**
     * The outer panel stacks vertically at a preferred 300x100. The inner grid-bag panel has a
     * titled border padded by 5 pixels on each side and holds one red label, looked up through
     * Messages and placed with ComponentUtil.constraints(0,0).
     */
    public static JPanel createInfoPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
        panel.setOpaque(true);
        panel.setPreferredSize(new Dimension(300, 100));

        final JPanel panel2 = new JPanel(new GridBagLayout());
        panel2.setOpaque(true);
        panel.add(panel2);

        Border title,emptyBorder,compound;
        title = BorderFactory.createTitledBorder("");
        emptyBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);
        compound = BorderFactory.createCompoundBorder(title, emptyBorder);
        panel2.setBorder(compound);
        JLabel imageLabel = new JLabel(Messages.get(labels[0], new Object[0]),JLabel.CENTER);
        imageLabel.setForeground(Color.red);

        panel2.add(imageLabel, ComponentUtil.constraints(0,0));
        return panel;
    }

    public abstract void refresh();
    public void actionPerformed(ActionEvent e) {}

    /**
     * Only the exact root object held as the model triggers a refresh; an equal but distinct
     * object does not.
     */
    public void onModelChanged(ActionContext root) {
        if(isBusy() || root != model)       return;
        refresh();
    }



    public void onSelectionChanged(ChangeEvent2 e) {
        // Null and already consumed events are ignored before their model is compared.
        if (isBusy() || e == null || e.isConsumed() || e.getModel() != model)  return;
        refresh();
    }



    public void onNodeChanged(ModifiedEvent e) {
        // A null node is ignored before its model is compared.
        if (isBusy() || e == null || e.getNode() == null || e.getNode().getModel() != model) return;
        refresh();
    }

    /**
     * Refreshes even while busy, unlike the event callbacks.
     */
    public void markDirtyAndRefresh() {
        markDirty();
        refresh();
    }

}
