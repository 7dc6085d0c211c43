package unnamed;

/**
 * An int that lambdas and callees can change for their caller: a counter, a bound found, or a set of flag bits
 * (see {@link BitFlag2}).
 */
public class BitField {

	/**
	 * Reads and writes are plain int access, with no synchronization.
	 */
	private int value;

	public BitField() {
		this(0);
	}

	public BitField(int value) {
		this.value = value;
	}

	public int get() {
		return this.value;
	}

	public void set(int value) {
		this.value = value;
	}

	/** Adds one; gives the new value. */
	public int increment() {
		// The value is pre-incremented, so the new value is given; at Integer.MAX_VALUE it wraps
		// to Integer.MIN_VALUE.
		return ++this.value;
	}

	@Override
	public String toString() {
		return Integer.toString(this.value);
	}
}
