/*
 * Converts points between world coordinates and a named display system: the constructor keeps the
 * given world-to-system matrix, or the identity when it is null, along with its inverse, and
 * toDisplay and fromDisplay apply one or the other to a new point built from the argument.
 */
package unnamed;

import org.jogamp.vecmath.Matrix4d;

import geometry.HomogeneousPoint;
import geometry.Matrix4;

/**
 * A coordinate system positions are shown in: a name and the transform from world to its coordinates.
 */
public class CoordinateSystem implements FileFormat {

    private final String name;
    private final Matrix4 toLocal = new Matrix4();
    private final Matrix4 toWorld = new Matrix4();

    public CoordinateSystem(String name, Matrix4d worldToSystem) {
        this.name = name;
        if (worldToSystem == null) {
            toLocal.setIdentity();
        } else {
            toLocal.set(worldToSystem);
        }
        // Working out the inverse once here lets fromDisplay undo toDisplay without inverting the
        // matrix on each call.
        toWorld.invert(toLocal);
    }

    @Override
    public String getDescription() {
        return name;
    }

    @Override
    public HomogeneousPoint toDisplay(HomogeneousPoint world) {
        HomogeneousPoint p = new HomogeneousPoint(world);
        toLocal.transform(p);
        return p;
    }

    @Override
    public HomogeneousPoint fromDisplay(HomogeneousPoint shown) {
        HomogeneousPoint p = new HomogeneousPoint(shown);
        toWorld.transform(p);
        return p;
    }

    @Override
    public String toString() {
        return name;
    }
}
