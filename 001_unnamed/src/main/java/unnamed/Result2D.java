package unnamed;

import geometry.Range2;
import geometry.Vector3;

import java.util.List;

/**
 * A region found in an image or a plane: its outline and corners, its centre, sizes and whether it passed the
 * size check.
 */
public class Result2D {

    /**
     * Fields have no defaults here: lists and vectors stay null and numbers 0 until a finder fills
     * them.
     */
    public boolean valid;
    public List<Range2> points;
    public List<Range2> corners;
    public Range2 origin;
    public Range2 center;
    public double width;
    public double height;
    public double sizeU;
    public double sizeV;
    /** The half axes of the ellipse a fit gives (EllipsoidFitter). */
    public Vector3 axis1;
    public Vector3 axis2;
}
