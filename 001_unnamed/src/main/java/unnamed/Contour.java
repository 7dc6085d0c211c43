package unnamed;

import java.util.ArrayList;
import java.util.List;

import geometry.Point3;
import geometry.Vertex;

/** A closed outline: its points in order (the traced outline of a level, a hole of a prism, a profile). */
public class Contour {

    private final List<Point3> points = new ArrayList<>();

    public Contour() {
    }

    public Contour(List<Vertex> vertices) {
        for (Vertex v : vertices) {
            // Each vertex becomes a new Point3; the vertices' order is kept.
            points.add(new Point3(v));
        }
    }

    public int size() {
        return points.size();
    }

    public Point3 get(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size - 1.
        return points.get(index);
    }

    public void add(Point3 point) {
        // Appends at the end; the outline closes from the last point back to the first.
        points.add(point);
    }
}
