package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * An editor of one value of an element: it reads the value from its context, shows it in its component, and
 * tells its listeners when the user changed it. A subclass gives the component and how the value is read and
 * shown.
 */
public abstract class AbstractEditor<T> {

    private final ActionRegistry model;
    private final EditorContext context;
    /**
     * Copy-on-write, so a listener may add a listener while notifyChanged runs them without a
     * ConcurrentModificationException.
     */
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final List<JComponent> registered = new CopyOnWriteArrayList<>();
    /** The button that applies the value (and shows it). */
    protected final JButton applyButton = new JButton();

    protected AbstractEditor(ActionRegistry model) {
        this.model = model;
        // Without a context there is no element: rawValue is null and the access mode is always
        // enabled.
        this.context = null;
    }

    protected AbstractEditor(EditorContext context) {
        this.context = context;
        ActionRegistry m = context.getModel();
        // createModel runs inside this constructor, before the subclass's fields are set, so an
        // override must not rely on them.
        this.model = m != null ? m : createModel();
    }

    /** The model when the context gives none: a plain one. */
    protected ActionRegistry createModel() {
        return new ActionRegistry();
    }

    public abstract JComponent getEditorComponent();

    /** The value as the editor's type, from the raw value. */
    protected abstract T readValue();

    /** Shows the value in the component. */
    protected abstract void updateView(T value);

    /** The value the user set in the component. */
    public abstract T currentValue();

    protected ActionRegistry model() {
        return model;
    }

    /** The value of the element, as it stands. */
    protected Object rawValue() {
        return context == null ? null : context.value();
    }

    public T get() {
        return readValue();
    }

    /** Shows the value. */
    public void accept(T value) {
        updateView(value);
    }

    /**
     * Binds the editor to the value anew (the event tells what changed; null for everything). The editors show the
     * value themselves after this (a combo box's view binds anew), so it shows nothing here.
     */
    protected void bind(BindingEvent e) {
        // Only the apply button follows the access mode here; components passed to register keep
        // the state they got then.
        applyButton.setEnabled(getAccessMode() == ActionResult.ENABLED);
    }

    /** The value as the model shows it. */
    public Object displayText() {
        // Reads the value anew on each call.
        return model.format(get());
    }

    public String tooltip() {
        return model.getTooltip();
    }

    /** How the value may be edited: read-only when the element does not take it. */
    public ActionResult getAccessMode() {
        // Without a context or parent the value is always editable; else the parent decides from
        // the type and the current value.
        return context == null || context.parent == null ? ActionResult.ENABLED
                : context.parent.evaluateItem(context.type(), rawValue());
    }

    /** Lets the component take part in the editor (it is enabled as the access mode says). */
    public void register(JComponent c) {
        registered.add(c);
        // The access mode is read once, at registration.
        c.setEnabled(getAccessMode() == ActionResult.ENABLED);
    }

    public void addChangeListener(Runnable l) {
        listeners.add(l);
    }

    /** Shows the popup menu of the editor's component where the popup was asked for. */
    public void handlePopup(PopupEvent e) {
        javax.swing.JPopupMenu menu = getEditorComponent().getComponentPopupMenu();
        // A component without a popup menu shows nothing.
        if (menu != null) {
            menu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /** Writes the value the user set to the element and tells the listeners. */
    protected void notifyChanged() {
        if (context != null && context.parent != null) {
            // The element is updated before any listener runs.
            context.parent.setValue(context.type(), currentValue(), false);
        }
        listeners.forEach(Runnable::run);
    }
}
