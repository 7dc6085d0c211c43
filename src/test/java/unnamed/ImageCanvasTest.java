/*
 * Drives an image canvas with synthetic mouse events. It checks that screen positions are divided
 * back into image pixels before they reach a marker, the project listener or an image listener.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import geometry.Point2;

class ImageCanvasTest {

    @Test
    void aClickOnAProjectsViewerSetsThePairsPointInImagePixelsAndTellsTheProject() {
        BufferedImage image = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
        ImageCanvas canvas = new ImageCanvas(image, "", "");
        // The 100x50 image shown on a 200x100 canvas is scaled by two, so the click at (20, 10)
        // below should land on image pixel (10, 5).
        canvas.setSize(200, 100);
        canvas.paint(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB).getGraphics());
        Marker marker = new Marker(image);
        marker.setPoint(new Point2(50, 25));
        canvas.setLayer(0, marker, true);
        List<StateEvent2> heard = new ArrayList<>();
        canvas.bindProject(heard::add);

        canvas.mouseClicked(new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED, 0, 0, 20, 10, 1, false));

        assertEquals(10, marker.getPoint().x, 1e-6);
        assertEquals(5, marker.getPoint().y, 1e-6);
        assertEquals(10, ((Point2) heard.get(0).getProperties().get(Point2.class)).x, 1e-6);
    }

    @Test
    void aPressMovesTheLineToTheImagePointAndTheJobHearsTheTurnBetweenTwoPictures() {
        BufferedImage picture = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
        ImageCanvas canvas = new ImageCanvas(picture, "", "");
        Marker line = new Marker(picture);
        line.setPosition(new Point2(0, 0));
        canvas.addMarker(line, true);
        canvas.setSize(200, 200);
        canvas.paint(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).createGraphics());
        List<Marker> heard = new ArrayList<>();
        canvas.addImageListener(heard::add);

        // The press at x 50 on a 200-wide canvas that shows a 100-wide picture maps to x 25. That
        // is a quarter of the picture's width, which angleBetween reads as a quarter turn, π/2,
        // from a marker left at x 0.
        canvas.mousePressed(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 50, 120, 1, false));

        assertEquals(List.of(line), heard);
        assertEquals(25.0, line.getPoint().x, 1e-6);
        Marker original = new Marker(picture);
        original.setPosition(new Point2(0, 0));
        assertEquals(Math.PI / 2, Page3.angleBetween(original, line), 1e-6);
    }
}
