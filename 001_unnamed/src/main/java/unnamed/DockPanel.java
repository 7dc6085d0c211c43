package unnamed;

import java.awt.Component;

import bibliothek.gui.DockStation;
import bibliothek.gui.dock.DefaultDockable;
import bibliothek.util.Path;

/**
 * A panel of the program's docking window: a dockable with its id and the context of the program. It can be
 * listed in a menu (see {@link PopupMenuSync}): checked while it is showing, and enabled and listed as set.
 */
public class DockPanel extends DefaultDockable {

	private final AppContext6 context;
	private final Path id;
	/**
	 * A new panel starts out enabled and listed in the menus.
	 */
	private boolean enabledState = true;
	private boolean visibleState = true;

	public DockPanel(AppContext6 context, Path id) {
		this.context = context;
		this.id = id;
	}

	public AppContext6 getContext() {
		return this.context;
	}

	public Path getId() {
		return this.id;
	}

	/** Gives the panel its id as title, where it has none yet. */
	protected void initialize() {
		// An empty title counts as none, and the id's string form replaces it.
		if (getTitleText() == null || getTitleText().isEmpty()) {
			setTitleText(this.id.toString());
		}
	}

	/** The file the panel shows, {@code null} where it shows none. */
	protected java.nio.file.Path getPath() {
		return null;
	}

	/** The component that shows the panel's content. */
	public Component getMainComponent() {
		// The first child component where there is one, otherwise whatever getComponent gives.
		return getComponentCount() > 0 ? getComponent(0) : getComponent();
	}

	/** Whether the panel is showing (the check of its menu item). */
	public boolean isSelected() {
		// The menu check follows whether the panel shows, not visibleState.
		return isDockableShowing();
	}

	public boolean isEnabledState() {
		return this.enabledState;
	}

	public void setEnabledState(boolean enabled) {
		this.enabledState = enabled;
	}

	/** Whether the panel is listed in the menus. */
	public boolean isVisibleState() {
		return this.visibleState;
	}

	public void setVisibleState(boolean visible) {
		this.visibleState = visible;
	}

	/** Takes the panel out of the station it is docked in. */
	public void close() {
		DockStation parent = getDockParent();
		// A panel docked nowhere is left as it is.
		if (parent != null) {
			// DockStation.drag takes the dockable out of its station.
			parent.drag(this);
		}
	}
}
