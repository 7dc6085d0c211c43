package unnamed;

import java.util.ArrayList;

/** A Gantt chart: the record of its span, and the tasks it holds. */
public class Chart extends EventRecord {

    private final ArrayList<EventRecord> tasks = new ArrayList<>();

    /**
     * The live list, not a copy; adding to it adds tasks to the chart.
     */
    public ArrayList<EventRecord> getTasks() {
        return tasks;
    }

    /** Whether one of its tasks holds an assignment of the item. */
    @Override
    public boolean isSelected(DebugSettings item) {
        // Only the tasks are asked; the chart's own hasChild is never consulted.
        for (EventRecord task : tasks) {
            if (task.hasChild(item)) {
                return true;
            }
        }
        return false;
    }
}
