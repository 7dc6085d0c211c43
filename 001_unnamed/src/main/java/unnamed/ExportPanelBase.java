package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * A job run on a file the user names (a check of names, an import of records): the file's path and the text of
 * what keeps the job from running, or of what it reported, are its two properties. A subclass gives the job, how
 * its problems are described, and its texts.
 */
public abstract class ExportPanelBase {

    private Path storagePath;
    /** The text the job shows: what keeps it from running, or what it reported. */
    protected String tabs = "";

    public Path getStoragePath() {
        return storagePath;
    }

    public boolean setStoragePath(Path path) {
        this.storagePath = path;
        // Every path is accepted, null included.
        return true;
    }

    public String getStringLog() {
        return tabs;
    }

    public boolean setName(String text) {
        // Null becomes "", so getStringLog never returns null.
        this.tabs = text == null ? "" : text;
        return true;
    }

    /** No file was named: the job has nothing to work on. */
    protected boolean isDisabled() {
        // The job is disabled only when no path is set; a path to a missing file or a folder is
        // not disabled, but fails hasStoragePath.
        return storagePath == null;
    }

    /** The path names a file that is there. */
    protected boolean hasStoragePath() {
        return storagePath != null && Files.isRegularFile(storagePath);
    }

    /** Logs the change of the property's value (its old value and the one it has now). */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected void notifyChanged(AssemblyProperty property, Object oldValue) {
        // Only Bound properties can read their value back; for others the new value is logged as
        // null.
        Object value = property instanceof ActionContext.Bound b ? b.getter().apply(this) : null;
        Log.logger.debug(property.name() + ": " + oldValue + " -> " + value);
    }

    /** Runs the job; false if it failed. */
    protected abstract boolean execute();

    /** Sets the text of what keeps the job from running (the log text). */
    protected abstract void describeProblems();

    public abstract Stream<AssemblyProperty> streamChecks();

    public abstract String getTitle();

    protected abstract String getSummary();

    protected abstract String getDescription();
}
