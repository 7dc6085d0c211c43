package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A report of what a job did: text under headings, given in order, read back as one text. */
public class ActionInfo {

    private final Map<String, StringBuilder> sections = new LinkedHashMap<>();

    /** Adds the text under the heading (and a line break after it when asked). */
    public void write(String heading, String text, boolean newLine) {
        StringBuilder b = sections.computeIfAbsent(heading == null ? "" : heading, k -> new StringBuilder());
        b.append(text);
        if (newLine) {
            b.append(System.lineSeparator());
        }
    }

    public void report(String heading, String text, boolean newLine) {
        write(heading, text, newLine);
    }

    /** Adds a line under the heading. */
    public void log(String heading, String text) {
        write(heading, text, true);
    }

    /** Sets the text under the heading, replacing what it held. */
    public void put(String heading, String text) {
        sections.put(heading == null ? "" : heading, new StringBuilder(text).append(System.lineSeparator()));
    }

    public void clear() {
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
}
