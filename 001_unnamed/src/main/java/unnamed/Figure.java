package unnamed;

import geometry.Point32;
import geometry.Vector3;

/**
 * A figure of a campaign: a cylinder of a radius around the axis between two end points, as a traced edge or a
 * round planar shape is turned into one. Its size is the length of its axis, its width the cylinder's diameter; its
 * points are in the campaign's coordinates.
 */
public class Figure extends DebugSettings {

	private final CampaignData campaign;
	/**
	 * These two objects are never replaced; getVertex hands out copies, so callers cannot move the
	 * axis through them.
	 */
	private final Point32 start = new Point32(), end = new Point32();
	private double radius;
	private Listener flags;

	public Figure(AppContext3 context, CampaignData campaign) {
		this.campaign = campaign;
	}

	public CampaignData getCampaign() {
		return campaign;
	}

	@Override
	public CampaignData getContainer() {
		return campaign;
	}

	/** The flags the figure is added to its container with (the three modes of its listener). */
	public void setFlags(Listener flags) {
		this.flags = flags;
	}

	/** The end point of the axis (0: its start, 1: its end), as a point of its own; with unscaled as stored. */
	public Point32 getVertex(int index, boolean unscaled) {
		// Any index other than 0 gives the end point.
		return new Point32(index == 0 ? start : end);
	}

	/** The axis, from the start to the end point. */
	public Vector3 getVector(boolean unscaled) {
		return new Vector3(end.x - start.x, end.y - start.y, end.z - start.z);
	}

	/** The diameter of the cylinder. */
	public float getWidth(boolean unscaled) {
		// E.g. a radius of 1.5 gives a width of 3.0, narrowed to float.
		return (float) (2 * radius);
	}

	/** The length of the axis. */
	public double getSize(boolean unscaled) {
		// E.g. start (0,0,0) and end (3,4,0) give a size of 5.
		return start.distance(end);
	}

	/** Sets the figure's bounds around its axis, widened by its radius, and marks it complete. */
	public void validate() {
		// Cleared first so bounds from an earlier shape do not survive.
		getBounds().clear();
		for (Point32 p : new Point32[] { start, end }) {
			// A box of side 2·radius around each end point: ends at x=0 and x=10 with radius 2
			// span x from -2 to 12.
			getBounds().include(p.x - radius, p.y - radius, p.z - radius);
			getBounds().include(p.x + radius, p.y + radius, p.z + radius);
		}
		finish();
	}

	/** The row of the figure's summary to select: none, a figure has no end point of its own chosen. */
	public int useOutline() {
		// -1 stands for no row.
		return -1;
	}
}
