/*
 * Shows a modal dialog with four check boxes and a pair of grouped radio buttons, the first of
 * which starts selected. showDialog positions the dialog and blocks in setVisible until confirm or
 * cancel hides it, then returns the result one of them stored. Because the dialog is hidden rather
 * than disposed, it keeps its selections and can be shown again. After it returns, callers query
 * check boxes by key string through isOptionSelected or getSelectedOptions, and the radio choice
 * through isPrimaryRadioSelected.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

/****************************************************************************
 * 
 * 
 * This class gives the user some option check boxes
 * and a pair of radio buttons.
 * 
 */

@SuppressWarnings("serial")
public class SelectionDialog extends JDialog {

	private final JPanel mainPanel = new JPanel();
	private JCheckBox firstOptionBox;
	private JCheckBox thirdOptionBox;
	private JCheckBox secondOptionBox;
	private JCheckBox fourthOptionBox;
	private JRadioButton primaryRadioButton;
	private JRadioButton secondaryRadioButton;
	/**
	 * Starts as CANCEL_OPTION, so hiding the dialog through the window frame before any button is
	 * pressed reports cancel; later it keeps the last value set by confirm or cancel.
	 */
	private int result = JOptionPane.CANCEL_OPTION;
    private final ButtonGroup buttonGroup = new ButtonGroup();

    /**
     * Opens the dialog on its own with no owner; any exception during construction or display is
     * logged instead of propagating.
     */
    public static void main(String[] args) {
        try {
            SelectionDialog dialog = new SelectionDialog(null);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        }
        catch (Exception e) {
            Log.logger.error(Log.stackTrace(e));
        }
    }
    /*************************************************************************
     * 
     * @param s identifies a check box
     * @return whether the identified check box is selected
     */
    public boolean isOptionSelected(String s) {
        // Each key maps to exactly one box; keys are compared with equals, so a null argument
        // throws NullPointerException.
        if (s.equals(STRINGS[8])) return secondOptionBox.isSelected();
        if (s.equals(STRINGS[17])) return thirdOptionBox.isSelected();
        if (s.equals(STRINGS[16])) return fourthOptionBox.isSelected();
        if (s.equals(STRINGS[11])) return firstOptionBox.isSelected();
        // Any key that matches none of the four entries counts as unselected.
        return false;
    }
    
    /*************************************************************************
     * 
     * @return active checkboxes
     */
    public List<String> getSelectedOptions() {
        // Checks four key strings in a fixed order and returns those for which isOptionSelected
        // answers true, so the list holds zero to four entries in that order.
        List<String> selected = new ArrayList<String>();
        if (isOptionSelected(STRINGS[0])) selected.add(STRINGS[0]);
        if (isOptionSelected(STRINGS[18])) selected.add(STRINGS[18]);
        if (isOptionSelected(STRINGS[30])) selected.add(STRINGS[30]);
        if (isOptionSelected(STRINGS[26])) selected.add(STRINGS[26]);
        return selected;
    }
    
    /*************************************************************************
     * 
     * @return true if the first radio button is selected
     */
    public boolean isPrimaryRadioSelected() {
        // The two radio buttons share a ButtonGroup, so false here means the other one is
        // selected.
        return primaryRadioButton.isSelected();
    }

    public SelectionDialog(Window owner) {    
        super(owner, Dialog.ModalityType.APPLICATION_MODAL);
        
        // Positions relative to the owner before the layout is packed; showDialog positions the
        // dialog again relative to its parent argument.
        setLocationRelativeTo(owner);
        // Formats the title message with an empty argument array.
        setTitle(Messages.format(STRINGS[25], new Object[0]));
        getContentPane().setLayout(new BorderLayout());
        mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(mainPanel, STRINGS[13]);
        mainPanel.setLayout(new MigLayout("", STRINGS[4], STRINGS[10]));
        
        JPanel panel = new JPanel();
        panel.setBorder(new TitledBorder(null, new Messages(STRINGS[6]).toString(), TitledBorder.LEADING, TitledBorder.TOP, null, null));
        mainPanel.add(panel, STRINGS[24]);
        panel.setLayout(new MigLayout("", STRINGS[14], STRINGS[27]));

        firstOptionBox = new JCheckBox(new Messages(STRINGS[5]).toString());
        panel.add(firstOptionBox, STRINGS[28]);
        
        secondOptionBox = new JCheckBox(new Messages(STRINGS[1]).toString());
        panel.add(secondOptionBox, STRINGS[21]);
        
        thirdOptionBox = new JCheckBox(new Messages(STRINGS[33]).toString());
        panel.add(thirdOptionBox, STRINGS[19]);

        fourthOptionBox = new JCheckBox(new Messages(STRINGS[22]).toString());
        panel.add(fourthOptionBox, STRINGS[19]);
        
        JPanel panel_1 = new JPanel();
        mainPanel.add(panel_1, STRINGS[9]);
        panel_1.setLayout(new MigLayout("", STRINGS[29], STRINGS[2]));
        
        primaryRadioButton = new JRadioButton(new Messages(STRINGS[31]).toString());
        // Adding both buttons to one group makes selecting either one clear the other.
        buttonGroup.add(primaryRadioButton);
        panel_1.add(primaryRadioButton, STRINGS[20]);
                
        secondaryRadioButton = new JRadioButton(new Messages(STRINGS[34]).toString());
        buttonGroup.add(secondaryRadioButton);
        panel_1.add(secondaryRadioButton, STRINGS[12]);
        
        // Preselecting the first radio button means one of the pair is always selected.
        primaryRadioButton.setSelected(true);
        
        JPanel buttonPane = new JPanel();
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        getContentPane().add(buttonPane, STRINGS[15]);
        
        JButton btnNewButton = new JButton(STRINGS[7]);
        btnNewButton.addActionListener((ActionEvent e) -> { confirm(); });
        btnNewButton.setActionCommand(STRINGS[32]);
        buttonPane.add(btnNewButton);
        // Makes Enter trigger confirm while the dialog has focus.
        getRootPane().setDefaultButton(btnNewButton);
        
        JButton cancelButton = new JButton(STRINGS[23]);
        cancelButton.addActionListener((ActionEvent e) -> { cancel(); });
        cancelButton.setActionCommand(STRINGS[3]);
        buttonPane.add(cancelButton);        
        
        pack();
    }
    
    /**
     * Show the dialog and return the user's choice upon completion.
     * @param parent the parent component, used for positioning the dialog
     * @return OK_OPTION or CANCEL_OPTION
     */
    public int showDialog(Component parent) {
        setLocationRelativeTo(parent);
        // Blocks here, because the dialog is application-modal, until confirm or cancel hides it.
        setVisible(true);
        return result;
    }    
    
    public void confirm() {
        result = JOptionPane.OK_OPTION;
        // Hiding rather than disposing lets the blocked setVisible in showDialog return and keeps
        // the dialog reusable.
        setVisible(false);
    }

    public void cancel() {
        result = JOptionPane.CANCEL_OPTION;
        setVisible(false);
    }
    private static final String[] STRINGS;

    // Decodes the dialog's string table.
    static {
    	String[] decoded = new String[35];
    	int count = 0;
    	String data = "";
    	int dataLength = data.length();
    	int chunkLength = 15;
    	int position = -1;
    	int key = 108;
    	boolean secondBlock = false;
		// Each pass takes a chunk whose length comes from the character before it, XORs every
		// character with the key combined with a value chosen by its index modulo 7, and stores
		// the interned result in the next slot. When one data string ends, the loop resets to a
		// second block with its own first length and key, and stops after that block.
		while (true) {
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				chars[index] = (char) (chars[index] ^ (key ^ (index % 7 != 0 ? index % 7 != 1 ? index % 7 != 2 ? index % 7 != 3 ? index % 7 != 4 ? index % 7 != 5 ? 84 : 54 : 3 : 120 : 124 : 114 : 59)));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			// Afterward, position points at the next chunk's length character; the ++ at the top
			// of the loop steps past it.
			if ((position += chunkLength) < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			if (secondBlock) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = 37;
			position = -1;
			key = 51;
			secondBlock = true;
		}
		STRINGS = decoded;
    }

}
