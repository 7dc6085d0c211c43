package unnamed;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import geometry.ClickPoint;

/**
 * The state of the timeline and scene editor: the one instance the program works with, its edit mode, whether
 * moves snap, and the workspaces (named groups of rows) it holds. Besides, two counters that the drawing code keeps
 * across calls (the draw mode and the level).
 */
public class Settings2 {

    /**
     * The one instance is made eagerly when the class loads.
     */
    private static final Settings2 INSTANCE = new Settings2();

    /**
     * Being static, these are shared by every caller, not held by the instance.
     */
    private static int drawMode;
    private static int level;

    /** The edit mode of the scene (move or turn). */
    public DisplayMode mode;

    private boolean locked;

    private final List<ItemResource> workspaces = new ArrayList<>();

    /** The charts of the schedule, each holding its tasks. */
    private final List<Chart> charts = new ArrayList<>();

    /** The journeys through the tasks of the schedule. */
    private Timeline timeline;

    private boolean showingAll;

    /**
     * Copy-on-write: each broadcast walks a snapshot, so a listener added during one is told only
     * from the next.
     */
    private final List<RowListener> rowListeners = new CopyOnWriteArrayList<>();

    /** The items assigned to tasks of the schedule, one assignment per item. */
    private final List<Assignment> assignments = new ArrayList<>();

    /** The projects of the schedule. */
    private final List<Controller2> controllers = new ArrayList<>();

    /** The documents the schedule's nodes place. */
    private final List<Document3> objects = new ArrayList<>();

    private final OffsetsHandler handler = new OffsetsHandler();

    /** The listeners of the schedule's panels (its records window lists them). */
    private final List<PanelListener> listeners = new ArrayList<>();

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

    /** The workspace of that name, or null. */
    public ItemResource findGroup(String name) {
        for (ItemResource workspace : workspaces) {
            // Workspaces without a name never match, and a null name finds nothing.
            if (workspace.getName() != null && workspace.getName().equals(name)) {
                return workspace;
            }
        }
        return null;
    }

    public void addWorkspace(ItemResource workspace) {
        workspaces.add(workspace);
    }

    /** Keeps the workspace as edited: takes it in if it isn't held yet. */
    public void updateWorkspace(ItemResource workspace) {
        // Contains compares with equals, so an equal workspace already held isn't added twice.
        if (!workspaces.contains(workspace)) {
            workspaces.add(workspace);
        }
    }

    /** The context whose open windows the editor's windows count among. */
    public AppContext3 getRegistry() {
        return AppContext3.getInstance();
    }

    public List<Chart> getCharts() {
        return charts;
    }

    public Timeline getTimeline() {
        // The timeline is made on first use, with the registry of that moment.
        if (timeline == null) {
            timeline = new Timeline(getRegistry());
        }
        return timeline;
    }

    /** Whether the timeline shows the charts that are hidden as well. */
    public boolean isShowingAll() {
        return showingAll;
    }

    /** Takes in a view of the rows (a timeline), told of each change. */
    public void addRowListener(RowListener listener) {
        rowListeners.add(listener);
    }

    /** Tells the views that the task's assignments changed. */
    public void broadcastChange(GanttTask task) {
        rowListeners.forEach(l -> l.rowChanged(new StateEvent(task, null)));
    }

    /** Tells the views that the record was edited (moved or resized on a timeline). */
    public void updateItem(EventRecord item) {
        rowListeners.forEach(l -> l.rowUpdated(new StateEvent(item, null)));
    }

    /** Tells the views that the project was edited: its nodes' dates worked out anew. */
    public void refresh(Controller2 page) {
        // The dates are worked out first, so listeners see the new ones.
        page.refreshTiming();
        rowListeners.forEach(l -> l.rowRefreshed(new StateEvent(page, null)));
    }

    /** The charts a timeline shows: all of them when it shows all, else those not hidden. */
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
     * The first layer of a timeline: places the rows (under the header, a row for each chart shown and one for each
     * of its tasks) and draws each chart's row; true if the mouse is over one.
     */
    public boolean paintBaseLayer(boolean draw, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hoverState, int width) {
        boolean found = false;
        // Rows begin under the margin and header. A chart with 2 tasks takes itemBaseHeight plus
        // twice itemHeight.
        int row = TimelinePanel.topMargin + TimelinePanel.headerHeight;
        for (Chart chart : shownCharts()) {
            // The rows are placed here on every paint, and the later layers draw at them, so this
            // layer must run first.
            chart.setRow(row);
            row += TimelinePanel.itemBaseHeight;
            for (EventRecord task : chart.getTasks()) {
                task.setRow(row);
                row += TimelinePanel.itemHeight;
            }
            // The |= operator keeps drawing every chart after the mouse is found over one.
            found |= chart.drawTask(draw, mouse, g2, time, scale, hoverState, width);
        }
        return found;
    }

    /** The second layer: the name column of each task shown; true if the mouse is over one. */
    public boolean paintMiddleLayer(boolean draw, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hoverState, int width) {
        return paintTasks(task -> task.drawTask(draw, mouse, g2, time, scale, hoverState, width));
    }

    /** The third layer: the bars of each task shown on the time axis; true if the mouse is over one. */
    public boolean paintUpperLayer(boolean draw, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hoverState, int width) {
        return paintTasks(task -> task.drawTaskAt(draw, mouse, g2, time, scale, hoverState, width));
    }

    /** Paints each task shown; true if the mouse is over one. */
    private boolean paintTasks(Predicate<EventRecord> paint) {
        boolean found = false;
        for (Chart chart : shownCharts()) {
            for (EventRecord task : chart.getTasks()) {
                // Every task is painted even after a hit, because |= doesn't short-circuit.
                found |= paint.test(task);
            }
        }
        return found;
    }

    /** The top layer: the journeys through the tasks; true if the mouse is over one. */
    public boolean paintTopLayer(boolean draw, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hoverState, int width) {
        boolean found = false;
        for (Journey journey : getTimeline().getJourneys()) {
            // The journeys draw last, on top of the tasks.
            found |= journey.draw(draw, mouse, g2, time, scale, hoverState, width);
        }
        return found;
    }

    public List<Controller2> getControllers() {
        return controllers;
    }

    public List<Assignment> getAssignments() {
        return assignments;
    }

    /** The assignment of the item; null if the item is assigned to no task. */
    public Assignment findAssignment(DebugSettings item) {
        for (Assignment assignment : assignments) {
            // Identity is compared, not equals, so only that very item matches.
            if (assignment.getKey() == item) {
                return assignment;
            }
        }
        return null;
    }

    /** The assignment of the item, made and kept if there is none yet. */
    public Assignment createAssignment(DebugSettings item) {
        Assignment assignment = findAssignment(item);
        // Looking first keeps the list to one assignment per item.
        if (assignment == null) {
            assignment = new Assignment(item);
            assignments.add(assignment);
        }
        return assignment;
    }

    public List<Document3> getObjects() {
        return objects;
    }

    /** The document of that name, or null. */
    public Document3 findObject(String name) {
        for (Document3 object : objects) {
            // Documents without a name never match, and the first match wins.
            if (object.getName() != null && object.getName().equals(name)) {
                return object;
            }
        }
        return null;
    }

    /** The properties of the schedule's document with that id, or null. */
    public PropertyMap2 getPropertyMap(long id) {
        for (Document3 object : objects) {
            // When ids repeat, the first document with the id wins.
            if (object.getId() == id) {
                return object.getProperties();
            }
        }
        return null;
    }

    public List<PanelListener> getListeners() {
        return listeners;
    }

    /** Opens the editor of a document's offsets. */
    public OffsetsHandler getHandler() {
        return handler;
    }
}
