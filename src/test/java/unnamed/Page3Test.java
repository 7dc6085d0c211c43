package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import geometry.Point2;

import org.junit.jupiter.api.Test;

class Page3Test {

    /**
     * A marker at x on a one-pixel-high image of the given width.
     */
    private static Marker at(double x, int width) {
        Marker marker = new Marker(new BufferedImage(width, 1, BufferedImage.TYPE_INT_RGB));
        marker.setPosition(new Point2(x, 0));
        return marker;
    }

    /**
     * Positions count as fractions of their image's width. 200 of 400 is half a turn and 750 of
     * 1000 three quarters, a quarter turn apart. 50 and 350 of 400 are three quarters apart,
     * wrapped to minus one quarter.
     */
    @Test
    void angleBetweenPanoramaMarkersIsTheirTurnApartWrappedToHalfATurn() {
        // a quarter turn further on an image of another width
        assertEquals(Math.PI / 2, Page3.angleBetween(at(200, 400), at(750, 1000)), 1e-9);
        // past half a turn the shorter way back is taken
        assertEquals(-Math.PI / 2, Page3.angleBetween(at(50, 400), at(350, 400)), 1e-9);
    }
}
