package unnamed;

/**
 * The levels of the deviation colours that ItemUtils sets from its step range: far, near and fine below zero, zero,
 * and fine, near and far above, ascending.
 */
public class ColorRamp {

    private final float[] levels;

    public ColorRamp(float... levels) {
        // A varargs array passed in whole is kept as it is, not copied.
        this.levels = levels;
    }
}
