/*
 * Terminates the JVM with status 0 when a windowClosed event arrives, which comes after disposal
 * rather than on the close request.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnCloseListener extends WindowAdapter {

    final MainWindow4 owner;

    ExitOnCloseListener(MainWindow4 owner) {
        this.owner = owner;
    }

    @Override
    public void windowClosed(WindowEvent e) {
        System.exit(0);
    }

}
