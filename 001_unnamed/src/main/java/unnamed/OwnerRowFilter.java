package unnamed;

import javax.swing.RowFilter;

/** The filter a FileEntryTable always applies: it hides the entries the user chose to ignore. */
public class OwnerRowFilter extends RowFilter<EntryTableModel, Object> {

    private final FileEntryTable table;

    public OwnerRowFilter(FileEntryTable table) {
        this.table = table;
    }

    @Override
    public boolean include(Entry<? extends EntryTableModel, ? extends Object> entry) {
        // The identifier is taken as the model row index. An entry must exist for it.
        return !table.getEntry((Integer) entry.getIdentifier()).isIgnored();
    }
}
