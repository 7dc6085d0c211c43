/*
 * Keeps a set of display settings with defaults, and writes them to or reads them from child
 * elements of an XML element. Each instance setter clears usingDefaults, so writeXml emits nothing
 * until some value has been changed or readXml has found its element. readXml overwrites only the
 * values whose child element is present, and rescales some out-of-range numbers into fixed ranges.
 * Element names come from the xmlKeys table, which the static initializer builds before it creates
 * the shared INSTANCE. limit is static, so every instance shares it.
 */
package unnamed;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Settings read from and written to an XML element. */
public class CalibrationSettings {

    public static final int MIN_SIZE = 20;
    public static final int DEFAULT_LIMIT = 250;

    public static final int MIN_SPACING = 10;

    /**
     * Static, so setLimit changes the upper bound that every instance's readXml uses when it
     * converts scale.
     */
    private static int limit = DEFAULT_LIMIT;

    private static final int BASE_SIZE = 20;
    public static final int MAX_SIZE = 300;
    public static final int MAX_RADIUS = 30;
    public static int getMinSize() { return MIN_SIZE; }

    /**
     * Raises limit to at least 40: the default 250 stays 250, while setLimit(10) makes this return
     * 40.
     */
    public static int getMaxLimit() { return Math.max(40, limit); }
    public static void setLimit(int lim) {
        limit = lim;
    }

    /**
     * Built once at class initialization; getInstance returns that same object on every call.
     */
    private static final CalibrationSettings INSTANCE;

    public static CalibrationSettings getInstance() {
        return INSTANCE;
    }

    /** Stays set until a value changes; while set, nothing is written. */
    protected boolean usingDefaults = true;

    protected boolean visible = true;
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; usingDefaults = false; }

    protected boolean outlined = false;
    public boolean isOutlined() { return outlined; }
    public void setOutlined(boolean v) { outlined = v; usingDefaults = false; }

    protected boolean enabled = true;
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean v) { enabled = v; usingDefaults = false; }

    protected float scale = 1f;
    public float getScale() { return scale; }
    public void setScale(float s) { scale = s; usingDefaults = false; }

    protected float lineWidth = 0.1f;
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float w) { lineWidth = w; usingDefaults = false; }

    protected float distance = 10.0f;
    public float getDistance() { return distance; }
    public void setDistance(float d) { distance = d; usingDefaults = false; }

    /** Size in percent; getSizeRatio returns it as a fraction. */
    protected float sizePercent = 2f;
    /**
     * The default sizePercent of 2 gives a ratio of 0.02.
     */
    public float getSizeRatio() { return sizePercent * 0.01f; }

    protected float spacing = 2f;
    public float getSpacing() { return spacing; }
    public void setSpacing(float s) { spacing = s; usingDefaults = false; }
    public void setSizePercent(float p) { sizePercent = p; usingDefaults = false; }

    protected float radius = 5f;

    public float getRadius() { return radius; }
    public void setRadius(float r) { radius = r; usingDefaults = false; }

    protected float fontSize = 18f;
    public float getFontSize() { return fontSize; }
    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        usingDefaults = false;
    }

    protected String label = null;

    protected int colorIndex = -1;
    protected float weight = 1f;
    protected float thickness = 1f;
    protected float padding = 8f;
    /**
     * Read from the decoded key table when the instance is constructed, so that table must already
     * exist before any instance is created.
     */
    protected String fontName = xmlKeys[36];
    protected int styleIndex = -1;
    protected float zoom = 1f;
    protected int order = 0;
    public String getLabel() { return label; }
    public int getColorIndex() { return colorIndex; }
    public float getWeight() { return weight; }
    public float getThickness() { return thickness; }
    public float getPadding() { return padding; }
    public String getFontName() { return fontName; }
    public int getStyleIndex() { return styleIndex; }
    public float getZoom() { return zoom; }
    public int getOrder() { return order; }
    public void setLabel(String s) { label = s; usingDefaults = false; }
    public void setColorIndex(int i) { colorIndex = i; usingDefaults = false; }
    public void setWeight(float w) { weight = w; usingDefaults = false; }
    public void setThickness(float t) { thickness = t; usingDefaults = false; }
    public void setPadding(float p) { padding = p; usingDefaults = false; }
    public void setFontName(String s) { fontName = s; usingDefaults = false; }
    public void setStyleIndex(int i) { styleIndex = i; usingDefaults = false; }
    public void setZoom(float z) { zoom = z; usingDefaults = false; }
    public void setOrder(int o) { order = o; usingDefaults = false; }

    public CalibrationSettings() {
        usingDefaults = true;
    }

    private static final String[] xmlKeys;

    /** Writes the settings as a child element, unless all are defaults. */
    public void writeXml(Element parent, String elementName) {
        Document document = parent.getOwnerDocument();
        // Checked before any element is created, so an unchanged instance leaves parent untouched.
        if (usingDefaults) return;

        Element el;
        Element calib = document.createElement(elementName);
        parent.appendChild(calib);

        el = document.createElement(xmlKeys[17]);
        // Booleans are written as 1 or 0, not as true or false.
        int n = visible ? 1 : 0;
        el.appendChild(document.createTextNode(String.valueOf(n)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[29]);
        n = outlined ? 1 : 0;
        el.appendChild(document.createTextNode(String.valueOf(n)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[19]);
        n = enabled ? 1 : 0;
        el.appendChild(document.createTextNode(String.valueOf(n)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[37]);
        // Floats are written with String.valueOf, so the default line width appears as 0.1.
        el.appendChild(document.createTextNode(String.valueOf(scale)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[26]);
        el.appendChild(document.createTextNode(String.valueOf(lineWidth)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[23]);
        el.appendChild(document.createTextNode(String.valueOf(distance)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[13]);
        el.appendChild(document.createTextNode(String.valueOf(spacing)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[33]);
        el.appendChild(document.createTextNode(String.valueOf(sizePercent)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[3]);
        el.appendChild(document.createTextNode(String.valueOf(radius)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[4]);
        el.appendChild(document.createTextNode(String.valueOf(fontSize)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[14]);
        el.appendChild(document.createTextNode(String.valueOf(order)));
        calib.appendChild(el);

        // label starts null, so its element appears only after a label has been set or read.
        if (label != null) {
            el = document.createElement(xmlKeys[8]);
            el.appendChild(document.createTextNode(label));
            calib.appendChild(el);
        }

        el = document.createElement(xmlKeys[20]);
        el.appendChild(document.createTextNode(String.valueOf(colorIndex)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[12]);
        el.appendChild(document.createTextNode(String.valueOf(weight)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[24]);
        el.appendChild(document.createTextNode(String.valueOf(thickness)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[21]);
        el.appendChild(document.createTextNode(String.valueOf(padding)));
        calib.appendChild(el);

        // fontName is omitted when it is null, for example after setFontName(null).
        if (fontName != null) {
            el = document.createElement(xmlKeys[27]);
            el.appendChild(document.createTextNode(fontName));
            calib.appendChild(el);
        }

        el = document.createElement(xmlKeys[16]);
        el.appendChild(document.createTextNode(String.valueOf(styleIndex)));
        calib.appendChild(el);

        el = document.createElement(xmlKeys[28]);
        el.appendChild(document.createTextNode(String.valueOf(zoom)));
        calib.appendChild(el);
    }

    /** Reads the optional child element; missing values keep their current settings. */
    public void readXml(Element parent, String elementName) {
        // keys matters only for how an empty boolean element is read, where it is checked against
        // null.
        String[] keys = IconLoader2.getKeys();
        Element calib = XmlUtil.find(parent, elementName);
        if (calib == null) return;

        String s;
        s = XmlUtil.text(calib, xmlKeys[10]);
        // An empty element sets the flag true when keys is non-null and false otherwise. Any other
        // text sets it false. An absent element leaves it unchanged.
        if (s != null) {
            if (s.equals("")) {
                visible = true;
                if (keys == null) {
                    visible = false;
                }
            }
            else
                visible = false;
        }

        s = XmlUtil.text(calib, xmlKeys[22]);
        if (s != null) {
            if (s.equals("")) {
                outlined = true;
                if (keys == null) {
                    outlined = false;
                }
            }
            else
                outlined = false;
        }

        s = XmlUtil.text(calib, xmlKeys[11]);
        if (s != null) {
            if (s.equals("")) {
                enabled = true;
                if (keys == null) {
                    enabled = false;
                }
            }
            else
                enabled = false;
        }

        s = XmlUtil.text(calib, xmlKeys[30]);
        if (s != null) {
            // Out-of-range values are taken as a percentage of the allowed centimetre range
            float f = Float.parseFloat(s);
            // The number is first taken as metres. If its centimetre value lies outside
            // getMinSize() to getMaxLimit(), the number is used as a percentage of that range
            // instead. With the default limit, 50 becomes 20 + 230 × 0.5 = 135 cm before it is
            // converted back.
            float cm = new LengthConverter<>(LengthUnit.METRE, f).convert(LengthUnit.CENTIMETER).floatValue();
            if (cm < getMinSize() || cm > getMaxLimit()) {
                cm = getMinSize() + (getMaxLimit() - getMinSize()) * (f / 100.0f);
                f = new LengthConverter<>(LengthUnit.CENTIMETER, cm).convert(LengthUnit.METRE).floatValue();
            }
            scale = f;
        }

        s = XmlUtil.text(calib, xmlKeys[1]);
        if (s != null) {
            float f = Float.parseFloat(s);
            // Values outside 0 to 1 are read as percent and then clamped: 15 becomes 0.15, 50
            // becomes 0.5 and then 0.29999998, and -5 becomes 0.01.
            if (f < 0 || f > 1) {
                f /= 100.0f;
                if (f < 0.01f) f = 0.01f;
                if (f > 0.29999998f) f = 0.29999998f;
            }
            lineWidth = f;
        }

        s = XmlUtil.text(calib, xmlKeys[18]);
        if (s != null) {
            // Float.parseFloat throws NumberFormatException on non-numeric text, and fields
            // already read earlier in this method keep their new values.
            distance = Float.parseFloat(s);
        }

        s = XmlUtil.text(calib, xmlKeys[34]);
        if (s != null) {
            spacing = Float.parseFloat(s);
        }

        s = XmlUtil.text(calib, xmlKeys[15]);
        if (s != null) {
            sizePercent = Float.parseFloat(s);
        }

        s = XmlUtil.text(calib, xmlKeys[2]);
        if (s != null) {
            // Goes through the setter, unlike the other fields. The setter's flag change happens
            // again at the end of the method anyway.
            setFontSize(Float.parseFloat(s));
        }

        s = XmlUtil.text(calib, xmlKeys[0]);
        if (s != null) {
            float f = Float.parseFloat(s);
            // A value outside 1 to MAX_RADIUS is mapped as a percentage of that range: 50 becomes
            // 1 + 29 × 0.5 = 15.5.
            if (f > MAX_RADIUS || f < 1) {
                f = 1 + (MAX_RADIUS - 1) * (f / 100.0f);
            }
            radius = f;
        }

        s = XmlUtil.text(calib, xmlKeys[32]);
        if (s != null) {
            // Integer.parseInt rejects decimal text such as 1.0 with a NumberFormatException.
            order = Integer.parseInt(s);
        }

        s = XmlUtil.text(calib, xmlKeys[38]);
        if (s != null) {
            // Any present text, even empty text, replaces label.
            label = s;
        }

        s = XmlUtil.text(calib, xmlKeys[9]);
        if (s != null) {
            colorIndex = Integer.parseInt(s);
        }

        s = XmlUtil.text(calib, xmlKeys[31]);
        if (s != null) {
            weight = Float.parseFloat(s);
        }

        s = XmlUtil.text(calib, xmlKeys[35]);
        if (s != null) {
            float f = Float.parseFloat(s);
            // A value outside about 0.2 to 2.5 is mapped as a percentage of that range: 50 becomes
            // roughly 0.2 + 2.3 × 0.5 = 1.35.
            if (f > 2.5f || f < 0.19999999f) {
                f = 0.19999999f + (2.5f - 0.19999999f) * (f / 100.0f);
            }
            thickness = f;
        }

        s = XmlUtil.text(calib, xmlKeys[6]);
        if (s != null) {
            padding = Float.parseFloat(s);
        }

        s = XmlUtil.text(calib, xmlKeys[5]);
        if (s != null) {
            fontName = s;
        }

        s = XmlUtil.text(calib, xmlKeys[25]);
        if (s != null) {
            styleIndex = Integer.parseInt(s);
        }

        s = XmlUtil.text(calib, xmlKeys[7]);
        if (s != null) {
            zoom = Float.parseFloat(s);
        }

        // Reached whenever the element exists, even if none of its children matched, so a later
        // writeXml will emit every value.
        usingDefaults = false;
    }

    static {
        // Decodes the element names from two strings of length-prefixed chunks
        String str = "";
        String[] arr = new String[39];
        int index = 0;
        int stop = str.length();
        int start = -1;
        int length = 29;
        int state = 72;
        boolean secondPart = false;
        while (true) {
            start++;
            char[] ch = str.substring(start, start + length).toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                case 0:
                    mask = 0x74;
                    break;
                case 1:
                    mask = 0x4A;
                    break;
                case 2:
                    mask = 0x60;
                    break;
                case 3:
                    mask = 0x0A;
                    break;
                case 4:
                    mask = 0x21;
                    break;
                case 5:
                    mask = 0x7D;
                    break;
                default:
                    mask = 0x2A;
                    break;
                }
                // Each character is XORed with state XOR a mask picked by its position modulo 7,
                // so the mask pattern repeats every seven characters.
                ch[i] = (char) (ch[i] ^ (state ^ mask));
                i++;
            } while (i < ch.length);
            // Each decoded chunk fills the next slot of the 39-entry table. Interning makes equal
            // names share one String instance.
            arr[index ++] = new String(ch).intern();
            start += length;
            if (start < stop) {
                // The character after a chunk holds the next chunk's length. The start++ at the
                // top of the loop then steps past that character.
                length = str.charAt(start);
                continue;
            }
            // When the first string is used up, the loop restarts once on the second string, with
            // its own first-chunk length and state. After the second string it stops.
            if (secondPart) {
                break;
            }
            str = "";
            stop = str.length();
            start = -1;
            length = 30;
            state = 80;
            secondPart = true;
        }
        xmlKeys = arr;
        // Created last because the fontName field initializer reads xmlKeys, which would still be
        // null if this ran earlier.
        INSTANCE = new CalibrationSettings();
    }

}
