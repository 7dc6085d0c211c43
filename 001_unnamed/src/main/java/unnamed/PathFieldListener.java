/*
 * Keeps the import dialog's path field in the form Paths.get gives it. Each document change parses
 * the text, and if the normalized string differs, the rewrite is posted with invokeLater. Swing
 * forbids changing a document inside its own listener callback. Once the text matches, no further
 * update is posted, so the loop stops.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class PathFieldListener implements DocumentListener
{
    final ImportDialog owner;

    PathFieldListener(ImportDialog owner)
    {
        this.owner = owner;
    }
    
    public void changedUpdate(DocumentEvent event)
    {
        syncPathFromText();
    }
    
    public void removeUpdate(DocumentEvent event)
    {
        syncPathFromText();
    }
    
    public void insertUpdate(DocumentEvent event)
    {
        syncPathFromText();
    }
    
    public void syncPathFromText()
    {
        // Paths.get throws InvalidPathException for text the file system rejects.
        Path path = Paths.get(owner.pathField.getText());
        if (!path.toString().equals(owner.pathField.getText()))
	    SwingUtilities.invokeLater(new PathFieldUpdater(this, path));
    }

    static ImportDialog getOwner(PathFieldListener listener)
    {
        return listener.owner;
    }
}
