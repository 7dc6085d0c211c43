package unnamed;

import org.w3c.dom.Element;

/** The size of a frame as an XML element gives it: attributes width, height and scale, or a number as its text. */
public class FrameSize {

    public final int width;
    public final int height;
    public final double scale;
    private final Number value;

    public FrameSize(Element e) {
        // intValue truncates toward zero: a width of 12.7 gives 12.
        width = parse(e, "width").intValue();
        height = parse(e, "height").intValue();
        scale = e.hasAttribute("scale") ? parse(e, "scale").doubleValue() : 1.0;
        String text = e.getTextContent() == null ? "" : e.getTextContent().trim();
        // A blank or absent text gives 0 rather than an error.
        value = text.isEmpty() ? 0 : Double.valueOf(CollectionUtil.parseDouble(text));
    }

    /** The number the element holds as its text. */
    public Number value() {
        return value;
    }

    private static Number parse(Element e, String name) {
        String s = e.getAttribute(name);
        // getAttribute gives an empty string for a missing attribute, read here as 0; only scale
        // defaults to 1 instead.
        return s == null || s.isEmpty() ? 0 : Double.valueOf(CollectionUtil.parseDouble(s));
    }
}
