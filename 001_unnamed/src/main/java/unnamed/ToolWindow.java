package unnamed;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * A small tool window whose menu reports to the console when it is opened, closed or cancelled.
 */
public class ToolWindow extends JFrame {

    public static void main(String[] args) {
        // The window is built on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new ToolWindowLauncher());
    }

    public ToolWindow() {
        JMenuBar bar = new JMenuBar();
        JMenu menu = new JMenu("Tools");
        menu.addMenuListener(new MenuLogListener(this));
        bar.add(menu);
        setJMenuBar(bar);
        // Closing disposes only this window.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
    }
}
