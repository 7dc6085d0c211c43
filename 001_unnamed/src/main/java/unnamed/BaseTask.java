package unnamed;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;


/**
 * A job run in the background: a subclass does the work in {@link #doInBackground()}, reporting its progress
 * (0 to 100) as the property "progress" (a {@link ProgressBar} listens to it); when the job is done the actions
 * given for its end run on the event thread.
 */
public abstract class BaseTask {

    private final MessageLog log = new MessageLog();

    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    /**
     * Copy-on-write lists let actions and listeners be added from any thread while done() walks
     * them on the event thread.
     */
    private final List<Runnable> onDone = new CopyOnWriteArrayList<>();
    private final List<Runnable> onError = new CopyOnWriteArrayList<>();
    private final List<JobEventListener> listeners = new CopyOnWriteArrayList<>();
    private final PropertyMap2 properties = new PropertyMap2();
    protected ProgressBar progressBar;
    /** The tracker of the stages of the job, when the job has one. */
    protected ProgressTracker tracker;
    private final SwingWorker<Integer, Void> worker;
    private volatile int progress;
    private volatile boolean started;
    private String groupName;

    protected BaseTask() {
        this(null);
    }

    protected BaseTask(ProgressBar progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null) {
            addPropertyChangeListener(progressBar);
        }
        // One worker per task; a SwingWorker runs its work only once, so calling execute() again
        // does not repeat the job.
        worker = new SwingWorker<>() {
            @Override
            protected Integer doInBackground() {
                return BaseTask.this.doInBackground();
            }

            @Override
            protected void done() {
                // A cancelled job counts only as cancelled: get() would throw for it, and failed()
                // would then count it as failed too.
                boolean failed = !isCancelled() && failed();
                if (failed) {
                    // Error actions run before the end actions, and both run before any listener
                    // is told.
                    onError.forEach(Runnable::run);
                }
                onDone.forEach(Runnable::run);
                TaskEvent event = new TaskEvent(BaseTask.this, properties);
                for (JobEventListener listener : listeners) {
                    // Cancellation is checked first, so a cancelled job is never also reported as
                    // failed or done.
                    if (isCancelled())
                        listener.onTaskCancelled(event);
                    else if (failed)
                        listener.onTaskFailed(event);
                    else
                        listener.onTaskDone(event);
                }
            }

            // Failure means a result other than 0, or any exception from get() (the work threw, or
            // the wait was interrupted); a null result counts as success.
            private boolean failed() {
                try {
                    Integer result = get();
                    return result != null && result != 0;
                } catch (Exception e) {
                    return true;
                }
            }
        };
    }

    /** The arguments the program was started with. */
    public static String[] getTaskArgs() {
        return AppContext6.getArgs();
    }

    /** The work; a subclass calls it first. Gives 0 for success. */
    public Integer doInBackground() {
        // Set here as well, so a job whose subclass calls this counts as started even when run
        // without execute().
        started = true;
        return 0;
    }

    /** Starts the job in the background. */
    public void execute() {
        started = true;
        worker.execute();
    }

    public boolean cancel(boolean interrupt) {
        return worker.cancel(interrupt);
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isDone() {
        return worker.isDone();
    }

    public boolean isCancelled() {
        return worker.isCancelled();
    }

    public int getProgress() {
        return progress;
    }

    /** Reports the progress (0 to 100) to the listeners, on the event thread. */
    public void setProgress(int value) {
        // Old and new are kept in locals so that a later event carries the values of this call,
        // even if the progress changes again before it runs.
        int old = progress;
        // Clamped: 150 gives 100 and -5 gives 0.
        progress = Math.max(0, Math.min(100, value));
        int now = progress;
        // Fired at once on the event thread; from elsewhere it is queued there, so listeners
        // always hear it on the event thread.
        if (SwingUtilities.isEventDispatchThread()) {
            support.firePropertyChange("progress", old, now);
        } else {
            SwingUtilities.invokeLater(() -> support.firePropertyChange("progress", old, now));
        }
    }

    /** Reports the progress (0 to 100), as a worker publishes its steps. */
    protected void publish(int value) {
        setProgress(value);
    }

    /** Reports that the step of the given number is done (progress as steps of a hundred). */
    public void update(int step) {
        // Step 250 gives 48; a negative step gives a negative remainder, which the clamp turns
        // into 0.
        setProgress(step % 101);
    }

    /** Tells the listener when the job is done, has failed or was cancelled; the event carries its properties. */
    public void addListener(JobEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(JobEventListener listener) {
        listeners.remove(listener);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public ProgressTracker getTracker() {
        return tracker;
    }

    public PropertyMap2 getProperties() {
        return properties;
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public String getGroupName() {
        return groupName;
    }

    /** The task's log: what it reports goes to the program's log under the task's name. */
    public MessageLog getLog() {
        // The title is set again on each call, from the class's simple name.
        log.setTitle(getName());
        return log;
    }

    /** Runs the action on the event thread when the job is done (finished, failed or cancelled). */
    public void setOnDone(Runnable action) {
        onDone.add(action);
    }

    public void setOnCompletion(Runnable action) {
        setOnDone(action);
    }

    /** Runs the action on the event thread, before the end actions, when the job fails (throws or gives not 0). */
    public void setErrorHandler(Runnable action) {
        onError.add(action);
    }
}
