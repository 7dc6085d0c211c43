package unnamed;

import javax.swing.JToolBar;

/**
 * The tool bar of a file view: its buttons switch the view's modes, check its folder, changes and entries, and
 * refresh it. The view that shows the files is its {@link Host}; the list it refreshes is its {@link View}.
 */
public class ToolBarPanel extends JToolBar {

    /** The window whose modes and checks the buttons drive. */
    public interface Host {

        boolean isPrimaryMode();

        void setPrimaryMode(boolean on);

        boolean isSecondaryMode();

        void setSecondaryMode(boolean on);

        boolean isDisplayMode();

        void setDisplayMode(boolean on);

        boolean isSizeMode();

        void setSizeMode(boolean on);

        boolean isFlagMode();

        void setFlagMode(boolean on);

        void checkDirectory();

        void checkChanges();

        void checkEntries();

        void refreshView(boolean full);
    }

    /** The list of files the tool bar refreshes. */
    public interface View {

        void refresh();
    }

    final Host host;
    final View view;

    /**
     * Host and view are set before the actions are made with this panel, so an action that reads
     * them finds them set.
     */
    public ToolBarPanel(Host host, View view) {
        this.host = host;
        this.view = view;
        // The buttons appear in the order they are added: the mode toggles first.
        add(new ToggleEnabledAction(this, "Primary"));
        add(new ToggleModeAction(this, "Secondary"));
        add(new ToggleDisplayAction(this, "Display"));
        add(new ToggleSizeAction(this, "Sizes"));
        add(new ToggleFlagAction(this, "Flags"));
        // The checks and the refresh follow after the separator.
        addSeparator();
        add(new CheckDirectoryAction(this, "Check folder"));
        add(new CheckChangesAction(this, "Check changes"));
        add(new CheckEntriesAction(this, "Check entries"));
        add(new RefreshAction(this, "Refresh"));
    }
}
