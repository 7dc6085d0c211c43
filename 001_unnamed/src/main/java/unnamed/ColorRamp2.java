package unnamed;

import org.jogamp.vecmath.Color3f;

/**
 * A colour ramp for the point shader: stops at positions from 0 to 1, each with its colour. The default ramp runs from
 * black to white.
 */
public class ColorRamp2 {
    /**
     * The default ramp: stops at 0 and 1, and colorPoints gives black (0, 0, 0) for the first stop
     * and white (1, 1, 1) for the second.
     */
    static final float[] sentinelStops = {0.0F, 1.0F};
    static final float[] colorPoints = {0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};

    private final float[] positions;
    private final float[] stops;

    /** @param positions the stop positions, ascending; @param stops their colours, three components a stop */
    public ColorRamp2(float[] positions, float[] stops) {
        this.positions = positions;
        this.stops = stops;
    }

    public float[] getPositions() {
        return positions;
    }

    public float[] getStops() {
        return stops;
    }

    public int getStopCount() {
        return positions.length;
    }

    /** The colours of the stops. */
    public Color3f[] blend() {
        // stops needs three values per position: two positions need six values, else stops[3 * i +
        // 2] is out of bounds.
        Color3f[] colors = new Color3f[positions.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = new Color3f(stops[3 * i], stops[3 * i + 1], stops[3 * i + 2]);
        }
        return colors;
    }
}
