package unnamed;

import java.awt.Color;
import java.util.List;

import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.ColoringAttributes;
import org.jogamp.java3d.LineArray;
import org.jogamp.java3d.LineAttributes;
import org.jogamp.java3d.Shape3D;
import org.jogamp.vecmath.Point3f;

import geometry.Tuple;
import geometry.Vector3;
import geometry.Vertex;

/** Angles, directions and outlines: the small geometry the shapes use. */
public final class AngleUtil {

    private AngleUtil() {
    }

    public static double dot(Tuple a, Tuple b) {
        return a.toVector().dot(b.toVector());
    }

    /** The unit vector from (x1, y1, z1) towards (x2, y2, z2). */
    public static Vector3 direction(double x1, double y1, double z1, double x2, double y2, double z2) {
        Vector3 d = new Vector3(x2 - x1, y2 - y1, z2 - z1);
        if (d.length() > 0) {
            d.normalize();
        }
        return d;
    }

    /** The cross product a x b. */
    public static Vector3 cross(Tuple a, Tuple b) {
        Vector3 c = new Vector3();
        c.cross(a.toVector(), b.toVector());
        return c;
    }

    /** The distance of point p from the line through c along the direction a. */
    public static double distanceToLine(double px, double py, double pz, double cx, double cy, double cz,
            double ax, double ay, double az) {
        Vector3 v = new Vector3(px - cx, py - cy, pz - cz);
        Vector3 a = new Vector3(ax, ay, az);
        double len = a.length();
        if (len == 0) {
            return v.length();
        }
        Vector3 c = new Vector3();
        c.cross(v, a);
        return c.length() / len;
    }

    /**
     * The outline through the vertices (moved by the offset), as lines of the given color and width; closed joins
     * the last vertex to the first. The appearance, when given, is used and takes the color; dashed draws it dashed.
     * Null for fewer than two vertices.
     */
    public static Shape3D createOutline(List<Vertex> vertices, double ox, double oy, double oz, boolean closed,
            Color color, float width, Appearance appearance, boolean dashed) {
        if (vertices == null || vertices.size() < 2) {
            return null;
        }
        int n = vertices.size();
        int segments = closed ? n : n - 1;
        LineArray lines = new LineArray(2 * segments, LineArray.COORDINATES);
        for (int i = 0; i < segments; i++) {
            lines.setCoordinate(2 * i, offset(vertices.get(i), ox, oy, oz));
            lines.setCoordinate(2 * i + 1, offset(vertices.get((i + 1) % n), ox, oy, oz));
        }
        Appearance app = appearance != null ? appearance : new Appearance();
        if (color != null) {
            app.setColoringAttributes(new ColoringAttributes(new geometry.Vec3(color), ColoringAttributes.SHADE_FLAT));
        }
        app.setLineAttributes(new LineAttributes(width > 0 ? width : 1f,
                dashed ? LineAttributes.PATTERN_DASH : LineAttributes.PATTERN_SOLID, true));
        return new Shape3D(lines, app);
    }

    private static Point3f offset(Vertex v, double ox, double oy, double oz) {
        return new Point3f((float) (v.x + ox), (float) (v.y + oy), (float) (v.z + oz));
    }
}
