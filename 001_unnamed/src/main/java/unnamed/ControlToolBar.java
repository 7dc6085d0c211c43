package unnamed;

import annotations.NotNull;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class ControlToolBar
{
    final SceneEditor owner;
    private javax.swing.JToolBar toolBar;
    private javax.swing.JRadioButton firstRadio = null;
    private javax.swing.JRadioButton secondRadio = null;
    private javax.swing.JRadioButton thirdRadio = null;
    private JRadioButton fourthRadio = null;
    private JButton firstButton = null;
    private JButton secondButton = null;
    private JButton thirdButton = null;
    private JLabel statusLabel = null;
    private boolean initialized = false;
    private JSlider positionSlider = null;
    private Clipboard clipboard=null;

    public  JToolBar getToolBar(){
        return toolBar;
    }

    public ControlToolBar( @NotNull SceneEditor owner) {
        super();
    this.owner = owner;
    toolBar = buildToolBar();
  }
  
  private JToolBar buildToolBar() {
    javax.swing.JToolBar toolBar = new javax.swing.JToolBar(0x0);
    toolBar.setFloatable(false);
    String iconDir = texts[18];
    int iconSize = 26;

    javax.swing.JToolBar selectorbar = new javax.swing.JToolBar();
    selectorbar.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(), 
                                                             new EmptyBorder(0, 1, 0, 1)));

    Messages messages = Messages.DEFAULT;
    String firstLabel = texts[10];
    Messages firstTooltip = new Messages(texts[2]);
    JRadioButton  firstRadio = ButtonFactory.createRadioButton(messages, firstLabel, firstLabel, firstLabel, firstLabel,
                                                    iconDir, null, new FirstRadioAction(this, ""),
                                                    firstTooltip, iconSize);
    selectorbar.add(firstRadio);
    this.firstRadio = firstRadio;
    this.firstRadio.setSelected(true);
    
    String secondName = texts[7];
    String secondLabel = texts[27];
    Messages secondTooltip = new Messages(texts[24]);
    JRadioButton  secondRadio = ButtonFactory.createRadioButton(messages, secondName, secondLabel, secondLabel, secondLabel,
                                                            iconDir, null, new SecondRadioAction(this, ""),
                                                            secondTooltip, iconSize);
    selectorbar.add(secondRadio);
      this.secondRadio = secondRadio;
    this.secondRadio.setSelected(true);
    
    String thirdName = texts[1];
    String thirdLabel = texts[4];
    Messages thirdTooltip = new Messages(texts[23]);
    JRadioButton  thirdRadio = ButtonFactory.createRadioButton(messages, thirdName, thirdLabel, thirdLabel, thirdLabel,
                                                        iconDir, null, new ThirdRadioAction(this, ""),
                                                        thirdTooltip, iconSize);
    selectorbar.add(thirdRadio);
      this.thirdRadio = thirdRadio;
    this.thirdRadio.setSelected(true);
    
    String fourthName = texts[1];
    String fourthLabel = texts[4];
    Messages fourthTooltip = new Messages(texts[25]);
    JRadioButton  fourthRadio = ButtonFactory.createRadioButton(messages, fourthName, fourthLabel, fourthLabel, fourthLabel,
                                                      iconDir, null, new FourthRadioAction(this, ""),
                                                      fourthTooltip, iconSize);
    selectorbar.add(fourthRadio);
      this.fourthRadio = fourthRadio;
    this.fourthRadio.setSelected(true);
    
    toolBar.add(selectorbar);
    toolBar.addSeparator();
    
    javax.swing.JToolBar selectionbar = new javax.swing.JToolBar();
    selectionbar.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(), 
                                                              new EmptyBorder(0, 1, 0, 1)));
    selectionbar.addSeparator();
    
    String firstButtonLabel = texts[8];
    Messages firstButtonTooltip = new Messages(texts[26]);
    JButton  firstButton = ButtonFactory.createButton(messages, firstButtonLabel, firstButtonLabel, firstButtonLabel, firstButtonLabel,
                                                 iconDir, null, new FirstButtonAction(this, ""),
                                                 firstButtonTooltip, iconSize);
    firstButton.setEnabled(true);
    selectionbar.add(firstButton);
    selectionbar.addSeparator();
    this.firstButton = firstButton;
    this.firstButton.setDisabledIcon(IconLoader.loadIcon(iconDir, texts[17], iconSize));
    
    String secondButtonLabel = texts[21];
    Messages secondButtonTooltip = new Messages(texts[11]);
    JButton  secondButton = ButtonFactory.createButton(messages, secondButtonLabel, secondButtonLabel, secondButtonLabel, secondButtonLabel,
                                                       iconDir, null, new SecondButtonAction(this, ""),
                                                       secondButtonTooltip, iconSize);
    secondButton.setEnabled(true);
    selectionbar.add(secondButton);
    selectionbar.addSeparator();
      this.secondButton = secondButton;
    this.secondButton.setDisabledIcon(IconLoader.loadIcon(iconDir, texts[3], iconSize));
    
    String thirdButtonName = texts[6];
    String thirdButtonImage = texts[19];
    String thirdButtonSelected = texts[22];
    String thirdButtonPreSelect = texts[12];
    Messages thirdButtonTooltip = new Messages(texts[28]);
    JButton  thirdButton = ButtonFactory.createButton(messages, thirdButtonName, thirdButtonImage, thirdButtonSelected, thirdButtonPreSelect,
                                                 iconDir, null, new ThirdButtonAction(this, ""),
                                                 thirdButtonTooltip, iconSize);
    thirdButton.setEnabled(true);
    selectionbar.add(thirdButton);
    selectionbar.addSeparator();
      this.thirdButton = thirdButton;
    this.thirdButton.setDisabledIcon(IconLoader.loadIcon(iconDir, texts[9], iconSize));
    
    toolBar.add(selectionbar);
      
     // status message
      statusLabel = new JLabel(texts[14]);
      statusLabel.setFont(new Font(texts[15], 0x1, 0xe));
      statusLabel.setBorder(new EmptyBorder(5, 20, 5, 10));
      addCopyMenu(statusLabel, 
                  Messages.format(texts[5], new java.lang.Object[0]), true);
      toolBar.add(statusLabel);

      positionSlider = new JSlider(0, 29, 0);
      positionSlider.addChangeListener(
              e -> {
                  int fretIi = positionSlider.getValue();
                  FretboardLayer chordLayer=FileStorage.getFretboardLayer();
                  if (chordLayer != null) {
                      chordLayer.setFret(fretIi, true);
                  }
              });
      toolBar.add(positionSlider);
    
    initialized = true;
      toolBar.invalidate();
    return toolBar;
  }

    private void addCopyMenu(final JLabel label, String s, final boolean b) {
        JPopupMenu popupMenu = new JPopupMenu();
        attachPopupMenu(label, popupMenu);

        JMenuItem copyItem = new JMenuItem(s);
        copyItem.addActionListener(
                ev -> {
                    String labelString = label.getText();
                    if (b) {
                        if (labelString.contains(texts[0]))
                            labelString = labelString
                                    .substring(labelString.indexOf(texts[0]) + 1);

                        if (labelString.contains(""))
                            labelString = labelString.substring(0, labelString.indexOf(""));
                    }

                    labelString = labelString.trim(); // Remove leading and trailing
                    // spaces

                    StringSelection contents = new StringSelection(labelString);
                    clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                    clipboard.setContents(contents, null);
                });
        popupMenu.add(copyItem);
    }

    private static void attachPopupMenu(Component component, final javax.swing.JPopupMenu popupMenu) {
      component.addMouseListener(new PopupMouseListener(popupMenu));
  }
  
  public void refresh() {
    if (!initialized) return; 
    TreeNode node = FileStorage.getSelectedNode();
    ComplianceCheck check=null;
    if(node!=null)
      check=node.getData();
    FretboardLayer fretboardLayer = FileStorage.getFretboardLayer();
    Barre selected=null;
    if(fretboardLayer!=null){
        selected=fretboardLayer.getSelectedBarre();
    }
    firstRadio.setVisible(true);
    secondRadio.setVisible(true);
    thirdRadio.setVisible(true);
    fourthRadio.setVisible(true);

    firstButton.setVisible(true);
    secondButton.setVisible(true);
    thirdButton.setVisible(true);    
    statusLabel.setVisible(true);

      if (check == null)
          return;

      firstRadio.setVisible(true);
      secondRadio.setVisible(true);
      thirdRadio.setVisible(true);
      fourthRadio.setVisible(true);
      secondButton.setVisible(true);
      thirdButton.setVisible(true);
      secondButton.setMinimumSize(new Dimension(50, 40));
      firstButton.setEnabled(true);
      firstButton.setToolTipText(
              Messages.format(texts[29], new java.lang.Object[0]));
      secondButton.setEnabled(true);
      secondButton.setToolTipText(
              Messages.format(texts[20], new java.lang.Object[0]));
      thirdButton.setEnabled(true);
      statusLabel.setText(check.getLabel() +
                          texts[13] + check.getTitle());
      statusLabel.setToolTipText(statusLabel.getText());
      statusLabel.setFont(new Font(texts[16], java.awt.Font.BOLD, 14));
      statusLabel.setForeground(Color.BLACK);
      secondButton.setMinimumSize(new Dimension(100, 40));

          positionSlider.setValue(selected!=null? selected.getIndex():0);

  } // refresh

    private static final String[] texts;

    static {
        String[] decoded = new String[30];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0002';
        int offset = -1;
        outer:
        while (true) {
            int key = 119;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true) {
                int currentStage = stage;
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int index = 0;
                int mask = key;
                int checkEnd;
                if (length <= 1) {
                    checkEnd = 0;
                } else {
                    checkEnd = 1;
                }
                while (true) {
                    if (checkEnd != 0) {
                        if (length <= index) {
                            String text = new String(chars).intern();
                            switch (currentStage) {
                                case 0:
                                    decoded[count++] = text;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    texts = decoded;
                                    break outer;
                                default:
                                    decoded[count++] = text;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "";
                                    packedLength = ""
                                            .length();
                                    chunkLength = '!';
                                    offset = -1;
                                    break;
                            }
                            key = 12;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            stage = 0;
                            break;
                        }
                        checkEnd = 0;
                        continue;
                    }
                    int position = index;
                    while (true) {
                        char ch = chars[position];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 40;
                                break;
                            case 1:
                                salt = 103;
                                break;
                            case 2:
                                salt = 104;
                                break;
                            case 3:
                                salt = 74;
                                break;
                            case 4:
                                salt = 92;
                                break;
                            case 5:
                                salt = 1;
                                break;
                            default:
                                salt = 62;
                                break;
                        }
                        chars[position] = (char) (ch ^ (mask ^ salt));
                        index++;
                        if (mask != 0) {
                            checkEnd = 1;
                            break;
                        }
                        position = mask;
                    }
                }
            }
        }
    }

}
