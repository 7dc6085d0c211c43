package unnamed;

import java.util.List;

/** A {@link FileCollector} whose result its callers read as {@link #files} and {@link #matches}. */
public class FileWalker extends FileCollector {

    public List<String> files;
    public List<String> matches;

    public FileWalker(String pattern) {
        super(pattern);
    }

    @Override
    public void finish() {
        super.finish();
        // Both fields refer to the same list, so a change through one shows in the other.
        files = paths;
        matches = paths;
    }
}
