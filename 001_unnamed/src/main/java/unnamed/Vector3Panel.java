/*
 * A panel of three unbounded number spinners for x, y and z, with an optional titled border and an
 * optional icon toggle button. Each spinner model calls onChange, which builds a HomogeneousPoint
 * from the current spinner values and passes it to every registered listener. setVector writes the
 * three spinners one at a time, so listeners are notified once for each coordinate whose value
 * actually changes and see the intermediate points. Layout constraints, label placement and icon
 * paths come from a static string table filled when the class loads.
 */
package unnamed;

import geometry.HomogeneousPoint;

import java.awt.Insets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

import net.miginfocom.swing.MigLayout;

public class Vector3Panel extends JPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Step size shared by every spinner model; the static initializer sets it to 0.5.
     */
    private static float defaultStep;

    private String title = "";
    private EmptyBorder labelBorder = new EmptyBorder(0, 5, 0, 0);
    private TitledBorder border;
    private JSpinner xSpinner, ySpinner, zSpinner;
    private JToggleButton toggleButton;
    private JPanel spinnerPanel;

    private final List<Consumer<HomogeneousPoint>> listeners;

    private SpinnerNumberModel createModel() {
        // Starts at 0 with no minimum or maximum, and each of the three models registers onChange
        // itself.
        SpinnerNumberModel model = new SpinnerNumberModel(0f, null, null, defaultStep);
        model.addChangeListener(this::onChange);
        return model;
    }

    public Vector3Panel(String title, boolean showToggle) {
        super();
        String[] texts = strings;

        border = new TitledBorder(null, texts[5], TitledBorder.LEADING, TitledBorder.TOP, null, null);
        // With a copy-on-write list, onChange iterates over a snapshot, so a listener can add or
        // remove listeners while it is being notified.
        listeners = new CopyOnWriteArrayList<>();

        // Must follow the border's creation, because updateTitle sets that border's title.
        updateTitle(title);
        setLayout(new MigLayout(texts[3], texts[12], ""));

        spinnerPanel = new JPanel();
        spinnerPanel.setLayout(new MigLayout(texts[18], texts[9], texts[8]));
        add(spinnerPanel, texts[15]);

        JLabel xLabel = new JLabel("");
        spinnerPanel.add(xLabel, texts[7]);
        // Adds 5 pixels of left padding inside whatever border the label already has.
        xLabel.setBorder(new CompoundBorder(xLabel.getBorder(), labelBorder));

        xSpinner = new JSpinner();
        spinnerPanel.add(xSpinner, texts[14]);
        xSpinner.setModel(createModel());

        JLabel yLabel = new JLabel("");
        yLabel.setBorder(new CompoundBorder(yLabel.getBorder(), labelBorder));
        spinnerPanel.add(yLabel, texts[4]);

        ySpinner = new JSpinner();
        spinnerPanel.add(ySpinner, texts[11]);
        ySpinner.setModel(createModel());

        JLabel zLabel = new JLabel("");
        zLabel.setBorder(new CompoundBorder(zLabel.getBorder(), labelBorder));
        spinnerPanel.add(zLabel, texts[6]);

        zSpinner = new JSpinner();
        spinnerPanel.add(zSpinner, texts[1]);
        zSpinner.setModel(createModel());

        // The button is always created, but it gets its tooltip, icons and place in the panel only
        // when showToggle is true; its three icons share a path prefix and are loaded at 16
        // pixels.
        toggleButton = new JToggleButton("");
        if (showToggle) {
            toggleButton.setToolTipText(texts[17]);
            int iconSize = 16;
            toggleButton.setIcon(IconLoader2.loadIcon(ResourceLocator.resolveFileOrResource(texts[2] + texts[0]),
                    iconSize));
            toggleButton.setSelectedIcon(IconLoader2.loadIcon(ResourceLocator.resolveFileOrResource(texts[2] + texts[10]),
                    iconSize));
            toggleButton.setRolloverIcon(IconLoader2.loadIcon(ResourceLocator.resolveFileOrResource(texts[2] + texts[16]),
                    iconSize));
            toggleButton.setMargin(new Insets(-2, 0, -2, 0));
            spinnerPanel.add(toggleButton, texts[13]);
        }
    }

    public boolean addListener(Consumer<HomogeneousPoint> listener) {
        // Duplicates are allowed, so a listener added twice is notified twice, and remove drops
        // only one occurrence.
        return listeners.add(listener);
    }

    public boolean removeListener(Consumer<HomogeneousPoint> listener) {
        return listeners.remove(listener);
    }

    private void onChange(ChangeEvent e) {
        for (Consumer<HomogeneousPoint> listener : listeners) {
            // getVector is called for each listener, so each listener receives its own new point.
            listener.accept(getVector());
        }
    }

    public Vector3Panel(String title) {
        // The single-argument form always shows the toggle button.
        this(title, true);
    }

    private void updateTitle(String newTitle) {
        // A null or empty title removes the border entirely, and a non-empty title reuses the
        // single TitledBorder. revalidate is needed because the border's insets change the layout.
        title = newTitle == null ? "" : newTitle;

        if (title.equals("")) {
            title = "";
            setBorder(null);
        } else {
            border.setTitle(title);
            setBorder(border);
        }
        revalidate();
    }

    private float getSpinnerValue(JSpinner spinner) {
        // A missing spinner counts as 0; otherwise the spinner's Number value is narrowed to
        // float.
        if (spinner == null) {
            return 0;
        } else {
            return ((Number) spinner.getValue()).floatValue();
        }
    }

    public HomogeneousPoint getVector() {
        return new HomogeneousPoint(getSpinnerValue(xSpinner), getSpinnerValue(ySpinner), getSpinnerValue(zSpinner));
    }

    public void setVector(HomogeneousPoint newValue) {
        // A null value resets all three spinners to the origin.
        HomogeneousPoint value = (newValue == null) ? new HomogeneousPoint(0d, 0d, 0d) : newValue;

        xSpinner.setValue(value.getX());
        ySpinner.setValue(value.getY());
        zSpinner.setValue(value.getZ());
    }

    private static final String[] strings;

    static {
        String[] decoded = new String[19];
        int count = decode("", 8, 111, decoded, 0);
        decode("", 30, 62, decoded, count);
        strings = decoded;
        // Assigned during class initialization, which completes before any constructor calls
        // createModel.
        defaultStep = 0.5F;
    }

    // Decodes length-prefixed chunks, each char XOR-ed with the key and a 7-step mask
    private static int decode(String data, int length, int key, String[] out, int count) {
        int pos = 0;
        while (true) {
            char[] chars = data.substring(pos, pos + length).toCharArray();
            for (int n = 0; n < chars.length; n++) {
                chars[n] = (char) (chars[n] ^ (key ^ mask(n)));
            }
            out[count++] = new String(chars).intern();
            pos += length;
            if (pos >= data.length()) {
                return count;
            }
            length = data.charAt(pos);
            pos++;
        }
    }

    private static int mask(int index) {
        switch (index % 7) {
            case 0:
                return 79;
            case 1:
                return 95;
            case 2:
                return 36;
            case 3:
                return 100;
            case 4:
                return 97;
            case 5:
                return 60;
            default:
                return 3;
        }
    }
}
