/*
 * Filters the table's rows by a regular expression matched against column 0, using the trimmed
 * text of the field.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.util.regex.PatternSyntaxException;

import javax.swing.AbstractAction;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.sort.RowFilters;

class RowFilterAction extends AbstractAction {
	final ArrayHelper owner;
	private final JTextField filterField;
	private final JXTable table;

	RowFilterAction(
			ArrayHelper owner,
			String string, JTextField filterTextSource, JXTable table)
	{
		super(string);
		this.owner = owner;
		filterField =
				filterTextSource;
		this.table = table;
	}
	
	private static final long serialVersionUID = 1L;
	@Override
	public void actionPerformed(ActionEvent e)
	{
		int[] ir= ArrayHelper.getFlags();
		String filter = 
				filterField.
				getText().trim();
		// Blank text, such as three spaces, trims to length 0 and skips straight to clearing the
		// filter.
		if (filter.length() > 0)
		{
			try
			{
				table.setRowFilter(
				RowFilters.
				regexFilter(0, filter));
			}
			catch (PatternSyntaxException ex)
			{
				// a pattern that does not parse keeps the last filter
			}
 			// After a non-empty filter, the method returns only when ArrayHelper.getFlags() gave
 			// non-null. Otherwise it goes on to the null filter below, as blank text does.
 			if (ir != null)
 				return;
		}
		table.setRowFilter(null);
	}
}
