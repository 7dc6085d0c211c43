package unnamed;

/**
 * Reads the document of a reader's file (the loader of its type makes it, see {@link DocumentReader#createDocument}),
 * beside the caller where the reader says so; then the task's finishing action runs.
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

    /** The document read, null when the file couldn't be read. */
    public Amount getResult() {
        return result;
    }

    public void execute() {
        Runnable run = () -> {
            try {
                result = reader.createDocument();
            } catch (LoadException e) {
                Log.logger.error(e.getMessage());
            }
            onFinish.run();
        };
        if (reader.isAsync()) {
            new Thread(run, getClass().getSimpleName()).start();
        } else {
            run.run();
        }
    }
}
