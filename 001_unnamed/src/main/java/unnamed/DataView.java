package unnamed;

public class DataView extends javax.swing.JComponent {
}
