package unnamed;

import org.jogamp.vecmath.Tuple3d;

import geometry.HomogeneousPoint;

/**
 * A request for a project file: where it is (folder and name) and how it is shown. The static helpers turn a
 * position between the world and a coordinate system.
 */
public interface FileRequest {

    String getFolder();

    String getFileName();

    default String getDisplayName() {
        return getFileName();
    }

    /** The world position in the coordinate system (the world itself for none). */
    static HomogeneousPoint toLocal(Tuple3d world, FileFormat system) {
        HomogeneousPoint p = new HomogeneousPoint(world);
        // A null system stands for the world, so the point comes back unconverted.
        return system == null ? p : system.toDisplay(p);
    }

    /** The position given in the coordinate system, in the world. */
    static HomogeneousPoint toWorld(Tuple3d local, FileFormat system) {
        HomogeneousPoint p = new HomogeneousPoint(local);
        // The inverse of toLocal: toWorld(toLocal(p, s), s) gives p back when the format's two
        // conversions undo each other.
        return system == null ? p : system.fromDisplay(p);
    }
}
