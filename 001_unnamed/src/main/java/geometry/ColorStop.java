package geometry;

import org.jogamp.vecmath.Color3f;

/** A color of a gradient stop, red, green and blue as x, y and z (0 to 1). */
public class ColorStop extends Color3f {

    private static final long serialVersionUID = 1L;

    /**
     * Black: red, green and blue all 0.
     */
    public ColorStop() {
    }
}
