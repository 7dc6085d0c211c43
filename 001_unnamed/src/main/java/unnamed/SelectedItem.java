package unnamed;

/** An entry that a menu host offers for selection. */
public interface SelectedItem {
}
