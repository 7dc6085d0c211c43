/*
 * Swing window that lets the user pick a directory, scans it with a FileCrawler as soon as the
 * path checks out, and then lists the scan results in a text area. The path field, the browse
 * button and the custom-key checkbox all go through validatePath, which builds a new crawler and
 * enables the start button only when the path resolves to a real root. The start button runs
 * processEntries over that crawler's results and can annotate each entry through describeEntry, so
 * a successful validation has to come first. All visible text and layout constraints are read from
 * the static strings table, which is filled once when the class loads.
 */
package unnamed;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

public class MainFrame2 extends JFrame {

   private JPanel contentPanel;
   private JTextField pathField;

   //================== Private Fields ==========================
   private boolean pathValid = false;
   /**
    * Overwritten in the constructor with the default locale's decimal separator, so '.' only holds
    * until construction finishes.
    */
   private char decimalPoint = '.';

   private ProgressBar progressBar;

   private JLabel infoLabel;

   /**
    * Set only after a path has passed validation and its scan has been started.
    */
   private File currentFile = null;

   private JPanel buttonPanel;
   private JButton fileBrowse;
   private JButton startButton;
   private JPanel optionsPanel;
   /**
    * Static and shared by every instance; each constructor call replaces it.
    */
   private static FileChooser2 fileChooser;
   private JCheckBox customKeyBox;
   private JTextField customKeyField;
   private JCheckBox extraOptionBox;
   private JPanel checkPanel;
   /**
    * Used as the parent component for the directory chooser and the warning dialog.
    */
   private static MainFrame2 instance;
   private JCheckBox showDetailsBox;
   private JTextArea logArea;
   private JScrollPane logScroll;
   private JCheckBox skipObviousBox;
   private static final long serialVersionUID = 1L;
   /**
    * Crawler for the most recently accepted path; replaced on each successful validation and read
    * by processEntries.
    */
   private FileCrawler task = null;

   /**
    * Main launch method
    */
   public static void main(String[] args) {
      // Construction is handed to AppStarter on the Swing event dispatch thread, so any UI it
      // builds is created there.
      EventQueue.invokeLater(new AppStarter());
   }

   public MainFrame2() {
      super.setTitle(strings[5]);
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      setBounds(100, 100, 828, 515);
      contentPanel = new JPanel();
      contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
      setContentPane(contentPanel);
      // Column and row constraints for all MigLayout panels come from the strings table, as do
      // every title and label.
      contentPanel.setLayout(new MigLayout("", strings[1], strings[57]));

      JPanel topPanel = new JPanel();
      topPanel.setBorder(new TitledBorder(UIManager.getBorder(strings[41]), strings[27],
            TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0,
                  0, 0)));
      contentPanel.add(topPanel, strings[12]);
      topPanel.setLayout(new MigLayout("", strings[25], strings[36]));

      infoLabel = new JLabel(strings[58]);
      topPanel.add(infoLabel, strings[9]);

      progressBar = new ProgressBar();
      topPanel.add(progressBar, strings[46]);
      // Hidden at start; the bar is handed to each new FileCrawler in validatePath.
      progressBar.setVisible(false);

      pathField = new JTextField();
      pathField.setFont(new Font(strings[60], Font.PLAIN, 10));
      topPanel.add(pathField, strings[3]);
      pathField.setColumns(10);

      fileBrowse = new JButton(strings[11]);
      fileBrowse.addActionListener(e -> chooseFile());

      topPanel.add(fileBrowse, strings[17]);

      customKeyBox = new JCheckBox(strings[0]);
      // Toggling the box also revalidates, so the directory is scanned again with or without the
      // custom key.
      customKeyBox.addActionListener(e -> {
         customKeyField.setEnabled(customKeyBox.isSelected());
         validatePath();
      });
      topPanel.add(customKeyBox, strings[32]);

      customKeyField = new JTextField();
      // Starts disabled, so validatePath ignores the field's text until the box is ticked.
      customKeyField.setEnabled(false);
      customKeyField.setText(strings[40]);
      topPanel.add(customKeyField, strings[20]);
      customKeyField.setColumns(10);

      optionsPanel = new JPanel();
      optionsPanel.setBorder(new TitledBorder(UIManager.getBorder(strings[48]), strings[15],
            TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0,
                  0)));
      contentPanel.add(optionsPanel, strings[8]);
      optionsPanel.setLayout(new MigLayout("", strings[50], strings[47]));

      buttonPanel = new JPanel();
      contentPanel.add(buttonPanel, strings[51]);
      buttonPanel.setLayout(new MigLayout("", strings[23], strings[45]));

      startButton = new JButton(strings[24]);
      buttonPanel.add(startButton, strings[14]);
      startButton.addActionListener(e -> processEntries());

      JButton btnNewButton_1 = new JButton(strings[2]);
      buttonPanel.add(btnNewButton_1, strings[28]);
      btnNewButton_1.addActionListener(e -> System.exit(0));

      fileChooser = new FileChooser2();
      // Stays disabled until validatePath accepts a path.
      startButton.setEnabled(false);

      checkPanel = new JPanel();
      checkPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
      optionsPanel.add(checkPanel, strings[14]);
      checkPanel.setLayout(new MigLayout("", strings[37], strings[55]));

      extraOptionBox = new JCheckBox(strings[44]);
      checkPanel.add(extraOptionBox, strings[39]);

      showDetailsBox = new JCheckBox(strings[10]);
      checkPanel.add(showDetailsBox, strings[6]);

      skipObviousBox = new JCheckBox(strings[16]);
      checkPanel.add(skipObviousBox, strings[35]);

      logScroll = new JScrollPane();
      optionsPanel.add(logScroll, strings[54]);

      logArea = new JTextArea();
      logScroll.setViewportView(logArea);
      // The cast relies on DecimalFormat.getInstance returning a DecimalFormat for the default
      // locale.
      decimalPoint = ((DecimalFormat) DecimalFormat.getInstance()).getDecimalFormatSymbols().getDecimalSeparator();

   }

   /**
    * Only the first file is used; an empty array or a missing first file leaves the field and the
    * crawler unchanged.
    */
   private void setPathFromFiles(File[] selectedFiles) {
      if (selectedFiles.length > 0) {
         File f = selectedFiles[0];
         if (f.exists()) {
            String fileName = f.getAbsolutePath();
            pathField.setText(fileName);
            validatePath();
         }
      }
   }

   /**
    * Resets pathValid and the info label first, so any path that fails a check leaves the start
    * button disabled. A path is accepted when it exists and toRealPath yields a root, for example
    * "/home/x" resolving to root "/". The crawler is then rebuilt and scan is called directly from
    * the event handler.
    */
   private boolean validatePath() {
      pathValid = false;
      infoLabel.setText(strings[53]);
      infoLabel.setFont(new Font(strings[60], Font.PLAIN, 11));
      infoLabel.setForeground(Color.BLACK);
      String filePath = pathField.getText();
      File file = new File(filePath);
      if (file.exists()) {
         Path p = null;
         try {

            // toRealPath resolves links and throws IOException when the path cannot be resolved; p
            // then stays null and the path is rejected.
            p = Paths.get(filePath).toRealPath().getRoot();
         } catch (IOException e1) {
            Log.logger.debug(Log.stackTrace(e1));
         }
         if (p != null) {

            System.out.println(p);

            pathValid = true;
            if (task != null)
               task = null;
            String customKey = null;
            // Blank text counts as no custom key, and null is passed to the crawler.
            if (customKeyField.isEnabled() && !customKeyField.getText().equals("")) {
               customKey = customKeyField.getText();
            }

            task = new FileCrawler(file, infoLabel, customKey, progressBar);

            task.scan(file);
            currentFile = file;
         }

      }
      // Runs on both outcomes, so the button state always mirrors pathValid and its label is reset
      // after each validation.
      startButton.setEnabled(pathValid);
      startButton.setText(strings[13]);
      optionsPanel.setEnabled(pathValid);
      return pathValid;
   }

   private String formatNumber(Double value) {
      // The pattern is the table entry followed by the digit 5; Locale.ROOT keeps the output the
      // same whatever the user's locale.
      return String.format(Locale.ROOT, strings[22] + 5 + "", value);
   }

   private void chooseFile() {
      // Opens the chooser in the last accepted directory, if it still exists.
      if (pathValid) {
         File file = new File(pathField.getText());
         if (file.exists()) {
            fileChooser.setCurrentDirectory(file);
         }
      }
      fileChooser.setFileSelectionMode(FileChooser2.DIRECTORIES_ONLY);
      fileChooser.setDialogTitle(strings[34]);
      // Cancel and error return without touching the path field or the crawler.
      switch (fileChooser.showOpenDialog(MainFrame2.instance)) {
         case JFileChooser.CANCEL_OPTION:
         case JFileChooser.ERROR_OPTION:
            return;
         case JFileChooser.APPROVE_OPTION: {
            if (fileChooser.getSelectedFile() != null) {
               // A selection that does not exist falls back to its parent, e.g. "/data/new"
               // becomes "/data".
               File file = fileChooser.getSelectedFile().exists() ? fileChooser.getSelectedFile()
                     : new File(fileChooser.getSelectedFile().getParent());
               pathField.setText(file.getAbsolutePath());
               validatePath();
            }
         }
      }

   }

   /**
    * Writes one log line per crawler result; the description part is filled in only when the
    * details box is ticked, and the skip box drops entries whose description equals one fixed
    * table entry.
    */
   private void processEntries() {
      final String suffix = strings[52];
      logArea.setText("");
      // The option checkboxes are disabled while the log is written and re-enabled at the end, so
      // their state cannot change mid-listing.
      ComponentUtil.setTreeEnabled(checkPanel, false);
      String notFix = "";
      int counter = 0;
      // task is non-null here because the start button is enabled only after validatePath has
      // built a crawler.
      Set<Entry<String, FileEntry>> results = task.getResults().entries();
      List<String> changed = new ArrayList<String>();

      Iterator<Entry<String, FileEntry>> iterator = results.iterator();
      while (iterator.hasNext()) {
         Entry<String, FileEntry> entry = iterator.next();
         String key = entry.getKey();
         FileEntry value = entry.getValue();
         String ops = "";
         int count = 1;
         if (showDetailsBox.isSelected()) {
            ops = describeEntry(value);
         }
         if (skipObviousBox.isSelected() && ops.equals(strings[49])) {
            continue;
         }
         logArea.append(strings[18] + key + strings[59] + ops + suffix);
      }
      if (!notFix.equals("")) {
         JOptionPane.showMessageDialog(MainFrame2.instance, strings[26] + notFix + strings[62],
               strings[4], JOptionPane.WARNING_MESSAGE);
      }
      // Summary label built from counter and the total number of results.
      final String finisher = strings[19] + counter + strings[42] + results.size() + strings[33];
      startButton.setText(finisher);
      startButton.setEnabled(true);
      startButton.setFont(new Font(strings[43], Font.BOLD, 12));
      ComponentUtil.setTreeEnabled(checkPanel, true);

   }

   /**
    * Reads three properties, each defaulting to "" when absent, and splits the source value. If it
    * has exactly two parts equal to the first and second values, a fixed match text is returned.
    * Otherwise the text shows the two values joined by joiner and then the source value.
    */
   private String describeEntry(FileEntry entry) {
      String description = "";
      String sourceKey = strings[29];
      String key = ScanWindow2.getSessionKey();
      String firstKey = strings[30];
      String secondKey = strings[38];
      String separator = strings[21];
      String joiner = "";

      boolean concordant = false;
      PropertyMap2 m = entry.getProperties();
      // The cast to Object selects the getValue overload that takes an Object key.
      String old = m.getValue((Object) sourceKey, "");
      String old2 = m.getValue((Object) firstKey, "");
      String old3 = m.getValue((Object) secondKey, "");

      // the source value matches when its two parts equal the other two values
      String parts[] = old.split(separator);
      if (parts.length == 2) {
         if (old.contains("")) {
            joiner = "";
            if (key != null)
               joiner = "";
         } else {
            joiner = "";
         }
         if (parts[0].contentEquals(old2) && parts[1].contentEquals(old3)) {
            description = strings[56];
            concordant = true;
         }
      }
      // Covers both a source with other than two parts and two parts that differ from the other
      // values.
      if (!concordant) {
         String q = old2 + joiner + old3;
         description = strings[31] + q + strings[61]
               + old;

      }
      return description;
   }

   /**
    * Every label, title and layout constraint in the class is an index into this table, filled
    * once by the static initializer before any instance exists.
    */
   private final static String strings[];
   static {
      // Sized 63, which covers the highest index used, 62.
      final String[] strings_temp = new String[63];
      int strings_index = 0;
      String data = "";
      int num = data.length();
      int cha = 27;
      int i_prime = -1;
      int j = 48;
      boolean lastBlock = false;
      // each chunk is prefixed by its length; characters are XORed with the block key and a 7-step table
      for (;;) {
         i_prime++;
         char[] c = data.substring(i_prime, i_prime + cha).toCharArray();
         int k = 0;
         do {
            c[k] = (char) (c[k] ^ (j ^ (k % 7 == 0 ? 30 : k % 7 == 1 ? 117 : k % 7 == 2 ? 120 : k % 7 == 3 ? 119 : k % 7 == 4 ? 107 : k % 7 == 5 ? 57 : 94)));
            k++;
         } while (k < c.length);
         // Each decoded chunk fills the next table slot in order, so table indexes follow the
         // chunk order in the data.
         strings_temp[strings_index++] = new String(c).intern();
         // The character after each chunk gives the next chunk's length; once the data runs out,
         // the loop switches once to the second block with a new length and key, and lastBlock
         // ends it the next time the data runs out.
         if ((i_prime += cha) < num) {
            cha = data.charAt(i_prime);
            continue;
         }
         if (lastBlock) {
            break;
         }
         data = "";
         num = data.length();
         cha = 11;
         i_prime = -1;
         j = 10;
         lastBlock = true;
      }
      // The field is assigned only after the whole table has been filled.
      strings = strings_temp;
   }
}
