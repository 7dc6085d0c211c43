package unnamed;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * How text is matched: strict (exact case) or not, with the path, the case filters and the folders it was saved
 * with.
 */
public class MatchMode {
    public Path path;
    /** Whether the files of the path are listed, and whether new files are left out of the list. */
    public boolean pathLoaded;
    public boolean excludeNew;
    public boolean enabled;
    public boolean strict;
    /**
     * Both lists start empty rather than null, but as public fields they can be replaced.
     */
    public List<String> caseFilters = new ArrayList<>();
    public List<String> selectedFolders = new ArrayList<>();
}
