package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

public class OptionPanel extends JPanel implements ItemEventListener
{
    private static final long serialVersionUID = 1;
    private App controller;
    private SettingsStore settings;
    private JToggleButton firstToggle;
    private JToggleButton secondToggle;
    private JToggleButton thirdToggle;
    JComboBox<FileFormat> itemCombo;
    private JButton iconButton;
    private JPanel buttonPanel;
    private JTextField firstField;
    private JTextField secondField;
    private JTextField thirdField;
    private JTextField fourthField;
    private JPanel fieldPanel;
    private static final Color redColor = Color.RED;
    private static final Color greenColor = Color.GREEN;
    private static final Color blueColor = Color.BLUE;
    private static final Color grayColor = Color.GRAY;
    private static final Border matteBorder = BorderFactory.createMatteBorder(1, 1, 1, 1, OptionPanel.grayColor);
    private static final Border emptyBorder = new EmptyBorder(0, 0, 0, 0);
    private static final Font plainFont;
    private static final Font boldFont;
    private ItemBrowserDialog dialog;
    private static Counter2 handles[];
    private static final String[] strings;
    
    public SettingsStore getSettings() {
        return this.settings;
    }
    
    public void setSettings(final SettingsStore settings) {
        this.settings = settings;
    }
    
    public JToggleButton getFirstToggle() {
        return this.firstToggle;
    }
    
    public JToggleButton getSecondToggle() {
        return this.secondToggle;
    }
    
    public JToggleButton getThirdToggle() {
        return this.thirdToggle;
    }
    
    public void setController(final App controller) {
        this.controller = controller;
    }
    
    public JTextField getFirstField() {
        return this.firstField;
    }
    
    public JTextField getSecondField() {
        return this.secondField;
    }
    
    public JTextField getThirdField() {
        return this.thirdField;
    }
    
    public JTextField getFourthField() {
        return this.fourthField;
    }
    
    public void toggleFirst() {
        if (this.firstToggle.isEnabled()) {
            this.firstToggle.setSelected(!this.firstToggle.isSelected());
        }
    }
    
    public void toggleSecond() {
        if (this.secondToggle.isEnabled()) {
            this.secondToggle.setSelected(!this.secondToggle.isSelected());
        }
    }
    
    public void toggleThird() {
        if (this.thirdToggle.isEnabled()) {
            this.thirdToggle.setSelected(!this.thirdToggle.isSelected());
        }
    }
    
    public void setFirstText(final String s) {
        this.firstToggle.setText(s);
    }
    
    public void setSecondText(final String s) {
        this.secondToggle.setText(s);
    }
    
    public void setThirdText(final String s) {
        this.thirdToggle.setText(s);
    }
    
    public OptionPanel(final App controller) {
        this.controller = null;
        this.settings = AppContext2.getSettings();
        this.controller = controller;
        try {
            this.setLayout(new MigLayout(strings[10], strings[16], strings[24]));
            this.setPreferredSize(new Dimension(465, 48));
            (this.fieldPanel = new JPanel()).setLayout(new MigLayout(strings[28], strings[21], strings[9]));
            final String toggleIconPath = strings[12];
            final List iconList = ButtonFactory.createIconList(strings[19], strings[20]);
            (this.firstToggle = ButtonFactory.createToggleButton(Messages.DEFAULT, iconList, toggleIconPath, new Messages(strings[0], ""), 20, true)).addActionListener(e -> this.onToggleChanged(this.firstToggle));
            this.fieldPanel.add(this.firstToggle, strings[29]);
            final List iconList2 = ButtonFactory.createIconList(strings[3], strings[32]);
            (this.secondToggle = ButtonFactory.createToggleButton(Messages.DEFAULT, iconList2, toggleIconPath, new Messages(strings[33], ""), 20, true)).addActionListener(e -> this.onToggleChanged(this.secondToggle));
            this.fieldPanel.add(this.secondToggle, strings[14]);
            final List iconList3 = ButtonFactory.createIconList(strings[26], strings[17]);
            (this.thirdToggle = ButtonFactory.createToggleButton(Messages.DEFAULT, iconList3, toggleIconPath, new Messages(strings[33], ""), 20, true)).addActionListener(e -> this.onToggleChanged(this.thirdToggle));
            this.fieldPanel.add(this.thirdToggle, strings[4]);
            this.buttonPanel = new JPanel();
            this.add(this.buttonPanel, strings[15]);
            this.buttonPanel.setLayout(new MigLayout("", strings[34], strings[25]));
            final String iconPath = strings[13];
            this.iconButton = new JButton();
            this.iconButton.addActionListener(e -> this.openDialog());
            this.iconButton.setIcon(IconLoader.load(iconPath, strings[35], 20));
            this.iconButton.setSelectedIcon(IconLoader.load(iconPath, strings[1], 20));
            this.iconButton.setRolloverIcon(IconLoader.load(iconPath, strings[5], 20));
            this.buttonPanel.add(this.iconButton, strings[8]);
            (this.itemCombo = new JComboBox<FileFormat>()).setEditable(false);
            this.buttonPanel.add(this.itemCombo, strings[2]);
            this.itemCombo.setRenderer(new ItemRenderer());
            final String fieldText = strings[7];
            try {
                this.firstField = new JTextField(fieldText);
                this.applyFieldStyle(this.firstField);
                this.fieldPanel.add(this.firstField, strings[18]);
                this.secondField = new JTextField(fieldText);
                this.applyFieldStyle(this.secondField);
                this.fieldPanel.add(this.secondField, strings[22]);
                this.thirdField = new JTextField(fieldText);
                this.applyFieldStyle(this.thirdField);
                this.fieldPanel.add(this.thirdField, strings[27]);
                this.fourthField = new JTextField();
                this.applyFieldStyle(this.fourthField);
                if (Features.isEnabled()) {
                    this.fieldPanel.add(this.fourthField, strings[11]);
                }
            }
            catch (final Exception ex) {
                throw passThrough(ex);
            }
            this.firstField.setEditable(false);
            this.secondField.setEditable(false);
            this.thirdField.setEditable(false);
            this.fourthField.setEditable(false);
            this.add(this.fieldPanel, OptionPanel.strings[23]);
            AppContext3.getInstance().addItemEventListener(this);
        }
        catch (final Exception ex) {
            Logging.logger.error(ex);
        }
    }
    
    private void openDialog() {
        final ParentWindow windowUtil = this.controller.getWindows().getMainWindow();
        this.dialog = new ItemBrowserDialog(windowUtil, Messages.get(strings[31], new Object[0]), true);
        this.dialog.showDialog();
        this.dialog = null;
    }
    
    private void applyFieldStyle(final JTextField textField) {
        textField.setFont(OptionPanel.plainFont);
        textField.setHorizontalAlignment(4);
        textField.setMargin(new Insets(20, 0, 0, 30));
        textField.setBorder(new CompoundBorder(OptionPanel.emptyBorder, OptionPanel.matteBorder));
    }
    
    public void refresh() {
        if (this.controller == null) {
            return;
        }
        final DimensionRenderer constructionPreviewRenderer = DimensionRenderer.getInstance();
        if (constructionPreviewRenderer.getLocked()) {
            this.firstToggle.setSelected(false);
            this.secondToggle.setSelected(false);
            this.thirdToggle.setSelected(false);
            this.firstToggle.setEnabled(false);
            this.secondToggle.setEnabled(false);
            this.thirdToggle.setEnabled(false);
            return;
        }
        this.firstToggle.setSelected(constructionPreviewRenderer.getConstrainedX());
        this.secondToggle.setSelected(constructionPreviewRenderer.getConstrainedZ());
        this.thirdToggle.setSelected(constructionPreviewRenderer.getConstrainedY());
        this.styleField(this.firstField, this.firstToggle.isSelected(), OptionPanel.redColor);
        this.styleField(this.secondField, this.secondToggle.isSelected(), OptionPanel.greenColor);
        this.styleField(this.thirdField, this.thirdToggle.isSelected(), OptionPanel.blueColor);
        this.firstToggle.setEnabled(!this.secondToggle.isSelected() || !this.thirdToggle.isSelected());
        this.secondToggle.setEnabled(!this.firstToggle.isSelected() || !this.thirdToggle.isSelected());
        this.thirdToggle.setEnabled(!this.firstToggle.isSelected() || !this.secondToggle.isSelected());
    }
    
    private void onToggleChanged(final JToggleButton toggleButton) {
        final Counter2[] handles = getHandles();
        if (this.controller == null) {
            return;
        }
        final DimensionRenderer constructionPreviewRenderer = DimensionRenderer.getInstance();
        if (constructionPreviewRenderer.getLocked()) {
            this.firstToggle.setSelected(false);
            this.secondToggle.setSelected(false);
            this.thirdToggle.setSelected(false);
            this.firstToggle.setEnabled(false);
            this.secondToggle.setEnabled(false);
            this.thirdToggle.setEnabled(false);
            constructionPreviewRenderer.setConstrainedX(false);
            constructionPreviewRenderer.setConstrainedY(false);
            constructionPreviewRenderer.setConstrainedZ(false);
            return;
        }
        Label_0255: {
            if (toggleButton == this.firstToggle) {
                this.thirdToggle.setEnabled(!this.firstToggle.isSelected() || !this.secondToggle.isSelected());
                this.secondToggle.setEnabled(!this.firstToggle.isSelected() || !this.thirdToggle.isSelected());
                constructionPreviewRenderer.setConstrainedX(this.firstToggle.isSelected());
                this.styleField(this.firstField, this.firstToggle.isSelected(), OptionPanel.redColor);
                if (handles == null) {
                    break Label_0255;
                }
            }
            if (toggleButton == this.secondToggle) {
                this.thirdToggle.setEnabled(!this.secondToggle.isSelected() || !this.firstToggle.isSelected());
                this.firstToggle.setEnabled(!this.secondToggle.isSelected() || !this.thirdToggle.isSelected());
                constructionPreviewRenderer.setConstrainedZ(this.secondToggle.isSelected());
                this.styleField(this.secondField, this.secondToggle.isSelected(), OptionPanel.greenColor);
                if (handles == null) {
                    break Label_0255;
                }
            }
            if (toggleButton == this.thirdToggle) {
                this.firstToggle.setEnabled(!this.thirdToggle.isSelected() || !this.secondToggle.isSelected());
                this.secondToggle.setEnabled(!this.thirdToggle.isSelected() || !this.firstToggle.isSelected());
                constructionPreviewRenderer.setConstrainedY(this.thirdToggle.isSelected());
                this.styleField(this.thirdField, this.thirdToggle.isSelected(), OptionPanel.blueColor);
            }
        }
    }
    
    private void styleField(final JTextField textField, final boolean b, final Color color) {
        final Counter2[] handles = getHandles();
        if (b) {
            textField.setFont(OptionPanel.boldFont);
            textField.setBorder(new CompoundBorder(OptionPanel.emptyBorder, BorderFactory.createMatteBorder(2, 2, 2, 2, color)));
            if (handles == null) {
                return;
            }
        }
        textField.setFont(OptionPanel.plainFont);
        textField.setBorder(new CompoundBorder(OptionPanel.emptyBorder, OptionPanel.matteBorder));
    }
    
    public void populateCombo(final AppContext3 mainTreePanel) {
        final Counter2[] handles = getHandles();
        this.itemCombo.addActionListener(new ComboListener(this));
        final FileFormat[] items = this.loadFilteredItems();
        this.itemCombo.setModel(new DefaultComboBoxModel<FileFormat>(items));
        int selected = 0;
        int i = 0;
        boolean checkBounds = handles == null;
        while (true) {
            if (checkBounds) {
                if (i >= this.itemCombo.getItemCount()) {
                    this.itemCombo.setSelectedIndex(selected);
                    return;
                }
            }
            final FileFormat format = this.itemCombo.getItemAt(i);
            FileFormat selectedFormat = null;
            if (format.getOwner() != null) {
                selectedFormat = format.getOwner().getSelected();
            }
            if (selectedFormat != null && format.equals(selectedFormat)) {
                selected = i;
            }
            ++i;
            checkBounds = true;
        }
    }
    
    public void reloadItems() {
        final DefaultComboBoxModel model = new DefaultComboBoxModel((Object[])this.loadFilteredItems());
        this.itemCombo.setModel(model);
        if (this.dialog != null) {
            this.dialog.refreshAll();
        }
        this.selectCurrentItem();
    }
    
    private FileFormat[] loadFilteredItems() {
        final FileFormat[] list = AppContext4.getFormats(true);
        if (!CollectionUtil.isEmpty((Object[])list)) {
            return (FileFormat[])Arrays.stream(list).filter(o -> {
                if (o instanceof Document4) {
                    return !((Document4)o).isTrashed();
                }
                else {
                    return true;
                }
            }).toArray(FileFormat[]::new);
        }
        return list;
    }
    
    public void selectCurrentItem() {
        final Counter2[] handles = getHandles();
        final FileFormat currentTerrainSelection = AppContext4.getSelection().getCurrent();
        final int selectedIndex = this.itemCombo.getSelectedIndex();
        int i = 0;
        boolean checkBounds = handles == null;
        while (true) {
            if (checkBounds) {
                if (i >= this.itemCombo.getItemCount()) {
                    return;
                }
            }
            if (currentTerrainSelection.matches(this.itemCombo.getItemAt(i))) {
                if (selectedIndex == i) {
                    return;
                }
                this.itemCombo.setSelectedIndex(i);
                if (handles == null) {
                    return;
                }
            }
            ++i;
            checkBounds = true;
        }
    }
    
    @Override
    public void onItemChanged(final ChangeEvent2 changeEvent2) {
        final Counter2[] handles = getHandles();
        final DebugSettings source;
        if ((source = changeEvent2.getSource()) instanceof Document4) {
            final Document4 document4 = (Document4)source;
            if (changeEvent2.getType() == EventType.ITEM_MOVED_TO_OR_FROM_TRASH) {
                final DefaultComboBoxModel model = (DefaultComboBoxModel)this.itemCombo.getModel();
                if (model == null) {
                    return;
                }
                if (document4.isTrashed()) {
                    model.removeElement(document4);
                    final ElementSet dataManager = AppContext4.getElementSet();
                    if (dataManager == null) {
                        return;
                    }
                    FileFormat format = dataManager.getSelected();
                    if (format == null) {
                        format = dataManager.getDefault();
                    }
                    if (format == null) {
                        return;
                    }
                    int j = 0;
                    boolean checkBounds = handles == null;
                    while (true) {
                        if (checkBounds) {
                            if (j >= this.itemCombo.getItemCount()) {
                                if (handles != null) {
                                    break;
                                }
                                return;
                            }
                        }
                        if (format.matches(this.itemCombo.getItemAt(j))) {
                            this.itemCombo.setSelectedIndex(j);
                            if (handles == null) {
                                return;
                            }
                        }
                        ++j;
                        checkBounds = true;
                    }
                }
                if (model.getIndexOf(document4) < 0) {
                    model.addElement(document4);
                }
            }
        }
    }
    
    public static void setHandles(final Counter2[] handles) {
        OptionPanel.handles = handles;
    }
    
    public static Counter2[] getHandles() {
        return OptionPanel.handles;
    }
    
    private static Exception passThrough(final Exception e) {
        return e;
    }
    
    // XOR-decodes one chunk of the packed string table
    private static String decode(final String chunk, final int key) {
        final char[] chars = chunk.toCharArray();
        int index = 0;
        do {
            final int mask;
            switch (index % 7) {
                case 0:
                    mask = 106;
                    break;
                case 1:
                    mask = 56;
                    break;
                case 2:
                    mask = 7;
                    break;
                case 3:
                    mask = 37;
                    break;
                case 4:
                    mask = 81;
                    break;
                case 5:
                    mask = 65;
                    break;
                default:
                    mask = 21;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }
    
    static {
        setHandles(null);
        final String[] decoded = new String[36];
        int count = 0;
        // two packed blocks; each entry after the first is preceded by its length
        String data = "";
        int dataLength = "".length();
        int chunkLength = '\u001d';
        int pos = -1;
        int key = 49;
        boolean lastBlock = false;
        while (true) {
            pos++;
            decoded[count++] = decode(data.substring(pos, pos + chunkLength), key);
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u000e';
            pos = -1;
            key = 70;
            lastBlock = true;
        }
        strings = decoded;
        plainFont = new Font(strings[30], 0, 11);
        boldFont = new Font(strings[6], 1, 11);
    }
}
