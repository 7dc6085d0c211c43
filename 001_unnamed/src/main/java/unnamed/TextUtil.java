package unnamed;

/**
 * Small text helpers for labels.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** {@code text} cut to {@code max} characters, the last of them an ellipsis when it was longer. */
    public static String truncate(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        // Keeps max - 1 characters plus the ellipsis. For example, "abcdef" with max 4 gives
        // "abc…"; a max of 0 or less gives the ellipsis alone.
        return text.substring(0, Math.max(0, max - 1)) + '\u2026';
    }

    /** {@code text} without any {@code c}. */
    public static String stripChar(String text, char c) {
        // A null text stays null.
        return text == null ? null : text.replace(String.valueOf(c), "");
    }

}
