package unnamed;

import annotations.NotNull;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import net.miginfocom.swing.MigLayout;

/**
 * Displays a compliance summary panel showing check results and icons.
 */
public class ComplianceSummaryPanel extends JPanel {
  private static final String defaultText;
  private ImageIcon unknownIcon;
  private ImageIcon compliantIcon;
  private ImageIcon partialIcon;
  private ImageIcon nonCompliantIcon;
  private ImageIcon askedIcon;
  private ImageIcon okIcon;
  private ImageIcon blankIcon;
  private JPanel contentPanel;
  private ComplianceCheck settings;
  private HTMLEditorKit editorKit;
  private ImageIcon initialIcon;
  private ImageIcon statusIcon;
  private ImageIcon secondaryIcon;
  private ImageIcon summaryIcon;
  private ImageIcon tertiaryIcon;
  private String pendingText;
  private static final String[] strings;

  static {
    // Decodes the string table from two encoded blocks; every entry after the first
    // is preceded by a character holding its length.
    final String[] decoded = new String[49];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    char partLength = '\u0002';
    int position = -1;
    int key = 82;
    boolean secondBlock = false;
    while (true) {
      position++;
      final char[] chars = data.substring(position, position + partLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 122;
            break;
          case 1:
            mask = 1;
            break;
          case 2:
            mask = 60;
            break;
          case 3:
            mask = 10;
            break;
          case 4:
            mask = 98;
            break;
          case 5:
            mask = 27;
            break;
          default:
            mask = 125;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      position += partLength;
      if (position < dataLength) {
        partLength = data.charAt(position);
        continue;
      }
      if (secondBlock) {
        break;
      }
      secondBlock = true;
      data = "";
      dataLength = data.length();
      partLength = '$';
      position = -1;
      key = 47;
    }
    strings = decoded;
    defaultText = strings[1];
  }

  public ComplianceSummaryPanel() {
    this.blankIcon = null;
    this.contentPanel = new JPanel();
    this.settings = null;
    this.editorKit = new HTMLEditorKit();
    this.initialIcon = this.nonCompliantIcon;
    this.statusIcon = this.nonCompliantIcon;
    this.secondaryIcon = this.unknownIcon;
    this.summaryIcon = this.unknownIcon;
    this.tertiaryIcon = this.unknownIcon;
    final String iconFolder = ComplianceSummaryPanel.strings[40];
    try {
      this.askedIcon = IconLoader.load(iconFolder, ComplianceSummaryPanel.strings[39], 16);
      this.unknownIcon = IconLoader.load(iconFolder, ComplianceSummaryPanel.strings[48], 16);
      this.compliantIcon = IconLoader.load(iconFolder, ComplianceSummaryPanel.strings[44], 16);
      this.partialIcon = IconLoader.load(iconFolder, ComplianceSummaryPanel.strings[20], 16);
      this.nonCompliantIcon = IconLoader.load(iconFolder, ComplianceSummaryPanel.strings[27], 16);
      this.okIcon = IconLoader.load(iconFolder, ComplianceSummaryPanel.strings[37], 16);
    }
    catch (Exception exception) {
      Log.logger.error(ComplianceSummaryPanel.strings[31] + exception.getMessage());
    }
    this.setLayout(new MigLayout(ComplianceSummaryPanel.strings[36]));
    this.add(this.contentPanel, ComplianceSummaryPanel.strings[5]);
    this.settings = null;
    this.addComponentListener(new ResizeListener(this));
    try {
      this.rebuild();
    }
    catch (Exception exception) {
      Log.logger.error(Log.stackTrace(exception));
    }
  }
  
  /**
   * Re-creates the internal panel
   */
  public void refresh() {
    this.rebuild();
  }
  
  /**
   * Stores the given compliance check and rebuilds the panel.
   */
  public void setSettings(final ComplianceCheck settings) {
    this.settings = settings;
    this.rebuild();
  }
  
  /**
   * Adds a two-column row with a label in the left-hand column and a value in the right-hand column.
   */
  private void addRow(final String left, final String right, final int constraintValue, final boolean addExtraConstraint) {
    try {
      final JLabel leftLabel = new JLabel("");
      final JLabel rightLabel = new JLabel("");
      String constraints = "";
      final String value = (right == null) ? "" : right;
      leftLabel.setText(left);
      leftLabel.setOpaque(true);
      leftLabel.setBackground(new Color(240, 240, 240));
      leftLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Color.gray));
      leftLabel.setHorizontalAlignment(SwingConstants.RIGHT);
      makeBold(leftLabel);
      this.contentPanel.add(leftLabel, ComplianceSummaryPanel.strings[14]);
      rightLabel.setText(" " + value);
      rightLabel.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 1, Color.gray));
      rightLabel.setOpaque(true);
      rightLabel.setBackground(new Color(240, 240, 240));
      if (addExtraConstraint) {
        constraints += ComplianceSummaryPanel.strings[23];
      }
      if (constraintValue > 0) {
        constraints = constraints + ComplianceSummaryPanel.strings[30] + constraintValue;
      }
      this.contentPanel.add(rightLabel, ComplianceSummaryPanel.strings[42] + constraints);
    }
    catch (Exception exception) {
      Log.logger.error(Log.stackTrace(exception));
    }
  }
  
  private void addSimpleRow(final String label, final String value) {
    try {
      this.addRow(label, value, 0, false);
    }
    catch (Exception exception) {
      Log.logger.error(Log.stackTrace(exception));
    }
  }
  
  private void addRowWithFlag(final String label, final String value, final boolean flag) {
    this.addRow(label, value, 0, flag);
  }
  
  private void addIconRow(final String text, final ImageIcon icon, final int constraintValue, final boolean addExtraConstraint) {
    final JLabel leftTextLabel = new JLabel();
    final JLabel rightIconLabel = new JLabel();
    String attributes = "";
    leftTextLabel.setText(text);
    leftTextLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Color.gray));
    leftTextLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    leftTextLabel.setOpaque(true);
    Color bg = new Color(240, 240, 240);
    makeBold(leftTextLabel);
    this.contentPanel.add(leftTextLabel, ComplianceSummaryPanel.strings[19]);
    rightIconLabel.setIcon(icon);
    rightIconLabel.setOpaque(true);
    if (icon == this.nonCompliantIcon) {
      bg = new Color(255, 220, 220);
    }
    if (icon == this.compliantIcon) {
      bg = new Color(230, 255, 230);
    }
    if (icon == this.partialIcon) {
      bg = new Color(255, 255, 230);
    }
    leftTextLabel.setBackground(bg);
    rightIconLabel.setBackground(bg);
    rightIconLabel.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 1, Color.gray));
    if (constraintValue > 0) {
      attributes += ComplianceSummaryPanel.strings[41] + constraintValue;
    }
    if (addExtraConstraint) {
      attributes += ComplianceSummaryPanel.strings[10];
    }
    this.contentPanel.add(rightIconLabel, ComplianceSummaryPanel.strings[29] + attributes);
  }
  
  private void addIconOnlyRow(final String text, final ImageIcon icon) {
    this.addIconRow(text, icon, 0, false);
  }
  
  private void addIconRowWithFlag(final String text, final ImageIcon icon, final boolean flag) {
    this.addIconRow(text, icon, 0, flag);
  }
  
  private void addIconRowWithConstraint(final String text, final ImageIcon icon, final int constraintValue) {
    this.addIconRow(text, icon, constraintValue, false);
  }
  
  public void addStyleRules(final String[] array) {
    final Counter2[] ruleSet = ComplianceCheck.getRuleSet();
    final StyleSheet styleSheet = this.editorKit.getStyleSheet();
    final String[] rules = array;
    final int length = array.length;
    int i = 0;
    // the bounds check is skipped before the first rule when a rule set is present
    boolean checkBounds = ruleSet == null;
    while (true) {
      if (checkBounds) {
        if (i >= length) {
          return;
        }
        checkBounds = false;
        continue;
      }
      styleSheet.addRule(rules[i]);
      i++;
      checkBounds = true;
    }
  }
  
  /**
   * Adds the column headers to the content panel, then one row for each parameter that applies
   * to the current compliance check.
   */
  private JPanel buildHeaderPanel() {
    final JLabel parameterHeader = new JLabel();
    final JLabel rangeHeader = new JLabel();
    final JLabel valueHeader = new JLabel();
    final JLabel deviationHeader = new JLabel();
    final JLabel statusHeader = new JLabel();
    final Font headerFont = parameterHeader.getFont();
    this.styleHeaderLabel(parameterHeader, headerFont, ComplianceSummaryPanel.strings[22]);
    this.styleHeaderLabel(rangeHeader, headerFont, ComplianceSummaryPanel.strings[45]);
    this.styleHeaderLabel(valueHeader, headerFont, ComplianceSummaryPanel.strings[34]);
    this.styleHeaderLabel(deviationHeader, headerFont, ComplianceSummaryPanel.strings[13]);
    this.styleHeaderLabel(statusHeader, headerFont, ComplianceSummaryPanel.strings[3]);
    this.contentPanel.add(parameterHeader, ComplianceSummaryPanel.strings[24]);
    this.contentPanel.add(rangeHeader, ComplianceSummaryPanel.strings[21]);
    this.contentPanel.add(valueHeader, ComplianceSummaryPanel.strings[21]);
    this.contentPanel.add(deviationHeader, ComplianceSummaryPanel.strings[21]);
    this.contentPanel.add(statusHeader, ComplianceSummaryPanel.strings[15]);
    final ComplianceCheck bk = FileStorage.getCurrent();
    if (bk == null) {
      return this.contentPanel;
    }
    bk.getLabel();
    if (bk.isApplicable(ParameterKey.NB_SPACING_NC_U)) {
      this.contentPanel = this.addParameterRows(ParameterKey.NB_SPACING_NC_U, bk, this.contentPanel);
    }
    if (bk.isApplicable(ParameterKey.NB_SPACING_NC_V)) {
      this.contentPanel = this.addParameterRows(ParameterKey.NB_SPACING_NC_V, bk, this.contentPanel);
    }
    if (bk.isApplicable(ParameterKey.SPACING_U)) {
      this.contentPanel = this.addParameterRows(ParameterKey.SPACING_U, bk, this.contentPanel);
    }
    if (bk.isApplicable(ParameterKey.SPACING_V)) {
      this.contentPanel = this.addParameterRows(ParameterKey.SPACING_V, bk, this.contentPanel);
    }
    if (bk.isApplicable(ParameterKey.BARRE_OFFSET_1_U)) {
      this.contentPanel = this.addParameterRows(ParameterKey.BARRE_OFFSET_1_U, bk, this.contentPanel);
    }
    if (bk.isApplicable(ParameterKey.BARRE_OFFSET_1_V)) {
      this.contentPanel = this.addParameterRows(ParameterKey.BARRE_OFFSET_1_V, bk, this.contentPanel);
    }
    if (bk.isApplicable(ParameterKey.BARRE_OFFSET_2_U)) {
      this.contentPanel = this.addParameterRows(ParameterKey.BARRE_OFFSET_2_U, bk, this.contentPanel);
    }
    if (bk.isApplicable(ParameterKey.BARRE_OFFSET_2_V)) {
      this.contentPanel = this.addParameterRows(ParameterKey.BARRE_OFFSET_2_V, bk, this.contentPanel);
    }
    return this.contentPanel;
  }
  
  private void styleHeaderLabel(final JLabel label, final Font font, final String text) {
    label.setText(Messages.format(text, new Object[0]));
    label.setHorizontalAlignment(SwingConstants.CENTER);
    label.setBorder(BorderFactory.createLineBorder(Color.gray));
    label.setOpaque(true);
    label.setBackground(Color.white);
    label.setFont(font.deriveFont(font.getStyle() ^ Font.BOLD));
  }
  
  /**
   * Adds one row for the specified key to the panel, based on the data in the specified
   * compliance check.
   *
   * @param key The ParameterKey.
   * @param bk The ComplianceCheck.
   * @param panel The target panel.
   * @return The updated panel.
   */
  public JPanel addParameterRows(@NotNull final ParameterKey key, @NotNull final ComplianceCheck bk, final JPanel panel) {
    final Counter2[] array = ComplianceCheck.getRuleSet();
    String secondAttr = null;
    String label = null;
    final ComplianceState status = bk.statusFor(key);
    int value = 0;
    int delta = 0;
    Messages.format(ComplianceSummaryPanel.strings[16], new Object[0]);
    switch (key) {
      case NB_SPACING_NC_U:
      case NB_SPACING_NC_V: {
        if (bk.isApplicable(key) || array != null) {
          final String direction = (key == ParameterKey.NB_SPACING_NC_U) ? "" : "";
          label = ComplianceSummaryPanel.strings[7] + direction + ComplianceSummaryPanel.strings[25];
          final Measurement threshold = bk.getThreshold(key);
          final int min = (int)threshold.getMinimum();
          final int max = (int)threshold.getMaximum();
          value = (int)bk.getValue2(key);
          secondAttr = min + ComplianceSummaryPanel.strings[18] + max + "";
          delta = value - min;
        }
        break;
      }
      case SPACING_U:
      case SPACING_V:
      case BARRE_OFFSET_1_U:
      case BARRE_OFFSET_1_V:
      case BARRE_OFFSET_2_U:
      case BARRE_OFFSET_2_V: {
        if (bk.isApplicable(key) || array != null) {
          final String suffix = (key == ParameterKey.BARRE_OFFSET_1_U || key == ParameterKey.BARRE_OFFSET_1_V) ? "" : ((key == ParameterKey.BARRE_OFFSET_2_U || key == ParameterKey.BARRE_OFFSET_2_V) ? "" : "");
          final String axis = (key == ParameterKey.BARRE_OFFSET_1_U || key == ParameterKey.BARRE_OFFSET_2_U || key == ParameterKey.SPACING_U) ? "" : "";
          final String attr = CollectionUtil.isEmpty(suffix) ? "" : (suffix + " ");
          label = ComplianceSummaryPanel.strings[4] + attr + ComplianceSummaryPanel.strings[26] + axis;
          final Measurement threshold2 = bk.getThreshold(key);
          final int min2 = (int)(threshold2.getMinimum() * 1000.0);
          final int nominal2 = (int)(threshold2.getNominal() * 1000.0);
          final int max2 = (int)(threshold2.getMaximum() * 1000.0);
          value = (int)(bk.getValue2(key) * 1000.0);
          if (Math.abs(min2) == Math.abs(max2)) {
            secondAttr = min2 + ComplianceSummaryPanel.strings[8] + Math.abs(max2) + ComplianceSummaryPanel.strings[12];
          }
          else {
            secondAttr = min2 + ComplianceSummaryPanel.strings[33] + nominal2 + ComplianceSummaryPanel.strings[2] + max2 + ComplianceSummaryPanel.strings[9];
          }
          delta = value - min2;
        }
        break;
      }
      default: {
        break;
      }
    }
    final ImageIcon displayIcon = this.iconForCompliance(bk);
    final JLabel nameLabel = this.createCell(label, true);
    panel.add(nameLabel, ComplianceSummaryPanel.strings[21]);
    final JLabel rangeLabel = this.createCell(secondAttr, false);
    panel.add(rangeLabel, ComplianceSummaryPanel.strings[21]);
    final JLabel valueLabel = this.createCell((status == ComplianceState.COMPLIANCE_NOT_ASKED) ? ComplianceSummaryPanel.strings[0] : ((status == ComplianceState.COMPLIANCE_UNKNOWN) ? "" : String.valueOf(value)), false);
    panel.add(valueLabel, ComplianceSummaryPanel.strings[21]);
    final JLabel deviationLabel = this.createCell((status == ComplianceState.COMPLIANCE_NOT_ASKED) ? ComplianceSummaryPanel.strings[6] : ((status == ComplianceState.COMPLIANCE_UNKNOWN) ? "" : String.valueOf(delta)), false);
    panel.add(deviationLabel, ComplianceSummaryPanel.strings[21]);
    final JLabel flagLabel = this.createCell("", false);
    if (displayIcon != this.blankIcon) {
      flagLabel.setIcon(displayIcon);
    }
    panel.add(flagLabel, ComplianceSummaryPanel.strings[38]);
    return panel;
  }
  
  private JLabel createCell(final String text, final boolean bold) {
    final JLabel label = new JLabel();
    label.setText(text);
    label.setBorder(BorderFactory.createLineBorder(Color.lightGray));
    label.setHorizontalAlignment(SwingConstants.CENTER);
    if (bold) {
      makeBold(label);
    }
    label.setOpaque(true);
    label.setBackground(Color.white);
    return label;
  }
  
  private void makeBold(final JLabel label) {
    final Font currentFont = label.getFont();
    label.setFont(currentFont.deriveFont(currentFont.getStyle() | Font.BOLD));
  }
  
  /**
   * Clears the content panel, resets its layout and fills it again from the current compliance
   * check: the summary rows first, then the header and the parameter rows.
   */
  final void rebuild() {
    final Counter2[] array = ComplianceCheck.getRuleSet();
    this.contentPanel.removeAll();
    this.contentPanel.revalidate();
    this.contentPanel.repaint();
    this.contentPanel.setLayout(new MigLayout(ComplianceSummaryPanel.strings[17], ComplianceSummaryPanel.strings[11], ComplianceSummaryPanel.strings[28]));
    final ComplianceCheck bk = FileStorage.getCurrent();
    if (bk == null) {
      return;
    }
    FileStorage.reload();
    final boolean isEnabled = bk.isEnabled();
    final boolean isWarned = bk.isWarned();
    if (isEnabled) {
      if (isWarned) {
        this.statusIcon = this.okIcon;
        if (array != null) {
          this.statusIcon = this.askedIcon;
        }
      }
      else {
        this.statusIcon = this.askedIcon;
      }
    }
    this.summaryIcon = this.iconForCompliance(bk);
    this.populateRows(bk);
    this.buildHeaderPanel();
  }
  
  private ImageIcon iconForCompliance(@NotNull final ComplianceCheck bk) {
    ImageIcon imageIcon = this.unknownIcon;
    final Counter2[] array = ComplianceCheck.getRuleSet();
    switch (bk.getStatus()) {
      case COMPLIANT: {
        imageIcon = this.compliantIcon;
        if (array == null) {
          return imageIcon;
        }
      }
      case PARTIALLY_COMPLIANT: {
        imageIcon = this.partialIcon;
        if (array == null) {
          return imageIcon;
        }
      }
      case NOT_COMPLIANT: {
        imageIcon = this.nonCompliantIcon;
        if (array == null) {
          return imageIcon;
        }
        return imageIcon = this.blankIcon;
      }
      case COMPLIANCE_NOT_ASKED: {
        imageIcon = this.blankIcon;
        return imageIcon;
      }
      default: {
        return imageIcon;
      }
    }
  }
  
  private void populateRows(@NotNull final ComplianceCheck bk) {
    try {
      this.addSimpleRow(ComplianceSummaryPanel.strings[46], bk.getTitle());
      this.addSimpleRow(ComplianceSummaryPanel.strings[35], bk.getLabel());
      this.addIconOnlyRow(Messages.format(ComplianceSummaryPanel.strings[47], new Object[0]), this.statusIcon);
      this.addIconOnlyRow(Messages.format(ComplianceSummaryPanel.strings[32], new Object[0]), this.secondaryIcon);
      this.addIconRow(Messages.format(ComplianceSummaryPanel.strings[43], new Object[0]), this.summaryIcon, 2, true);
    }
    catch (Exception exception) {
      Log.logger.error(Log.stackTrace(exception));
    }
  }
  
  /**
   * Makes the given node the selected one (whose check the panel shows) when {@code save} is true, then refreshes the internal panel.
   */
  public void setReport(final TreeNode node, final boolean save) {
    if (save) {
      FileStorage.select(node);
    }
    this.rebuild();
  }
  
  public void onUpdate() {
    this.rebuild();
  }

}
