package unnamed;

import javax.swing.JDialog;
import javax.swing.event.EventListenerList;

/**
 * A dialog of the main frame's schedule: it holds the frame (session), its schedule (config) and the program's
 * context (profile), which it hears while it has the focus; its own state listeners are the panels in it.
 */
public class ConfirmDialog extends JDialog implements RowListener {

    protected final MainFrame4 session;
    protected final Settings2 config;
    protected final AppContext3 profile;
    /** The kind of dialog, as the subclass numbers it. */
    protected final byte kind;

    /**
     * Keyed by RowListener.class: adding a listener twice registers it twice, and removing one
     * that isn't there does nothing.
     */
    private final EventListenerList stateListeners = new EventListenerList();

    public ConfirmDialog(String title, MainFrame4 parent, byte kind) {
        // The frame owns the dialog, which is disposed along with it.
        super(parent, title);
        this.session = parent;
        // The parent must not be null; the controller is read once, so if the frame later gets
        // another one, this dialog won't see it.
        this.config = parent.getController();
        this.profile = AppContext3.getInstance();
        this.kind = kind;
        // The dialog only hears the program's context while it has the focus.
        addWindowFocusListener(new WindowFocusHandler2(this));
    }

    public void addStateListener(RowListener listener) {
        stateListeners.add(RowListener.class, listener);
    }

    public void removeStateListener(RowListener listener) {
        stateListeners.remove(RowListener.class, listener);
    }

    public MainFrame4 getSession() {
        return session;
    }

    public Settings2 getConfig() {
        return config;
    }

    public AppContext3 getProfile() {
        return profile;
    }
}
