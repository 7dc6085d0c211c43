package unnamed;

import org.jogamp.java3d.QuadArray;
import org.jogamp.vecmath.Point3d;

import geometry.Point32;
import geometry.Transform3;
import geometry.Vector3;

/**
 * A box in a campaign: a frame (where the box stands and how it turns) and the lowest and highest corner of the box
 * in the frame's coordinates, with the faces it shows (bottom, top, then the four sides). It marks a region of space
 * (a search or filter box) or is drawn as a solid; its element box is the world box around its corners.
 */
public class Grid2 extends DebugSettings {

    private final CampaignData campaign;
    private final Grid frame = new Grid();
    private final double[] min = new double[3];
    private final double[] max = new double[3];
    /**
     * Face order: bottom, top, then the four sides; it matches the quads in getGeometryData.
     */
    private boolean[] faces = { true, true, true, true, true, true };

    /**
     * The context is not kept.
     */
    public Grid2(AppContext3 context, CampaignData campaign) {
        this.campaign = campaign;
    }

    /** The box of the given half sizes (along the frame's U, V and N axes) around the frame's origin. */
    public static Grid2 create(Grid frame, CampaignData campaign, double halfU, double halfV, double halfN) {
        // For example, halfU 2 spans U from -2 to 2.
        return createBounds(frame, campaign, -halfU, -halfV, -halfN, halfU, halfV, halfN);
    }

    /**
     * The box of the given half sizes around the frame's origin, named, with its opacity (-1: its style's own) and
     * drawn filled, outlined and shaded or not (the two flags before those, which its callers give false, the box
     * doesn't read).
     */
    public static Grid2 create(Grid frame, CampaignData campaign, double halfU, double halfV, double halfN,
            String name, float paint, boolean first, boolean second, boolean filled, boolean stroked,
            boolean shaded) {
        Grid2 box = create(frame, campaign, halfU, halfV, halfN);
        box.setName(name, false);
        box.setLibrary(null, null, filled, stroked, shaded, false);
        box.setStyle(paint, false);
        return box;
    }

    /** The box between the two corners, given in the frame's coordinates. */
    public static Grid2 createBounds(Grid frame, CampaignData campaign, double minU, double minV, double minN,
            double maxU, double maxV, double maxN) {
        // Boxes built here have no context.
        Grid2 box = new Grid2(null, campaign);
        box.setBox(frame, minU, minV, minN, maxU, maxV, maxN);
        return box;
    }

    /** Places the box in the frame, between the two corners given in the frame's coordinates. */
    public void setBox(Grid frame, double minU, double minV, double minN, double maxU, double maxV, double maxN) {
        // The frame is copied, so later changes to the caller's frame do not move the box.
        this.frame.setFrame(frame);
        // Each pair is sorted, so the corners may come in any order. For example, minU 3 and maxU
        // 1 give 1 to 3.
        min[0] = Math.min(minU, maxU);
        min[1] = Math.min(minV, maxV);
        min[2] = Math.min(minN, maxN);
        max[0] = Math.max(minU, maxU);
        max[1] = Math.max(minV, maxV);
        max[2] = Math.max(minN, maxN);
        // The element box has to be rebuilt after every change of frame or corners.
        refresh();
    }

    /** The frame the box stands in (a copy). */
    public Grid getFrame() {
        return new Grid(frame);
    }

    /** The size of the box along the frame's U axis, its V axis and its normal. */
    public double getWidth(boolean unscaled) {
        // The unscaled flag does not change the result.
        return max[0] - min[0];
    }

    public double getDepth(boolean unscaled) {
        return max[1] - min[1];
    }

    public double getHeight(boolean unscaled) {
        return max[2] - min[2];
    }

    /**
     * The faces the box shows as quads of the cube from -1 to 1 on each axis, which its transform takes onto the
     * box: bottom, top, then the four sides.
     */
    @Override
    public Object getGeometryData() {
        // Bits of a corner index pick the cube side: bit 0 for x, bit 1 for y, bit 2 for z. For
        // example, corner 5 is (1, -1, 1).
        int[][] quads = { { 0, 2, 3, 1 }, { 4, 5, 7, 6 }, { 0, 1, 5, 4 }, { 1, 3, 7, 5 }, { 3, 2, 6, 7 },
                { 2, 0, 4, 6 } };
        int shown = 0;
        for (boolean f : faces) {
            shown += f ? 1 : 0;
        }
        // With every face hidden there is no geometry at all.
        if (shown == 0) {
            return null;
        }
        // Four vertices per shown face.
        QuadArray geometry = new QuadArray(4 * shown, QuadArray.COORDINATES);
        int k = 0;
        for (int face = 0; face < 6; face++) {
            if (!faces[face]) {
                continue;
            }
            for (int corner : quads[face]) {
                geometry.setCoordinate(k++, new Point3d((corner & 1) == 0 ? -1 : 1, (corner & 2) == 0 ? -1 : 1,
                        (corner & 4) == 0 ? -1 : 1));
            }
        }
        return geometry;
    }

    /** Makes the element box the world box around the box's eight corners. */
    public void refresh() {
        Bounds2 world = new Bounds2();
        // Uses the same bit scheme as the quads. In a turned frame the world box is larger than
        // the box itself.
        for (int i = 0; i < 8; i++) {
            world.include(frame.toWorld((i & 1) == 0 ? min[0] : max[0], (i & 2) == 0 ? min[1] : max[1],
                    (i & 4) == 0 ? min[2] : max[2]));
        }
        getBounds().set(world);
    }

    /**
     * The transform that takes the cube from -1 to 1 on each axis onto the box: the frame's axes scaled by the box's
     * half sizes, moved to the box's centre.
     */
    @Override
    public Transform3 getTransform() {
        // For example, min 0 and max 4 give centre 2 and half size 2, so the cube's -1..1 lands on
        // 0..4.
        Point32 center = frame.toWorld((min[0] + max[0]) / 2, (min[1] + max[1]) / 2, (min[2] + max[2]) / 2);
        Vector3[] axes = { frame.toWorldVector((max[0] - min[0]) / 2, 0, 0),
                frame.toWorldVector(0, (max[1] - min[1]) / 2, 0), frame.toWorldVector(0, 0, (max[2] - min[2]) / 2) };
        Transform3 t = new Transform3();
        // Each column is a frame axis scaled by the half size along it.
        for (int c = 0; c < 3; c++) {
            t.setElement(0, c, (float) axes[c].x);
            t.setElement(1, c, (float) axes[c].y);
            t.setElement(2, c, (float) axes[c].z);
        }
        t.setElement(0, 3, (float) center.x);
        t.setElement(1, 3, (float) center.y);
        t.setElement(2, 3, (float) center.z);
        t.setElement(3, 3, 1f);
        return t;
    }

    @Override
    public CampaignData getContainer() {
        return campaign;
    }
}
