package unnamed;

import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

/**
 * The window of the open project: one instance ({@link #getInstance()}), whose actions (ToggleAlwaysOnTopAction
 * ...) work on it; its static members serve the project's state to the views.
 */
public class FileStorage extends JFrame {

	private static FileStorage instance;
	/**
	 * Shared by all views; null until a node is selected.
	 */
	private static TreeNode selectedNode;

	final JCheckBox alwaysOnTopBox;

	public FileStorage() {
		// The most recently built window becomes the instance; getInstance gives null before the
		// first one.
		instance = this;
		alwaysOnTopBox = new JCheckBox(new ToggleAlwaysOnTopAction(this, ""));
		getContentPane().setLayout(new FlowLayout());
		getContentPane().add(alwaysOnTopBox);
	}

	public static FileStorage getInstance() {
		return instance;
	}

	/** The node selected in the project's tree, or null. */
	public static TreeNode getSelectedNode() {
		return selectedNode;
	}

	/** The compliance check of the selected node, or null. */
	public static ComplianceCheck getCurrent() {
		// Null when nothing is selected.
		return selectedNode == null ? null : selectedNode.getData();
	}

	public static void select(TreeNode node) {
		selectedNode = node;
	}

	/** Brings the values of the current check up to date. */
	public static void reload() {
		ComplianceCheck current = getCurrent();
		// With nothing selected, reload does nothing.
		if (current != null) {
			current.recalculate();
		}
	}
}
