package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the timeline and scene editor: the one instance the program works with, its edit mode, whether
 * moves snap, and the workspaces (named groups of rows) it holds. Besides, two counters that the drawing code keeps
 * across calls (the draw mode and the level).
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
}
