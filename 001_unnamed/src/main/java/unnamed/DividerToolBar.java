package unnamed;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class DividerToolBar extends BasePanel {
  private static final long serialVersionUID = 1L;

  DividerToolBar(AppContext6 appCtx, int matIndex) {
    super(appCtx, matIndex);
    initialize();
  }

  JToggleButton panelToggle = null;
  @Deprecated JButton leftDividerButton = null;
  @Deprecated JButton rightDividerButton = null;
  private JButton actionButton = null;
  private JToggleButton view3DToggle = null;
  private JToggleButton optionToggle = null;
  private JToggleButton smartToggle = null;

  @SuppressWarnings("unused") private JButton spareButton = null;

  @Override public final boolean initialize() {
    getEditor().perform(ActionKind.SET_ITEM_CREATE_MODE_CLASS, null);
    try {
      initPanelToggle();
      initActionButton();
      addViewToggle();
      initOptionToggle();
      initSmartToggle();
    } catch (Exception ex) {
      Log.logger.debug(Log.stackTrace(ex));
      Log.logger.error(ex.getLocalizedMessage());
      return false;
    }
    return true;
  }

  private void initPanelToggle() {
    List panelIcons = ButtonFactory.loadIcons(
      s[25], s[18], s[33], s[0]);
    Messages disabledText = Messages.NONE;
    Messages ttText = new Messages(s[10]);
    if (DebugMode.TOUCH_SCREEN.isActive()) {
      disabledText = new Messages(s[21]);
      ttText = disabledText;
    }
    panelToggle = ButtonFactory.createToggleButton(
      disabledText, panelIcons, getButtonSize(), "",
      null, ttText, getButtonMargin());
    if (DebugMode.TOUCH_SCREEN.isActive()) {
      panelToggle.setFont(closeAction);
    }
    ToggleListener toggleListener = new ToggleListener(this,
      getSplitPane(), s[22], panelToggle,
      disabledText, ttText);
    panelToggle.addItemListener(toggleListener);
    add(panelToggle);
  }

  private void initActionButton() {
    Messages buttonText = Messages.NONE;
    Messages ttText = new Messages(s[16]);

    if (DebugMode.TOUCH_SCREEN.isActive()) {
      buttonText = new Messages(s[30]);
      ttText = buttonText;
    }
    List actionIcons = ButtonFactory.loadIcons(
      s[2], s[32], s[11]);
    actionButton = ButtonFactory.createButton(buttonText,
      actionIcons, getButtonSize(), "", null, ttText, getButtonMargin());
    if (DebugMode.TOUCH_SCREEN.isActive()) {
      actionButton.setFont(closeAction);
    }
    actionButton.addActionListener(new StartAction(this,
      appController.getActionContext(), s[8], actionButton));
    add(actionButton);
  }

  private void addViewToggle() {
    if (DebugMode.TOUCH_SCREEN.isActive() || !DebugMode.view3D.isActive()) return;
    if (view3DToggle == null) createViewToggle();
    add(view3DToggle);
    appController.setViewMode(appController.getViewMode());
  }

  private void initOptionToggle() {
    if (DebugMode.TOUCH_SCREEN.isActive()) return;
    List optionIcons = ButtonFactory.loadIcons(
      s[27], s[14], s[15]);
    optionToggle = ButtonFactory.createToggleButton(
      Messages.NONE, optionIcons, getButtonSize(), "", null,
      new Messages(s[5]), getButtonMargin());
    if (isOptionVisible()) {
      optionToggle.addActionListener((ActionEvent e) ->
        appController.toggleOptions());
      add(optionToggle);
    }
  }

  private boolean isExtendedMode() {
    if (DomainRegistry.getLicenseType().equals(LicenseType.DISTRIB) &&
      !appController.getProject().isActivated())
      return DebugMode.anyActive(
        DebugMode.TOUCH_SCREEN, DebugMode.SMART_ONLY);

    return DebugMode.anyActive(
        DebugMode.TOUCH_SCREEN,
      DebugMode.MSCREATOR,
      DebugMode.SMART_ONLY);
  }

  private void initSmartToggle() {
    if (isExtendedMode()) {
      Messages ttText = new Messages(s[31]);
      List smartIcons = ButtonFactory
        .loadIcons(s[28], s[3], s[20]);
      smartToggle = ButtonFactory.createToggleButton(
        null, smartIcons, getButtonSize(), "", null,
        ttText, getButtonMargin());
      if (GameSettings.dynamicShadows) {
        smartToggle.addActionListener((ActionEvent e) ->
          appController.getProject().toggleSmartMode());
        add(smartToggle);
      }
    }
  }

  public void updateSmartToggle() {
    if (smartToggle != null)
      smartToggle.setSelected(getEditor().isSmartEnabled());
  }

  @Override public void removeAll() {
    super.removeAll();
    panelToggle     = null;
    leftDividerButton     = null;
    rightDividerButton    = null;
    actionButton    = null;
    view3DToggle    = null;
    optionToggle    = null;
    smartToggle     = null;
  }

  private boolean isOptionVisible() {
    return GameSettings.enableLod &&
      !DebugMode.TOUCH_SCREEN.isActive();
  }

  @Deprecated public JToggleButton getOptionToggle() {
    return optionToggle;
  }

  public void attachDividerButtons() {
    BasicSplitPaneUI div = (BasicSplitPaneUI) getSplitPane().getUI();
    leftDividerButton = (JButton) div.getDivider().getComponent(0);
    Counter2[] ous = BasePanel.getCounters();
    leftDividerButton.setVisible(true);
    leftDividerButton.setToolTipText(
      Messages2.get(s[23]));
    leftDividerButton.addActionListener(new
        ShowEditorAction(this, appController.getActionContext(),
      s[9], leftDividerButton));
    leftDividerButton.addMouseListener(new LeftDividerMouse(this));
    rightDividerButton = (JButton) div.getDivider().getComponent(1);
    rightDividerButton.setVisible(false);
    rightDividerButton.setToolTipText(
      Messages2.get(s[12]));
    rightDividerButton.addActionListener(new
      HideEditorAction(this, appController.getActionContext(),
      s[8], rightDividerButton));
    rightDividerButton.addMouseListener(new RightDividerMouse(this));
    if (Counter2.currentCount() == 0) {
      BasePanel.setCounters(new Counter2[3]);
    }
  }

  public void createViewToggle() {
    view3DToggle = null;
    if (CollectionUtil.isEmpty(appController.getWindows()))
      return;
    DockWindow window = appController.getWindow(0);
    List viewIcons = ButtonFactory.loadIcons(
      s[4], s[1], s[19]);
    Messages ttText = new Messages(getEditor().getQuality() ==
      Quality.VERY_LOW ? s[26] : s[7]);
    view3DToggle = ButtonFactory.createToggleButton(Messages.NONE, viewIcons,
      getButtonSize(),
      "", null,
      ttText,
      getButtonMargin());
    if (view3DToggle == null)
      return;
    view3DToggle.setSelected(window.getDockParent() != null);
    view3DToggle.addActionListener((ActionEvent e) -> {
      Counter2[] ous = BasePanel.getCounters();
      if (view3DToggle.isSelected()) {
        window.showWindow();
        view3DToggle.setToolTipText(
          Messages2.get(s[24]));
        if (ous == null)
          return;
      }
      view3DToggle.setToolTipText(
        Messages2.get(s[17]));
      window.hideWindow();
    });
  }

  public void updateOptionToggle() {
    Counter2[] ous = BasePanel.getCounters();
    if (optionToggle == null || App.getInstance() == null)
      return;
    AppContext6 ctx = App.getInstance().getContext();
    optionToggle.setSelected(ctx.isOptionEnabled());
    if (optionToggle.isSelected()) {
      optionToggle.setToolTipText(
        Messages.format(s[13], new Object[] {}));
      if (ous == null)
        return;
    }
    optionToggle.setToolTipText(
      Messages.format(s[6], new Object[] {}));
  }

  public void toggleSidePanel() {
    Counter2[] ous = BasePanel.getCounters();
    panelToggle.setSelected(!panelToggle.isSelected());
    boolean state = panelToggle.isSelected();
    if (state) {
      panelToggle.setToolTipText(
        Messages2.get(s[29]));
      if (ous != null)
        panelToggle.setToolTipText(
          Messages2.get(s[23]));
    } else
      panelToggle.setToolTipText(
        Messages2.get(s[23]));
    applyPanelState(state);
  }

  private void applyPanelState(boolean state) {
    appController.setSidePanelVisible(state);
  }

  @Override public boolean updateState()    {
    boolean enabled = getEditor().getQuality() != Quality.VERY_LOW;
    if (view3DToggle != null)
      updateButton(view3DToggle, getEditor().isViewVisible(),
        enabled);
    return true;
  }

  public void setViewSelected(boolean b) {
    if (view3DToggle != null)
      view3DToggle.setSelected(b);
  }

  private static final String[] s;

  // Decodes the packed string table used for icons and tooltips.
  static {
    String[] decoded = new String[34];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '\t';
    int pos = -1;
    outer:
    while (true) {
      int seed = 106;
      pos++;
      String chunk = packed.substring(pos, pos + chunkLength);
      int stage = -1;
      while (true) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
          int key;
          switch (index % 7) {
            case 0:
              key = 31;
              break;
            case 1:
              key = 11;
              break;
            case 2:
              key = 53;
              break;
            case 3:
              key = 1;
              break;
            case 4:
              key = 16;
              break;
            case 5:
              key = 6;
              break;
            default:
              key = 56;
              break;
          }
          chars[index] = (char) (chars[index] ^ (seed ^ key));
          index++;
        } while (index < chars.length);
        String value = new String(chars).intern();
        switch (stage) {
          case 0:
            decoded[count++] = value;
            if ((pos += chunkLength) < packedLength) {
              chunkLength = packed.charAt(pos);
              break;
            }
            s = decoded;
            break outer;
          default:
            decoded[count++] = value;
            if ((pos += chunkLength) < packedLength) {
              chunkLength = packed.charAt(pos);
              continue outer;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\u000e';
            pos = -1;
            break;
        }
        seed = 56;
        pos++;
        chunk = packed.substring(pos, pos + chunkLength);
        stage = 0;
      }
    }
  }
}
