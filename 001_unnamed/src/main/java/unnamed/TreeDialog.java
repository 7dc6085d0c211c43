package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.TreeTableModel;

/**
 * A dialog that shows a tree table.
 */
public class TreeDialog extends JDialog {

    private final JXTreeTable treeTable;

    public TreeDialog(Frame owner, TreeTableModel model, String title) {
        super(owner, title);
        treeTable = new OwnedTreeTable(this, model);
        getContentPane().add(new JScrollPane(treeTable), BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(owner);
    }

    public JXTreeTable getTreeTable() {
        return treeTable;
    }
}
