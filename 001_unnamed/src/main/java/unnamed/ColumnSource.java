package unnamed;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

/**
 * The model of a tree table over a displayed tree ({@link TreeNode3}): one row per node, one column per name; a
 * column shows the property of the node's item that the column is bound to (the item's getter of that name), the
 * first column the item itself.
 */
public class ColumnSource extends AbstractTreeTableModel {

	private final String[] names;
	private final String[] properties;

	public ColumnSource(TreeNode3 root, List<String> names, List<String> properties) {
		super(root);
		this.names = names.toArray(new String[0]);
		this.properties = properties.toArray(new String[0]);
	}

	/** Columns bound to the properties of their own names. */
	public ColumnSource(TreeNode3 root, String[] names) {
		this(root, Arrays.asList(names), Arrays.asList(names));
	}

	public TreeNode3 getRootNode() {
		return (TreeNode3) getRoot();
	}

	/** Shows another tree. */
	public void setRoot(TreeNode3 root) {
		this.root = root;
		modelSupport.fireNewRoot();
	}

	public String[] getColumnNames() {
		return names.clone();
	}

	public String[] getNames() {
		return getColumnNames();
	}

	@Override
	public int getColumnCount() {
		return names.length;
	}

	@Override
	public String getColumnName(int column) {
		return names[column];
	}

	@Override
	public Object getValueAt(Object node, int column) {
		TreeNodeValue value = ((TreeNode3) node).getValue();
		Object item = value == null ? null : value.getValue();
		if (item == null || column == 0 || column >= properties.length) {
			return column == 0 ? value : null;
		}
		try {
			for (PropertyDescriptor p : Introspector.getBeanInfo(item.getClass()).getPropertyDescriptors()) {
				if (p.getName().equals(properties[column]) && p.getReadMethod() != null) {
					return p.getReadMethod().invoke(item);
				}
			}
		} catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
			Log.logger.error(Log.format(e));
		}
		return null;
	}

	@Override
	public Object getChild(Object parent, int index) {
		return ((TreeNode3) parent).getChildren().get(index);
	}

	@Override
	public int getChildCount(Object parent) {
		return ((TreeNode3) parent).getChildren().size();
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		return ((TreeNode3) parent).getChildren().indexOf(child);
	}
}
