package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Small helpers over XML DOM trees. */
public final class DomUtil {

	private DomUtil() {
	}

	/** The elements of a node list, in order. */
	public static List<Element> toList(NodeList nodes) {
		// The capacity counts every node, though non-elements are skipped.
		List<Element> list = new ArrayList<>(nodes.getLength());
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			// Only element nodes are kept; text, comments and the rest are dropped.
			if (node instanceof Element)
				list.add((Element) node);
		}
		return list;
	}

	/** Adds a child element with this tag and text to the parent, and returns it. */
	public static Element appendChild(Element parent, String tag, String text) {
		// Created by the parent's own document, so it can be appended without importing.
		Element child = parent.getOwnerDocument().createElement(tag);
		child.setTextContent(text);
		parent.appendChild(child);
		return child;
	}
}
