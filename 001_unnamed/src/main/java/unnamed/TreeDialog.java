package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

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

    /** What to do once the user is done choosing and closes the dialog. */
    public void setOkAction(Runnable action) {
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                action.run();
            }
        });
    }
}
