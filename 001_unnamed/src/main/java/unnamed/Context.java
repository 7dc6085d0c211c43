package unnamed;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The document context of a set of elements: the top group of its documents of each kind. */
public class Context {

    /**
     * Shared by all contexts, so ids are unique in a run and start at 1; atomic, so contexts made
     * on different threads never share an id.
     */
    private static final AtomicInteger IDS = new AtomicInteger();

    private final int id = IDS.incrementAndGet();
    /** The name of the set of elements the context belongs to. */
    private final String name;

    private final Map<ElementKind, Amount> roots = new EnumMap<>(ElementKind.class);
    /** The group being worked on; null for none. */
    private Amount current;

    public Context(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Whether the group lies under one of the context's top groups. */
    public synchronized boolean holds(Amount group) {
        // The group's model is looked for among the top groups, not the group itself; null is
        // never held.
        return group != null && roots.containsValue(group.getModel());
    }

    /**
     * The top group of the documents of the kind (subscriptions, documents under validation ...), made on first use
     * with a category of its own, which the documents of the kind are read into.
     */
    public synchronized Amount getAmount(ElementKind kind) {
        // computeIfAbsent under the lock makes exactly one top group per kind, however many
        // threads ask.
        return roots.computeIfAbsent(kind, k -> {
            Amount root = new Amount(AppContext3.getInstance());
            Category2 category = new Category2(null);
            // The category and its top group are linked both ways before the group is stored.
            category.setDocument(root);
            root.setCategory(category);
            return root;
        });
    }

    /** Whether the group is bound to the record of a model file. */
    public static boolean isBound(Amount amount) {
        return amount != null && amount.getRecord() != null;
    }

	/** A new, empty document of the program's context under the given name. */
	public static Amount createDocument(String name) {
		Amount document = new Amount(AppContext3.getInstance());
		document.setName(name, false);
		return document;
	}

    /** The group being worked on; with liveOnly, none where it has been disposed of. */
    public Amount getCurrent(boolean liveOnly) {
        // Without liveOnly a disposed group is still returned.
        return liveOnly && current != null && current.isDisposed() ? null : current;
    }

    /** Makes the group (or none) the one worked on; with notify, tells the program's views. */
    public void setCurrent(Amount group, boolean notify) {
        current = group;
        // The group is set either way; views are told only when a program context exists.
        if (notify && AppContext3.getInstance() != null) {
            AppContext3.getInstance().notifyChanged(this);
        }
    }

    /** The top group of the context's own documents; made on first use when create, else null until then. */
    public synchronized Amount getRoot(boolean create) {
        // Without create no top group is made, so this may return null.
        return create ? getAmount(ElementKind.UNDEFINED) : roots.get(ElementKind.UNDEFINED);
    }

    /** The group new items go to: the one worked on, else the top group of the context's own documents. */
    public Amount getDefaultAmount() {
        Amount group = getCurrent(true);
        // Never null: the top group of the context's own documents is made if missing.
        return group != null ? group : getRoot(true);
    }

    /** The document context of the campaign worked on; null while none is. */
    public static Context current() {
        CampaignData campaign = AppContext4.getCampaignData();
        return campaign != null ? campaign.getContext() : null;
    }
}
