/*
 * The owning designer panel shows a hand cursor as the pointer enters and reloads its site as the
 * pointer leaves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DesignerRolloverListener extends MouseAdapter {

    final DesignerPanel owner;

    DesignerRolloverListener(DesignerPanel owner) {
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
