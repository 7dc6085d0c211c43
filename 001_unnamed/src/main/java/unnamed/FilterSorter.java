package unnamed;

import java.util.Comparator;
import java.util.List;

import javafx.stage.FileChooser.ExtensionFilter;

/** Sorts the file filters of a file dialog by their descriptions, ignoring case. */
final class FilterSorter {
    private FilterSorter() {
    }

    static void sort(List<ExtensionFilter> filters) {
        // A null list is left alone; the list is sorted in place, so it must be modifiable.
        if (filters != null) {
            filters.sort(Comparator.comparing(ExtensionFilter::getDescription, String.CASE_INSENSITIVE_ORDER));
        }
    }
}
