package unnamed;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.jdesktop.swingx.treetable.DefaultTreeTableModel;

/**
 * The model of a tree table over a displayed tree ({@link TreeNode3}): one row ({@link NodeWrapper}) per node, one
 * column per name; a column shows the property of the node's item that the column is bound to (the item's getter of
 * that name), the first column the item itself.
 */
public class ColumnSource extends DefaultTreeTableModel {

	private final String[] names;
	private final String[] properties;

	public ColumnSource(TreeNode3 root, List<String> names, List<String> properties) {
		// The names are the column identifiers of the underlying model.
		super(new NodeWrapper(root), names);
		this.names = names.toArray(new String[0]);
		// properties is indexed by column; a column at or past its length shows null.
		this.properties = properties.toArray(new String[0]);
	}

	/** Columns bound to the properties of their own names. */
	public ColumnSource(TreeNode3 root, String[] names) {
		this(root, Arrays.asList(names), Arrays.asList(names));
	}

	public TreeNode3 getRootNode() {
		return (TreeNode3) getRoot().getUserObject();
	}

	/** Shows another tree. */
	public void setRoot(TreeNode3 root) {
		setRoot(new NodeWrapper(root));
	}

	/** The row below {@code from} (the root if null) whose node shows the item, or null. */
	public NodeWrapper findNode(Object item, NodeWrapper from) {
		// Depth first, parent before children: the first row found wins.
		NodeWrapper node = from == null ? (NodeWrapper) getRoot() : from;
		// Identity comparison: an item that is equal but a different object is not found.
		if (node.getInfo().getUserObject() == item) {
			return node;
		}
		for (int i = 0; i < node.getChildCount(); i++) {
			NodeWrapper found = findNode(item, (NodeWrapper) node.getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public String[] getColumnNames() {
		return names.clone();
	}

	public String[] getNames() {
		return getColumnNames();
	}

	@Override
	public Object getValueAt(Object node, int column) {
		TreeNodeValue value = ((NodeWrapper) node).getNodeValue();
		Object item = value == null ? null : value.getValue();
		// Column 0 shows the node's value itself, even when its item is null; the other columns
		// need an item.
		if (item == null || column == 0 || column >= properties.length) {
			return column == 0 ? value : null;
		}
		try {
			// The bean info is looked up on every cell read; a property without a getter, or with
			// a name the item lacks, shows null.
			for (PropertyDescriptor p : Introspector.getBeanInfo(item.getClass()).getPropertyDescriptors()) {
				if (p.getName().equals(properties[column]) && p.getReadMethod() != null) {
					return p.getReadMethod().invoke(item);
				}
			}
		} catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
			// A failing getter is logged and its cell shows null, so the exception never reaches
			// the table.
			Log.logger.error(Log.format(e));
		}
		return null;
	}
}
