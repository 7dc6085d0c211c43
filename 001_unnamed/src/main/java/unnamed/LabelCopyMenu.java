package unnamed;

import javax.swing.JLabel;

/**
 * A popup menu that gets the text from a particular JLabel.
 */
@Deprecated
public class LabelCopyMenu extends CopyMenus {	
	/**
	 * Creates the menu for a label.
	 * 
	 * @param label the label to extract text from
	 * @param format the text of the menu item
	 * @param prefix the text from which on the label's text is copied, otherwise an empty string or null
	 * @param useTooltip whether to copy tooltip text instead of normal text
	 */
	public LabelCopyMenu(JLabel label, String format, String prefix, boolean useTooltip) {
		super(label, format, prefix, useTooltip);				
	}	
}
