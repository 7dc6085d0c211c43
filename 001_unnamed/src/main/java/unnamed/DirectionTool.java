package unnamed;

import geometry.Vec3;
import geometry.Vector3;

/**
 * The tool that picks a direction in the view: two points, like the vector tool, from the first towards the second;
 * it gives the unit direction as a Vec3 (none when both points are the same).
 */
public class DirectionTool extends VectorTool {

    @Override
    public Object compute() {
        Vector3 direction = VectorMath.direction(getPoint(0), getPoint(1));
        return direction == null ? null : new Vec3(direction);
    }
}
