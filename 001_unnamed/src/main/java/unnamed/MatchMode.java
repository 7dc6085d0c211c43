package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * How text is matched: strict (exact case) or not, with the path, the case filters and the folders it was saved
 * with.
 */
public class MatchMode {
    public String path;
    public boolean enabled;
    public boolean strict;
    public List<String> caseFilters = new ArrayList<>();
    public List<String> selectedFolders = new ArrayList<>();
}
