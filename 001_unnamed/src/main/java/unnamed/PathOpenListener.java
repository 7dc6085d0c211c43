/*
 * Turns a component into a link to one path: a click opens the path through DesktopOpener, and
 * hovering shows a hand cursor that reverts to the default on exit.
 */
package unnamed;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.nio.file.Path;

class PathOpenListener extends MouseAdapter{

    /**
     * Set once in the constructor, so every click opens the same path.
     */
    private final Path path;
    private final Component component;

    PathOpenListener(Path path, Component component) {
        this.path = path;
        this.component = component;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        DesktopOpener.open(path);
    }

    @Override
    public void mouseEntered(MouseEvent e){
        component.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    @Override
    public void mouseExited(MouseEvent e){
        component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

}
