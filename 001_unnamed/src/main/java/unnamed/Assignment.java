package unnamed;

import java.util.ArrayList;

/** An item (its key) assigned to tasks of a schedule: it knows the tasks it is attached to. */
public class Assignment {

    private final DebugSettings key;
    private final ArrayList<EventRecord> tasks = new ArrayList<>();

    public Assignment() {
        this(null);
    }

    public Assignment(DebugSettings key) {
        this.key = key;
    }

    public DebugSettings getKey() {
        return key;
    }

    public ArrayList<EventRecord> getTasks() {
        // This is the live list, so adding to it directly skips the duplicate check in attach.
        return tasks;
    }

    /** Attaches the assignment to the task; with notify, the task is marked changed. */
    public void attach(EventRecord task, boolean notify) {
        // Attaching twice leaves one entry; notify still marks the task either way.
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
        if (notify) {
            task.setModified(true);
        }
    }

    /** Takes the assignment off the task; with notify, the task is marked changed. */
    public void detach(EventRecord task, boolean notify) {
        // Removes the first equal entry only. A task that was never attached is still marked when
        // notify is set.
        tasks.remove(task);
        if (notify) {
            task.setModified(true);
        }
    }
}
