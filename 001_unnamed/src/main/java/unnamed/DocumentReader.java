package unnamed;

import java.io.File;
import java.util.function.BiConsumer;

/**
 * How a document file is to be read: the file, the context it is read in, the category the group read from it is
 * filed under, whom the reading reports its progress to, and the options of the reading.
 */
public class DocumentReader {

    private final AppContext3 context;
    private final File file;
    private Category2 category;
    private BiConsumer<Float, String> monitor = (progress, status) -> { };
    private boolean async = true;
    private boolean quiet;
    private boolean validating;
    private boolean recursive;
    private boolean readOnly;
    private boolean includeHidden;
    private boolean followLinks;
    private boolean strict;
    private boolean autoSave;
    private final boolean[] options = new boolean[3];

    public DocumentReader(AppContext3 context, File file) {
        this.context = context;
        this.file = file;
    }

    public AppContext3 getContext() {
        return context;
    }

    public File getFile() {
        return file;
    }

    public Category2 getCategory() {
        return category;
    }

    public void setCategory(Category2 category) {
        this.category = category;
    }

    public BiConsumer<Float, String> getMonitor() {
        return monitor;
    }

    public void setMonitor(BiConsumer<Float, String> monitor) {
        this.monitor = monitor;
    }

    /** Whether the reading runs beside the caller (else the caller waits for it). */
    public boolean isAsync() {
        return async;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }

    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    public void setValidating(boolean validating) {
        this.validating = validating;
    }

    public void configure(boolean first, boolean second, boolean third) {
        options[0] = first;
        options[1] = second;
        options[2] = third;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setIncludeHidden(boolean includeHidden) {
        this.includeHidden = includeHidden;
    }

    public void setFollowLinks(boolean followLinks) {
        this.followLinks = followLinks;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public void setAutoSave(boolean autoSave) {
        this.autoSave = autoSave;
    }
}
