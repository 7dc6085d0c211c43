package unnamed;

import java.util.List;

import javax.swing.JFileChooser;

/**
 * The program's import of the files it subscribes to: the settings it imports with, and its actions: import the
 * selected files, and choose the folder the files come from (the program's path listeners hear of the change).
 */
public class ImportService {

    private final AppContext2 context = AppContext2.getInstance();
    private final List<Runnable> actions;

    ImportService(App app) {
        // The first action imports the selected files. The second chooses the import folder, with
        // the chooser starting in the current one.
        actions = List.of(() -> app.getEntryTable().updateAll(), () -> {
            JFileChooser chooser = new JFileChooser(context.getImportPath().toFile());
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            if (chooser.showOpenDialog(app.getFrame()) == JFileChooser.APPROVE_OPTION) {
                // The path is stored before the listeners are told, so they read the new folder.
                // Cancelling the chooser changes nothing.
                context.setImportPath(chooser.getSelectedFile().toString());
                app.firePathChanged();
            }
        });
    }

    public AppContext2 getContext() {
        return context;
    }

    public List<Runnable> getActions() {
        return actions;
    }
}
