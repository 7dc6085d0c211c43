package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** A report of what a job did: text under headings, given in order, read back as one text. */
public class ActionInfo {

    /**
     * Insertion order is kept, so headings come back in the order they were first reported.
     */
    private final Map<String, StringBuilder> sections = new LinkedHashMap<>();

    /** Adds the text under the heading (and a line break after it when asked). */
    public void report(String heading, String text, boolean newLine) {
        // A null heading is filed under the empty one, which getDetails prints with no heading
        // line.
        StringBuilder b = sections.computeIfAbsent(heading == null ? "" : heading, k -> new StringBuilder());
        b.append(text);
        if (newLine) {
            b.append(System.lineSeparator());
        }
    }

    /** Adds a line under the heading of the level (a {@link LogLevel2} code): INFO, ERROR. */
    public void report(int level, String text) {
        report(headingOf(level), text, true);
    }

    private static String headingOf(int level) {
        // A code that matches no LogLevel2 keeps the number as its heading. If several levels
        // share the code, the last one wins.
        String heading = String.valueOf(level);
        for (LogLevel2 l : LogLevel2.values()) {
            if (l.getCode() == level) {
                heading = l.name();
            }
        }
        return heading;
    }

    /** The lines reported at the level (a {@link LogLevel2} code), each as a text. */
    public List<Messages> getMessages(int level) {
        StringBuilder b = sections.get(headingOf(level));
        if (b == null) {
            return new ArrayList<>();
        }
        // Each reported line becomes one message. A level with no reports gives an empty list.
        return b.toString().lines().map(Messages::new).collect(Collectors.toList());
    }

    /** Adds a line under the heading. */
    public void log(String heading, String text) {
        report(heading, text, true);
    }

    /** Empties the report, before a job reports anew. */
    public void reset() {
        sections.clear();
    }

    /** The whole report: each heading, then its text. */
    public String getDetails() {
        StringBuilder out = new StringBuilder();
        sections.forEach((h, t) -> {
            if (!h.isEmpty()) {
                out.append(h).append(System.lineSeparator());
            }
            out.append(t);
        });
        return out.toString();
    }

    /** The report as it stands, to be shown: its text in a scrolling, read-only area. */
    public JComponent getComponent() {
        // Takes the text once, so later reports do not change what is shown.
        JTextArea text = new JTextArea(getDetails());
        text.setEditable(false);
        return new JScrollPane(text);
    }
}
