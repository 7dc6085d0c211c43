/*
 * Builds the points once, when the class loads, and exposes them as a read-only list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import geometry.ClickPoint;

/** Sample points for EllipsoidFitter's trials: twelve points on the unit circle. */
final class Samples {

    static final List<ClickPoint> POINTS;

    static {
        List<ClickPoint> points = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Angles step by 30 degrees from 0: point 3 lands near (0, 1), point 6 near (-1, 0).
            double a = 2.0 * Math.PI * i / 12;
            points.add(new ClickPoint((float) Math.cos(a), (float) Math.sin(a)));
        }
        POINTS = Collections.unmodifiableList(points);
    }

    private Samples() {
    }
}
