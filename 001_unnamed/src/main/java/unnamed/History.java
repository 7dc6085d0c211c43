package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jogamp.vecmath.Matrix4d;

/** The steps made to the elements, each with where the element stood before it: the one history of the program. */
public class History {

	/**
	 * The only instance; getInstance and current return it.
	 */
	private static final History instance = new History();

	/** A step: the element and the transform it had before. */
	private record Step(Compound element, Matrix4d before) {
	}

	private final List<Step> steps = new ArrayList<>();

	public static History getInstance() {
		return instance;
	}

	/** The history the steps are recorded in now. */
	public static History current() {
		return instance;
	}

	/** Records a step made to the element, which stood at {@code before} (a copy is kept). */
	public synchronized void record(Compound element, Matrix4d before) {
		// synchronized, so steps from several threads are added one at a time. The matrix is
		// copied, so later changes to the caller's matrix do not alter the step.
		steps.add(new Step(element, new Matrix4d(before)));
	}
}
