/*
 * A split button panel: a main button shows the current item, and a narrow arrow button beside it
 * opens a popup listing every item. Picking a popup entry makes that item the main button and,
 * when fireOnClick is set, also runs the item's own action. Construction runs init, which first
 * builds one wrapper action per item, then the popup, which pairs items and actions by index, so
 * setItems must come before createPopup. The panel's maximum size is split between the two
 * buttons: the arrow gets buttonWidth and the main button gets the rest. showDemo places a
 * two-item instance in a tool bar.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;

public class ActionToolBar extends JPanel implements ActionListener {
    public JButton getMainButton() {
        return this.mainButton;
    }

    public JButton getArrowButton() {
        return this.arrowButton;
    }

    protected JButton mainButton;
    protected JButton arrowButton;
    /**
     * Parallel to actions: actions.get(i) is the wrapper built for items.get(i), and createPopup
     * reads both lists by the same index.
     */
    protected List<ButtonFactory> items;
    protected List<Action> actions;
    protected ContextMenu popup;
    /**
     * When false, a popup choice only swaps the main button; when true, it also invokes the chosen
     * item's action.
     */
    protected boolean fireOnClick;
    /**
     * Width reserved for the arrow button, assigned 16 by the static block; the main button's
     * maximum width is the panel's maximum width minus this value.
     */
    public static int buttonWidth;
    private static final String[] strings;
    public static void showDemo() {
        String[] strings = ActionToolBar.strings;
        final JFrame frame = new JFrame(strings[5]);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.getContentPane().setLayout(new BorderLayout());
        final JPanel comp = new JPanel();
        comp.setLayout(new BorderLayout());
        final JToolBar tb = new JToolBar(strings[7]);
        final List<ButtonFactory> items = new ArrayList();
        final Messages messages = new Messages(strings[12]);
        items.add(
                new ButtonFactory(messages, Messages.DEFAULT_GROUP, strings[13],
                        32, ActionResult.ENABLED, true, JButton.class));
        items.add(
                new ButtonFactory(messages, Messages.DEFAULT_GROUP, strings[13],
                        32, ActionResult.ENABLED, true, JButton.class));
        // Adding buttonWidth to the width leaves the main button exactly 32 wide after the arrow's
        // share is subtracted: 32 + 16 = 48, and 48 - 16 = 32.
        final ActionToolBar bb = new ActionToolBar(items, true, new Dimension(32 + ActionToolBar.buttonWidth, 32));
        tb.add(new JButton(strings[3]));
        tb.add(bb);
        final EditorModelBuilder builder = new EditorModelBuilder(strings[6], "", strings[11]);
        builder.setCompact(true);
        tb.setLayout(builder.build());
        comp.add(new JLabel(strings[2]), strings[9]);
        frame.getContentPane().add(tb, strings[4]);
        frame.getContentPane().add(comp, strings[1]);
        frame.setSize(200, 100);
        frame.show();
    }
    
    public static void main(final String[] args) {
        showDemo();
    }
    
    public ActionToolBar(final List<ButtonFactory> items) {
        this(items, true);
    }
    
    public ActionToolBar(final List<ButtonFactory> items, final boolean fireOnClick) {
        // With the default 51x35 maximum, the main button is limited to 35x35 and the arrow to
        // 16x35.
        this(items, fireOnClick, new Dimension(51, 35));
    }
    
    public ActionToolBar(final List<ButtonFactory> items, final Dimension d) {
        this(items, true, d);
    }
    
    public ActionToolBar(final List<ButtonFactory> items, final boolean fireOnClick, final Dimension d) {
        this.fireOnClick = fireOnClick;
        this.items = items;
        // This must happen before init, because init and setMainItem read getMaximumSize to size
        // both buttons.
        this.setMaximumSize(d);
        this.init();
    }
    
    /**
     * The item list must be non-empty, because the first item becomes the initial main button.
     */
    protected void init() {
        this.setItems(this.items);
        this.createPopup(this.items);
        String[] strings = ActionToolBar.strings;
        this.setLayout(new EditorModelBuilder(strings[0], strings[8], strings[10]).build());
        this.setMainItem(this.items.get(0));
        // The arrow is inserted at index 1 so it sits after the main button, which setMainItem
        // always puts at index 0.
        this.arrowButton = new BasicArrowButton(SwingConstants.SOUTH);
        this.arrowButton.addActionListener(this);
        final Dimension d = new Dimension(ActionToolBar.buttonWidth, this.getMaximumSize().height);
        this.arrowButton.setMaximumSize(d);
        this.add(this.arrowButton, 1);
        this.setAlignmentY(0.5f);
    }
    
    @Override
    public void setEnabled(final boolean enabled) {
        // Disabling a JPanel does not disable its children, so both buttons are switched
        // explicitly.
        super.setEnabled(enabled);
        this.arrowButton.setEnabled(enabled);
        this.mainButton.setEnabled(enabled);
    }
    
    public void setArrowEnabled(final boolean enabled) {
        this.arrowButton.setEnabled(enabled);
    }
    
    /**
     * Each popup entry is the item at index i combined with actions.get(i), so actions must
     * already hold at least as many entries as items.
     */
    public void createPopup(final List<ButtonFactory> items) {
        Counter2[] counters = ActionRegistry.getCounters();
        final List<ButtonFactory> list = new ArrayList<ButtonFactory>();
        int i = 0;
        // without counters the first item is taken before the size check
        boolean checkSize = counters != null;
        while (true) {
            if (checkSize && i >= items.size()) {
                popup = new ContextMenu(this, ChangeListener3.of(list), new Point());
                return;
            }
            list.add(items.get(i).withAction(actions.get(i)));
            i++;
            checkSize = true;
        }
    }
    
    /**
     * Replaces both lists; the popup built earlier keeps the old entries until createPopup is
     * called again.
     */
    public void setItems(final List<ButtonFactory> items) {
        Counter2[] counters = ActionRegistry.getCounters();
        this.items = items;
        this.actions = new ArrayList<>();
        final Iterator<ButtonFactory> iterator = this.items.iterator();
        // without counters the first item is taken before the hasNext check
        boolean checkNext = counters != null;
        while (true) {
            if (checkNext && !iterator.hasNext()) {
                return;
            }
            final ButtonFactory item = iterator.next();
            // Each lambda captures the item from its own iteration, so every popup entry promotes
            // and fires its own item. The event it passes has this panel as its source and a null
            // command.
            final Action action = ButtonFactory.createAction(() -> {
                this.setMainItem(item);
                if (this.fireOnClick) {
                    item.getAction().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
                }
            });
            this.actions.add(action);
            checkNext = true;
        }
    }
    
    /**
     * Swaps the main button: the previous button is removed, a new one is made from the item, its
     * text is cleared, and it is sized to the panel's maximum minus buttonWidth.
     */
    private void setMainItem(final ButtonFactory item) {
        Counter2[] counters = ActionRegistry.getCounters();
        if (this.mainButton != null)
            this.remove(this.mainButton);
        if (item == null) {
            // A null item is logged, and an empty JButton takes its place.
            Log.logger.error(strings[14]);
            this.mainButton = new JButton();
            if (counters == null) {
                this.mainButton = (JButton) item.createComponent();
                this.mainButton.setText("");
            }
        } else {
            this.mainButton = (JButton) item.createComponent();
            this.mainButton.setText("");
        }
        this.add(this.mainButton, 0);
        final Dimension d = this.getMaximumSize();
        d.width -= ActionToolBar.buttonWidth;
        this.mainButton.setMaximumSize(d);
        this.mainButton.setMinimumSize(d);
        // The new button is always enabled, even if the panel was disabled before the swap.
        this.mainButton.setEnabled(true);
        // The child list changed, so layout is invalidated and the UI is refreshed for the new
        // button to be laid out and painted.
        this.invalidate();
        this.updateUI();
    }
    
    @Override
    public void actionPerformed(final ActionEvent e) {
        SwingUtilities.invokeLater(() -> {
            this.popup.show(this.getMainButton()).display();
        });
    }
    
    /**
     * Screen point at the panel's bottom-left corner; for example, a panel at (100, 200) that is
     * 35 high gives (100, 235). getLocationOnScreen throws IllegalComponentStateException if the
     * panel is not showing.
     */
    public Point getPopupLocation() {
        final Point p = this.getLocationOnScreen();
        return new Point(p.x, p.y + this.getHeight());
    }

	// Decodes the string table used by this class
	static
    {
		// The encoded text is a run of chunks. The length of the first chunk is preset, and each
		// later chunk is preceded by one char holding its length. Two passes, each with its own
		// key and first length, fill the 15 slots in order.
		String[] decoded = new String[15];
		int count = 0;
		String encoded = "";
		int length = encoded.length();
		char chunkLength = '%';
		int offset = -1;
		int key = 8;
		boolean secondPart = false;
		while (true)
		{
			offset++;
			char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			do
			{
				int mask;
				switch (index % 7)
				{
				case 0:
					mask = 45;
					break;
				case 1:
					mask = 46;
					break;
				case 2:
					mask = 2;
					break;
				case 3:
					mask = 78;
					break;
				case 4:
					mask = 110;
					break;
				case 5:
					mask = 124;
					break;
				default:
					mask = 34;
					break;
				}
				// Each char is XORed with key ^ mask, where the mask depends on the position mod
				// 7; for example, position 8 uses the case 1 mask. XOR undoes itself, so the same
				// step both encodes and decodes.
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			// The char at the new offset is the next chunk's length; the offset++ at the top of
			// the loop then steps past it.
			if ((offset += chunkLength) < length)
			{
				chunkLength = encoded.charAt(offset);
				continue;
			}
			// After the second pass ends, the loop stops; otherwise the second encoded run is set
			// up.
			if (secondPart)
				break;
			encoded = "";
			length = encoded.length();
			chunkLength = '\u0017';
			offset = -1;
			key = 33;
			secondPart = true;
		}
		strings = decoded;
		buttonWidth = 16;
    }

}
