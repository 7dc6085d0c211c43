package unnamed;

import java.util.Locale;

/** One filter criterion: the field it looks at, how it compares, the text and the match mode. */
public class Criterion {
    final String key;
    final Comparison comparison;
    final String value;
    final MatchMode mode;

    public Criterion(String key, Comparison comparison, String value, MatchMode mode) {
        this.key = key;
        this.comparison = comparison;
        this.value = value;
        this.mode = mode;
    }

    /** The comparison a field spec names; CONTAINS where it names none that exists. */
    static Comparison parseAlt(String text) {
        try {
            // Locale.ROOT keeps the upper-casing independent of the default locale, so "contains"
            // always finds CONTAINS.
            return Comparison.valueOf(text.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return Comparison.CONTAINS;
        }
    }

    /** The match mode a field spec names: strict when it says true. */
    static MatchMode parseValue(String text) {
        MatchMode mode = new MatchMode();
        // Only "true", in any case, gives strict; any other text gives non-strict.
        mode.strict = Boolean.parseBoolean(text.trim());
        return mode;
    }
}
