package unnamed;

import javax.swing.RowFilter;

/** A case filter of a FileEntryTable that keeps the entries of the element set (case) worked on. */
public class CaseRowFilter extends RowFilter<EntryTableModel, Object> {

    private final FileEntryTable table;

    public CaseRowFilter(FileEntryTable table) {
        this.table = table;
    }

    @Override
    public boolean include(Entry<? extends EntryTableModel, ? extends Object> entry) {
        // The identifier is the model row index. Element sets are compared by identity, so only
        // the very set that is current passes.
        return table.getEntry((Integer) entry.getIdentifier()).getElementSet() == AppContext5.getInstance().getElementSet();
    }
}
