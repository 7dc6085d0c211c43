/*
 * Shows one error category as read-only text in a box titled with the category's name; the static
 * helpers build the text's pieces (a count line, a note prefix, a comma-separated number line) for
 * a caller to join and pass to setContent.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/** The entries of one {@link ErrorCategory} in a {@link ReportWindow}: a titled box with their text. */
class ErrorGroupPanel extends JPanel {
    private final JTextArea content = new JTextArea();

    ErrorGroupPanel(ErrorCategory category) {
        super(new BorderLayout());
        setBorder(new TitledBorder(category.name()));
        content.setEditable(false);
        add(content, BorderLayout.CENTER);
    }

    void setContent(String text) {
        content.setText(text);
    }

    static String formatCount(int count) {
        return "(" + count + ")\n";
    }

    static String formatNote(String note) {
        return note + ": ";
    }

    /**
     * For example, [3, 7] gives "3, 7\n", and an empty list gives only "\n".
     */
    static String formatNumbers(List<Integer> numbers) {
        return numbers.stream().map(String::valueOf).collect(Collectors.joining(", ")) + "\n";
    }
}
