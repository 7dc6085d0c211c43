package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.Preferences;

/**
 * The context of the campaign being worked on: the one instance its views reach through the static accessors.
 * It holds the element sets loaded (the first is the root the others belong to), the one being worked on, and
 * the parts of the program registered by their class.
 */
public class AppContext5 {

    private static AppContext5 instance;

    private final List<ElementSet> sets = new CopyOnWriteArrayList<>();
    private volatile ElementSet current;
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
    private final Settings settings = new Settings();

    protected AppContext5() {
        instance = this;
    }

    public static synchronized AppContext5 getInstance() {
        if (instance == null) {
            new AppContext5();
        }
        return instance;
    }

    public static AppContext5 current() {
        return getInstance();
    }

    public static AppContext5 getApp() {
        return getInstance();
    }

    /** Drops the context; the next access starts a new, empty one. */
    public static synchronized void reset() {
        // Anyone still holding the old instance keeps using it; only later calls to getInstance
        // get the new, empty context.
        instance = null;
    }

    // ---- the element sets ----

    /** Adds a loaded set; the first one becomes the root and the one worked on. */
    public void addElementSet(ElementSet set) {
        if (!this.sets.contains(set)) {
            this.sets.add(set);
        }
        // Only the first set added, or the first added after all were removed, becomes current. A
        // set added twice is kept once, but it still becomes current if none was.
        if (this.current == null) {
            this.current = set;
        }
    }

    /** Removes a set; where it was the one worked on, the root (if any is left) takes its place. */
    public void removeElementSet(ElementSet set) {
        this.sets.remove(set);
        if (this.current == set) {
            // When the set worked on is removed, the first set left becomes both root and current.
            // For example, with [A, B, C] and B current, removing B makes A current. With [A, B]
            // and A current, removing A makes B root and current.
            this.current = this.sets.isEmpty() ? null : this.sets.get(0);
        }
    }

    public List<ElementSet> getElementSets() {
        // A copy: changing it does not change the loaded sets.
        return new ArrayList<>(this.sets);
    }

    /** The sets loaded; with {@code readyOnly}, only those that are ready to be shown. */
    public List<ElementSet> getSets(boolean readyOnly) {
        List<ElementSet> result = new ArrayList<>();
        for (ElementSet set : this.sets) {
            if (!readyOnly || set.isReady()) {
                result.add(set);
            }
        }
        return result;
    }

    /** The set worked on, {@code null} where none is loaded. */
    public ElementSet getElementSet() {
        return this.current;
    }

    /** The set worked on where it is an element the about dialog describes (a project), else {@code null}. */
    public Element getElement() {
        return this.current instanceof Element ? (Element) this.current : null;
    }

    /** The loaded set whose document context holds the group; {@code null} where none does. */
    public static ElementSet getElementSet(Amount group) {
        for (ElementSet set : getInstance().sets) {
            Context context = set.getContext();
            if (context != null && context.holds(group)) {
                return set;
            }
        }
        return null;
    }

    /** Makes a set the one worked on, adding it where it is not loaded yet. */
    public void setElementSet(ElementSet set) {
        if (set != null && !this.sets.contains(set)) {
            this.sets.add(set);
        }
        // Null clears the set worked on and leaves the loaded sets as they are.
        this.current = set;
    }

    /** The stations of the loaded sets (of the ready ones only, with {@code readyOnly}). */
    public List<CopyTask> getStations(boolean readyOnly) {
        List<CopyTask> ret = new ArrayList<>();
        for (ElementSet set : getSets(readyOnly)) {
            ret.addAll(set.getStations());
        }
        return ret;
    }

    /** Whether a loaded set other than the root has stations. */
    public static boolean hasForeignStations() {
        AppContext5 context = getInstance();
        ElementSet root = context.root();
        // The root is compared by identity, so only the first list entry is left out.
        return context.sets.stream().anyMatch(s -> s != root && !s.getStations().isEmpty());
    }

    /** The set the others belong to: the first loaded; {@code null} where none is. */
    public ElementSet root() {
        return this.sets.isEmpty() ? null : this.sets.get(0);
    }

    /** The campaign worked on: the set worked on where it is a campaign, else the root where that is one. */
    public CampaignData getActiveContext() {
        if (this.current instanceof CampaignData) {
            return (CampaignData) this.current;
        }
        ElementSet root = root();
        return root instanceof CampaignData ? (CampaignData) root : null;
    }

    // ---- the parts of the program ----

    /** Registers the part of the program of the given kind (replacing the one before). */
    public <T> void register(Class<T> type, T component) {
        if (component == null) {
            // A ConcurrentHashMap takes no null values, so a null component drops the
            // registration.
            this.components.remove(type);
        } else {
            this.components.put(type, component);
        }
    }

    /** The part of the program of the given kind, {@code null} where none is registered. */
    public <T> T get(Class<T> type) {
        return type.cast(this.components.get(type));
    }

    public Settings getSettings() {
        return this.settings;
    }

    /** The settings of this user of the program. */
    public static class Settings {

        private static final String PROFILE_KEY = "profileId";

        /**
         * The id of this user's profile: made at random the first time it is asked for and kept in the user's
         * preferences, so that it stays the same from one start to the next. It tells nothing about the user.
         */
        public synchronized String getProfileId() {
            // The id lives in the user preferences node for this package. It is read and, when
            // missing, written under the lock, so two calls in this process never make two ids.
            Preferences prefs = Preferences.userNodeForPackage(AppContext5.class);
            String id = prefs.get(PROFILE_KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.put(PROFILE_KEY, id);
            }
            return id;
        }
    }
}
