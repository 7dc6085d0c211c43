package unnamed;

import javax.swing.JFrame;

/**
 * The main window of a program, that its dialogs and messages belong to.
 */
public class ParentWindow extends JFrame {
}
