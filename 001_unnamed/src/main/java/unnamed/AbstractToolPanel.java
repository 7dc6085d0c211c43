package unnamed;

public class AbstractToolPanel extends javax.swing.JPanel {
}
