package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

/**
 * The context of the editing view: the one instance the tools and dialogs reach through the static accessors.
 */
public class AppContext4 {

    private static AppContext4 instance;

    /** The coordinate system positions are shown in: the world's. */
    private final CoordinateSystem coordinateSystem = new CoordinateSystem("", null);

    /** The item selected in the editing view, or null. */
    private Object selected;

    /** Who hears the view's mouse events, by their type. */
    private final Map<EventType3, List<Observer>> observers = new EnumMap<>(EventType3.class);

    protected AppContext4() {
        // Each new context, including a subclass, replaces the shared instance.
        instance = this;
    }

    /**
     * Makes a plain context on first access; the constructor stores it in the instance field.
     */
    public static synchronized AppContext4 getInstance() {
        if (instance == null) {
            new AppContext4();
        }
        return instance;
    }

    public static AppContext4 get() {
        return getInstance();
    }

    public static AppContext4 current() {
        return getInstance();
    }

    /** The campaign worked on. */
    public static CampaignData getCampaignData() {
        return AppContext5.getInstance().getActiveContext();
    }

    /** The format positions are shown in unless another is picked: the world format of the campaign worked on. */
    public FileFormat getDefaultFormat() {
        CampaignData campaign = getCampaignData();
        return campaign == null ? null : campaign.getDefaultFormat();
    }

    private static final Engine engine = new Engine();

    /** The engine the program's views run on. */
    public static Engine getEngine() {
        return engine;
    }

    /** The set worked on, whose coordinates the editing views show. */
    public ElementSet getElementSet() {
        return AppContext5.getInstance().getElementSet();
    }

    /** Resets the editing view: the next access makes a fresh context. */
    public void reset() {
        synchronized (AppContext4.class) {
            // Only the context that is still current clears the field. A reset on an older context
            // therefore leaves a newer one in place.
            if (instance == this) {
                instance = null;
            }
        }
    }

    public CoordinateSystem getCoordinateSystem() {
        return coordinateSystem;
    }

    /** Selects the item in the editing view; null clears the selection. */
    public void select(Object item) {
        selected = item;
    }

    /** The selected item, where it is one a tool can take. */
    public SelectedItem2 getSelectedItem() {
        return selected instanceof SelectedItem2 ? (SelectedItem2) selected : null;
    }

    public void addObserver(EventType3 type, Observer observer) {
        observers.computeIfAbsent(type, t -> new ArrayList<>()).add(observer);
    }

    public void removeObserver(EventType3 type, Observer observer) {
        // A type that never had an observer has no list, and removing from it does nothing.
        List<Observer> list = observers.get(type);
        if (list != null) {
            list.remove(observer);
        }
    }

    /** The item being worked on: the selected one, where it is one ({@link Zone}). */
    public static Zone getCurrent() {
        // Static, so calling this makes a context if none exists yet. It gives null when nothing,
        // or something other than a Zone, is selected.
        return getInstance().selected instanceof Zone zone ? zone : null;
    }

    /** The selected element of the scene, where one is selected. */
    public static Compound getSelection() {
        return getInstance().selected instanceof Compound c ? c : null;
    }

    /** The selected element, where an element is selected. */
    public DebugSettings getSelectedSettings() {
        return selected instanceof DebugSettings ? (DebugSettings) selected : null;
    }

    /** Starts the tool on the item (none for null): the item is the first it takes. */
    public void startTask(AsyncTask task, SelectedItem2 item) {
        // The second argument of start is always null here.
        task.start(item, null);
    }

    public void startTask(AsyncTask task, Object item) {
        task.start(item, null);
    }

    /** A tool's result, an element, becomes the selection. */
    public void applyCompound(Compound result) {
        select(result);
    }

    public void applyExpandableNode(ExpandableNode result) {
        select(result);
    }

    public void applyNode(Node2 result) {
        select(result);
    }

    /** The workspace the program works in. */
    public Workspace getWorkspace() {
        return Workspace.getInstance();
    }
}
