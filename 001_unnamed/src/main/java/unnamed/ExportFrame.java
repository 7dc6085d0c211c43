package unnamed;

import com.jtattoo.plaf.aluminium.AluminiumLookAndFeel;

import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.Style;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.io.FilenameUtils;
import org.jdesktop.swingx.JXTable;

public class ExportFrame extends JFrame {

  private static final long  serialVersionUID = -1385175209613859822L;


  public Style      styleA;
  public Style      styleB;
  public Style      styleC;
  private SettingsPanel4 settingsPanel;
  private JPanel            footerPanel;
  private JPanel            checkBoxPanel; 
  private JButton           exportButton;
  public int                status           = JOptionPane.CANCEL_OPTION;
  public String             statusText       = "";
  ActionListener            escapeListener   = event -> close();
  private JXTable           table;
  private JScrollPane       scrollPane;

  private ExportFrame frame;
  private JCheckBox         columnBoxes[]; 

  private final int closeOperation = JFrame.DISPOSE_ON_CLOSE;


  public ExportFrame() {
    setDefaultCloseOperation(closeOperation);
    frame = this;
    KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    rootPane.registerKeyboardAction(escapeListener, escape, JComponent.WHEN_IN_FOCUSED_WINDOW);
    setIconImage(Toolkit.getDefaultToolkit().getImage(ExportFrame.class.getResource(s[18])));
    addWindowListener(new FrameCloseListener(this));
    
    setTitle(s[1]);
    setSize(888, 795);
    getContentPane().setLayout(new MigLayout("", s[38], s[51]));
    {
      settingsPanel=new SettingsPanel4();
      getContentPane().add(settingsPanel, s[55]);
    }{
      checkBoxPanel = new JPanel();
      checkBoxPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
      getContentPane().add(checkBoxPanel, s[36]);
      checkBoxPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    } {
      scrollPane = new JScrollPane();
      getContentPane().add(scrollPane, s[11]);
      
      table = new JXTable();
      scrollPane.setViewportView(table);
      
    }{
      footerPanel = new JPanel();
      footerPanel.setBorder(null);
      getContentPane().add(footerPanel, s[42]);
      footerPanel.setLayout(new MigLayout(s[29], s[6], s[39]));
      {
        JPanel panel = new JPanel();
        footerPanel.add(panel, s[3]);
        panel.setLayout(new MigLayout(s[8], s[40], s[44]));
        JButton cancelButton = new JButton(s[27]);
        cancelButton.setActionCommand(s[16]);
        cancelButton.setIcon(IconLoader.load(s[15], s[33], 16));
        cancelButton.addActionListener(e -> {
          close();
        });
        panel.add(cancelButton, s[52]);

        exportButton = new JButton(s[25]);
        exportButton.setFont(new Font(s[31], Font.BOLD, 11));
        exportButton.setActionCommand(s[5]);
        exportButton.setIcon(IconLoader.load(s[45], s[47], 16));
        exportButton.addActionListener(e -> {
          onExport();
        });
        getRootPane().setDefaultButton(exportButton);
        panel.add(exportButton, s[53]);
      }
    }
  }

  final void buildTable() {
    Environment.isEnabled();
    DefaultTableModel tableModel = new DefaultTableModel(0,0);
    columnBoxes = new JCheckBox[LicenseType.values().length+2];
    int i=0;
    tableModel.addColumn(s[35]);
    i++;
    tableModel.addColumn(s[7]);
    LicenseType[]activeColumns = {
        LicenseType.DISCOVERPLUS,
        LicenseType.STANDARD,
        LicenseType.EXPERT,
        LicenseType.EDFAVANCEE
    };
    for(LicenseType type : LicenseType.values()) {
      i++;
      boolean active = false;
      for(LicenseType rActiveColumn : activeColumns) {
        if(type.equals(rActiveColumn)) {
          active = true;
        }
      }
      columnBoxes[i] = new JCheckBox(type.getLabel());
      columnBoxes[i].setSelected(active);
      columnBoxes[i].addActionListener(new ColumnToggleListener(this, i));
      checkBoxPanel.add(columnBoxes[i]);
      tableModel.addColumn(type.getLabel());
    }
    String row[] = new String[LicenseType.values().length+2];
    for(DebugMode dm : DebugMode.values()) {
      i = 0;
      row[i] = dm.getTitle();
      i++;
      row[i] = dm.getDescription();
      for(LicenseType type : LicenseType.values()) {
        DomainRegistry.apply(type);
        if (type.equals(LicenseType.EXPERT)) {
          if (dm == DebugMode.ExportFormat_STEP) {
            System.out.println(true);
          }
        }
        i++;
        String str = (dm.isSupported()) ? s[58] : "";
        row[i] = str;
      }
      tableModel.addRow(row);
    }
    table.setModel(tableModel);
    TableColumn tc = table.getColumnModel().getColumn(0);
    tc.setMinWidth(100); 
    tc.setMaxWidth(200); 
    tc.setPreferredWidth(150); 
    tc = table.getColumnModel().getColumn(1);
    tc.setMinWidth(150); 
    tc.setMaxWidth(250); 
    tc.setPreferredWidth(200); 
    for(i=2;i<LicenseType.values().length+2;i++) {
      this.setColumnWidths(i, 70, 100);
    }

    exportButton.setEnabled(true);
    frame.validate();
    frame.toFront();
  }

  void setColumnWidths(final int i, final int minWidth, final int maxWidth) {
    if(columnBoxes[i] == null) {
      System.err.println(s[26] + i);
      return;
    }
    if(i > table.getColumnModel().getColumnCount()) {
      System.err.println(s[12] + i);
      return;
    }
    TableColumn tcu = table.getColumnModel().getColumn(i);
    int nA = minWidth;
    int nB = maxWidth;
    if(!columnBoxes[i].isSelected()) {
      nA = 0; nB = 0;
    }
    tcu.setMinWidth(nA); 
    tcu.setMaxWidth(nB); 
    tcu.setPreferredWidth(nA); 
    frame.validate();
  }

  private void updateColumn(int i, boolean selected) {
    table.getColumnModel().getColumn(i);
    columnBoxes[i].isSelected();
    frame.validate();
  }

  private void onExport() {
    exportTable();
  }

  final void close() {
    status=JOptionPane.CANCEL_OPTION;
    setVisible(false);
  }

  /**
   * Writes the table of all debug modes with one column per license type.
   * @param destination file name
   * @param filter labels of the license types to check
   * @throws FileNotFoundException if the file cannot be opened
   * @throws IllegalArgumentException if a filter entry matches no license type
   */
  public static void writeCsv(
      String destination,
      ArrayList<String> filter) throws FileNotFoundException, IllegalArgumentException {
    boolean flag = Environment.isEnabled();
    File file = new File(destination);
    try (PrintWriter pwriter = new PrintWriter(file)
    ){
      LicenseType[] types = new LicenseType[LicenseType.values().length];
      integrity: {
        if(!filter.isEmpty()) {
          int entryCount = 0;
          int matchCount = 0;
          for(String s0 : filter) {
            for(LicenseType type : LicenseType.values()) {
              if (s0.equals(type.getLabel())) {
                types[matchCount] = type;
                matchCount++;
                if(flag) {
                  break;
                }
              }
            }
            if(++entryCount != matchCount) {
              throw new IllegalArgumentException(s0 + s[28]);
            }
          }
          if(flag) {
            break integrity;
          }
        }
        types = LicenseType.values();
      }// end integrity
      StringBuilder sb = new StringBuilder(s[59]);
      String cSep = ""; 
      for(LicenseType type : types) {
        if(type == null) {
          if(flag) {
            break;
          }
        }
        sb.append(cSep + type.getLabel());
      }
      sb.append(cSep);
      pwriter.println(sb.toString());
      for(DebugMode dm : DebugMode.values()) {
        StringBuilder sb0 = new StringBuilder("");
        sb0.append(dm.getTitle() + cSep + dm.getDescription());
        for(LicenseType type : types) {
          if(type == null) {
            if(flag) {
              break;
            }
          }
          DomainRegistry.apply(type);
          String cell = (dm.isSupported()) ? s[0] : "" ;
          sb0.append(cSep + cell);
        }
        sb0.append(cSep);
        pwriter.println(sb0.toString());
      }
    } 
  }


  public static void main(String[] args) {
    boolean flag = Environment.isActive();
    if (args.length>0) {
      if (args[0].equals(s[14])) {
        if (args.length<2) {
          throw new IllegalArgumentException(s[4]);
        }// end check args.length
        String dst = args[1];
        ArrayList<String> filter = new ArrayList<>();
        // with the flag set, the first entry is read before the bounds check
        boolean skipCheck = flag;
        for (int i=0; (skipCheck || (i+2)<args.length); i++) {
          skipCheck = false;
          if(!filter.contains(args[i+2])) {
            filter.add(args[i+2].toUpperCase());
          }
        }// end for
        try {
          writeCsv(dst, filter);
          System.out.println(s[56] + dst);
          return;
        }
        catch(FileNotFoundException e) {
          System.err.println(s[10] + dst);
          return;
        }
        catch(IllegalArgumentException e) {
          System.err.println(e.getMessage());
          if (!flag) {
            return;
          }
        }
      }
    }
    Properties p = new Properties();
    p.put(s[32], "");
    p.put(s[2], s[50]);
    p.put(s[17], s[24]);
    p.put(s[57],s[24]);
    p.put(s[9], s[30]);
    p.put(s[46], s[37]);
    p.put(s[43], s[23]);

    try {
      AluminiumLookAndFeel.setTheme(p);
      UIManager.setLookAndFeel(s[21]);
    }
    catch(Exception e) {
      Log.logger.debug(Log.stackTrace(e));
    }
    EventQueue.invokeLater(new MainLauncher4());
  }

  private File chooseFile(Path path, String dest, String ext) {
    File currentParent = path.resolve(dest+ext).toFile();
    FileChooser2 fc = new FileChooser2(path.toFile());
    fc.setDialogTitle(Messages2.get(s[19]));
    fc.setMultiSelectionEnabled(false);
    fc.setAcceptAllFileFilterUsed(false);
    fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fc.setDialogType(JFileChooser.SAVE_DIALOG);
    fc.setSelectedFile(currentParent);
    File file = null;
    if(fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      file = fc.getSelectedFile();
      String ext0 = FilenameUtils.getExtension(file.getName()); 
      if(!("." + ext0).equalsIgnoreCase(ext)) { // append the extension if it is wrong / missing.
        file = new File(file + ext);
      }
    }
    return file;
  }
  
  private boolean exportTable() {
    final String destName = s[48];
    Path path = Paths.get(System.getProperty(s[54]));
    Environment.isActive();
    File file = chooseFile(path, destName, s[41]);
    if (file == null) {
      return false;
    }
    boolean nextStep = true;
    if (file.exists()) {
      int response = javax.swing.JOptionPane.showConfirmDialog(
          this,
          s[49],
          s[22],
          javax.swing.JOptionPane.OK_CANCEL_OPTION);
      if (response == javax.swing.JOptionPane.CANCEL_OPTION) {
        return false;
      }
      try {
        nextStep = file.delete(); // if already exists, try to delete
      }
      catch(Exception e) {
        nextStep = false;
      }
    }
    if (!nextStep) {
      JOptionPane.showMessageDialog(
          this,
          s[13] + destName + s[20],
          s[34],
          JOptionPane.ERROR_MESSAGE);
      return false;
    }
    try {
      FileWriter fWriter = new FileWriter(file,false);
      PrintWriter pWriter = new PrintWriter(fWriter);
      final String cSep = "";

      int rowCount = table.getRowCount();
      int colCount = table.getColumnCount();


      Object[] col = new Object[table.getColumnCount()];
      Object[] row = new Object[table.getRowCount()];
      // header line with the column names
      StringBuilder sb = new StringBuilder();

      for(int i=0; i<colCount; i++) {
        sb.append(table.getColumnName(i) + cSep);
      }
      pWriter.println(sb);

      for(int i=0; i<rowCount; i++) {
        StringBuilder sb0 = new StringBuilder();
        for(int j=0; j<colCount; j++) {
          String str = (String)table.getValueAt(i, j);
          sb0.append(str + cSep);
        }
        pWriter.println(sb0);
      }
      pWriter.close();
      fWriter.close();
      return true;
    }// end try catch
    catch (IOException ioe) {
      Log.logger.debug(Log.stackTrace(ioe));
    }
    return false;
  }


  private static final String[] s;
  // Decodes the string table used throughout this class.
  static {
    String[] decoded = new String[60];
    int count = 0;
    String blob = "";
    int blobLength = blob.length();
    char chunkLength = '\u0003';
    int pos = -1;
    int key = 33;
    boolean lastBlob = false;
    while (true) {
      pos++;
      char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
      int k = 0;
      do {
        int mask;
        switch (k % 7) {
          case 0:
            mask = 117;
            break;
          case 1:
            mask = 77;
            break;
          case 2:
            mask = 44;
            break;
          case 3:
            mask = 48;
            break;
          case 4:
            mask = 18;
            break;
          case 5:
            mask = 69;
            break;
          default:
            mask = 49;
            break;
        }
        chars[k] = (char) (chars[k] ^ (key ^ mask));
        k++;
      } while (k < chars.length);
      decoded[count++] = new String(chars).intern();
      pos += chunkLength;
      if (pos < blobLength) {
        chunkLength = blob.charAt(pos);
        continue;
      }
      if (lastBlob) {
        break;
      }
      blob = "";
      blobLength = blob.length();
      chunkLength = '\u0003';
      pos = -1;
      key = 40;
      lastBlob = true;
    }
    s = decoded;
  }
  
  private static Exception wrap(Exception e) {
    return e;
  }
}
