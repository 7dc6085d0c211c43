package unnamed;

/** Reads the numbers typed into the fields of a dialog. */
public final class NumberParser {

    private NumberParser() {
    }

    /**
     * The number in the text (a comma taken as the decimal point), from min to max.
     *
     * @throws NumberFormatException when the text holds no number or one outside the range
     */
    public static Double parseRange(String text, double min, double max) {
        double value = CollectionUtil.parseDouble(text);
        if (value < min || value > max) {
            throw new NumberFormatException(value + " not in [" + min + ", " + max + "]");
        }
        return value;
    }
}
