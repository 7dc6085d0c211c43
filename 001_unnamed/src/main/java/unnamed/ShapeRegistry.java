package unnamed;

import geometry.Point2;
import geometry.Point32;

/** What the solids' handles share. */
public final class ShapeRegistry {

    private ShapeRegistry() {
    }

    /**
     * The scale a handle drag gives: how far the mouse (at the screen point screenX, screenY) stands from the centre on the
     * screen, against how far the anchor (where the drag took hold) stands from it; both points in the campaign's
     * coordinates. 0 when the anchor stands on the centre.
     */
    public static double pick(final int screenX, final int screenY, final int wx, final int wy,
            final RenderContext ctx, final Point32 anchor, final Point32 center, final CampaignData campaign) {
        // Both points go to the screen first, so the ratio compares pixel distances as the view
        // shows them.
        final Point2 c = ctx.toScreen(ElementSet.toWorld(new geometry.Vertex(center), campaign));
        final Point2 a = ctx.toScreen(ElementSet.toWorld(new geometry.Vertex(anchor), campaign));
        final double from = Math.hypot(a.x - c.x, a.y - c.y);
        // With the anchor on the centre there is no distance to compare against, so 0 is returned
        // instead of dividing by zero.
        if (from == 0d) {
            return 0d;
        }
        // Example: anchor 50 px from the centre, mouse 100 px away gives a scale of 2.
        return Math.hypot(screenX - c.x, screenY - c.y) / from;
    }
}
