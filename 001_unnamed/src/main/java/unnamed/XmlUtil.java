package unnamed;

import org.jogamp.vecmath.Quat4d;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import geometry.HomogeneousPoint;

/**
 * Reads values from XML elements (as attributes or as the text of child elements) and writes text elements.
 */
public final class XmlUtil {

    private XmlUtil() {
    }

    /** The first child element of {@code parent} named {@code name}, or null. */
    public static Element find(Element parent, String name) {
        // Only direct children are searched; deeper elements are not.
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && name.equals(child.getNodeName())) {
                return (Element) child;
            }
        }
        return null;
    }

    /** The text of the child element {@code name} of {@code parent}, trimmed, or null when there is none. */
    public static String text(Element parent, String name) {
        Element child = find(parent, name);
        // getTextContent joins the text of the child and everything below it, and that whole text
        // is then trimmed.
        return child == null ? null : child.getTextContent().trim();
    }

    /** The attribute {@code name} of {@code element}, else the text of its child element of that name, else null. */
    public static String readString(Element element, String name) {
        // An attribute wins over a child element of the same name, even when the attribute is
        // empty.
        return element.hasAttribute(name) ? element.getAttribute(name) : text(element, name);
    }

    /** The value {@code name} as a whole number, or 0 when missing or not a number. */
    public static int readInt(Element element, String name) {
        try {
            String value = readString(element, name);
            // A value that is not a whole number gives 0: " 12 " gives 12, but "12.5" gives 0.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The value {@code name} as a number, or {@code def} when missing or not a number. */
    public static double readDouble(Element element, String name, double def) {
        try {
            String value = readString(element, name);
            // Unlike readInt, a missing or bad value gives the caller's def; "1e3" gives 1000.0.
            return value == null ? def : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The point in the values x, y and z of {@code element}; a missing value leaves the point unset (NaN). */
    public static HomogeneousPoint readPoint(Element element) {
        // A missing coordinate gives NaN, not 0, so an unset value can be told apart from a 0.
        return new HomogeneousPoint(readDouble(element, "x", Double.NaN), readDouble(element, "y", Double.NaN),
                readDouble(element, "z", Double.NaN));
    }

    /** The rotation in the values x, y, z and w of {@code element}. */
    public static Quat4d readQuaternion(Element element) {
        // Missing parts default to (0, 0, 0, 1), the rotation that turns nothing.
        return new Quat4d(readDouble(element, "x", 0.0), readDouble(element, "y", 0.0),
                readDouble(element, "z", 0.0), readDouble(element, "w", 1.0));
    }

    /** The element below {@code root} (or root itself) whose attribute "id" is {@code id}, or null. */
    public static Element findElement(Element root, String id) {
        // root is tested first because getElementsByTagName lists only the elements below it; id
        // must not be null.
        if (id.equals(root.getAttribute("id"))) {
            return root;
        }
        // The elements come in document order, so the first match in that order is returned.
        NodeList all = root.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element element = (Element) all.item(i);
            if (id.equals(element.getAttribute("id"))) {
                return element;
            }
        }
        return null;
    }

    /** Adds to {@code parent} a child element {@code name} holding {@code text}. */
    public static Element addTextElement(Document document, Element parent, String name, String text) {
        Element child = document.createElement(name);
        child.setTextContent(text);
        parent.appendChild(child);
        return child;
    }
}
