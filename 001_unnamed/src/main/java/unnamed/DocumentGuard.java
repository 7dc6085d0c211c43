package unnamed;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.ActionGuard;
import bibliothek.gui.dock.action.DefaultDockActionSource;
import bibliothek.gui.dock.action.DockAction;
import bibliothek.gui.dock.action.DockActionSource;
import bibliothek.gui.dock.action.LocationHint;
import bibliothek.gui.dock.action.actions.SimpleButtonAction;

/**
 * The action on the title of an image pair project's list (and its key, S): it writes the points of the matched
 * pairs to the project's points file.
 */
public class DocumentGuard extends SimpleButtonAction implements ActionGuard {

	private final DocumentDockable document;
	private final ImagePairProject project;
	private final DockActionSource source;

	public DocumentGuard(DocumentDockable document, ImagePairProject project) {
		this.document = document;
		this.project = project;
		// The source holds only this action. Its hint places it right of all other actions on the
		// guarded title.
		source = new DefaultDockActionSource(new LocationHint(LocationHint.ACTION_GUARD, LocationHint.RIGHT_OF_ALL), new DockAction[] { this });
	}

	@Override
	public void action(Dockable dockable) {
		// The superclass's handling runs first, then the points are written.
		super.action(dockable);
		project.savePoints(project.outputPath);
	}

	@Override
	public boolean react(Dockable dockable) {
		// This compares identity, so only the dockable given at construction gets the action, not
		// an equal one.
		return dockable == document;
	}

	@Override
	public DockActionSource getSource(Dockable dockable) {
		return source;
	}
}
