package geom;

import org.jogamp.vecmath.Tuple4d;

/** The two corners of a box in the plane, (x, y) and (z, w), as one tuple that a transform moves. */
public class Box2 extends Tuple4d {

	private static final long serialVersionUID = 1L;

	/**
	 * x1, y1 become x, y; x2, y2 become z, w.
	 */
	public Box2(double x1, double y1, double x2, double y2) {
		super(x1, y1, x2, y2);
	}

	public Box2(Box2 box) {
		super(box);
	}
}
