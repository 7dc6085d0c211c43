package unnamed;

import java.io.File;

/**
 * Reads a document file as its reader describes: the group read from it is opened below the page of the reader's
 * category (the top group of the documents of its process) and filed under a category of its own. Then the task's
 * finishing action runs.
 */
public class ValidationTask {

    private final DocumentReader reader;
    private Runnable onFinish = () -> { };
    private volatile Amount result;

    public ValidationTask(DocumentReader reader) {
        this.reader = reader;
    }

    public void onFinish(Runnable action) {
        this.onFinish = action;
    }

    /** The group read, null when the file couldn't be read. */
    public Amount getResult() {
        return result;
    }

    /** Reads the file, beside the caller where the reader says so, and runs the finishing action. */
    public void execute() {
        Runnable run = () -> {
            result = read();
            onFinish.run();
        };
        if (reader.isAsync()) {
            new Thread(run, getClass().getSimpleName()).start();
        } else {
            run.run();
        }
    }

    private Amount read() {
        File file = reader.getFile();
        Category2 category = reader.getCategory();
        if (!file.isFile() || category == null || category.getPage() == null) {
            return null;
        }
        Amount group = Amount.open(category.getPage(), file.toPath());
        group.setCategory(new Category2());
        reader.getMonitor().accept(100f, file.getName());
        return group;
    }
}
