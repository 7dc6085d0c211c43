package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;

/**
 * Watches the program's subscriptions folder for files that come, change and go: a daemon thread takes the
 * folder's change keys ({@link #processWatchKey}) and hands each changed file to {@link #handleFileEvent}.
 */
public abstract class AbstractWatcher {

    /** The context whose folder is watched. */
    protected final AppContext settings;
    private final WatchService service;

    protected AbstractWatcher(AppContext context) throws IOException {
        this.settings = context;
        this.service = FileSystems.getDefault().newWatchService();
        // Only the folder itself is registered; files inside its subfolders raise no events of
        // their own.
        context.getSubscriptionsPath().register(service, StandardWatchEventKinds.ENTRY_CREATE,
                StandardWatchEventKinds.ENTRY_MODIFY, StandardWatchEventKinds.ENTRY_DELETE);
    }

    /** The name of what this watcher watches for. */
    protected abstract String getKind();

    /** Handles the change of one file. */
    protected abstract ImportStatus handleFileEvent(File file, WatchEvent.Kind<Path> kind);

    /** Handles the events of the key; with a path, only that path's. */
    protected abstract void processWatchKey(WatchKey key, Path path);

    /** Hands the event's file to {@link #handleFileEvent}; overflow events carry none and are left out. */
    @SuppressWarnings("unchecked")
    protected void processEvent(WatchEvent<?> event, Path path) {
        // OVERFLOW means events were lost and names no file of its own.
        if (event.kind() != StandardWatchEventKinds.OVERFLOW) {
            // The cast holds because the other kinds registered all carry a Path.
            ImportStatus status = handleFileEvent(path.toFile(), (WatchEvent.Kind<Path>) event.kind());
            Log.logger.debug(getKind() + " " + event.kind() + " " + path + ": " + status);
        }
    }

    /** Starts the thread that watches the folder until the program ends. */
    public void start() {
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    // Blocks until a key has events.
                    WatchKey key = service.take();
                    // Null: all the key's events are handled, not those of one path.
                    processWatchKey(key, null);
                    // Without a reset the key queues no further events, and the folder goes
                    // unwatched.
                    key.reset();
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop is left and the thread ends.
                Thread.currentThread().interrupt();
            }
        }, getClass().getSimpleName());
        // A daemon, so the watcher never keeps the program from exiting.
        thread.setDaemon(true);
        thread.start();
    }
}
