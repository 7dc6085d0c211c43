package unnamed;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.util.regex.PatternSyntaxException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * A table of settings that the user filters by typing a pattern, with a line that tells which row is selected.
 */
public class ResultTablePanel extends JPanel {

    /** Whether the table model reports the changes made to it. */
    boolean debug;

    final JTable table = new JTable();
    final JLabel infoLabel = new JLabel(" ");
    final JTextField filterText = new JTextField();
    private TableRowSorter<TableModel> sorter;

    public static void main(String[] args) {
        // The table is built on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new TableRefresher());
    }

    public ResultTablePanel() {
        super(new BorderLayout());
        // The sorter exists only after setModel, which is why the filter handler checks it for
        // null.
        setModel(new SettingsTableModel(this));
        filterText.getDocument().addDocumentListener(new DocumentChangeListener(this));
        filterText.addActionListener(new EmptyActionListener(this));
        table.getSelectionModel().addListSelectionListener(new RowSelectionFormatter(this));
        add(filterText, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(infoLabel, BorderLayout.SOUTH);
    }

    private void setModel(TableModel model) {
        table.setModel(model);
        sorter = new TableRowSorter<>(model);
        table.setRowSorter(sorter);
    }

    /** Shows only the rows in which the typed pattern occurs; a pattern that does not parse keeps the last filter. */
    void onDocumentChanged() {
        if (sorter == null) {
            return;
        }
        try {
            // The pattern needs only to be found somewhere in a row, not to match a whole cell; an
            // empty pattern shows every row.
            sorter.setRowFilter(RowFilter.regexFilter(filterText.getText()));
        } catch (PatternSyntaxException e) {
            // keep the last filter while the pattern is being typed
        }
    }

    /** Opens a new window with the table. */
    public static void reload() {
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame();
            // Closing disposes only this window; each reload opens another one.
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.setContentPane(new ResultTablePanel());
            frame.pack();
            frame.setVisible(true);
        });
    }
}
