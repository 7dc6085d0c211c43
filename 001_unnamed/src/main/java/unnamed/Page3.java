package unnamed;

import geometry.Point2;
import geometry.Point3;

/**
 * A page of an image project: one image, or a pair of images whose points are matched, with their paths, names and
 * sizes and the markers set on them. A marker of a panorama stands at the x that is its angle's share of a turn.
 */
public class Page3 {

	public String id;
	public String name;
	public String baseName;
	public String label;
	public String path;
	public String imagePath;
	public String imageDirectory;
	public String firstImagePath;
	public String secondImagePath;
	public String pointDirectory;
	public Point3 size;
	public Point3 firstSize;
	public Point3 secondSize;
	public Marker marker;
	public Marker firstMarker;
	public Marker secondMarker;
	public boolean matched;
	public boolean flagged;

	/** Lets go of the images the page's markers were made on; the marked points stay. */
	public void unload() {
		marker = withoutImage(marker);
		firstMarker = withoutImage(firstMarker);
		secondMarker = withoutImage(secondMarker);
	}

	private static Marker withoutImage(Marker marker) {
		if (marker == null)
			return null;
		// The new marker has no image and keeps only the point.
		Marker kept = new Marker(null);
		kept.setPoint(marker.getPoint());
		return kept;
	}

	/**
	 * The turn from the first panorama's marker to the second's, in radians within (-pi, pi]: each marker's x over
	 * its image's width is its share of a full turn.
	 */
	public static double angleBetween(Marker original, Marker rotated) {
		// Each marker gives its share of a turn. For example, shares of 0.9 and 0.1 give -0.8.
		double turns = turnsOf(rotated) - turnsOf(original);
		// The floor wraps the difference into [0, 1) turn, so -0.8 becomes 0.2, about 1.257 rad.
		double angle = 2 * Math.PI * (turns - Math.floor(turns));
		// Angles above pi are taken the other way round. The example's 0.2 turn stays positive.
		return angle > Math.PI ? angle - 2 * Math.PI : angle;
	}

	private static double turnsOf(Marker marker) {
		Point2 point = marker.getPoint();
		// The marker needs its image to supply the width.
		return point.x / marker.getImage().getWidth();
	}
}
