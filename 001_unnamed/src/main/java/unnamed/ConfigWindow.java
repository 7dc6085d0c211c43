/*
 * Builds a Swing window with a text field and Submit button on top, a read-only scrolling output
 * area in the middle and a toggle button below. Every listener is handed the window itself.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.EventQueue;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/** A small window to enter configuration lines: what is submitted is appended to the output, which can be hidden. */
public class ConfigWindow extends JFrame {

    private static final long serialVersionUID = 1L;

    final JTextField input = new JTextField(30);
    final JTextArea output = new JTextArea(12, 30);

    public static void main(String[] args) {
        // Swing components belong on the event dispatch thread, so main only queues the launcher
        // there.
        EventQueue.invokeLater(new ConfigWindowLauncher());
    }

    public ConfigWindow() {
        super("Configuration");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JButton submit = new JButton("Submit");
        JButton toggle = new JButton("Show/hide output");
        submit.addActionListener(new SubmitTextListener(this));
        // Enter in the field triggers its own listener instance, separate from the button's.
        input.addActionListener(new SubmitTextListener(this));
        toggle.addActionListener(new ToggleVisibilityListener(this));
        output.setEditable(false);
        JPanel top = new JPanel(new BorderLayout());
        top.add(input, BorderLayout.CENTER);
        top.add(submit, BorderLayout.EAST);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(output), BorderLayout.CENTER);
        getContentPane().add(toggle, BorderLayout.SOUTH);
        // Sizes the frame to its components' preferred sizes; nothing here makes it visible.
        pack();
    }
}
