package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class FlagUtil {
    Controller2 host;
    private JToolBar toolBar;
    private JRadioButton radioStyleA = null;
    private JRadioButton radioStyleB = null;
    private JRadioButton radioLevelTwo = null;
    private JRadioButton radioLevelOne = null;
    private JRadioButton radioFilterA = null;
    private JRadioButton radioFilterB = null;
    private JRadioButton radioFilterC = null;
    private JRadioButton radioFilterD = null;
    private JRadioButton radioFilterE = null;
    private JRadioButton radioFilterF = null;
    private JButton detectButton = null;
    private JButton secondaryButton = null;
    private JButton thirdButton = null;
    private JButton fourthButton = null;
    private JButton helpButton = null;
    private JLabel infoLabel = null;
    private ProgressBar helper = new ProgressBar();
    private boolean built = false;
    private Clipboard clipboard = null;
    private static int[] sharedArray = null;

    public JToolBar getToolBar() {
        return this.toolBar;
    }

    public FlagUtil(final Controller2 host) {
        super();
        this.host = host;
        this.toolBar = createToolBar();
    }

    private JToolBar createToolBar() {
        JToolBar toolbar = new JToolBar(SwingConstants.HORIZONTAL);
        toolbar.setFloatable(false);

        String iconPath = strings[74];
        int TOOLBAR_ICON_SIZE = 26;

        JToolBar groupStyle = new JToolBar();
        groupStyle.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(),
                new EmptyBorder(0, 1, 0, 1)));
        Messages m = Messages.global;
        String styleIconPath = iconPath + strings[38];

        Messages styleAMessages = new Messages(strings[77]);
        JRadioButton styleA = ButtonFactory.createRadioButton(m,
                ButtonFactory.join(strings[28], strings[72], strings[60]), styleIconPath, null, null,
                styleAMessages, TOOLBAR_ICON_SIZE);
        styleA.addActionListener(e -> applySelection(1, 1, host.getLevel()));
        groupStyle.add(styleA);
        this.radioStyleA = styleA;

        Messages styleBMessages = new Messages(strings[7]);
        JRadioButton styleB = ButtonFactory.createRadioButton(m,
                ButtonFactory.join(strings[4], strings[30], strings[8]), styleIconPath, null, null,
                styleBMessages, TOOLBAR_ICON_SIZE);
        styleB.addActionListener(e -> applySelection(1, 2, host.getLevel()));
        styleB.setDisabledIcon(IconLoader.load(styleIconPath, strings[57], TOOLBAR_ICON_SIZE));
        groupStyle.add(styleB);
        this.radioStyleB = styleB;

        Messages levelTwoMessages = new Messages(strings[31]);
        JRadioButton levelTwo = ButtonFactory.createRadioButton(m,
                ButtonFactory.join(strings[19], strings[55], strings[13]), styleIconPath, null, null,
                levelTwoMessages, TOOLBAR_ICON_SIZE);
        levelTwo.addActionListener(e -> applySelection(2, host.getStyle(), 2));
        groupStyle.add(levelTwo);
        this.radioLevelTwo = levelTwo;

        Messages levelOneMessages = new Messages(strings[69]);
        JRadioButton levelOne = ButtonFactory.createRadioButton(m,
                ButtonFactory.join(strings[45], strings[35], strings[58]), styleIconPath, null, null,
                levelOneMessages, TOOLBAR_ICON_SIZE);
        levelOne.addActionListener(e -> applySelection(2, host.getStyle(), 1));
        groupStyle.add(levelOne);
        this.radioLevelOne = levelOne;

        String filterAName = strings[36];
        Messages filterAMessages = new Messages(strings[25]);
        JRadioButton filterA = ButtonFactory.createActionRadioButton(m, filterAName, filterAName,
                filterAName, filterAName, iconPath, null, new FilterAAction(this, ""), filterAMessages,
                TOOLBAR_ICON_SIZE);
        groupStyle.add(filterA);
        this.radioFilterA = filterA;
        this.radioFilterA.setSelected(true);

        String filterBName = strings[63];
        String filterBText = strings[68];
        Messages filterBMessages = new Messages(strings[22]);
        JRadioButton filterB = ButtonFactory.createActionRadioButton(m, filterBName, filterBText,
                filterBText, filterBText, iconPath, null, new FilterBAction(this, ""), filterBMessages,
                TOOLBAR_ICON_SIZE);
        groupStyle.add(filterB);
        this.radioFilterB = filterB;
        radioFilterB.setSelected(true);

        String filterCName = strings[3];
        Messages filterCMessages = new Messages(strings[17]);
        JRadioButton filterC = ButtonFactory.createActionRadioButton(m, filterCName, filterCName,
                filterCName, filterCName, iconPath, null, new FilterCAction(this, ""), filterCMessages,
                TOOLBAR_ICON_SIZE);
        groupStyle.add(filterC);
        this.radioFilterC = filterC;
        this.radioFilterC.setSelected(true);

        String filterDName = strings[41];
        String filterDText1 = strings[65];
        String filterDText2 = strings[56];
        String filterDText3 = strings[81];
        Messages filterDMessages = new Messages(strings[6]);
        JRadioButton filterD = ButtonFactory.createActionRadioButton(m, filterDName, filterDText1,
                filterDText2, filterDText3, iconPath, null, new FilterDAction(this, ""), filterDMessages,
                TOOLBAR_ICON_SIZE);
        groupStyle.add(filterD);
        this.radioFilterD = filterD;
        radioFilterD.setSelected(host.isFilterDSelected());

        String filterEName = strings[14];
        Messages filterEMessages = new Messages(strings[62]);
        JRadioButton filterE = ButtonFactory.createActionRadioButton(m, filterEName, filterEName,
                filterEName, filterEName, iconPath, null, new FilterEAction(this, ""), filterEMessages,
                TOOLBAR_ICON_SIZE);
        groupStyle.add(filterE);
        this.radioFilterE = filterE;

        String filterFName = strings[43];
        Messages filterFMessages = new Messages(strings[52]);
        JRadioButton filterF = ButtonFactory.createActionRadioButton(m, filterFName, filterFName,
                filterFName, filterFName, iconPath, null, new FilterFAction(this, ""), filterFMessages,
                TOOLBAR_ICON_SIZE);
        groupStyle.add(filterF);
        this.radioFilterF = filterF;

        toolbar.add(groupStyle);
        toolbar.addSeparator();

        JToolBar groupAction = new JToolBar();
        groupAction.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(),
                new EmptyBorder(0, 1, 0, 1)));
        groupAction.addSeparator();
        this.host.getCurrentShape();

        String detectName = strings[59];
        Messages detectMessages = new Messages(strings[66]);
        JButton detect = ButtonFactory.createButton(m, detectName, detectName, detectName, detectName,
                iconPath, null, new DetectAction(this, ""), detectMessages, TOOLBAR_ICON_SIZE);
        detect.setEnabled(DebugMode.PLATINE_DETECTION.isEnabled());
        groupAction.add(detect);
        groupAction.addSeparator();
        this.detectButton = detect;
        detectButton.setDisabledIcon(IconLoader.load(iconPath, strings[5], TOOLBAR_ICON_SIZE));

        String secondaryName = strings[54];
        Messages secondaryMessages = new Messages(strings[49]);
        JButton secondary = ButtonFactory.createButton(m, secondaryName, secondaryName, secondaryName,
                secondaryName, iconPath, null, new SecondaryAction(this, ""), secondaryMessages,
                TOOLBAR_ICON_SIZE);
        secondary.setEnabled(DebugMode.PLATINE_DETECTION.isEnabled());
        groupAction.add(secondary);
        groupAction.addSeparator();
        this.secondaryButton = secondary;
        this.secondaryButton.setDisabledIcon(IconLoader.load(iconPath, strings[37], TOOLBAR_ICON_SIZE));

        String thirdName = strings[32];
        String thirdText1 = strings[47];
        String thirdText2 = strings[78];
        String thirdText3 = strings[40];
        Messages thirdMessages = new Messages(strings[1]);
        JButton third = ButtonFactory.createButton(m, thirdName, thirdText1, thirdText2, thirdText3,
                iconPath, null, new ThirdAction(this, ""), thirdMessages, TOOLBAR_ICON_SIZE);
        third.setEnabled(DebugMode.PLATINE_DETECTION.isEnabled());
        groupAction.add(third);
        groupAction.addSeparator();
        this.thirdButton = third;
        this.thirdButton.setDisabledIcon(IconLoader.load(iconPath, strings[73], TOOLBAR_ICON_SIZE));

        String fourthName = strings[9];
        String fourthText1 = strings[21];
        String fourthText2 = strings[82];
        String fourthText3 = strings[2];
        Messages fourthMessages = new Messages(strings[15]);
        JButton fourth = ButtonFactory.createButton(m, fourthName, fourthText1, fourthText2, fourthText3,
                iconPath, null, new FourthAction(this, ""), fourthMessages, TOOLBAR_ICON_SIZE);
        fourth.setEnabled(DebugMode.PLATINE_DETECTION.isEnabled());
        groupAction.add(fourth);
        groupAction.addSeparator();
        fourthButton = fourth;
        fourthButton.setDisabledIcon(IconLoader.load(iconPath, strings[20], TOOLBAR_ICON_SIZE));

        toolbar.add(groupAction);

        String refreshName = strings[51];
        Messages refreshMessages = new Messages(strings[71]);
        JButton refresh = ButtonFactory.createButton(m, refreshName, refreshName, refreshName, refreshName,
                iconPath, null, new RefreshAction(this, ""), refreshMessages, TOOLBAR_ICON_SIZE);
        toolbar.add(Box.createHorizontalGlue());
        toolbar.add(refresh);
        helpButton = refresh;

        this.infoLabel = new JLabel(strings[12]);
        this.infoLabel.setFont(new Font(strings[0], Font.BOLD, 14));
        this.infoLabel.setBorder(new EmptyBorder(5, 20, 5, 10));
        String copyLabel = Messages.format(strings[11], new Object[0]);
        addCopyMenu(this.infoLabel, copyLabel, true);
        toolbar.add(this.infoLabel);
        this.built = true;
        toolbar.invalidate();
        return toolbar;
    }

    private void addCopyMenu(final JLabel label, String menuString, final boolean stripText) {
        JPopupMenu jpopupmenu = new JPopupMenu();
        attachPopupMenu(label, jpopupmenu);
        JMenuItem copyName = new JMenuItem(menuString);
        copyName.addActionListener(e -> {
            String text = label.getText();
            if (stripText) {
                // keep only the part after the separator
                if (text.contains(strings[39])) {
                    text = text.substring(text.indexOf(strings[18]) + 1);
                }
                if (text.contains("")) {
                    text = text.substring(0, text.indexOf(""));
                }
            }
            String selection = text.trim();
            StringSelection stringSelection = new StringSelection(selection);
            clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            clipboard.setContents(stringSelection, null);
        });
        jpopupmenu.add(copyName);
    }

    private static void attachPopupMenu(final Component c, final JPopupMenu jpopupmenu) {
        MouseListener popupListener = new PopupMouseListener(jpopupmenu);
        c.addMouseListener(popupListener);
    }

    public void updateState() {
        int[] shared = getSharedArray();

        if (!this.built)
            return;

        BaseShape currentRikyeol = this.host.getCurrentShape();

        this.radioStyleA.setVisible(true);
        this.radioStyleB.setVisible(true);
        this.radioLevelTwo.setVisible(true);
        this.radioLevelOne.setVisible(true);
        this.radioFilterA.setVisible(true);
        this.radioFilterB.setVisible(true);
        this.radioFilterC.setVisible(true);
        this.radioFilterD.setVisible(true);
        this.radioFilterE.setVisible(true);
        this.radioFilterF.setVisible(true);
        this.detectButton.setVisible(true);
        this.secondaryButton.setVisible(true);
        this.fourthButton.setVisible(true);
        this.thirdButton.setVisible(true);
        this.helpButton.setVisible(true);

        this.infoLabel.setVisible(true);

        if (currentRikyeol == null)
            return;

        tooltips:
        {
            if (Math.abs(currentRikyeol.getDirection().y) == 1.0) {
                this.radioLevelTwo.setToolTipText(Messages.format(strings[64], new Object[0]));
                this.radioLevelOne.setToolTipText(Messages.format(strings[61], new Object[0]));

                if (shared == null)
                    break tooltips;
            }
            this.radioLevelTwo.setToolTipText(Messages.format(strings[53], new Object[0]));
            this.radioLevelOne.setToolTipText(Messages.format(strings[23], new Object[0]));
        }

        selection:
        {
            if (this.host.getViewMode() == 1) {
                String type = currentRikyeol.getTypeName();
                if (type.equals(strings[46]) || type.equals(strings[24]) || type.equals(strings[76])
                        || type.equals(strings[50]) || type.equals(strings[80])) {
                    this.radioStyleB.setEnabled(false);
                    if (shared != null)
                        this.radioStyleB.setEnabled(true);
                } else {
                    this.radioStyleB.setEnabled(true);
                }
                this.radioStyleA.setSelected(!(this.host.getStyle() != 1));
                this.radioStyleB.setSelected(!(this.host.getStyle() == 1));
                this.radioLevelTwo.setSelected(false);
                this.radioLevelOne.setSelected(false);
                if (shared == null)
                    break selection;
            }
            this.radioStyleA.setSelected(false);
            this.radioStyleB.setSelected(false);
            this.radioLevelTwo.setSelected(!(this.host.getLevel() != 2));
            this.radioLevelOne.setSelected(!(this.host.getLevel() != 1));
        }

        boolean show = currentRikyeol.isEditable();
        this.radioFilterA.setVisible(show);
        this.radioFilterB.setVisible(show);
        this.radioFilterC.setVisible(show);
        this.radioFilterD.setVisible(show);
        this.radioFilterE.setVisible(show);
        this.radioFilterF.setVisible(show);
        this.secondaryButton.setVisible(show);
        this.fourthButton.setVisible(show);
        this.thirdButton.setVisible(show);
        this.helpButton.setVisible(show);

        String lvl = currentRikyeol.getTitle();

        String txt = currentRikyeol.getTitle();
        if (txt.startsWith(strings[26])) {
            lvl = strings[27];
        }

        this.secondaryButton.setMinimumSize(new Dimension(50, 40));
        label:
        {
            if (!currentRikyeol.hasFlag((byte) 2)) {
                this.detectButton.setEnabled(false);
                this.detectButton.setToolTipText(Messages.format(strings[10], new Object[0]));
                this.secondaryButton.setEnabled(false);
                this.secondaryButton.setToolTipText(Messages.format(strings[29], new Object[0]));
                this.fourthButton.setEnabled(false);

                this.infoLabel.setText(lvl + strings[18] + currentRikyeol.getDescription()
                        + Messages.format(strings[75], new Object[0]));
                this.infoLabel.setToolTipText(this.infoLabel.getText());
                this.infoLabel.setFont(new Font(strings[70], Font.ITALIC, 14));
                this.infoLabel.setForeground(Color.GRAY);
                if (shared == null)
                    break label;
            }
            this.detectButton.setEnabled(true);
            this.detectButton.setToolTipText(Messages.format(strings[48], new Object[0]));
            this.secondaryButton.setEnabled(true);
            this.secondaryButton.setToolTipText(Messages.format(strings[42], new Object[0]));
            this.fourthButton.setEnabled(true);

            this.infoLabel.setText(lvl + strings[18] + currentRikyeol.getDescription());
            this.infoLabel.setToolTipText(this.infoLabel.getText());
            this.infoLabel.setFont(new Font(strings[70], Font.BOLD, 14));
            this.infoLabel.setForeground(Color.BLACK);
            this.secondaryButton.setMinimumSize(new Dimension(100, 40));
        }

        this.thirdButton.setMinimumSize(new Dimension(50, 40));
        this.thirdButton.setEnabled(false);
        String type = currentRikyeol.getTypeName();
        if (currentRikyeol.hasFlag((byte) 2) && currentRikyeol.isReady()) {
            if (type.equals(strings[46]) || type.equals(strings[50])) {
                this.thirdButton.setEnabled(true);
                this.thirdButton.setToolTipText(Messages.format(strings[44], new Object[0]));
                this.thirdButton.setMinimumSize(new Dimension(100, 40));
            }
        }

    }

    public void applySelection(int levelProportion, int filterType, int levelTwo) {
        int setMode2 = filterType;

        BaseShape curr = this.host.getCurrentShape();
        byte mode = 1;

        if (curr != null && mode == levelProportion) {
            String type = curr.getTypeName();
            if (type.equals(strings[34]) || type.equals(strings[16]) || type.equals(strings[67])
                    || type.equals(strings[33]) || type.equals(strings[79])) {
                setMode2 = 1;
            }
        }

        this.host.setViewMode(levelProportion);
        this.host.setStyle(setMode2);
        this.host.setLevel(levelTwo);
        this.host.refresh();
        updateState();
    }

    public static void setSharedArray(int[] a) {
        sharedArray = a;
    }

    public static int[] getSharedArray() {
        return sharedArray;
    }

    private static final String[] strings;

    // Decodes two blocks of length-prefixed, xor-masked chunks into the string table
    static {
        String[] table = new String[83];
        int count = 0;
        setSharedArray(null);
        int[] mask = {115, 7, 11, 20, 51, 115, 39};
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0006';
        int pos = -1;
        int key = 37;
        boolean lastBlock = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char) (chars[index] ^ (key ^ mask[index % 7]));
                index++;
            } while (index < chars.length);
            table[count++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u0012';
            pos = -1;
            key = 25;
            lastBlock = true;
        }
        strings = table;
    }
}
