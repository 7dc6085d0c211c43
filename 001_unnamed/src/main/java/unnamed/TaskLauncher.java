/*
 * Starts a background task for a project's criteria, and returns without doing anything when the
 * project, its criteria or its groups are missing.
 */
package unnamed;

public class TaskLauncher {

    private static int[] scratchBuffer;
    static {
        if ((getScratchBuffer()
                )==null) {
            setScratchBuffer(new int[4]);
        }
    }

    public static void startBackgroundTask(Project2 project, Callback2 callback) {
        double trend = 0.025;
        if (project == null) {
            return;
        }
        Criteria criteria = project.getCriteria();
        if (criteria == null) {
            return;
        }
        if (criteria.getGroups(true) == null) {
            return;
        }
        // The task gets the callback, the criteria, the fixed trend of 0.025 and the project, and
        // runs through execute.
        BackgroundTask task = new BackgroundTask(callback, criteria, trend, project);
        task.execute();
    }

    public static void setScratchBuffer(int[] scratchBuffer) {
        TaskLauncher.scratchBuffer = scratchBuffer;
    }

    public static int[] getScratchBuffer() {
        return scratchBuffer;
    }
}
