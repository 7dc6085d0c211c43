package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** What a loaded model holds, in numbers: the groups and the items below its root group. */
public class RecordSummary {

	private final int groups;
	private final int items;

	public RecordSummary(int groups, int items) {
		this.groups = groups;
		this.items = items;
	}

	/** Counts the groups and the items below the root (none for no root). */
	public static RecordSummary of(Amount root) {
		if (root == null)
			return new RecordSummary(0, 0);
		AtomicInteger groups = new AtomicInteger(), items = new AtomicInteger();
		root.forEachGroup(g -> groups.incrementAndGet());
		root.forEachPart(i -> items.incrementAndGet());
		return new RecordSummary(groups.get(), items.get());
	}

	public int getGroups() {
		return groups;
	}

	public int getItems() {
		return items;
	}
}
