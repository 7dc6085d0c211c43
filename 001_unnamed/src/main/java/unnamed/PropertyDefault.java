package unnamed;

import geometry.HomogeneousPoint;

/**
 * The direction a user is picking for a property: the axis it stands for (at first the default one), and the
 * points it runs from and to as they are picked.
 */
public class PropertyDefault {

	/**
	 * clear returns the orientation to this, so it is fixed at construction.
	 */
	private final Orientation defaultOrientation;
	private Orientation orientation;
	private HomogeneousPoint startPoint;
	private HomogeneousPoint endPoint;

	public PropertyDefault(Orientation defaultOrientation) {
		this.defaultOrientation = defaultOrientation;
		this.orientation = defaultOrientation;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	public void setStartPoint(HomogeneousPoint startPoint) {
		this.startPoint = startPoint;
	}

	/** Forgets the picked points and goes back to the default axis. */
	public void clear() {
		// Null points mean none picked yet; the next pick starts afresh.
		orientation = defaultOrientation;
		startPoint = null;
		endPoint = null;
	}
}
