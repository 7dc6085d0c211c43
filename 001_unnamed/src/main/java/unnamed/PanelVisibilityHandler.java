package unnamed;

import java.io.File;

/** Takes a folder dropped on the export window into its path field and loads the index it holds. */
class PanelVisibilityHandler implements FileDropTarget.Listener {

    private final MainFrame5 owner;

    PanelVisibilityHandler(MainFrame5 owner) {
        this.owner = owner;
    }

    @Override
    public void filesDropped(File[] files) {
        // The field is filled first, because the load reads its path from the field.
        owner.fillFieldFromFiles(files, owner.pathField);
        owner.loadFromField(owner.pathField, owner.statusLabel);
    }
}
