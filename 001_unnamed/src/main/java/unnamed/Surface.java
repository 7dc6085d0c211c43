package unnamed;

import geometry.Point32;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A surface item of a campaign: a band of a half width along a line of points, open or closed, as a traced section
 * is turned into one. Its area is the band's (the line's length times the full width), its sides are its points;
 * its points are in the campaign's coordinates, and it lies in the group that holds it.
 */
public class Surface extends DebugSettings {

	private final CampaignData campaign;
	private final List<Point32> points = new ArrayList<>();
	private float halfWidth;

	/**
	 * The context is not kept; only the campaign is stored.
	 */
	public Surface(AppContext3 context, CampaignData campaign) {
		this.campaign = campaign;
	}

	/** The line's points; with copy a list of their own, else the surface's list. */
	public List<Point32> points(boolean copy) {
		// Without copy, changes to the list change the surface itself; its bounds follow only on
		// validate.
		return copy ? new ArrayList<>(points) : points;
	}

	/** Half the band's width; with unscaled as stored (a surface has no scale of its own). */
	public float halfWidth(boolean unscaled) {
		// The flag makes no difference: the stored half width is returned either way.
		return halfWidth;
	}

	/** A surface is an open band: its line does not run back to its first point. */
	public boolean isClosed() {
		return false;
	}

	/** The group the surface is in; null while it is in none. */
	public Amount group() {
		// A parent of any other type also gives null.
		return getParent() instanceof Amount ? (Amount) getParent() : null;
	}

	/** The set of elements its points are placed in: its campaign's. */
	public ElementSet elementSet() {
		return campaign;
	}

	/** What is noted on the surface: its properties as text. */
	public String notes() {
		return getDetails();
	}

	/** The band's area: the length of its line times its full width. */
	public double getArea() {
		double length = 0;
		// Consecutive points only, with no closing segment; one point or none gives area 0, and
		// points 3 m apart with half width 0.5 give 3 m².
		for (int i = 0; i + 1 < points.size(); i++)
			length += points.get(i).distance(points.get(i + 1));
		return length * 2 * halfWidth;
	}

	public int getSides() {
		// Points, not segments: three points give three sides.
		return points.size();
	}

	/** Sets the surface's bounds around its points, widened by its half width, and marks it complete. */
	public void validate() {
		// Cleared first, so points since removed no longer count.
		getBounds().clear();
		for (Point32 p : points) {
			// Each point adds a cube of side twice the half width: point 0 with half width 1 spans
			// -1 to 1.
			getBounds().include(p.x - halfWidth, p.y - halfWidth, p.z - halfWidth);
			getBounds().include(p.x + halfWidth, p.y + halfWidth, p.z + halfWidth);
		}
		finish();
	}

	/** With dirty the surface is marked changed now. */
	public void setDirty(boolean dirty) {
		// False leaves the state alone; a change mark is never cleared here.
		if (dirty)
			setModified(new Date(), false);
	}

	/** Tells the listeners of the change; with markDirty the surface is marked changed as well. */
	public void notifyChange(EventType type, boolean markDirty) {
		// Marked before firing, so listeners see the changed state.
		setDirty(markDirty);
		fireChanged();
	}
}
