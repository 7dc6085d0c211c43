package unnamed;

import com.jtattoo.plaf.aluminium.AluminiumLookAndFeel;

import geometry.Point2;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntConsumer;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;


public class SpaceCopyFrame extends JFrame {
private static final long serialVersionUID=1L;

private FileScanner fileCopier = null;
private ProgressBar copyProgress;
private ProgressBar fileProgress;
private static JLabel placeholderLabel;
private static String lastSourcePath = "";
static JLabel sourceInfoLabel;
private LogArea logArea;
private static SpaceCopyFrame instance;
private final static ExecutorService executor =
Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
private JPanel sourcePanel;
private JLabel statusLabel;
private JLabel countLabel;
private JSpinner limitSpinner;
private JLabel limitUnitLabel;
private JRadioButton copyModeButton;
private JRadioButton moveModeButton;
private final ButtonGroup modeGroup = new ButtonGroup();
private JTextField destPathField;
private JLabel destLabel;
private JLabel freeSpaceLabel;
private JButton destBrowseButton;
private JPanel typesPanel;
private ProgressBar scanProgress;
TypeOption typeOption1;
private TypeOption typeOption2;
TypeOption typeOption3;
TypeOption typeOption4;
TypeOption typeOption5;
TypeOption typeOption6;
TypeOption typeOption7;
private JLabel requiredSpaceLabel;
private JPanel spaceInfoPanel;
private final ButtonGroup typeGroup = new ButtonGroup();
private boolean sourceValid = false;
private boolean destValid = false;
private long freeBytes = 0;
private long requiredBytes = 0;

// multipliers used to estimate the required space
private float workFactor = 1.5f;
private float bundleFactor = 28.f;
private float altFactor = 1.f;
int fileCount = 0;
long totalSize = 0;
private boolean destEdited = false;
boolean running = false;
private JSpinner delaySpinner;
private JLabel delayUnitLabel;
private JCheckBox delayCheck;
private JCheckBox limitCheck;
private JPanel limitPanel;
private static final int[] sizeSteps = {1,10,100,1000,10000,100000,1000000};
private JCheckBox verifyCheck;
private JPanel extraPanel;
JCheckBox includeCheck;
JCheckBox overwriteCheck;
JCheckBox splitCheck;
private JCheckBox checksumCheck;
private JRadioButton thirdModeButton;
private JRadioButton altModeButton;
private final ButtonGroup altModeGroup = new ButtonGroup();
private JComboBox formatCombo;
JPanel formatPanel;
private static JButton sourceBrowseButton;
private static JButton runButton;
private static JButton exitButton;
private static JPanel destPanel;
private static JTextField sourcePathField;
private static FileChooser2 fileChooser;
private JScrollPane logScroll;
private JPanel logPanel;
public SpaceCopyFrame() {
addWindowListener(new WindowCloseListener2(this));
setIconImage(ImageUtil.loadImage(SpaceCopyFrame.class,strings[106]));
setTitle(strings[53]);
setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
getContentPane().setLayout(new MigLayout("",strings[38],strings[131]));
//***** source panel ***
sourcePanel = new JPanel();
String srcTitle = strings[117];
TitledBorder border = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null),
srcTitle,
TitledBorder.LEADING,
TitledBorder.TOP,
null, new Color(0, 0, 0));
border.setTitleFont(border.getTitleFont().deriveFont(Font.BOLD | Font.ITALIC));
sourcePanel.setBorder(border);
getContentPane().add(sourcePanel,strings[152]);
sourcePanel.setLayout(new MigLayout("",
strings[64],
strings[87]));
new FileDropTarget(sourcePanel, ComponentUtil.dropBorder(Color.BLUE, srcTitle),true, files -> onSourceDrop(files));
JLabel scanLabel = new JLabel(strings[71]);
sourcePanel.add(scanLabel,strings[83]);
scanProgress = new ProgressBar();
sourcePanel.add(scanProgress,strings[46]);
sourceInfoLabel = new JLabel(strings[139]);
sourcePanel.add(sourceInfoLabel,strings[93]);
sourceInfoLabel.setHorizontalAlignment(SwingConstants.LEFT);
sourcePathField = new JTextField();
sourcePanel.add(sourcePathField,strings[142]);
sourcePathField.setFont(new Font(strings[52],Font.PLAIN,10));
sourcePathField.addKeyListener(new SourceKeyListener2(this));
sourcePathField.setColumns(10);
new FileDropTarget(sourcePathField, files -> onSourceDrop(files));
sourceBrowseButton = new JButton(strings[115]);
sourcePanel.add(sourceBrowseButton,strings[77]);
sourceBrowseButton.addActionListener(e -> chooseSource());
copyModeButton = new JRadioButton(strings[36]);
copyModeButton.setSelected(true);
modeGroup.add(copyModeButton);
sourcePanel.add(copyModeButton,strings[12]);
copyModeButton.addActionListener(e -> updateOptionVisibility(copyModeButton));
typesPanel = new JPanel();
typesPanel.setBorder(new LineBorder(Color.LIGHT_GRAY));
sourcePanel.add(typesPanel,strings[134]);
typeOption1 = new TypeOption(strings[140]);
typesPanel.add(typeOption1,strings[84]);
typeOption2 = new TypeOption(strings[80]);
typesPanel.add(typeOption2,strings[107]);
typeOption3 = new TypeOption(strings[159]);
typesPanel.add(typeOption3,strings[135]);
typeOption4 = new TypeOption(strings[2]);
typesPanel.add(typeOption4,strings[98]);
typeOption5 = new TypeOption(strings[101]);
typesPanel.add(typeOption5,strings[32]);
typeOption6 = new TypeOption(strings[89]);
typesPanel.add(typeOption6,strings[108]);
typeOption7 = new TypeOption(strings[25]);
typesPanel.add(typeOption7,strings[120]);
typesPanel.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
//****** destination panel ****
destPanel = new JPanel();

JLabel label2 = new JLabel(strings[1]);
label2.setOpaque(true);
label2.setFont(label2.getFont().deriveFont(Font.BOLD | Font.ITALIC));
LabelBorder b2 = new LabelBorder(label2, destPanel, BorderFactory.createEtchedBorder());
destPanel.setBorder(b2);
new FileDropTarget(destPanel, ComponentUtil.dropBorder(Color.BLUE, label2.getText()),true, files -> onDestDrop(files));

getContentPane().add(destPanel,strings[110]);
destPanel.setLayout(new MigLayout("",
strings[138],
strings[28]));
destLabel = new JLabel(strings[157]);
destPanel.add(destLabel,strings[44]);
destPathField = new JTextField();
destPathField.setFont(new Font(strings[52],Font.PLAIN,10));
destPathField.setColumns(10);
destPathField.addKeyListener(new DestKeyListener(this));
destPanel.add(destPathField,strings[153]);
destBrowseButton = new JButton(strings[4]);
destBrowseButton.addActionListener(e -> chooseDest());
destPanel.add(destBrowseButton,strings[42]);
limitPanel = new JPanel();
destPanel.add(limitPanel,strings[74]);
limitPanel.setLayout(new MigLayout("",
strings[8],
strings[92]));
limitCheck = new JCheckBox(strings[95]);
limitCheck.addActionListener(e -> updateOptionVisibility(limitCheck));
limitPanel.add(limitCheck,strings[69]);
limitCheck.setSelected(true);
limitSpinner = new JSpinner();

limitSpinner.setFont(new Font(strings[52],Font.BOLD,11));
limitPanel.add(limitSpinner,strings[104]);
limitSpinner.setModel(new SpinnerNumberModel(new Integer(40), new Integer(0), null, new Integer(10)));
limitSpinner.setMinimumSize(new Dimension(50, 20));
limitUnitLabel =  new JLabel("");

limitUnitLabel.setFont(new Font(strings[52],Font.BOLD,11));
limitPanel.add(limitUnitLabel,strings[9]);

delayCheck = new JCheckBox(strings[40]);
delayCheck.setEnabled(false);
delayCheck.addActionListener(e -> updateOptionVisibility(delayCheck));
limitPanel.add(delayCheck,strings[130]);
delaySpinner = new JSpinner();

delaySpinner.setFont(new Font(strings[52],Font.BOLD,11));
delaySpinner.setEnabled(false);
limitPanel.add(delaySpinner,strings[29]);
delaySpinner.setModel(new SpinnerNumberModel(3, 1, 50, 1));
delaySpinner.setMinimumSize(new Dimension(50, 20));
delayUnitLabel = new JLabel(strings[94]);

delayUnitLabel.setFont(new Font(strings[52],Font.BOLD,11));
limitPanel.add(delayUnitLabel,strings[65]);
//******** log panel *********
logPanel = new JPanel();

getContentPane().add(logPanel,strings[148]);
logPanel.setLayout(new MigLayout(strings[72],
strings[56],
strings[90]));
logArea = new LogArea();

logArea.setFont(new Font(strings[81],Font.PLAIN,11));
logArea.setLineWrap(true);
logScroll = new JScrollPane(logArea);
logPanel.add(logScroll, strings[6]);
//******** button panel ********
JPanel buttonPanel = new JPanel();
getContentPane().add(buttonPanel,strings[20]);
buttonPanel.setLayout(new MigLayout(strings[78],
strings[102],
strings[118]));
JPanel join = new JPanel();

buttonPanel.add(join,strings[35]);
join.setLayout(new MigLayout("",
strings[23],
strings[100]));
placeholderLabel = new JLabel("");

join.add(placeholderLabel,strings[154]);
countLabel = new JLabel(strings[79]);

join.add(countLabel,strings[70]);
copyProgress = new ProgressBar();

join.add(copyProgress,strings[10]);
statusLabel = new JLabel(strings[14]);

join.add(statusLabel,strings[49]);
fileProgress = new ProgressBar();

join.add(fileProgress,strings[112]);
exitButton = new JButton(strings[116]);
exitButton.addActionListener(e -> confirmExit());
runButton = new JButton(strings[31]);
runButton.setEnabled(false);
runButton.addActionListener(e -> {
CompletableFuture.runAsync(() -> runCopy(fileCopier.getEntries()));
});
buttonPanel.add(runButton,strings[99]);
runButton.setEnabled(false);
buttonPanel.add(exitButton,strings[73]);

spaceInfoPanel = new JPanel();


destPanel.add(spaceInfoPanel,strings[82]);
spaceInfoPanel.setLayout(new MigLayout(strings[78],
strings[141],
strings[50]));
freeSpaceLabel = new JLabel(strings[15]);

spaceInfoPanel.add(freeSpaceLabel,strings[107]);

requiredSpaceLabel = new JLabel(strings[18]);

spaceInfoPanel.add(requiredSpaceLabel,strings[146]);
scanProgress.setVisible(false);
//*****end source panel
updateOptionVisibility(copyModeButton);
altModeButton = new JRadioButton(strings[68]);
altModeButton.setSelected(true);
altModeGroup.add(altModeButton);
sourcePanel.add(altModeButton,strings[124]);
moveModeButton = new JRadioButton(strings[103]);
moveModeButton.setEnabled(false);
moveModeButton.setSelected(true);
modeGroup.add(moveModeButton);
sourcePanel.add(moveModeButton,strings[114]);
thirdModeButton = new JRadioButton(strings[132]);
altModeGroup.add(thirdModeButton);
sourcePanel.add(thirdModeButton,strings[151]);

moveModeButton.addActionListener(e -> updateOptionVisibility(moveModeButton));
pack();
setMinimumSize(getSize());
setLocationRelativeTo(null);
setPanelEnabled(destPanel, false);
extraPanel = new JPanel();
destPanel.add(extraPanel,strings[136]);
extraPanel.setLayout(new MigLayout("",
strings[39],
strings[100]));
includeCheck = new JCheckBox(strings[48]);
includeCheck.addActionListener(new IncludeListener(this));

includeCheck.setSelected(true);
extraPanel.add(includeCheck,strings[69]);
overwriteCheck = new JCheckBox(strings[125]);
overwriteCheck.addActionListener(new OverwriteListener(this));
extraPanel.add(overwriteCheck,strings[26]);
formatPanel = new JPanel();
extraPanel.add(formatPanel,strings[144]);
formatPanel.setLayout(new MigLayout(strings[78],
strings[7],
strings[22]));
splitCheck = new JCheckBox(strings[19]);
formatPanel.add(splitCheck,strings[85]);
checksumCheck = new JCheckBox(strings[59]);
formatPanel.add(checksumCheck,strings[70]);
formatCombo = new JComboBox();
formatPanel.add(formatCombo,strings[128]);
formatCombo.addActionListener(new FormatListener(this));
formatCombo.setModel(new DefaultComboBoxModel(new String[] {
strings[62],
strings[111] }));
formatCombo.setSelectedIndex(0);
formatCombo.setMaximumRowCount(2);
formatCombo.setEditable(false);

splitCheck.addActionListener(new SplitListener(this));

 verifyCheck = new JCheckBox(strings[147]);
extraPanel.add(verifyCheck,strings[109]);
ComponentUtil.setTreeEnabled(formatPanel, overwriteCheck.isSelected());



    revalidate();

setVisible(true);
}

public void confirmExit()
{
int confirm = 0;
if (running)
{
String msg = strings[51];
 confirm = JOptionPane.showConfirmDialog(instance, msg, strings[33], JOptionPane.YES_NO_OPTION);
}
if (confirm == JOptionPane.YES_OPTION)
{
setDefaultCloseOperation(DISPOSE_ON_CLOSE);
System.exit(2);
}
}
public static void main(String args[]) {
Properties aluminiumProperties = new Properties();
aluminiumProperties.put(strings[27], "");
aluminiumProperties.put(strings[24], strings[54]);
aluminiumProperties.put(strings[143], strings[150]);
aluminiumProperties.put(strings[149], strings[150]);
aluminiumProperties.put(strings[0], strings[37]);
aluminiumProperties.put(strings[17], strings[123]);
aluminiumProperties.put(strings[60], strings[137]);

try {
AluminiumLookAndFeel.setTheme(aluminiumProperties);
UIManager.setLookAndFeel(strings[127]);
} catch(Exception e) {
Log.logger.debug(Log.stackTrace(e));
}
Log.info(strings[61]);
instance = new SpaceCopyFrame();
instance.setVisible(true);
fileChooser = new FileChooser2();

}

private void updateOptionVisibility(AbstractButton b) {
updateButtonFont(copyModeButton);
updateButtonFont(moveModeButton);
updateButtonFont(delayCheck);
delaySpinner.setVisible(delayCheck.isSelected());
delayUnitLabel.setVisible(delayCheck.isSelected());
updateButtonFont(limitCheck);
limitSpinner.setVisible(limitCheck.isSelected());
limitUnitLabel.setVisible(limitCheck.isSelected());
}
private void updateButtonFont(AbstractButton button){

int mode = RunMode.getMode();
if(button != null) {
if(button.isSelected()) {
button.setFont(AppFonts.selectedFont);
if(mode != 0) return;
}
button.setFont(AppFonts.plainFont);
}
}
final boolean refreshSource() {
sourceValid = false;
String path = sourcePathField.getText();
File file = new File(path);
if(file.exists()) {
Path root = null;
try {
root = Paths.get(path).toRealPath().getRoot();
} catch(IOException e) {
Log.logger.debug(Log.stackTrace(e));
}
try {
if(root != null) {
System.out.println(root);
sourceValid = true;
}

if (sourceValid) {

if(fileCopier != null) fileCopier = null;
FileScanner scanner = fileCopier = new FileScanner(this, file,sourceInfoLabel, scanProgress);
scanner.scanDirectory(file);
if(!destEdited) {
String path2 = file.getParent().toString();
path2 = path2 + File.separator + strings[16];
destPathField.setText(path2);
refreshDest();
}
}
} catch(IOException e) {
throw rethrowUnchecked(e);
}
}

runButton.setEnabled(sourceValid);
setPanelEnabled(destPanel, sourceValid);

return sourceValid;
}
final boolean refreshDest() {
destValid = false;
String path = destPathField.getText();   //case sensitive
String lx = strings[43];
File file = new File(path);
if(path.endsWith(lx)) {
file = new File(file.getParent());
}
if(file.exists()) {
Path root = null;

root = file.toPath().getRoot();
if(root != null) {
freeBytes = root.toFile().getUsableSpace();
System.out.println(root);
destValid = updateSpaceInfo();
}

}
runButton.setEnabled(sourceValid);
setPanelEnabled(destPanel, sourceValid);
return sourceValid;
}
private float bytesToGb(long bytes) {
long hundredMb = bytes / (1024 * 1024);
return hundredMb / (1024f);
}

final boolean updateSpaceInfo() {

int mode = RunMode.getMode();
long requiredFree = (long)(fileCount * workFactor);
long placeholder = 0;
if(includeCheck.isSelected()) {
placeholder = (long)(totalSize * bundleFactor);
}
if(splitCheck.isSelected()) {
if(formatCombo.getSelectedItem().toString().equalsIgnoreCase(strings[88])) {
placeholder += (long)(totalSize * bundleFactor);
if(mode == 0)   placeholder += (long)(totalSize * altFactor);
}
else placeholder += (long)(totalSize * altFactor);
}
requiredBytes = Math.max(requiredFree, placeholder);

float freeGb = bytesToGb(freeBytes);
String freeSpace = String.format(strings[34], freeGb);
freeSpace = strings[30] + freeSpace + strings[67];
freeSpaceLabel.setText(freeSpace);

float reqGb = bytesToGb(requiredBytes);
String reqSpace = String.format(strings[41], reqGb);
reqSpace = strings[156] + reqSpace + strings[113];
requiredSpaceLabel.setText(reqSpace);


if(requiredBytes > freeBytes * 1.001) {
freeSpaceLabel.setForeground(Color.RED);
freeSpaceLabel.setFont(new Font(strings[119], Font.BOLD, 12));
requiredSpaceLabel.setForeground(Color.RED);
requiredSpaceLabel.setFont(new Font(strings[52], Font.BOLD, 12));
return false;
}
freeSpaceLabel.setForeground(AppFonts.okColor);
freeSpaceLabel.setFont(new Font(strings[52], Font.BOLD, 12));
requiredSpaceLabel.setForeground(AppFonts.okColor);
requiredSpaceLabel.setFont(new Font(strings[52], Font.BOLD, 12));

return true;
}


private void onSourceDrop(File[] files) {
if(files.length > 0){
File file = files[0];
if(file.exists()) {
String path = file.getAbsolutePath();
sourcePathField.setText(path);
refreshSource();
}
}
}
private void onDestDrop(File[] files) {

File file = files[0];
if(file != null && file.exists()){
String path = file.getAbsolutePath();
destPathField.setText(path);
refreshDest();
}
}

private void chooseSource() {
if(sourceValid) {
lastSourcePath = sourcePathField.getText();
File file = new File(lastSourcePath);
fileChooser.setCurrentDirectory(file);
}
fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
fileChooser.setDialogTitle(strings[96]);
File dir = null;
int value = fileChooser.showOpenDialog(instance);
instance.requestFocus();
switch(value) {
case JFileChooser.APPROVE_OPTION:   //0
if(fileChooser.getSelectedFile() != null) {
if(fileChooser.getSelectedFile().exists()) dir = fileChooser.getSelectedFile();
else dir = new File(fileChooser.getSelectedFile().getParent());
sourcePathField.setText(dir.getAbsolutePath());
refreshSource();
}
break;
case JFileChooser.CANCEL_OPTION:  //1
return;

default:
return;
}

}

private void chooseDest() {
File file;
if(destValid) {
file = new File(destPathField.getText());
file = new File(file.getParent());
fileChooser.setCurrentDirectory(file);
}


fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
fileChooser.setDialogTitle(strings[21]);
File dir = null;
int value = fileChooser.showOpenDialog(instance);
instance.requestFocus();
switch(value) {
case JFileChooser.APPROVE_OPTION:   //0
if(fileChooser.getSelectedFile() != null) {
if(fileChooser.getSelectedFile().exists()) dir = fileChooser.getSelectedFile();
else dir = new File(fileChooser.getSelectedFile().getParent());
destPathField.setText(dir.getAbsolutePath());
refreshDest();
}
break;
case JFileChooser.CANCEL_OPTION:  //1
return;

default:
return;
}
}

public void setPanelEnabled(Container panel, boolean isEnabled) {
ComponentUtil.setTreeEnabled(panel, isEnabled);
updateOptionVisibility(null);
}


private static String withSeparator(String s){
if(!s.endsWith(File.separator)) s+= File.separator;
return s;
}


//***********************************************
public void runCopy(List<CopyTask> entries) {
running = true;
String srcPath = sourcePathField.getText();
srcPath = withSeparator(srcPath);
String destPath = destPathField.getText();
destPath = withSeparator(destPath);

File file = new File(destPath);
if(!file.exists())
{file.mkdirs();}
Log.info(file.getPath() + strings[97]);
int copyLimit = 0;
double delay = 0;
if(limitCheck.isSelected()) {
copyLimit = Integer.parseInt(limitSpinner.getValue().toString());
}
if(delayCheck.isSelected())
delay = Double.parseDouble(delaySpinner.getValue().toString()) / 1000;
logArea.addLine(strings[129]);
logArea.addLine(strings[13]);
logArea.addLine(strings[91] + destPath);
logArea.addLine(strings[105] + entries.size());
logArea.addLine(strings[145] + copyLimit + strings[5]);
logArea.addLine(strings[58]);
Calendar cal = Calendar.getInstance();
long startMillis = cal.getTimeInMillis();
if (copyModeButton.isSelected())
{
String extension = "";
if (splitCheck.isSelected()) extension = strings[11];
String prefix = formatCombo.getSelectedItem().toString();
copyFiles(destPath, entries, new Point2(0.0, 0.0), copyLimit, delay,
includeCheck.isSelected(), overwriteCheck.isSelected(),
 extension, prefix, verifyCheck.isSelected(),
logArea, statusLabel, fileProgress, countLabel,
copyProgress);
}
running = false;
String endStr = Throttle.formatElapsed(strings[55], startMillis);
logArea.addLine("");
logArea.addLine(endStr);

}



public void copyFiles(String outputPath, List<CopyTask> tasks,
Point2 section,
int limit, double pauseSec, boolean includeSet,
boolean overWrite, String prefix, String ext,
boolean toVerify, LogArea logArea, JLabel statusLabel,
ProgressBar progressBar, JLabel countLabel,
ProgressBar progressBar3) {

int mode = RunMode.getDefaultCode();
String destPath;
try{
destPath = outputPath;
File fp = new File(outputPath);
try {
if(!fp.exists()) fp.mkdirs();
}


catch (Exception e){
throw passThrough(e);
}

File path2 = new File(destPath);

try{
if(!path2.exists()) path2.mkdirs();
}
catch(Exception e){
throw passThrough(e);
}

int fileCount = 0;
int totalFiles = tasks.size(), progValue;
double limitSquared = limit * limit;
String msg;
Iterator<CopyTask> iterator = tasks.iterator();

// outside mode 0 the first task is taken without checking that one exists
boolean checkFirst = mode == 0;
while(!checkFirst || iterator.hasNext()) {
checkFirst = true;
CopyTask str = iterator.next();
fileCount++;
progValue = (int) (100.0f * fileCount / totalFiles);
if(statusLabel != null) {
statusLabel.setText(strings[155] + str.getName());
countLabel.setText(String.format(strings[75], fileCount, totalFiles));

progressBar3.setValue(progValue);
msg = strings[66] + str.getName() + strings[126]
+ fileCount + "" + totalFiles + strings[86] + progValue +strings[158];
logArea.addLine(msg);
}
System.out.println(strings[3] + str.getName() + strings[76]
+ fileCount + "" + totalFiles + strings[47] + progValue + strings[57]);
IntConsumer progConsumer = progressBar::setValue;
long start = System.currentTimeMillis();
str.copy(outputPath, prefix, checksumCheck.isSelected(), includeSet, toVerify, overWrite, ext, progConsumer, limitSquared);
long finish = System.currentTimeMillis();
System.out.println();
float ellap = (float)(finish-start) / 1000;
 String str2 = String.format(strings[121], ellap);
str2 = strings[133] + str2 + strings[122];
System.out.println(str2);
System.out.println("");
logArea.addLine(str2);
}
System.out.println(strings[63]);
System.out.println(strings[45]);
System.out.println("");


} catch (Exception e) {
Log.logger.debug(Log.stackTrace(e));
System.out.println(e.getMessage());
}
}

static String formatDecimal(double value, StringBuilder sb) {
int mode = RunMode.getMode();
if(value < 0) {
sb.append('-');
value = -value;
}
int intScale = 100000;
long newValue = (long)(value * intScale + 0.5);

sb.append(newValue / intScale).append('.');
long n = newValue % intScale;
int k = 4;
// in mode 0 one zero is written before the padding check
if(mode == 0) {
sb.append('0');
k--;
}
while(k > 0 && n < sizeSteps[k]) {
sb.append('0');
k--;
}
sb.append(n);
return sb.toString();
}

/*---------- string table --------------------*/
private static final String[] strings;

static {
String[] out = new String[160];
int count = 0;
String data = "";
int dataLength = "".length();
char chunkLength = '\u0014';
int pos = -1;
int key = 36;
boolean secondPart = false;
int[] masks = {16, 98, 83, 29, 116, 47, 66};
while(true) {
pos++;
char[] map = data.substring(pos, pos + chunkLength).toCharArray();
int index = 0;
do {
map[index] = (char)(map[index] ^ (key ^ masks[index % 7]));
index++;
} while(index < map.length);
out[count++] = new String(map).intern();
pos += chunkLength;
if(pos < dataLength) {
chunkLength = data.charAt(pos);
continue;
}
if(secondPart) break;
// continue with the second part of the table
data = "";
dataLength = "".length();
chunkLength = '\u0003';
pos = -1;
key = 75;
secondPart = true;
}
strings = out;
}

private static Exception passThrough(Exception t) { return t; }

@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
throw (T) thrown;
}
}
