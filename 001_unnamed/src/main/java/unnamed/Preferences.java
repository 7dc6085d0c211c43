package unnamed;

/**
 * The base of the scan views: a scene view ({@link DebugGuard}: LibraryScanDialog keeps its viewer as one, the
 * navigation buttons cast a view to this) bound to the program's context, in a view mode, with the preferences that
 * all views share (the tags a view offers and the default one).
 */
public class Preferences extends DebugGuard {

    /** The tags a view offers. */
    public static String[] tags;
    /** The tag a new item gets. */
    public static String defaultTag;

    /** The saved settings profiles, by name. */
    private static final java.util.Map<String, ProfileItem> profiles = new java.util.LinkedHashMap<>();

    protected final AppContext3 app;
    protected final boolean highlightMode;
    /** Whether the camera walks (keeps to the ground) rather than flies. */
    private boolean walking;

    public Preferences(AppContext3 app, ViewMode mode, boolean highlightMode, String name) {
        super(app);
        this.app = app;
        // The mode field comes from DebugGuard.
        this.mode = mode;
        this.highlightMode = highlightMode;
        setName(name);
    }

    public java.util.Map<String, ProfileItem> getProfiles() {
        // The same live map for every view, in the order the profiles were added; changes made
        // through it are seen by all views.
        return profiles;
    }

    public boolean isWalking() {
        return walking;
    }

    /** Switches between walking and flying. */
    public void toggleWalking() {
        walking = !walking;
        // The old value is the negation of the new one, so listeners always see a change.
        firePropertyChange("walking", !walking, walking);
        refreshView();
    }

    /** Puts the camera at the eye height of a person, as the 3D view settings give it. */
    public void applyHumanHeight() {
        setCameraHeight(View3dSettings.getHumanHeight());
    }

    /** Shows the view while it is active and hides it otherwise. */
    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // Visibility always follows the active state.
        setVisible(active);
    }
}
