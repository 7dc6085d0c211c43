package geometry;

/**
 * The position that a scan is placed at; one picked in an image also tells the pixel it was picked at.
 */
public interface PointSource {

    /**
     * The x of the pixel the position was picked at.
     */
    double getPixelX();

    double getPixelY();
}
