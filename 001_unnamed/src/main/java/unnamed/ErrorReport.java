package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The faults an import met, by {@link ErrorCategory}, as a {@link ReportWindow} lists them. */
public class ErrorReport {
    /**
     * The EnumMap keeps categories in declaration order; a category gets a list only when its
     * first entry is added.
     */
    private final Map<ErrorCategory, List<ErrorEntry>> entries = new EnumMap<>(ErrorCategory.class);

    public void add(ErrorCategory category, ErrorEntry entry) {
        entries.computeIfAbsent(category, c -> new ArrayList<>()).add(entry);
    }

    public List<ErrorEntry> getEntries(ErrorCategory category) {
        // A category with no entries gives a fresh empty list, and adding to that list does not
        // reach the report.
        return entries.getOrDefault(category, new ArrayList<>());
    }
}
