package unnamed;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JScrollPane;

import bibliothek.gui.dock.DefaultDockable;
import bibliothek.util.Path;

/** The dockable view of an image pair project's list of pairs: it shows the project's table, under a title named after its id. */
public class DocumentDockable extends DefaultDockable {

	final ImagePairProject project;

	public DocumentDockable(Path id, Icon icon, ImagePairProject project) {
		super(icon);
		this.project = project;
		setTitleText(id.getLastSegment());
		setLayout(new BorderLayout());
	}

	/** Shows the table in the view. */
	public void bind(ControlledTreeTable table) {
		add(new JScrollPane(table), BorderLayout.CENTER);
	}
}
