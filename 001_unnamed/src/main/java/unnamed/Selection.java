package unnamed;

import geometry.HomogeneousPoint;

/**
 * The selection of a view: its target, the stretch of the scene from a start to an end point; and whether a
 * selection run is ready, which the scene walks check before they start (not unless a run set it).
 */
public class Selection {

    /**
     * Static and volatile: one flag for all selections, so a set made on one thread is seen by
     * walks on the others.
     */
    private static volatile boolean ready;

    /** A stretch of the scene, from its start to its end point. */
    public static class Target {

        private final HomogeneousPoint start;
        private final HomogeneousPoint end;

        public Target(HomogeneousPoint start, HomogeneousPoint end) {
            this.start = start;
            this.end = end;
        }

        public HomogeneousPoint getStart() {
            return start;
        }

        public HomogeneousPoint getEnd() {
            return end;
        }
    }

    private final Target target;

    public Selection(Target target) {
        this.target = target;
    }

    /**
     * This returns false until a run sets the flag.
     */
    public static boolean isReady() {
        return ready;
    }

    public Target getTarget() {
        return target;
    }
}
