/*
 * Runnable posted by PathFieldListener that writes the normalized path text back into the owner
 * dialog's field on the event thread.
 */
package unnamed;

import java.nio.file.Path;

class PathFieldUpdater implements Runnable
{
    private final Path path;
    final PathFieldListener listener;

    PathFieldUpdater(PathFieldListener listener, Path path)
    {
        this.listener = listener;
        this.path = path;
    }
    
    public void run() {
        PathFieldListener.getOwner(listener).pathField
	    .setText(path.toString());
    }
}
