package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import org.jogamp.java3d.Geometry;
import org.jogamp.java3d.Shape3D;

/** Helpers of the solids: the items of their context menus, and the geometry of their scene shapes. */
public final class GeometryUtil {

    private GeometryUtil() {
    }

    /** A menu item of the text. */
    public static JMenuItem menuItem(final String text) {
        return new JMenuItem(text);
    }

    /** The items with the item added after them (a new list when none is given). */
    public static List<Object> appendItems(final List<?> items, final Object item) {
        // A copy, so the caller's list is never changed; null gives a list of the item alone.
        final List<Object> result = items != null ? new ArrayList<>(items) : new ArrayList<>();
        result.add(item);
        return result;
    }

    /** Gives the shape the geometry (one, or an array of them); the shape's earlier geometry is dropped. */
    public static void setGeometry(final Shape3D shape, final Object geometry) {
        // Geometries are removed first, so a second call replaces rather than adds. Anything else,
        // null included, leaves the shape with no geometry.
        shape.removeAllGeometries();
        if (geometry instanceof Geometry) {
            shape.addGeometry((Geometry) geometry);
        } else if (geometry instanceof Geometry[]) {
            for (Geometry g : (Geometry[]) geometry) {
                shape.addGeometry(g);
            }
        }
    }
}
