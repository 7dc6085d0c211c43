package unnamed;

import geometry.Transform;
import geometry.Transform3;
import geometry.Vector3;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import net.miginfocom.swing.MigLayout;

public class EditorFrame extends JFrame implements KeyHandler, MouseListener {

    private JPanel contentPanel;
    private JTextField valueField;
    JTable table;
    Settings2 document;
    private DefaultTableModel tableModel;
    Controller2 controller;
    private List<Document3> objects;
    private Vector3 lastPosition;
    private double[] lastAngles;
    HashMap<String, Document3> objectsByName;
    private HashMap<String, PropertyMap2> transformsByName;
    HashMap<String, ItemResource> entriesByName;
    private JTextField commentField;
    ItemResource layer;
    // UI strings, decoded once in the static initializer
    private static final String[] labels;

    // Decodes the string table: each chunk is XOR-ed with a key and a 7-entry mask
    static {
        String[] decoded = new String[58];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u000e';
        int position = -1;
        outer: while (true) {
            int key = 65;
            position++;
            String chunk = data.substring(position, position + chunkLength);
            int phase = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int index = 0;
                do {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 52;
                            break;
                        case 1:
                            mask = 45;
                            break;
                        case 2:
                            mask = 20;
                            break;
                        case 3:
                            mask = 27;
                            break;
                        case 4:
                            mask = 105;
                            break;
                        case 5:
                            mask = 19;
                            break;
                        default:
                            mask = 16;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);
                String value = new String(chars).intern();
                switch (phase) {
                    case 0:
                        decoded[count++] = value;
                        if ((position += chunkLength) < dataLength) {
                            chunkLength = data.charAt(position);
                            break;
                        }
                        labels = decoded;
                        break outer;
                    default:
                        decoded[count++] = value;
                        if ((position += chunkLength) < dataLength) {
                            chunkLength = data.charAt(position);
                            continue outer;
                        }
                        data = "";
                        dataLength = "".length();
                        chunkLength = '\u000e';
                        position = -1;
                        break;
                }
                key = 70;
                position++;
                chunk = data.substring(position, position + chunkLength);
                phase = 0;
            }
        }
    }

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new EditorMain());
    }

    @Override
    public boolean handleKey(KeyEvent e) {
        switch (e.getKeyCode()) {
        case KeyEvent.VK_CONTROL:

        }
        return true;
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }


    public Settings2 getDocument() {
        return document;
    }


    public void setDocument(Settings2 document) {
        this.document = document;
    }

    public HashMap<String, Document3> getObjectsByName() {
        return objectsByName;
    }

    public HashMap<String, ItemResource> getEntriesByName() {
        return entriesByName;
    }

    public List<ItemResource> getLayerRows() {
        return document.getWorkspaces();
    }

    public List<ItemResource> getLayerRowList() {
        return document.getWorkspaces();
    }

    /**
     * Create the frame.
     */
    public EditorFrame(Settings2 document, ItemResource layer) {
        boolean _ce = RecordsWindow.isInitialized();
        this.document = null;
        lastPosition = new Vector3();
        lastAngles = new double[3];
        objectsByName = new HashMap<>();
        transformsByName = new HashMap<>();
        entriesByName = new HashMap<>();
        this.layer = null;
        setTitle(labels[35]);
        this.document = document;
        this.layer = layer;
        if (this.layer == null) {
            this.layer = this.document.createWorkspace();
        }
        setAlwaysOnTop(true);
        setBounds(100, 100, 450, 300);
        contentPanel = new JPanel();
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(contentPanel);
        contentPanel.setLayout(new MigLayout("", labels[11], labels[14]));
        addWindowFocusListener(new FocusHandler3(this, document));

        JPanel buttonPanel = new JPanel();
        contentPanel.add(buttonPanel, labels[52]);
        buttonPanel.setLayout(new MigLayout("", labels[47], labels[17]));
        objects = null;
        if (this.document != null) {
            objects = this.document.getObjects();
        }
        JLabel lblPosition = new JLabel(labels[44]);
        buttonPanel.add(lblPosition, labels[41]);
        JTextField textField = new JTextField();
        textField.setText(this.layer.getName());
        textField.setColumns(10);
        buttonPanel.add(textField, labels[55]);
        String[] objList = null;
        if (objects != null) {
            objList = new String[objects.size()];
            int index = 0;
            // the flow flag decides whether the bound is checked before the first element
            boolean checkBound = _ce;
            while (!checkBound || index < objects.size()) {
                Document3 l = objects.get(index);
                objList[index] = l.getName();
                objectsByName.put(l.getName(), l);
                transformsByName.put(l.getName(), l.getProperties());
                index++;
                checkBound = true;
            }
        }
        JComboBox comboBox = (objList != null && objList.length > 0 && _ce) ? new JComboBox(objList) : new JComboBox();
        final JComboBox comboBox3 = comboBox;

        comboBox.addActionListener(e -> {
            boolean _ce_ = RecordsWindow.isUninitialized();
            String selectedName = (String) comboBox3.getSelectedItem();

            Document3 l = objectsByName.get(selectedName);
            if (l instanceof Amount) {
                lastAngles = computeRotation(l, lastPosition);
                if (!_ce_) return;
            }
            {
                Object unusedRef = null;
                Transform3 localTransform = l.getTransform();
                lastPosition.set(localTransform.m03, localTransform.m13, localTransform.m23);
                lastAngles = TransformUtils.toEulerAngles(new Transform(localTransform));
            }

        });
        JLabel lblSelectObject = new JLabel(labels[2]);
        buttonPanel.add(lblSelectObject, labels[16]);
        buttonPanel.add(comboBox, labels[30]);

        JButton btnSelect = new JButton(labels[57]);
        final JComboBox comboBox2 = comboBox;

        btnSelect.addActionListener(e -> {
            String selectedName = (String) comboBox2.getSelectedItem();
            MainFrame4.dispatchUpdate(objectsByName.get(selectedName));
        });
        buttonPanel.add(btnSelect, labels[25]);

        JButton btnGetPos = new JButton(labels[27]);
        final JComboBox comboBox1 = comboBox;
        btnGetPos.addActionListener(e -> showPositionDialog(comboBox1));
        buttonPanel.add(btnGetPos, labels[13]);

        JLabel lblUnits = new JLabel(labels[38]);
        buttonPanel.add(lblUnits, labels[21]);
        String[] intervalUnitList = {"", "", ""};
        JComboBox comboBox_1 = new JComboBox(intervalUnitList);
        buttonPanel.add(comboBox_1, labels[46]);

        JLabel lblvalue = new JLabel(labels[31]);
        buttonPanel.add(lblvalue, labels[3]);
        valueField = new JTextField();
        buttonPanel.add(valueField, labels[56]);
        valueField.setColumns(10);
        valueField.setText("");

        JComboBox comboBox_3 = new JComboBox(IntervalUnit.values());
        buttonPanel.add(comboBox_3, labels[26]);

        JLabel lblComment = new JLabel(labels[4]);
        buttonPanel.add(lblComment, labels[18]);

        commentField = new JTextField();
        buttonPanel.add(commentField, labels[40]);
        commentField.setColumns(10);

        JButton btnAdd = new JButton(labels[24]);
        final JComboBox comboBox4 = comboBox;
        btnAdd.addActionListener(e -> {
            int rowCount = tableModel.getRowCount();
            boolean _ce_ = RecordsWindow.isInitialized();
            String selectedName = (String) comboBox4.getSelectedItem();
            Document3 l = objectsByName.get(selectedName);
            Object unusedRef = null;
            double[] angles = new double[3];
            Vector3 position = new Vector3();
            rotation: {
                if (l instanceof Amount) {
                    angles = computeRotation(l, position);
                    if (_ce_) break rotation;
                }
                Transform3 localTransform = l.getTransform();
                position.set(localTransform.m03, localTransform.m13, localTransform.m23);
                angles = TransformUtils.toEulerAngles(new Transform(localTransform));
            }
            double value = Double.parseDouble(valueField.getText());
            IntervalUnit unit = (IntervalUnit) comboBox_3.getSelectedItem();
            double tiv = IntervalUnit.convert(value, unit);
            long duration = (long) tiv;
            String comment = commentField.getText();
            String axis = (String) comboBox_1.getSelectedItem();
            float ignoredAngle = 0.0F;
            float angle = 0.0F;
            delta: {
                if (axis.equalsIgnoreCase("")) {
                    angle = (float) ((float) angles[0] - lastAngles[0]);
                    if (_ce_) break delta;
                }
                if (axis.equalsIgnoreCase("")) {
                    angle = (float) ((float) angles[1] - lastAngles[1]);
                    if (_ce_) break delta;
                }
                if (axis.equalsIgnoreCase("")) {
                    angle = (float) ((float) angles[2] - lastAngles[2]);
                }
            }
            Vector3 d = new Vector3();
            d.set(position.x - lastPosition.x, position.y - lastPosition.y, position.z - lastPosition.z);
            LayerRow layerRow = this.layer.addRow(rowCount, d, angle, LayerRow.vectorForCategory(axis), null, duration, comment);
            double offsetX = layerRow.getPosition().x;
            double offsetY = layerRow.getPosition().y;
            double offsetZ = layerRow.getPosition().z;
            Object[] rowData = new Object[]{rowCount, offsetX, offsetY, offsetZ, angle * 180.0F / 3.141592653589793, axis, FormUtils.formatDuration(duration), comment};
            tableModel.addRow(rowData);
            lastPosition.set(position);
            lastAngles = angles;

        });
        buttonPanel.add(btnAdd, labels[29]);

        JScrollPane scrollPane = new JScrollPane();
        contentPanel.add(scrollPane, labels[12]);

        Object[] tableColNames = new Object[]{labels[5], labels[48], labels[51], labels[9], labels[39], labels[7], labels[33], labels[23]};

        tableModel = new ItemTableModel(this, null, tableColNames);

        if (this.layer.getRows().size() > 0) {
            for (Iterator<LayerRow> rowIterator = this.layer.getRows().iterator(); rowIterator.hasNext();) {
                LayerRow row = rowIterator.next();
                double offsetX = row.getPosition().x;
                double offsetY = row.getPosition().y;
                double offsetZ = row.getPosition().z;
                double rowAngle = (double) row.getAngle();
                String rowAxis = row.getCategory();
                double rowDuration = row.getInterval();
                String rowComment = row.getDescription();
                Object[] rowData = new Object[]{row.getIndex(), offsetX, offsetY, offsetZ, rowAngle, rowAxis, FormUtils.formatDuration(row.getInterval()), row.getDescription()};
                tableModel.addRow(rowData);
            }

        }

        table = new ItemTable(this, tableModel);
        scrollPane.setViewportView(table);
        table.addMouseListener(new MouseHandler(this));

        JPanel buttonPanel1 = new JPanel();
        contentPanel.add(buttonPanel1, labels[36]);

        JButton btnSaveAndExit = new JButton(labels[54]);
        btnSaveAndExit.addActionListener(e -> {
            boolean _ce_ = RecordsWindow.isInitialized();
            this.layer.setName(textField.getText());
            this.layer.update();
            if (layer == null) {
                if (getLayerRowList() != null) {
                    document.addWorkspace(this.layer);
                    if (_ce_) {
                    } else {
                        this.document.updateWorkspace(this.layer);
                    }
                }
            } else {
                this.document.updateWorkspace(this.layer);
            }
            applyAllTransforms();
            setVisible(false);
        });

        buttonPanel1.setLayout(new MigLayout("", labels[15], labels[1]));
        buttonPanel1.add(btnSaveAndExit, labels[22]);

        JButton btnCancel = new JButton(labels[6]);
        btnCancel.addActionListener(e -> {
            applyAllTransforms();
            setVisible(false);
        });

        buttonPanel1.add(btnCancel, labels[19]);
        if (Counter2.getCount() == 0) {
            RecordsWindow.setInitialized(_ce ? false : true);
        }
    }

    private double[] computeRotation(Document3 element, Vector3 positionOut) {
        Object localTransform = null;
        Transform3 res = ((Amount) element).getCompound().getTransform();
        Transform3 world = element.getTransform();
        positionOut.set(world.m03, world.m13, world.m23);
        return TransformUtils.toEulerAngles(new Transform(res));
    }

    private void showPositionDialog(JComboBox comboBox) {
        boolean _ce = RecordsWindow.isUninitialized();
        String selectedName = (String) comboBox.getSelectedItem();
        Document3 l = objectsByName.get(selectedName);
        Object unusedRef = null;
        double[] angles = new double[3];
        Vector3 position = new Vector3();
        rotation: {
            if (l instanceof Amount) {
                angles = computeRotation(l, position);
                if (!_ce) break rotation;
            }
            Transform3 worldTransform = l.getTransform();
            position.set(worldTransform.m03, worldTransform.m13, worldTransform.m23);
            angles = TransformUtils.toEulerAngles(new Transform(worldTransform));
        }
        Vector3 displayPosition = CommandFactory.toDisplayCoords(position.x, position.y, position.z);
        JFrame frame = new JFrame(labels[32]);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.getContentPane().setLayout(new MigLayout("", labels[8], labels[42]));
        JPanel positionPanel = new JPanel();
        positionPanel.setLayout(new MigLayout("", labels[8], labels[49]));
        positionPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null),
                labels[32], TitledBorder.CENTER, TitledBorder.TOP, null, null));
        frame.getContentPane().add(positionPanel, labels[45]);
        JLabel _lblPosition = new JLabel(labels[43]);
        positionPanel.add(_lblPosition, labels[45]);
        JTextField xField = new JTextField();
        xField.setText("" + FormUtils.truncate(displayPosition.x));
        xField.setColumns(10);
        positionPanel.add(xField, labels[28]);
        JTextField yField = new JTextField();
        yField.setText("" + FormUtils.truncate(displayPosition.y));
        yField.setColumns(10);
        positionPanel.add(yField, labels[10]);
        JTextField zField = new JTextField();
        zField.setText("" + FormUtils.truncate(displayPosition.z));
        zField.setColumns(10);
        positionPanel.add(zField, labels[20]);
        JLabel _lblRotation = new JLabel(labels[34]);
        positionPanel.add(_lblRotation, labels[0]);
        JTextField rotXField = new JTextField();
        rotXField.setText("" + FormUtils.truncate(angles[0] * 180.0 / 3.141592653589793));
        rotXField.setColumns(10);
        positionPanel.add(rotXField, labels[37]);
        JTextField rotYField = new JTextField();
        rotYField.setText("" + FormUtils.truncate(angles[1] * 180.0 / 3.141592653589793));
        rotYField.setColumns(10);
        positionPanel.add(rotYField, labels[50]);
        JTextField rotZField = new JTextField();
        rotZField.setText("" + FormUtils.truncate(angles[2] * 180.0 / 3.141592653589793));
        rotZField.setColumns(10);
        positionPanel.add(rotZField, labels[53]);
        frame.pack();
        frame.setVisible(true);
    }


    private void applyAllTransforms() {
        boolean _ce = RecordsWindow.isInitialized();
        int index = 0;
        // the flow flag decides whether the bound is checked before the first element
        boolean checkBound = _ce;
        while (!checkBound || index < objects.size()) {
            Document3 l = objects.get(index);
            Object unusedRef = null;
            PropertyMap2 properties = transformsByName.get(l.getName());
            Transform identity = new Transform();
            identity.setIdentity();
            l.applyTransform(identity, properties, true, true, true);
            index++;
            checkBound = true;
        }
    }

}
