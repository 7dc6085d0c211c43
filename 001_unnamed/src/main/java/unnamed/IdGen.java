package unnamed;

import java.util.List;

/**
 * The result of a search from sample points (a clearance around a shape, the seed of a section): the points it
 * starts from and the value it finds; its text is that value. A subclass does the search. The effects read the run's flag table from here; it stays null unless a caller sets it.
 */
public abstract class IdGen {

	/**
	 * Never assigned in this class; snapshot returns null until something sets it.
	 */
	private static int[] flags;

	/** The sample points, x, y, z one after the other. */
	protected double[] values = new double[0];
	/** What the search found; NaN until it ran. */
	protected double value = Double.NaN;

	public static int[] snapshot() {
		return flags;
	}

	/**
	 * Runs the search in the index: among the entries inside the regions of {@code self} and outside those of
	 * {@code others}, at the resolution given (0: at the level given for the size searched).
	 */
	public abstract void build(SpatialIndexBase space, List<?> self, List<?> others, boolean three, int resolution,
			int level);

	public void setValues(double[] values) {
		// Cloned, so later changes to the caller's array don't alter the samples. A null array
		// throws.
		this.values = values.clone();
	}

	public double getValue() {
		return value;
	}

	@Override
	public String toString() {
		// Before the search runs this gives "NaN".
		return String.valueOf(value);
	}
}
