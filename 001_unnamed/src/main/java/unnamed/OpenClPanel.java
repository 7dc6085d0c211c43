package unnamed;

import com.jogamp.opencl.CLDevice;

import ready.ClDeviceInfo;
import ready.App;
import app.bench.ClContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

public class OpenClPanel
    extends JPanel {
    private static final long serialVersionUID = 1L;
    ClContext deviceStore;

    App session;
    SessionInfo clRegistry;
    private transient List<CLDevice> devices;

    public OpenClPanel() {
        setLayout(new MigLayout(resources[25], resources[22], resources[5]));

        this.session = App.getInstance();
        this.deviceStore = ClContext.instance();
        this.clRegistry = SessionInfo.getClRegistry();
        addDeviceSelector();
        addActionButtons();
    }

    private void addDeviceSelector() {
        int flags[] = Controller.getFlags();

        int selectedIndex = -1;
        {
            devices = deviceStore.isAvailable()
                ? deviceStore.listDevices()
                : new ArrayList<>();

            Vector<String> deviceNames = new Vector<>();
            for (int i = 0; i < devices.size(); i++) {
                deviceNames.add(devices.get(i).getName());
                if (devices.get(i) == deviceStore.getSelected()) {
                    selectedIndex = i;
                }
            }

            {
                JPanel panel = new JPanel();
                panel.setBorder(new TitledBorder(null, resources[24], TitledBorder.LEADING, TitledBorder.TOP, null,
                    null));
                panel.setLayout(new MigLayout("", resources[12], resources[5]));
                add(panel, resources[30]);

                panel.add(
                    new JLabel(
                        Messages.get(resources[1]) + ""),
                    resources[11]

                );

                {
                    @SuppressWarnings("unchecked")
                    JComboBox<String> box = new JComboBox(
                        deviceNames);
                    panel.add(box, resources[0]);
                    box.setSelectedIndex(selectedIndex);

                    box.addActionListener((e) -> {
                        int f[] = Controller.getFlags();
                        if (!deviceStore.isAvailable()) return;
                        int i = box.getSelectedIndex();
                        if (i < 0 || i >= devices.size()) return;
                        DataModel dataModel = DataModel.getInstance();

                        if (deviceStore.select(
                            devices.get(i))) {
                            dataModel
                                .getWorkspace()
                                .getCurrent()
                                .refresh();
                            if (null != f) return;
                        }

                        JOptionPane.showMessageDialog(
                            dataModel.getFrame(),
                            resources[7],
                            resources[21],
                            JOptionPane.WARNING_MESSAGE
                        );
                    });

                    if (devices.isEmpty()) {
                        ChangeBinder.setEnabled(panel, false);
                    }
                }
            }
        }

    }

    private void addActionButtons() {
        JPanel panel = new JPanel();
        panel.setBorder(new TitledBorder(null, Messages.get(resources[26]),
            TitledBorder.LEADING, TitledBorder.TOP, null, null));
        add(panel, resources[16]);
        panel.setLayout(new MigLayout("", resources[8], resources[18]));

        boolean demoEnabled;
        {
            panel.add(
                new JLabel(Messages.get(resources[28]) + ""),
                resources[20]
            );

            JButton button = new JButton(
                Messages.get(resources[6]) + resources[15]);
            panel.add(button, resources[23]);
            button.addActionListener((event) -> {
                Confirmations.editSettings(
                    SwingUtilities.getWindowAncestor(this),
                    ClDeviceInfo.DEMO_PATCH, true);
            });


            JButton button2 = new JButton(
                Messages.get(resources[2]) + resources[17]);
            panel.add(button2, resources[27]);
            button2.addActionListener(event -> {
                Confirmations.editSettings(
                    SwingUtilities.getWindowAncestor(OpenClPanel.this),
                    ClDeviceInfo.DEMO_HQ_FLATTEN, true);
            });

            demoEnabled = Feature.DEMOL_EDIT.isEnabled();
            button.setEnabled(demoEnabled);
            button2.setEnabled(demoEnabled);
        }

        {
            JLabel label = new JLabel(Messages.get(resources[13]) + "");
            panel.add(
                label,
                resources[4]
            );

            JButton button3 = new JButton(
                Messages.get(resources[19]) + resources[17]);
            button3.setEnabled(demoEnabled);
            panel.add(button3, resources[9]);
            button3.addActionListener(event -> {
                Confirmations.editSettings(
                    SwingUtilities.getWindowAncestor(OpenClPanel.this),
                    ClDeviceInfo.VIRTUAL,
                    false);
            });
        }

        {
            JLabel label = new JLabel(Messages.get(resources[14]) + "");
            panel.add(label, resources[10]);

            JButton button4 = new JButton(
                Messages.get(resources[3]) + resources[17]);
            panel.add(button4, resources[29]);
            button4.addActionListener((event) -> {
                Confirmations.editSettings(
                    SwingUtilities.getWindowAncestor(OpenClPanel.this),
                    ClDeviceInfo.AUGMENT, false);
            });

            label.setEnabled(false);
            button4.setEnabled(false);

        }
        if (devices.isEmpty()) {
            ChangeBinder.setEnabled(panel, false);
        }

    }

    private static final String[] resources;

    static {
        // Unpacks the encoded resource strings: two packed parts of length-prefixed chunks.
        String[] decoded = new String[31];
        int[] masks = {121, 25, 90, 111, 106, 113, 106};
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u000e';
        int key = 41;
        int pos = -1;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int k = 0;
            do {
                chars[k] = (char) (chars[k] ^ (key ^ masks[k % 7]));
                k++;
            } while (k < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
            } else if (lastPart) {
                break;
            } else {
                data = "";
                dataLength = data.length();
                chunkLength = '\b';
                key = 110;
                pos = -1;
                lastPart = true;
            }
        }
        resources = decoded;
    }
}
