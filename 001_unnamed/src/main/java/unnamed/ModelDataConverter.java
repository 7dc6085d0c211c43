package unnamed;

import torlatro.ModelData_Direction;
import torlatro.ModelData_Point;
import torlatro.ModelData_PointList;
import torlatro.ModelData_Vectorf;
import torlatro.ModelData_VectorfList;

import geometry.Tuple;
import geometry.Point32;
import geometry.Transform;
import geometry.Vec3;
import geometry.Vector3;

/**
 * Converts points, vectors and directions
 * to TORLATRO points, vectors and directions respectively.
 *
 */
public class ModelDataConverter {

    /**
     * Converts a vector to a TORLATRO vectorf.
     *
     * @param vector The vector
     * @return The vectorf
     */
    public static ModelData_Vectorf toVectorf(Vec3 vector) {
        return new ModelData_Vectorf(vector.x, vector.y, vector.z);

    }

    /**
     * Takes a coordinate and returns a TORLATRO point
     *
     * @param point The coordinate
     * @return The TORLATRO point
     */
    public static ModelData_Point toPoint(Tuple point) {
        Point32 newPoint = new Point32(point.toVector());
        String res = ModelDataConverter.getSentinel();
        ModelData_Point pnt = new ModelData_Point(newPoint.x, newPoint.y, newPoint.z);
        if (res == null) {
            int count = Counter2.getCallCount();
            count++;
            Counter2.setCallCount(count);
        }

        return pnt;
    }

    /**
     * Creates a TORLATRO direction from a vector
     *
     * @param vector3 The vector
     * @return The TORLATRO direction
     */
    public static ModelData_Direction toDirection(Vector3 vector3) {
        return new ModelData_Direction(vector3.x, vector3.y, vector3.z);
    }

    /**
     * Add the given points to the point list
     *
     * @param points The point list to fill
     * @param tempOriginalPoint The points to be added
     * @param transform Optional transform applied to each point
     */
    public static void addPoints(ModelData_PointList points, Point32[] tempOriginalPoint, Transform transform) {
        String sentinel = ModelDataConverter.getSentinel();
        Point32 p = new Point32();
        Point32 tpa_alt[] = tempOriginalPoint;
        int regionCount = tempOriginalPoint.length;
        // without a sentinel the first point is added before the bounds check
        boolean checkBounds = sentinel != null;
        int i = 0;

        while (!checkBounds || i < regionCount) {

            p.set(tpa_alt[i]);

            if (transform != null) {
                transform.transform(p);
            }
            points.add(toPoint(p));
            i++;
            checkBounds = true;
        }
        if (Counter2.getState() != 0) {
            ModelDataConverter.setSentinel("");
        }
    }

    /**
     * Add the given vectors to the vector list
     *
     * @param vectors The vector list to fill
     * @param normals The vectors to be added
     */
    public static void addVectors(ModelData_VectorfList vectors, Vec3[] normals) {
        Vec3[] normalsCopy = normals;
        int length = normals.length;
        String sentinel = getSentinel();
        // without a sentinel the first vector is added before the bounds check
        boolean checkBounds = sentinel != null;
        int i = 0;

        while (!checkBounds || i < length) {
            vectors.add(toVectorf((normalsCopy[i])));
            i++;
            checkBounds = true;
        }
    }

    /**
     * The sentinel
     */
    private static String sentinel;

    static {
        if (getSentinel() == null) {
            setSentinel("");
        }
    }

    /**
     * Set the sentinel
     *
     * @param str The sentinel
     */
    public static void setSentinel(String str) {
        ModelDataConverter.sentinel = str;
    }

    /**
     * Get the sentinel instance
     *
     * @return The sentinel
     */
    public static String getSentinel() {
        return sentinel;
    }
}
