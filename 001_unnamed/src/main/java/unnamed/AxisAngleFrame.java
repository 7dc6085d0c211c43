package unnamed;

import java.awt.EventQueue;
import java.awt.Font;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

import org.jogamp.vecmath.AxisAngle4d;

import geometry.HomogeneousPoint;
import geometry.Vector3;

public class AxisAngleFrame extends JFrame {
   private JPanel contentPane;
   private JTextField filePathField;
   private JTextField secondaryX;
   private JTextField secondaryY;
   private JTextField secondaryZ;
   private JPanel tertiaryRow;
   private JLabel secondaryLabel;
   private JLabel tertiaryLabel;
   private JTextField tertiaryX;
   private JTextField tertiaryY;
   private JTextField tertiaryZ;
   private JPanel quaternionRow;
   private JLabel quaternionLabel;
   private JTextField quaternionX;
   private JTextField quaternionY;
   private JTextField quaternionZ;
   private JPanel primaryRow;
   private JLabel primaryLabel;
   private JTextField primaryX;
   private JTextField primaryY;
   private JTextField primaryZ;
   private JPanel vectorsPanel;
   private JButton firstButton;
   private JPanel buttonPanel;
   private JButton secondButton;
   private JPanel actionPanel;
   private JButton applyButton;
   private JButton resetButton;
   private JPanel outputPanel;
   private JPanel currentRow;
   private JLabel currentLabel;
   private JTextField currentX;
   private JTextField currentY;
   private JTextField currentZ;
   private JPanel axisRow;
   private JLabel axisLabel;
   private JTextField axisX;
   private JTextField axisY;
   private JTextField axisZ;
   private JPanel angleRow;
   private JLabel angleLabel;
   private JTextField angleField;
   private JLabel resultLabel;
   private JTextField resultField;
   private HomogeneousPoint primaryVector;
   private Vector3 secondaryVector;
   private Vector3 tertiaryVector;
   private Vector3 quaternionVector;
   private HomogeneousPoint currentVector;
   private Vector3 axisVector;
   private double angle;
   private static final String[] labels;

   public static void main(String[] args) {
      EventQueue.invokeLater(new GuiLauncher());
   }

   public AxisAngleFrame() {
      this.currentVector = new HomogeneousPoint();
      this.axisVector = new Vector3();
      this.angle = 0.0;
      this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      this.setBounds(100, 100, 450, 552);
      this.contentPane = new JPanel();
      this.contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
      this.setContentPane(this.contentPane);
      this.contentPane.setLayout(new MigLayout("", labels[14], labels[43]));
      JLabel label = new JLabel(labels[15]);
      this.contentPane.add(label, labels[50]);
      this.filePathField = new JTextField();
      this.contentPane.add(this.filePathField, labels[46]);
      this.filePathField.setColumns(10);
      new FileDropTarget(this.filePathField, true, this::onFilesDropped);
      this.vectorsPanel = new JPanel();
      this.contentPane.add(this.vectorsPanel, labels[30]);
      this.vectorsPanel.setLayout(new MigLayout("", labels[13], labels[34]));
      this.primaryRow = new JPanel();
      this.vectorsPanel.add(this.primaryRow, labels[6]);
      this.primaryRow.setLayout(new MigLayout(labels[27], labels[21], labels[11]));
      this.primaryLabel = new JLabel(labels[12]);
      this.primaryRow.add(this.primaryLabel, labels[42]);
      this.primaryX = new JTextField();
      this.primaryX.setHorizontalAlignment(SwingConstants.TRAILING);
      this.primaryX.setColumns(10);
      this.primaryRow.add(this.primaryX, labels[10]);
      this.primaryY = new JTextField();
      this.primaryY.setHorizontalAlignment(SwingConstants.TRAILING);
      this.primaryY.setColumns(10);
      boolean b = ScanSettings.isEnabled();
      this.primaryRow.add(this.primaryY, labels[37]);
      this.primaryZ = new JTextField();
      this.primaryZ.setHorizontalAlignment(SwingConstants.TRAILING);
      this.primaryZ.setColumns(10);
      this.primaryRow.add(this.primaryZ, labels[8]);
      JPanel secondaryRow = new JPanel();
      this.vectorsPanel.add(secondaryRow, labels[36]);
      secondaryRow.setLayout(new MigLayout(labels[44], labels[20], labels[5]));
      this.secondaryLabel = new JLabel(labels[3]);
      secondaryRow.add(this.secondaryLabel, labels[19]);
      this.secondaryX = new JTextField();
      this.secondaryX.setHorizontalAlignment(SwingConstants.TRAILING);
      secondaryRow.add(this.secondaryX, labels[10]);
      this.secondaryX.setColumns(10);
      this.secondaryY = new JTextField();
      this.secondaryY.setHorizontalAlignment(SwingConstants.TRAILING);
      secondaryRow.add(this.secondaryY, labels[29]);
      this.secondaryY.setColumns(10);
      this.secondaryZ = new JTextField();
      this.secondaryZ.setHorizontalAlignment(SwingConstants.TRAILING);
      secondaryRow.add(this.secondaryZ, labels[47]);
      this.secondaryZ.setColumns(10);
      this.tertiaryRow = new JPanel();
      this.vectorsPanel.add(this.tertiaryRow, labels[1]);
      this.tertiaryRow.setLayout(new MigLayout(labels[44], labels[20], labels[5]));
      this.tertiaryLabel = new JLabel(labels[51]);
      this.tertiaryRow.add(this.tertiaryLabel, labels[7]);
      this.tertiaryX = new JTextField();
      this.tertiaryX.setHorizontalAlignment(SwingConstants.TRAILING);
      this.tertiaryX.setColumns(10);
      this.tertiaryRow.add(this.tertiaryX, labels[10]);
      this.tertiaryY = new JTextField();
      this.tertiaryY.setHorizontalAlignment(SwingConstants.TRAILING);
      this.tertiaryY.setColumns(10);
      this.tertiaryRow.add(this.tertiaryY, labels[29]);
      this.tertiaryZ = new JTextField();
      this.tertiaryZ.setHorizontalAlignment(SwingConstants.TRAILING);
      this.tertiaryZ.setColumns(10);
      this.tertiaryRow.add(this.tertiaryZ, labels[47]);
      this.quaternionRow = new JPanel();
      this.vectorsPanel.add(this.quaternionRow, labels[16]);
      this.quaternionRow.setLayout(new MigLayout(labels[44], labels[20], labels[5]));
      this.quaternionLabel = new JLabel(labels[2]);
      this.quaternionRow.add(this.quaternionLabel, labels[28]);
      this.quaternionX = new JTextField();
      this.quaternionX.setHorizontalAlignment(SwingConstants.TRAILING);
      this.quaternionX.setColumns(10);
      this.quaternionRow.add(this.quaternionX, labels[10]);
      this.quaternionY = new JTextField();
      this.quaternionY.setHorizontalAlignment(SwingConstants.TRAILING);
      this.quaternionY.setColumns(10);
      this.quaternionRow.add(this.quaternionY, labels[29]);
      this.quaternionZ = new JTextField();
      this.quaternionZ.setHorizontalAlignment(SwingConstants.TRAILING);
      this.quaternionZ.setColumns(10);
      this.quaternionRow.add(this.quaternionZ, labels[47]);
      this.buttonPanel = new JPanel();
      this.contentPane.add(this.buttonPanel, labels[4]);
      this.buttonPanel.setLayout(new MigLayout("", labels[22], labels[5]));
      this.firstButton = new JButton("");
      this.firstButton.setFont(new Font(labels[41], Font.BOLD, 16));
      this.buttonPanel.add(this.firstButton, labels[9]);
      this.secondButton = new JButton("");
      this.secondButton.setFont(new Font(labels[0], Font.BOLD, 16));
      this.buttonPanel.add(this.secondButton, labels[10]);
      this.actionPanel = new JPanel();
      this.contentPane.add(this.actionPanel, labels[48]);
      this.actionPanel.setLayout(new MigLayout("", labels[18], labels[5]));
      this.applyButton = new JButton("");
      this.applyButton.addActionListener(e -> this.refreshDerivedValues());
      this.applyButton.setFont(new Font(labels[0], Font.BOLD, 16));
      this.actionPanel.add(this.applyButton, labels[9]);
      this.resetButton = new JButton("");
      this.resetButton.setFont(new Font(labels[0], Font.BOLD, 16));
      this.actionPanel.add(this.resetButton, labels[10]);
      this.outputPanel = new JPanel();
      this.contentPane.add(this.outputPanel, labels[33]);
      this.outputPanel.setLayout(new MigLayout("", labels[40], labels[17]));
      this.currentRow = new JPanel();
      this.outputPanel.add(this.currentRow, labels[25]);
      this.currentRow.setLayout(new MigLayout("", labels[20], labels[35]));
      this.currentLabel = new JLabel(labels[23]);
      boolean b2 = b;
      this.currentRow.add(this.currentLabel, labels[28]);
      this.currentX = new JTextField();
      this.currentX.setHorizontalAlignment(SwingConstants.TRAILING);
      this.currentX.setColumns(10);
      this.currentRow.add(this.currentX, labels[10]);
      this.currentY = new JTextField();
      this.currentY.setHorizontalAlignment(SwingConstants.TRAILING);
      this.currentY.setColumns(10);
      this.currentRow.add(this.currentY, labels[29]);
      this.currentZ = new JTextField();
      this.currentZ.setHorizontalAlignment(SwingConstants.TRAILING);
      this.currentZ.setColumns(10);
      this.currentRow.add(this.currentZ, labels[47]);
      this.axisRow = new JPanel();
      this.outputPanel.add(this.axisRow, labels[26]);
      this.axisRow.setLayout(new MigLayout("", labels[20], labels[5]));
      this.axisLabel = new JLabel(labels[24]);
      this.axisRow.add(this.axisLabel, labels[28]);
      this.axisX = new JTextField();
      this.axisX.setHorizontalAlignment(SwingConstants.TRAILING);
      this.axisX.setColumns(10);
      this.axisRow.add(this.axisX, labels[10]);
      this.axisY = new JTextField();
      this.axisY.setHorizontalAlignment(SwingConstants.TRAILING);
      this.axisY.setColumns(10);
      this.axisRow.add(this.axisY, labels[29]);
      this.axisZ = new JTextField();
      this.axisZ.setHorizontalAlignment(SwingConstants.TRAILING);
      this.axisZ.setColumns(10);
      this.axisRow.add(this.axisZ, labels[47]);
      this.angleRow = new JPanel();
      this.outputPanel.add(this.angleRow, labels[49]);
      this.angleRow.setLayout(new MigLayout("", labels[31], labels[5]));
      this.angleLabel = new JLabel(labels[38]);
      this.angleRow.add(this.angleLabel, labels[28]);
      this.angleField = new JTextField();
      this.angleField.setHorizontalAlignment(SwingConstants.TRAILING);
      this.angleField.setColumns(10);
      this.angleRow.add(this.angleField, labels[10]);
      this.resultLabel = new JLabel(labels[32]);
      this.contentPane.add(this.resultLabel, labels[39]);
      this.resultField = new JTextField();
      this.resultField.setColumns(10);
      this.contentPane.add(this.resultField, labels[45]);
      if (b2) {
         int count = Counter2.getCount();
         count++;
         Counter2.setCount(count);
      }
   }

   private void onFilesDropped(File[] files) {
      if (files.length > 0) {
         File file = files[0];
         if (file.exists()) {
            String absolutePath = file.getAbsolutePath();
            this.filePathField.setText(absolutePath);
            this.loadFile();
         }
      }
   }

   private boolean loadFile() {
      String text = this.filePathField.getText();
      File file = new File(text);
      if (file.exists()) {
         CopyTask generatorConfig = new CopyTask(file.toPath(), null);
         if (generatorConfig != null) {
            this.primaryVector = CommandFactory.toPoint(generatorConfig.getPrimary());
            this.secondaryVector = CommandFactory.toVector(generatorConfig.getSecondary());
            this.quaternionVector = CommandFactory.toVector(generatorConfig.getQuaternion());
            this.tertiaryVector = CommandFactory.toVector(generatorConfig.getTertiary());
            this.primaryX.setText(String.format(labels[52], this.primaryVector.x));
            this.primaryY.setText(String.format(labels[53], this.primaryVector.y));
            this.primaryZ.setText(String.format(labels[53], this.primaryVector.z));
            this.secondaryX.setText(String.format(labels[53], this.secondaryVector.x));
            this.secondaryY.setText(String.format(labels[53], this.secondaryVector.y));
            this.secondaryZ.setText(String.format(labels[53], this.secondaryVector.z));
            this.tertiaryX.setText(String.format(labels[53], this.tertiaryVector.x));
            this.tertiaryY.setText(String.format(labels[53], this.tertiaryVector.y));
            this.tertiaryZ.setText(String.format(labels[53], this.tertiaryVector.z));
            this.quaternionX.setText(String.format(labels[53], this.quaternionVector.x));
            this.quaternionY.setText(String.format(labels[53], this.quaternionVector.y));
            this.quaternionZ.setText(String.format(labels[53], this.quaternionVector.z));
         }
      }
      return true;
   }

   private void refreshDerivedValues() {
      if (this.primaryVector == null) {
         return;
      }
      this.axisVector.x = 0.0;
      this.axisVector.y = 0.0;
      this.axisVector.z = 0.0;
      this.angle = 0.0;
      AxisAngle4d axisAngle = TransformUtils.toAxisAngle(this.secondaryVector, this.tertiaryVector, this.quaternionVector);
      if (axisAngle != null) {
         this.axisVector.x = axisAngle.x;
         this.axisVector.y = axisAngle.y;
         this.axisVector.z = axisAngle.z;
         this.angle = axisAngle.angle;
      }
      this.currentVector = this.primaryVector;
      this.currentX.setText(String.format(labels[53], this.currentVector.x));
      this.currentY.setText(String.format(labels[53], this.currentVector.y));
      this.currentZ.setText(String.format(labels[53], this.currentVector.z));
      this.angleField.setText(String.format(labels[53], this.angle));
      this.axisX.setText(String.format(labels[53], this.axisVector.x));
      this.axisY.setText(String.format(labels[53], this.axisVector.y));
      this.axisZ.setText(String.format(labels[53], this.axisVector.z));
   }

   // Decodes the label table: each source is a sequence of length-prefixed chunks,
   // every char XOR-ed with the part's key and a 7-entry positional mask.
   static {
      String[] decoded = new String[54];
      int count = 0;
      String source = "";
      int sourceLength = "".length();
      char chunkLength = '\u0007';
      int pos = -1;
      int key = 66;
      boolean secondPart = false;
      while (true) {
         pos++;
         String chunk = source.substring(pos, pos + chunkLength);
         char[] chars = chunk.toCharArray();
         int index = 0;
         do {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 107;
                  break;
               case 1:
                  mask = 37;
                  break;
               case 2:
                  mask = 93;
                  break;
               case 3:
                  mask = 33;
                  break;
               case 4:
                  mask = 55;
                  break;
               case 5:
                  mask = 6;
                  break;
               default:
                  mask = 12;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
         } while (index < chars.length);
         decoded[count++] = new String(chars).intern();
         pos += chunkLength;
         if (pos < sourceLength) {
            chunkLength = source.charAt(pos);
            continue;
         }
         if (secondPart) {
            break;
         }
         source = "";
         sourceLength = "".length();
         chunkLength = '\u0003';
         pos = -1;
         key = 40;
         secondPart = true;
      }
      labels = decoded;
   }
}
