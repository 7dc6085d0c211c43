/*
 * Holds two package-level string constants fixed once at class load: the static block builds LABEL
 * by transforming each character of a literal, and sets PLACEHOLDER to null. The private
 * constructor keeps the class from being instantiated, so both values are reached only through the
 * class itself.
 */
package unnamed;

/**
 * Holds shared string constants.
 *
 */
public class ConstantsHolder {

    private static final String LABEL;

    static final String PLACEHOLDER;

    static {
        // decode the label; the first character is always decoded
        char[] chars = "".toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 122;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 79;
                    break;
                case 3:
                    mask = 109;
                    break;
                case 4:
                    mask = 78;
                    break;
                case 5:
                    mask = 96;
                    break;
                default:
                    mask = 91;
                    break;
            }
            // Each character is XORed with 7 combined with the mask for its position, and the mask
            // pattern repeats every seven characters.
            chars[i] = (char) (chars[i] ^ (7 ^ mask));
            i++;
        } while (i < chars.length);
        LABEL = new String(chars).intern();
        PLACEHOLDER = null;
    }

    private ConstantsHolder() {
    }
}
