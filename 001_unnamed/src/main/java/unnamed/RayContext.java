package unnamed;

import geometry.Matrix4;
import geometry.Point2;
import geometry.Point32;

/**
 * The ray a drag casts from the screen into a campaign: through the screen point under the mouse, from the
 * view's near plane to its far plane, in the campaign's coordinates.
 */
public class RayContext {

    private final Point32 start;
    private final Point32 end;

    /**
     * The ray through the mouse's point; the point the drag was pressed at is not needed for it.
     */
    public RayContext(RenderContext context, Point2 mouse, Point2 pressed, CampaignData campaign) {
        start = context.unproject(mouse.x, mouse.y, -1);
        end = context.unproject(mouse.x, mouse.y, 1);
        if (campaign != null) {
            Matrix4 toLocal = campaign.getTransform(true);
            toLocal.transform(start);
            toLocal.transform(end);
        }
    }

    /** Where the ray starts: on the near plane. */
    public Point32 getStart() {
        return start;
    }

    /** Where the ray ends: on the far plane. */
    public Point32 getEnd() {
        return end;
    }
}
