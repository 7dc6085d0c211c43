/*
 * Checks how ElementSet places a campaign point: toDisplay applies the campaign's transform and
 * then a coordinate system's world-to-system matrix, while of applies the campaign transform
 * alone.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Vector3d;
import org.junit.jupiter.api.Test;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Point32;

class ElementSetTest {

    /**
     * Starts from the identity so that the translation column is the only part that differs.
     */
    private static Matrix4 translation(double x, double y, double z) {
        Matrix4 m = new Matrix4();
        m.setIdentity();
        m.setTranslation(new Vector3d(x, y, z));
        return m;
    }

    @Test
    void aCampaignPointIsShownInACoordinateSystem() {
        CampaignData campaign = new CampaignData(Path.of("site.prj"));
        campaign.setTransform(translation(100, 0, 0));
        Matrix4d worldToSystem = new Matrix4d();
        worldToSystem.rotZ(Math.PI / 2);
        CoordinateSystem system = new CoordinateSystem("rotated", worldToSystem);

        // Worked example: the campaign moves (1, 2, 3) by 100 in x to (101, 2, 3), and a quarter
        // turn about z maps (x, y) to (-y, x), giving (-2, 101, 3); the other order would give
        // (98, 1, 3).
        Point32 local = new Point32(1, 2, 3);
        Point32 shown = ElementSet.toDisplay(local, campaign, system);
        assertTrue(shown.epsilonEquals(new Point32(-2, 101, 3), 1e-9));
    }

    @Test
    void aCampaignPointIsMovedByTheCampaignsTransform() {
        CampaignData campaign = new CampaignData(Path.of("site.prj"));
        campaign.setTransform(translation(5, 5, 5));
        // Setting a transform makes hasTransform true, and the origin then moves to (5, 5, 5).
        assertTrue(campaign.hasTransform());
        assertTrue(ElementSet.of(new HomogeneousPoint(0, 0, 0), campaign)
                .epsilonEquals(new HomogeneousPoint(5, 5, 5), 1e-9));
    }
}
