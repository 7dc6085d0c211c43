package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Several selected elements taken together: the whole selection, the containers (amounts) in it and the settings
 * in it, sorted out once as the selection is taken.
 */
public abstract class ReadOnlySubject {

	protected final List<Compound> selection;
	protected final List<Amount> selectedAmounts = new ArrayList<>();
	protected final List<DebugSettings> selectedSettings = new ArrayList<>();

	protected ReadOnlySubject(List<Compound> items) {
		selection = items == null ? new ArrayList<>() : items;
		for (Compound item : selection) {
			if (item instanceof Amount) {
				selectedAmounts.add((Amount) item);
			} else if (item instanceof DebugSettings) {
				selectedSettings.add((DebugSettings) item);
			}
		}
	}
}
