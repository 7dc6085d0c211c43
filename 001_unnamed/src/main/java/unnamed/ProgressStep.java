package unnamed;

/**
 * The work done in a progress range: how many units it has and how many are done; the unit being worked on covers
 * its share of the range.
 */
public class ProgressStep {

	private final ProgressRange owner;
	private int total;
	private int done;

	ProgressStep(ProgressRange owner, int total) {
		this.owner = owner;
		this.total = total;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
		// A new total restarts the count.
		this.done = 0;
	}

	/** One unit is done; the message tells which. */
	public void report(InfoButton message) {
		// Capped at total, so extra reports never push the range past its end. The message does
		// not change the count.
		done = Math.min(done + 1, total);
	}

	/** The part of the range the unit being worked on covers; null when all units are done. */
	public ProgressRange getRange() {
		if (done >= total) {
			return null;
		}
		// For a range of 20 to 60 with 4 units and 1 done, the width is 10 and the unit covers 30
		// to 40. A total of 0 returns null above, before any division.
		float width = (owner.getEnd() - owner.getStart()) / total;
		float from = owner.getStart() + done * width;
		return new ProgressRange(from, from + width);
	}
}
