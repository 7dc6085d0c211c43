package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import geometry.Point2;

class ImageCanvasTest {

	@Test
	void drawsTheImageFittedAndItsMarkerAtThePointOfTheImage() {
		BufferedImage picture = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = picture.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 100, 50);
		g.dispose();
		ImageCanvas canvas = new ImageCanvas(picture, "", "");
		Marker marker = new Marker(picture);
		marker.setPosition(new Point2(25, 10));
		canvas.addMarker(marker, true);
		canvas.setSize(200, 200);
		BufferedImage screen = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		g = screen.createGraphics();
		canvas.paint(g);
		g.dispose();
		// scaled by 2 and centred: the image spans y 50..150, the point (25,10) lands at (50,70)
		assertEquals(Color.RED.getRGB(), screen.getRGB(50, 120));
		assertEquals(Color.RED.getRGB(), screen.getRGB(150, 70));
		assertEquals(Color.WHITE.getRGB(), screen.getRGB(100, 100));
		assertEquals(50.0, canvas.getTransform().getTranslateY(), 1e-9);
		canvas.clearOverlays();
		g = screen.createGraphics();
		canvas.paint(g);
		g.dispose();
		assertEquals(Color.WHITE.getRGB(), screen.getRGB(150, 70));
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

		canvas.mousePressed(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 50, 120, 1, false));

		assertEquals(List.of(line), heard);
		assertEquals(25.0, line.getPoint().x, 1e-6);
		Marker original = new Marker(picture);
		original.setPosition(new Point2(0, 0));
		assertEquals(Math.PI / 2, Page3.angleBetween(original, line), 1e-6);
	}
}
