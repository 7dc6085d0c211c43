package unnamed;

import java.util.List;

/** The outcome of one validation rule: its name, the share of items that pass and the range of shares seen. */
public interface ValidationResult {
	String getName();

	double getRatio();

	double getMaxRatio();

	double getMinRatio();

	String describe(boolean technical);

	/** The results of a validation run, as a Guard window exports them. */
	interface Report {
		List<? extends ValidationResult> getResults();
	}
}
