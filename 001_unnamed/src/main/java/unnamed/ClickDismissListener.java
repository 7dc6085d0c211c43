/*
 * On any mouse press, closes the main window's overlay, but only while an overlay is actually set.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickDismissListener extends MouseAdapter {

    final MainWindow5 target;

    ClickDismissListener(MainWindow5 target) {
        this.target=target;
    }

    @Override
    public void mousePressed(MouseEvent e){
        if(target.overlay != null) target.closeOverlay();

    }
}
