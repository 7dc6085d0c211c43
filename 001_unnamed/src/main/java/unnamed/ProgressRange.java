package unnamed;

/**
 * A part of a progress scale, from its start to its end (percent), done in steps; its step follows the work done
 * in it.
 */
public class ProgressRange {

	private final float start;
	private final float end;
	private final ProgressStep step;

	public ProgressRange(float start, float end) {
		// One step by default, so the whole range is a single unit.
		this(start, end, 1);
	}

	public ProgressRange(float start, float end, int steps) {
		this.start = start;
		this.end = end;
		// The step keeps a reference back to this range.
		this.step = new ProgressStep(this, steps);
	}

	public float getStart() {
		return start;
	}

	public float getEnd() {
		return end;
	}

	public ProgressStep getStep() {
		return step;
	}
}
