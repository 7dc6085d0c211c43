package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Point4d;
import org.jogamp.vecmath.Tuple3d;

import geometry.Matrix4;
import geometry.Point2;
import geometry.Point32;
import geometry.Vector3;

/**
 * The context a 3D view draws in: what it highlights, the scene filters that hear of its frames, and its camera
 * (the view and projection transforms and the viewport's size in pixels, set by whoever draws the view), with
 * which a world point is put on the screen and a screen point taken back into the world.
 */
public class RenderContext {

    private String name;
    private boolean highlightable = true;
    /**
     * Copy-on-write lets filters be removed while others iterate over a snapshot, from any thread,
     * without a ConcurrentModificationException.
     */
    private final java.util.List<SceneFilter> filters = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Matrix4 viewProjection = new Matrix4();
    private final Matrix4 inverse = new Matrix4();
    private final Dimension viewport = new Dimension();
    private int editMode;
    private Component component;

    public RenderContext() {
        // Until setCamera the viewport is 0 by 0, and projecting divides by it, so the camera must
        // be set first.
        viewProjection.setIdentity();
        inverse.setIdentity();
    }

    /** Sets the camera: the world-to-eye transform, the projection and the viewport's size in pixels. */
    public void setCamera(Matrix4d view, Matrix4d projection, int width, int height) {
        // The projection is applied after the view, so a world point goes to eye space first.
        viewProjection.mul(projection, view);
        // The inverse is kept in step with each camera so unprojecting needs no inversion of its
        // own.
        inverse.invert(viewProjection);
        viewport.setSize(width, height);
    }

    /** The component the view is drawn on; null until it is set. */
    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
    }

    /**
     * The centre of projection: the camera's eye in the world (into out where given). For a parallel projection,
     * which has none, the centre of the near plane.
     */
    public Point32 getProjection(Point32 out) {
        // A perspective projection sends the eye to a multiple of clip point (0,0,1,0). Taking
        // that point back gives the eye in homogeneous form; under a parallel projection it comes
        // back as a direction with w 0.
        Point4d p = new Point4d(0, 0, 1, 0);
        inverse.transform(p);
        Point32 eye = out != null ? out : new Point32();
        // A w this close to zero counts as a parallel projection.
        if (Math.abs(p.w) < 1e-12) {
            eye.set(unproject(viewport.width / 2d, viewport.height / 2d, -1d));
        } else {
            eye.set(p.x / p.w, p.y / p.w, p.z / p.w);
        }
        return eye;
    }

    /**
     * The ray through the screen point moved by (dx, dy) pixels, in the campaign's coordinates: its points on the
     * near and the far plane, and its direction at each (into the given ones).
     */
    public void pickRay(double x, double y, int dx, int dy, CampaignData campaign, Point32 near, Point32 far,
            Vector3 nearDir, Vector3 farDir) {
        // Both points come from the same shifted pixel, at depths -1 and 1. The direction is taken
        // after toLocal, so it is in campaign coordinates too. A straight ray has one direction,
        // so both outputs get it.
        near.set(ElementSet.toLocal(unproject(x + dx, y + dy, -1d), campaign));
        far.set(ElementSet.toLocal(unproject(x + dx, y + dy, 1d), campaign));
        nearDir.set(far.x - near.x, far.y - near.y, far.z - near.z);
        nearDir.normalize();
        farDir.set(nearDir);
    }

    /**
     * The camera in the campaign's coordinates (into the given ones): the screen's right direction, the eye, and
     * the direction the view looks in.
     */
    public void computeRay(Vector3 right, Point32 eye, Vector3 view, CampaignData campaign) {
        double cx = viewport.width / 2d, cy = viewport.height / 2d;
        Point32 c0 = ElementSet.toLocal(unproject(cx, cy, -1d), campaign);
        Point32 c1 = ElementSet.toLocal(unproject(cx, cy, 1d), campaign);
        // One pixel right of the centre on the near plane gives the screen's right direction.
        Point32 r0 = ElementSet.toLocal(unproject(cx + 1, cy, -1d), campaign);
        view.set(c1.x - c0.x, c1.y - c0.y, c1.z - c0.z);
        view.normalize();
        right.set(r0.x - c0.x, r0.y - c0.y, r0.z - c0.z);
        right.normalize();
        // Taken in world coordinates, then converted like the other points.
        eye.set(ElementSet.toLocal(getProjection(null), campaign));
    }

    /** The viewport's size in pixels. */
    public Dimension getViewport() {
        // A copy, so callers cannot resize the viewport through it.
        return new Dimension(viewport);
    }

    /** How the view edits shapes: 0 not, 1 their corners, 2 their edges (see {@link RenderState}). */
    public int getEditMode() {
        return editMode;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    /** The world point on the screen, in pixels from the viewport's top left. */
    public Point2 toScreen(Tuple3d world) {
        Point4d p = new Point4d(world.x, world.y, world.z, 1);
        viewProjection.transform(p);
        // x in -1..1 maps to 0..width; y is flipped because the screen's y grows downward. With
        // width 800, x 0 gives 400, and y 1 gives 0, the top.
        return new Point2((p.x / p.w + 1) * 0.5 * viewport.width, (1 - p.y / p.w) * 0.5 * viewport.height);
    }

    /** The world point under the screen point at the depth (-1 on the near plane, 1 on the far plane). */
    public Point32 unproject(double x, double y, double depth) {
        // The inverse of toScreen: with width 800, x 200 gives -0.5, and y 0 gives 1.
        Point4d p = new Point4d(2 * x / viewport.width - 1, 1 - 2 * y / viewport.height, depth, 1);
        inverse.transform(p);
        // Dividing by w leaves homogeneous coordinates.
        return new Point32(p.x / p.w, p.y / p.w, p.z / p.w);
    }

    /** The direction of the ray through the screen point, from the near plane to the far one (into out where given). */
    public Vector3 unproject(double x, double y, Vector3 out) {
        Point32 near = unproject(x, y, -1d);
        Point32 far = unproject(x, y, 1d);
        Vector3 d = out != null ? out : new Vector3();
        d.set(far.x - near.x, far.y - near.y, far.z - near.z);
        d.normalize();
        return d;
    }

    /**
     * The color an element of the color is drawn with in the role: the given one where there is one, the
     * complementary color for a selected vertex, else its own.
     */
    public static Color colorFor(ColorRole role, String kind, Color color, Color given, RenderContext context) {
        // A given color wins over any role.
        if (given != null) {
            return given;
        }
        if (role == ColorRole.SELECTED_VERTEX) {
            // Each channel is complemented and alpha is kept: (200, 50, 0) becomes (55, 205, 255).
            return new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue(), color.getAlpha());
        }
        return color;
    }

    /** The name of the view, as the log gives it. */
    public String getName() {
        return name;
    }

    /** Whether selected items are drawn highlighted in this view. */
    public boolean isHighlightable() {
        return highlightable;
    }

    public void setHighlightable(boolean highlightable) {
        this.highlightable = highlightable;
    }

    /** Stops telling the filter of this view's frames. */
    public void removeFilter(SceneFilter filter) {
        filters.remove(filter);
    }
}
