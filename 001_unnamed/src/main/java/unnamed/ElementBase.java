package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The point records of a scan in an E57 archive (its {@code points} compressed vector): the names of the fields of a
 * record, in the order of its prototype, and the records in frames.
 */
public class ElementBase implements Iterable<Frame2> {

	/** The names of the record's fields; a field's place here is its column in a {@link Frame2}. */
	protected final List<String> attributes = new ArrayList<>();

	public ElementBase(ArchiveUtil archive, Element points) {
		// No points element, or no prototype in it, leaves the field list empty.
		Element prototype = points == null ? null : ArchiveUtil.child(points, "prototype");
		for (Node n = prototype == null ? null : prototype.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Only element children count, so text nodes between fields don't take a column.
			if (n instanceof Element field)
				attributes.add(field.getTagName());
		}
	}

	@Override
	public Iterator<Frame2> iterator() {
		// Each call starts a new iteration over the frames.
		return new ChildIterator(this);
	}
}
