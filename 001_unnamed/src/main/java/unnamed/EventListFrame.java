package unnamed;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import net.miginfocom.swing.MigLayout;

public class EventListFrame extends JFrame implements KeyHandler, MouseListener {

    private JPanel rootPanel;
    private JTextField titleField;
    protected JTable table;
    protected Settings2 session = null;
    protected AppContext3 store = null;
    protected DefaultTableModel tableModel;
    protected MainFrame4 context;
    protected Controller2 currentItem;
    protected Node2 plan;
    protected HashMap<String, Node2> plansByName = new HashMap<String, Node2>();
    protected JComboBox typeCombo;
    protected JTextField nameInput;
    protected DateTimeDialog startPicker;
    protected DateTimeDialog endPicker;
    protected JTextField textInput;
    protected JPanel actionPanel = new JPanel();
    protected JPanel inputPanel;
    protected JPanel optionsPanel;
    protected JPanel tablePanel;
    protected JScrollPane tableScroll;
    protected JPanel centerPanel;
    private JScrollPane mainScroll;
    protected JCheckBox flagBox;
    private static int mask;
    private static final String[] strings;

    static {
        String[] decoded = new String[73];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0007';
        int pos = -1;
        setMask(38);
        // two packed segments, each XOR-encoded with its own key
        int key = 19;
        boolean lastSegment = false;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                int shift;
                switch (index % 7) {
                    case 0:
                        shift = 89;
                        break;
                    case 1:
                        shift = 14;
                        break;
                    case 2:
                        shift = 92;
                        break;
                    case 3:
                        shift = 28;
                        break;
                    case 4:
                        shift = 101;
                        break;
                    case 5:
                        shift = 42;
                        break;
                    default:
                        shift = 62;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ shift));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (lastSegment) {
                break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\'';
            pos = -1;
            key = 106;
            lastSegment = true;
        }
        strings = decoded;
    }

    public static void main(String[] args) {
        EventQueue.invokeLater(new AppLauncher());
    }


    public Settings2 getSession() {
        return session;
    }
    public void setSession(Settings2 session) {
        this.session = session;
    }
    public HashMap<String, Node2> getPlans() {
        return plansByName;
    }
    public List<Controller2> getItems() {
        return session.getControllers();
    }

    public EventListFrame(String string, MainFrame4 context, Node2 item) {
        int flag = computeMask();
        this.context = context;
        session = this.context.getController();
        store = session.getRegistry();
        this.plan = item;
        if (null != plan) {
            currentItem = plan.getPanel();
        }
        setTitle(string);
        setAlwaysOnTop(true);
        setBounds(100, 100, 450, 300);
        rootPanel = new JPanel();
        mainScroll = new JScrollPane(rootPanel);
        setContentPane(mainScroll);
        rootPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        rootPanel.setLayout(new MigLayout("", strings[55], strings[47]));
        if (null != currentItem) {
            startPicker = new DateTimeDialog(2, currentItem.getStartDate().getTime(),
                    false);
            endPicker = new DateTimeDialog(2, currentItem.getStartDate()
                    .getTime(), false);
        }
        if (null == currentItem || flag != 0) {
            startPicker = new DateTimeDialog(2, false);
            endPicker = new DateTimeDialog(2, false);

        }
        centerPanel = new JPanel();
        rootPanel.add(centerPanel, strings[28]);
        centerPanel.setLayout(new MigLayout("", strings[1], strings[11]));

        inputPanel = new JPanel();
        inputPanel.setLayout(new MigLayout("", strings[1],
                strings[69]));
        inputPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                Color.DARK_GRAY, null), strings[25], TitledBorder.CENTER,
                TitledBorder.TOP, null, null));
        centerPanel.add(inputPanel, strings[62]);

        optionsPanel = new JPanel();
        optionsPanel.setLayout(new MigLayout("", strings[1], strings[69]));
        optionsPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                Color.DARK_GRAY, null), strings[61], TitledBorder.CENTER,
                TitledBorder.TOP, null, null));
        centerPanel.add(optionsPanel, strings[32]);

        tablePanel = new JPanel();
        tablePanel.setLayout(new MigLayout("", strings[1],
                strings[69]));
        tablePanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                Color.DARK_GRAY, null), strings[64], TitledBorder.CENTER,
                TitledBorder.TOP, null, null));
        tableScroll = new JScrollPane();
        tablePanel.add(tableScroll, strings[62]);
        centerPanel.add(tablePanel, strings[33]);

        actionPanel.setLayout(new MigLayout("", strings[60],
                strings[68]));
        rootPanel.add(actionPanel, strings[51]);
        this.addWindowFocusListener(new WindowFocusHandler4(this));
        validate();
        repaint(50);
    }

    public void buildUi() {
        buildFields();
        buildActionPanel();
    }

    protected void buildFields() {
        buildNamePanel();
        buildOptionsPanel();
        buildTable();
    }


    protected void buildNamePanel() {
        JLabel nameLabel = new JLabel(strings[12]);
        inputPanel.add(nameLabel, strings[63]);

        nameInput = new JTextField();
        nameInput.setText(null != plan ? plan.getFeatureName() : "");
        inputPanel.add(nameInput, strings[52]);
        nameInput.setColumns(10);

    }


    protected void buildOptionsPanel() {
        JLabel controllerLabel = new JLabel(strings[29]);
        optionsPanel.add(controllerLabel, strings[43]);

        textInput = new JTextField();
        textInput.setText("");
        optionsPanel.add(textInput, strings[16]);
        textInput.setColumns(10);

        JPanel checkPanel = new JPanel();
        checkPanel.setLayout(new MigLayout("", strings[1], strings[69]));

        JLabel flagLabel = new JLabel(strings[2]);
        optionsPanel.add(flagLabel, strings[57]);

        flagBox = new JCheckBox(strings[40], true);
        optionsPanel.add(flagBox, strings[26]);
        flagBox.addActionListener(new CheckToggleListener(this, checkPanel));

        JButton itemStartButton = new JButton(strings[18]);
        itemStartButton.addActionListener(
                (java.awt.event.ActionEvent evt) -> {
                    startPicker.setVisible(true);
                });
        checkPanel.add(itemStartButton, strings[41]);

        JButton itemEndButton = new JButton(strings[9]);
        itemEndButton.addActionListener(
                (java.awt.event.ActionEvent evt) -> {
                    endPicker.setVisible(true);
                });
        checkPanel.add(itemEndButton, strings[34]);

        JButton itemAddButton = new JButton(strings[53]);
        itemAddButton.addActionListener(
                (java.awt.event.ActionEvent evt) -> {
                    if (null == plan) {
                        return;
                    }
                    String text = textInput.getText();
                    boolean bool = flagBox.isSelected();
                    Date startDate = startPicker.getSelectedDate();
                    Date endDate = endPicker.getSelectedDate();
                    long dur = endDate.getTime() - startDate.getTime();
                    LogEntry logItem = new LogEntry(
                            "" + (plan.getMasks().size() + 1), text,
                            plan.getStartDate().getTimeInMillis(), bool, startDate.getTime(),
                            endDate.getTime());
                    plan.getMasks().add(logItem);
                    tableModel.addRow(new Object[]{
                            logItem.getId(),
                            logItem.getText(),
                            FormUtils.formatDuration(logItem.getDuration()),
                            DateUtil
                                    .formatDateWith(
                                            new Date(logItem.getStartMillis()),
                                            strings[17]),
                            DateUtil
                                    .formatDateWith(
                                            new Date(logItem.getEndMillis()),
                                            strings[17])});
                });
        optionsPanel.add(itemAddButton, strings[70]);

        JSeparator separator = new JSeparator();
        optionsPanel.add(separator, strings[27]);

        JSeparator separator1 = new JSeparator();
        optionsPanel.add(separator1, strings[50]);

    }


    protected void buildTable() {
        Object[] columnNames = columnNames();
        tableModel = new ItemTableModel(this, null, columnNames);
        loadRows();
        table = new ItemTable(this, tableModel);
        tableScroll.setViewportView(table);
        attachTableListener();
    }

    protected void attachTableListener() {
        table.addMouseListener(new MouseHandler(this));

    }

    protected void loadRows() {
        if (null != plan && plan.getMasks().size() > 0) {
            for (Iterator<LogEntry> itr = plan.getMasks().iterator(); itr
                    .hasNext(); ) {
                LogEntry maskItem = itr.next();
                tableModel.addRow(new Object[]{
                        maskItem.getId(),
                        maskItem.getText(),
                        FormUtils.formatDuration(maskItem.getDuration()),
                        DateUtil
                                .formatDateWith(new Date(maskItem.getStartMillis()),
                                        strings[54]),
                        DateUtil.formatDateWith(new Date(maskItem.getEndMillis()),
                                strings[17])});
            }
        }
    }

    protected Object[] columnNames() {
        return new Object[]{strings[49], strings[7],
                strings[56], strings[72], strings[59]};
    }

    protected void buildActionPanel() {
        rootPanel.add(actionPanel, strings[22]);
        buildPanelButtons();
        addSelectButton();
    }

    protected void buildPanelButtons() {
        JButton closeButton = new JButton(strings[4]);
        closeButton.addActionListener(
                (java.awt.event.ActionEvent evt) -> {
                    setVisible(false);
                });
        actionPanel.add(closeButton, strings[30]);

        JButton hideButton = new JButton(strings[6]);
        hideButton.addActionListener(
                (java.awt.event.ActionEvent evt) -> {
                    setVisible(false);
                });
        actionPanel.add(hideButton, strings[65]);

    }

    private void addSelectButton() {
        JButton selectButton = ButtonFactory.create(null, strings[42],
                strings[42], strings[42], strings[42],
                strings[15], null,
                new NoOpListenerJ(this, ""),
                new Messages(null, buildHelpText()), 32);
        selectButton.setSelected(false);
        actionPanel.add(selectButton, strings[3]);
    }

    public String buildHelpText() {
        String detail = strings[66];
        String text = strings[23];
        text += strings[10];
        if (null != detail) {
            text += (strings[31] + detail + strings[14]);
        }
        text += strings[24];
        text += strings[71];
        text += strings[48];
        text += strings[21];
        text += strings[5];
        text += strings[44];
        text += strings[46];
        text += strings[0];
        text += strings[67];
        text += strings[38];
        text += strings[45];
        text += strings[0];
        text += strings[37];
        text += strings[35];
        text += strings[39];
        text += strings[0];
        text += strings[8];
        text += strings[19];
        text += strings[0];
        text += strings[58];
        text += strings[20];
        text += strings[0];
        text += strings[13];
        text += strings[36];
        return text;
    }

    @Override
    public boolean handleKey(KeyEvent ev) {
        switch (ev.getKeyCode()) {
            case KeyEvent.VK_CONTROL:
            default:
                break;
        }
        return true;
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
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }
    public static void setMask(int mask) {
        EventListFrame.mask = mask;
    }
    public static int getMask() {
        return mask;
    }
    public static int computeMask() {
        return getMask() == 0? 126 : 0;
    }
}
