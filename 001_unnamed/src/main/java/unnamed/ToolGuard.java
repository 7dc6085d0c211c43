package unnamed;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.ActionGuard;
import bibliothek.gui.dock.action.DefaultDockActionSource;
import bibliothek.gui.dock.action.DockAction;
import bibliothek.gui.dock.action.DockActionSource;
import bibliothek.gui.dock.action.LocationHint;
import bibliothek.gui.dock.action.actions.SimpleButtonAction;

/**
 * The action on the title of an image pair project's viewer (and its key, space, before the next pair is shown):
 * the pair shown is taken as matched, its points as set, so that they are written with the others.
 */
public class ToolGuard extends SimpleButtonAction implements ActionGuard {

	private final MainWindow3 viewer;
	private final Runnable take;
	private final DockActionSource source;

	/** {@code monitorDockableIcons} as in {@link SimpleButtonAction#SimpleButtonAction(boolean)}. */
	public ToolGuard(MainWindow3 viewer, ImagePairProject project, boolean monitorDockableIcons) {
		this(viewer, monitorDockableIcons, () -> {
			// Nothing is marked while no pair is shown.
			if (project.current != null) {
				project.current.matched = true;
			}
		});
	}

	/** The action on the viewer's title that takes its shown page by {@code take}. */
	protected ToolGuard(MainWindow3 viewer, boolean monitorDockableIcons, Runnable take) {
		super(monitorDockableIcons);
		this.viewer = viewer;
		this.take = take;
		// A single source, built once with this action, set to the right of all other actions on
		// the title.
		source = new DefaultDockActionSource(new LocationHint(LocationHint.ACTION_GUARD, LocationHint.RIGHT_OF_ALL), new DockAction[] { this });
	}

	@Override
	public void action(Dockable dockable) {
		// The button's own handling runs before the page is taken.
		super.action(dockable);
		take.run();
	}

	@Override
	public boolean react(Dockable dockable) {
		// Identity comparison: only this viewer gets the action.
		return dockable == viewer;
	}

	@Override
	public DockActionSource getSource(Dockable dockable) {
		return source;
	}
}
