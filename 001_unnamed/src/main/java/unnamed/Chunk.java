package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A data set that is a node of a point index, counted as it is made. */
public class Chunk extends Dataset {

	/**
	 * Static and atomic, so nodes made on any thread are counted; the count never goes down.
	 */
	private static final AtomicInteger made = new AtomicInteger();

	public Chunk() {
		made.incrementAndGet();
	}

	/** How many nodes have been made. */
	public static int count() {
		return made.get();
	}
}
