package unnamed;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JScrollPane;

import bibliothek.gui.dock.DefaultDockable;
import bibliothek.util.Path;

/** The dockable view of a project's list (an image pair project's pairs, an image project's pages): it shows the project's table, under a title named after its id. */
public class DocumentDockable extends DefaultDockable {

	final ActionHandler2 project;

	public DocumentDockable(Path id, Icon icon, ActionHandler2 project) {
		super(icon);
		this.project = project;
		// The title is the last segment of the id.
		setTitleText(id.getLastSegment());
		setLayout(new BorderLayout());
	}

	/** Shows the table in the view. */
	public void bind(BaseTreeTable table) {
		// Each call adds another scroll pane to the center; BorderLayout shows only the last one
		// added there.
		add(new JScrollPane(table), BorderLayout.CENTER);
	}
}
