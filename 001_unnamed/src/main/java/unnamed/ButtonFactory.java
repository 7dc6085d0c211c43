package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * Makes the program's buttons: from a label, icon names (the first is the icon, a second the selected icon), a tip
 * and an action. An instance describes one button to make later (its label, tip, icons, size, how it is offered
 * and its kind), completed by {@link #withKey} and {@link #withAction}.
 */
public class ButtonFactory {

    private final Object label;
    private final Messages tip;
    private final List<String> icons;
    private final Integer size;
    private final ActionResult mode;
    private final Class<? extends AbstractButton> type;
    private String key;
    private Action action;

    /** The icons are a list of names, or one name. */
    @SuppressWarnings("unchecked")
    public ButtonFactory(Object label, Messages tip, Object icons, Integer size, ActionResult mode,
            Object rollover, Class<? extends AbstractButton> type) {
        this.label = label;
        this.tip = tip;
        // A String becomes a one-entry list and null an empty one. Anything else must be a List,
        // or this throws ClassCastException; its elements are taken as names without a check.
        this.icons = icons == null ? List.of() : icons instanceof String name ? List.of(name) : (List<String>) icons;
        this.size = size;
        // Without a mode the button is shown and clickable.
        this.mode = mode == null ? ActionResult.ENABLED : mode;
        // The type needs an accessible no-argument constructor; createComponent falls back to
        // JButton when it has none.
        this.type = type == null ? JButton.class : type;
    }

    /**
     * The long form: with its key, its icons (a list of names, or one name) at this size, and the action the button
     * runs given last (where that is an action).
     */
    public ButtonFactory(Object label, Messages tip, String key, Object icons, Integer size, ActionResult mode,
            Object rollover, Class<? extends AbstractButton> type, Object group, Object selection, Object action) {
        this(label, tip, icons, size, mode, rollover, type);
        this.key = key;
        // An action argument that is not an Action leaves the action null.
        if (action instanceof Action) {
            this.action = (Action) action;
        }
    }

    public ButtonFactory withKey(String key) {
        this.key = key;
        return this;
    }

    public ButtonFactory withAction(Action action) {
        this.action = action;
        return this;
    }

    /** The button described. */
    public AbstractButton build() {
        // The cast holds because createComponent always returns an AbstractButton.
        return (AbstractButton) createComponent();
    }

    public Action getAction() {
        return action;
    }

    /** The button: hidden or read-only as its mode says, running its action. */
    public JComponent createComponent() {
        AbstractButton b;
        try {
            // Any reflective failure, such as an abstract type, a missing or inaccessible
            // no-argument constructor, or a constructor that throws, gives a plain JButton
            // instead.
            b = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            b = new JButton();
        }
        // setAction copies the action's text and icon onto the button, so it must come before
        // setUp, which then overrides them only with a non-empty label or listed icons.
        if (action != null) {
            b.setAction(action);
        }
        // Icons are 16 pixels when no size is given.
        setUp(b, label, icons, tip, size == null ? 16 : size);
        b.setName(key);
        // HIDDEN hides the button; every mode other than ENABLED disables it.
        b.setVisible(mode != ActionResult.HIDDEN);
        b.setEnabled(mode == ActionResult.ENABLED);
        return b;
    }

    // ---- lists of names, icons and actions ----

    public static List<String> toList(String... names) {
        // This returns a growable copy, unlike the fixed-size Arrays.asList view, so callers may
        // add to it.
        return new ArrayList<>(Arrays.asList(names));
    }

    public static List<String> names(String... names) {
        return toList(names);
    }

    public static List<String> join(String... names) {
        return toList(names);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The icon named first (the others are its states). */
    public static Icon createIcon(String... names) {
        // Only the first name is loaded, always at 16 pixels; an empty call gives null.
        return names.length == 0 ? null : IconLoader.loadIcon(names[0], 16);
    }

    public static Icon loadIcon(String... names) {
        return createIcon(names);
    }

    public static Action actionOf(Runnable r) {
        // The event is ignored. The action has no name, so a button using it takes its text only
        // from its label.
        return new AbstractAction() {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e) {
                r.run();
            }
        };
    }

    public static Action createAction(Runnable r) {
        return actionOf(r);
    }

    // ---- buttons ----

    /**
     * A button: group, id and texts (the first non-empty text is its label, the tip its tool tip), the icon and
     * selected icon, the action, a label or tip that overrides them, and the icon size.
     */
    public static JButton createButton(Object group, String id, String text, String tip, String altText, String icon,
            String selectedIcon, ActionListener action, Object extra, int size) {
        // A null or empty text falls back to altText.
        return (JButton) make(new JButton(), id, text == null || text.isEmpty() ? altText : text, tip, icon,
                selectedIcon, action, extra, size);
    }

    public static JButton create(Object group, String id, String text, String tip, String altText, String icon,
            String selectedIcon, ActionListener action, Object extra, int size) {
        return createButton(group, id, text, tip, altText, icon, selectedIcon, action, extra, size);
    }

    public static JRadioButton createRadioButton(Object group, String id, String text, String tip, String altText,
            String icon, String selectedIcon, ActionListener action, Object extra, int size) {
        // Here the text is used as given, with no altText fallback, unlike createButton.
        return (JRadioButton) make(new JRadioButton(), id, text, tip, icon, selectedIcon, action, extra, size);
    }

    /**
     * A button from a label, its icon names, then an icon path (or the size), a tip, the action, the tool tip
     * and the size (or a Dimension).
     */
    public static JButton createButton(Object label, List<?> icons, Object iconOrSize, String tip,
            ActionListener action, Object toolTip, Object size) {
        JButton b = new JButton();
        configure(b, label, icons, iconOrSize, tip, action, toolTip, size);
        return b;
    }

    /** A button with a label and a tool tip, doing the action. */
    public static JButton createButton(Object label, Object toolTip, ActionListener action) {
        return createButton(label, null, null, null, action, toolTip, null);
    }

    public static JButton create(Object label, List<?> icons, Object iconOrSize, String tip, ActionListener action,
            Object toolTip, Object size) {
        return createButton(label, icons, iconOrSize, tip, action, toolTip, size);
    }

    public static JRadioButton createRadioButton(Object label, List<?> icons, Object iconOrFont, Object tip,
            ActionListener action, Object toolTip, Object size) {
        JRadioButton b = new JRadioButton();
        configure(b, label, icons, iconOrFont, tip == null ? null : tip.toString(), action, toolTip, size);
        return b;
    }

    private static void configure(AbstractButton b, Object label, List<?> icons, Object third, String tip,
            ActionListener action, Object toolTip, Object size) {
        // The pixel size is size if that is an Integer, else third if that is an Integer, else 16.
        // For example, third 24 with a Dimension size gives 24 pixels and that Dimension as the
        // preferred size.
        int px = size instanceof Integer ? (Integer) size : third instanceof Integer ? (Integer) third : 16;
        // third may be a Font, an icon path or a pixel size; each kind takes effect in its own
        // step.
        if (third instanceof Font) {
            b.setFont((Font) third);
        }
        if (size instanceof Dimension) {
            b.setPreferredSize((Dimension) size);
        }
        List<String> names = new ArrayList<>();
        if (icons != null) {
            icons.forEach(o -> names.add(String.valueOf(o)));
        }
        // An explicit toolTip wins over tip.
        setUp(b, label, names, toolTip != null ? toolTip : tip, px);
        // An icon path given as third replaces any icon from the list, because it is set after
        // setUp.
        if (third instanceof String && !((String) third).isEmpty()) {
            b.setIcon(IconLoader.loadIcon((String) third, px));
        }
        if (action != null) {
            b.addActionListener(action);
        }
    }

    private static AbstractButton make(AbstractButton b, String id, String text, String tip, String icon,
            String selectedIcon, ActionListener action, Object extra, int size) {
        b.setName(id);
        // A null text clears any text the button had.
        b.setText(text == null ? "" : text);
        // A non-empty extra replaces tip as the tool tip.
        b.setToolTipText(extra != null && !extra.toString().isEmpty() ? extra.toString() : tip);
        if (icon != null && !icon.isEmpty()) {
            b.setIcon(IconLoader.loadIcon(icon, size));
        }
        if (selectedIcon != null && !selectedIcon.isEmpty()) {
            b.setSelectedIcon(IconLoader.loadIcon(selectedIcon, size));
        }
        if (action != null) {
            b.addActionListener(action);
        }
        return b;
    }

    private static void setUp(AbstractButton b, Object label, List<String> icons, Object toolTip, int size) {
        String text = label == null ? "" : label.toString();
        // An empty label keeps the button's current text, for example the name of an action set
        // earlier.
        if (!text.isEmpty()) {
            b.setText(text);
        }
        if (toolTip != null && !toolTip.toString().isEmpty()) {
            b.setToolTipText(toolTip.toString());
        }
        if (!icons.isEmpty()) {
            ImageIcon icon = IconLoader.loadIcon(icons.get(0), size);
            // A first icon that fails to load keeps the current icon, but the selected icon is set
            // even when its load gives null.
            if (icon != null) {
                b.setIcon(icon);
            }
            if (icons.size() > 1) {
                b.setSelectedIcon(IconLoader.loadIcon(icons.get(1), size));
            }
        }
    }
}
