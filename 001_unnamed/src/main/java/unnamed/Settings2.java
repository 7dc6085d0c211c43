package unnamed;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import geometry.ClickPoint;

/**
 * The state of the timeline and scene editor: the one instance the program works with, its edit mode, whether
 * moves snap, and the workspaces (named groups of rows) it holds. Besides, two counters that the drawing code keeps
 * across calls (the draw mode and the level). It holds the Gantt charts a timeline shows, paints them in layers
 * and tells its row listeners of changed records.
 */
public class Settings2 {

    private static final Settings2 INSTANCE = new Settings2();

    private static int drawMode;
    private static int level;

    /** The edit mode of the scene (move or turn). */
    public DisplayMode mode;

    private boolean locked;

    private final List<ItemResource> workspaces = new ArrayList<>();

    /** The items assigned to tasks of the schedule, one assignment per item. */
    private final List<Assignment> assignments = new ArrayList<>();

    private final List<Chart> charts = new ArrayList<>();
    private final List<RowListener> rowListeners = new ArrayList<>();
    /** Whether the charts that don't pass the filter are shown as well. */
    private boolean showingAll;
    private Timeline timeline;

    public static Settings2 getInstance() {
        return INSTANCE;
    }

    public static int getMode() {
        return drawMode;
    }

    public static void setMode(int mode) {
        drawMode = mode;
    }

    public static int getLevel() {
        return level;
    }

    /** Whether moves snap. */
    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public List<ItemResource> getWorkspaces() {
        return workspaces;
    }

    /** A new, empty workspace; {@link #addWorkspace} takes it in. */
    public ItemResource createWorkspace() {
        return new ItemResource();
    }

    public void addWorkspace(ItemResource workspace) {
        workspaces.add(workspace);
    }

    /** Keeps the workspace as edited: takes it in if it isn't held yet. */
    public void updateWorkspace(ItemResource workspace) {
        if (!workspaces.contains(workspace)) {
            workspaces.add(workspace);
        }
    }

    /** The context whose open windows the editor's windows count among. */
    public AppContext3 getRegistry() {
        return AppContext3.getInstance();
    }

    public List<Assignment> getAssignments() {
        return assignments;
    }

    /** The assignment of the item; null if the item is assigned to no task. */
    public Assignment findAssignment(DebugSettings item) {
        for (Assignment assignment : assignments) {
            if (assignment.getKey() == item) {
                return assignment;
            }
        }
        return null;
    }

    /** The assignment of the item, made and kept if there is none yet. */
    public Assignment createAssignment(DebugSettings item) {
        Assignment assignment = findAssignment(item);
        if (assignment == null) {
            assignment = new Assignment(item);
            assignments.add(assignment);
        }
        return assignment;
    }

    public List<Chart> getCharts() {
        return charts;
    }

    public boolean isShowingAll() {
        return showingAll;
    }

    public void addRowListener(RowListener listener) {
        rowListeners.add(listener);
    }

    /** The journeys: where tasks share an assigned item. */
    public Timeline getTimeline() {
        if (timeline == null) {
            timeline = new Timeline(AppContext3.getInstance());
        }
        return timeline;
    }

    /** The record was moved or stretched: the listeners redraw it. */
    public void updateItem(EventRecord record) {
        StateEvent event = new StateEvent(record, new PropertyMap2());
        for (RowListener listener : new ArrayList<>(rowListeners)) {
            listener.rowUpdated(event);
        }
    }

    /** The items assigned to the task changed: the journeys are found again, and the listeners told. */
    public void broadcastChange(GanttTask task) {
        List<GanttTask> tasks = new ArrayList<>();
        for (Chart chart : charts) {
            for (EventRecord record : chart.getTasks()) {
                if (record instanceof GanttTask) {
                    tasks.add((GanttTask) record);
                }
            }
        }
        java.util.Collections.sort(tasks);
        getTimeline().setJourneys(Journey.findAllOverlaps(tasks));
        StateEvent event = new StateEvent(task, new PropertyMap2());
        for (RowListener listener : new ArrayList<>(rowListeners)) {
            listener.rowChanged(event);
        }
    }

    /** The charts that are shown: those that pass the filter, or all of them. */
    private List<Chart> shownCharts() {
        List<Chart> shown = new ArrayList<>();
        for (Chart chart : charts) {
            if (showingAll || chart.isShown()) {
                shown.add(chart);
            }
        }
        return shown;
    }

    /**
     * Lays the rows out below the header (a row for each shown chart, then one for each of its tasks) and draws the
     * charts' own rows; notes the header when the mouse is over it. True if the mouse is over a chart or the header.
     */
    public boolean paintBaseLayer(boolean draw, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hover, int width) {
        boolean hit = false;
        if (mouse != null && mouse.y < TimelinePanel.headerBandHeight) {
            hover.hoveredHeader = scale;
            hit = true;
        }
        int y = TimelinePanel.headerBandHeight;
        for (Chart chart : shownCharts()) {
            chart.setRow(y);
            y += TimelinePanel.itemBaseHeight;
            for (EventRecord task : chart.getTasks()) {
                task.setRow(y);
                y += TimelinePanel.itemHeight;
            }
            hit |= chart.drawTask(draw, mouse, g2, time, scale, hover, width);
        }
        return hit;
    }

    /** Draws the tasks in the names column; true if the mouse is over one. */
    public boolean paintMiddleLayer(boolean draw, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hover, int width) {
        return paintTasks(false, draw, mouse, g2, time, scale, hover, width);
    }

    /** Draws the tasks' bars on the timeline; true if the mouse is over one. */
    public boolean paintUpperLayer(boolean draw, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hover, int width) {
        return paintTasks(true, draw, mouse, g2, time, scale, hover, width);
    }

    private boolean paintTasks(boolean bars, boolean draw, ClickPoint mouse, Graphics2D g2, Calendar time,
            TimeScale scale, HoverState hover, int width) {
        boolean hit = false;
        for (Chart chart : shownCharts()) {
            for (EventRecord task : chart.getTasks()) {
                hit |= bars ? task.drawTaskAt(draw, mouse, g2, time, scale, hover, width)
                        : task.drawTask(draw, mouse, g2, time, scale, hover, width);
            }
        }
        return hit;
    }

    /** Draws the journeys over the bars; true if the mouse is over one. */
    public boolean paintTopLayer(boolean draw, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hover, int width) {
        boolean hit = false;
        for (Journey journey : getTimeline().getJourneys()) {
            hit |= journey.draw(draw, mouse, g2, time, scale, hover, width);
        }
        return hit;
    }
}
