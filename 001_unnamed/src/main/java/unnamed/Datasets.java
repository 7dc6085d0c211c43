package unnamed;

import java.util.ArrayList;
import java.util.function.Predicate;

/** The data sets of an analysis, in the order its tree is walked depth first. */
public class Datasets extends ArrayList<Dataset> {

	private static final long serialVersionUID = 1L;

	/** The points of all the sets. */
	public long totalSize() {
		// Uses each set's own size: the list holds the sets below as entries of their own, so
		// total sizes would count them again.
		return stream().mapToLong(Dataset::getSize).sum();
	}

	/** Hands the sets to the visitor in turn, until it answers false. */
	public void visit(Predicate<Dataset> visitor) {
		for (Dataset set : this) {
			if (!visitor.test(set)) {
				return;
			}
		}
	}
}
