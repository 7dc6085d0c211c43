package unnamed;

import java.nio.file.Path;
import java.util.List;

import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Point32;
import geometry.Vector3;

/**
 * A set of elements placed in the world by a transform of its own (local to world). The static helpers move
 * positions and directions between a campaign's local coordinates, the world and the coordinates a coordinate
 * system shows.
 */
public interface ElementSet {

    String getName();

    /** The transform from the set's coordinates to the world (or, inverse, back). */
    Matrix4 getTransform(boolean inverse);

    default String getLabel() {
        return getName();
    }

    default Path getPath() {
        return null;
    }

    default boolean isReady() {
        return true;
    }

    /** The stations (scan entries) of the set; none by default. */
    default List<CopyTask> getStations() {
        // The default list is immutable; callers can't add to it.
        return List.of();
    }

    /** The point cloud of the set; null where it has none. */
    default PointCloudGroup getPointCloud() {
        return null;
    }

    default boolean isEmpty() {
        // Not empty by default, even for a set with no stations.
        return false;
    }

    /** Whether the set is placed other than at the world's origin. */
    default boolean hasTransform() {
        Matrix4 m = getTransform(false);
        Matrix4 id = new Matrix4();
        id.setIdentity();
        // A transform within 1e-12 of the identity counts as none, and so does a null transform.
        return m != null && !m.epsilonEquals(id, 1e-12);
    }

    /**
     * getMatrix, transform and getLocalTransform all give getTransform's result unchanged.
     */
    default Matrix4 getMatrix(boolean inverse) {
        return getTransform(inverse);
    }

    default Matrix4 transform(boolean inverse) {
        return getTransform(inverse);
    }

    default Matrix4 getLocalTransform(boolean inverse) {
        return getTransform(inverse);
    }

    /** The point given in the set's coordinates in the world (toWorld), or the world point in the set's. */
    default HomogeneousPoint toPoint(float x, float y, float z, boolean toWorld) {
        HomogeneousPoint p = new HomogeneousPoint(x, y, z);
        // Going to the world uses the forward transform; coming from it uses the inverse. A null
        // transform leaves the point as given.
        Matrix4 m = getTransform(!toWorld);
        if (m != null) {
            m.transform(p);
        }
        return p;
    }

    /** The direction given in the set's coordinates in the world (toWorld), or the other way. */
    default Vector3 convert(Vector3 v, boolean toWorld) {
        // The transform works on a new vector made from v, not on v itself.
        Vector3 r = new Vector3(v);
        Matrix4 m = getTransform(!toWorld);
        if (m != null) {
            m.transform(r);
        }
        return r;
    }

    /** What the file names of the set end with (before their extension): its name, with a dash before it. */
    default String getSuffix(boolean withDash) {
        String n = getName() == null ? "" : getName();
        // Name "n1" gives "-n1" with the dash. An empty or null name gives "" either way.
        return withDash && !n.isEmpty() ? "-" + n : n;
    }

    default String getSummary() {
        return getLabel();
    }

    default String getDetails(boolean full) {
        // The full form appends the transform's text, which reads "null" when there is none.
        return full ? getLabel() + " " + getTransform(false) : getLabel();
    }

    default void reload() {
    }

    /** The document context of the set; null for a set that keeps no documents. */
    default Context getContext() {
        return null;
    }

    /** The folders whose files the set loads by itself; none unless the set names some. */
    default AutoloadConfig getAutoloadConfig() {
        // Each call of the returned config gives a new empty list.
        return List::of;
    }

    /** The folders a set loads files from by itself. */
    interface AutoloadConfig {
        List<Path> getPaths();
    }

    // ---- between coordinates ----

    /** The point of the set (or the world point, for none) in the world. */
    static HomogeneousPoint of(Tuple3d local, ElementSet set) {
        // A null set or a null transform leaves the point unchanged.
        HomogeneousPoint p = new HomogeneousPoint(local);
        Matrix4 m = set == null ? null : set.getTransform(false);
        if (m != null) {
            m.transform(p);
        }
        return p;
    }

    /** The world point in the set's coordinates. */
    static HomogeneousPoint local(Tuple3d world, ElementSet set) {
        HomogeneousPoint p = new HomogeneousPoint(world);
        Matrix4 m = set == null ? null : set.getTransform(true);
        if (m != null) {
            m.transform(p);
        }
        return p;
    }

    static Point32 resolve(Point32 local, CampaignData campaign) {
        // The campaign serves as the set, so a null campaign passes the point through as world
        // coordinates.
        return new Point32(of(local, campaign));
    }

    static Point32 toWorld(Tuple3f local, CampaignData campaign) {
        // The float tuple is made a Point32 first, so that it fits of's double-precision
        // parameter.
        return new Point32(of(new Point32(local), campaign));
    }

    /** The world point in the campaign's coordinates. */
    static Point32 toLocal(Tuple3d world, CampaignData campaign) {
        return new Point32(local(world, campaign));
    }

    /** The campaign's point as the coordinate system shows it. */
    static Point32 toDisplay(Point32 local, CampaignData campaign, FileFormat system) {
        HomogeneousPoint w = of(local, campaign);
        // Without a coordinate system, the world point itself is returned.
        return new Point32(system == null ? w : system.toDisplay(w));
    }

    /** The set's point as the format shows it. */
    static HomogeneousPoint toDisplay(HomogeneousPoint local, ElementSet set, FileFormat format) {
        HomogeneousPoint w = of(local, set);
        return format == null ? w : format.toDisplay(w);
    }
}
