package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A path field with a button that opens a file chooser (a folder, or a file), telling its description; and a
 * counter a loop counts with. The static members are the program's pass counter.
 */
public class Counter extends JPanel {

    private static final long serialVersionUID = 1L;
    /**
     * Every pass-counter accessor below, whatever its name, reads or writes this one field.
     */
    private static int pass;

    private int count;
    private final JTextField field = new JTextField(30);
    private final JLabel description = new JLabel();
    /**
     * True by default; the path constructor sets it from notify.
     */
    private boolean notifying = true;

    /** A counter starting at the value. */
    public Counter(int start) {
        this.count = start;
    }

    /**
     * A path field: its title, the path it shows first, the text of its button; with directories it chooses
     * folders, with mustExist it accepts only paths that are there, with notify it fires property changes
     * ("path") as the path changes.
     */
    public Counter(Component owner, Object workspace, Object root, String title, String path, String button,
            boolean directories, boolean mustExist, boolean notify) {
        super(new BorderLayout(4, 0));
        this.notifying = notify;
        if (title != null && !title.isEmpty()) {
            add(new JLabel(title), BorderLayout.WEST);
        }
        // A null path shows as an empty field.
        field.setText(path == null ? "" : path);
        add(field, BorderLayout.CENTER);
        JButton browse = new JButton(button == null || button.isEmpty() ? "..." : button);
        browse.addActionListener(e -> {
            // The chooser opens at the path the field holds now.
            Path start = getPath();
            Path chosen = FileChooser2.choose(title, start, null, owner,
                    directories ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY, null, false);
            // A cancelled choice, or a path that is not there under mustExist, leaves the field as
            // it was.
            if (chosen != null && (!mustExist || Files.exists(chosen))) {
                setPath(chosen);
            }
        });
        add(browse, BorderLayout.EAST);
        add(description, BorderLayout.SOUTH);
        // A text field fires its action on Enter, so typing alone notifies nothing until then.
        field.addActionListener(e -> changed());
    }

    // ---- the counter ----

    public void increment() {
        count++;
    }

    public int get() {
        return count;
    }

    // ---- the path field ----

    public Path getPath() {
        return EmptyPath.toPath(field.getText().trim());
    }

    public void setPath(String path) {
        field.setText(path == null ? "" : path);
        changed();
    }

    public void setPath(Path path) {
        setPath(path == null ? "" : path.toString());
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    private void changed() {
        if (notifying) {
            // With null as the old value the event fires on every call, even when the path is the
            // same.
            firePropertyChange("path", null, getPath());
        }
    }

    /**
     * The folder the field names, when it is one (with create, it is made first); null otherwise. The label shows
     * the outcome: the ok tip, or the error tip in red; with mustExist a missing folder is an error.
     */
    public static Path validatePath(JTextField f, JLabel label, String okTip, String errorTip, boolean mustExist,
            boolean create) {
        Path p = EmptyPath.toPath(f.getText().trim());
        // Blank text is an error even where it converts to a path.
        boolean ok = p != null && !f.getText().isBlank();
        if (ok && create) {
            // The folder is made before the existence check, so a folder created here passes
            // mustExist.
            ok = EmptyPath.ensureDirectory(p);
        }
        if (ok && mustExist) {
            ok = Files.isDirectory(p);
        }
        if (label != null) {
            label.setToolTipText(ok ? okTip : errorTip);
            // On error the label's text turns red.
            label.setForeground(ok ? label.getForeground() : Color.RED);
        }
        return ok ? p : null;
    }

    // ---- the pass counter ----

    public static int getCount() {
        return pass;
    }

    public static void setCount(int value) {
        pass = value;
    }

    public static int getValue() {
        return pass;
    }

    public static void setValue(int value) {
        pass = value;
    }

    public static int flowFlag() {
        return pass;
    }

    public static int branchFlag() {
        return pass;
    }
}
