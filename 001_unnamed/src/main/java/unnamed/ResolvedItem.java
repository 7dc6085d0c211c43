package unnamed;

/** The property that a rule's message names, once resolved on an item (null when it names none there). */
public class ResolvedItem {

	public final AssemblyProperty value;

	public ResolvedItem(AssemblyProperty value) {
		this.value = value;
	}
}
