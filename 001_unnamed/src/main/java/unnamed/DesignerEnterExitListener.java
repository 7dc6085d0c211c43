/*
 * When the pointer enters, the owning designer panel shows a hand cursor; when it leaves, the
 * panel is told to reload its site.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DesignerEnterExitListener extends MouseAdapter {

    final DesignerPanel owner;

    DesignerEnterExitListener(DesignerPanel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseEntered(MouseEvent e){
        owner.showHandCursor();
    }

    @Override
    public void mouseExited(MouseEvent e){
        owner.reloadSite();
    }

}
