package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

import net.miginfocom.swing.MigLayout;

/**
 * A dialog of the main frame's schedule that the user closes with OK or Cancel: a content panel that the subclass
 * fills in its middle panel, and the two buttons. It holds the frame (session), its schedule (config) and the
 * program's context (profile), which it hears while it has the focus; its own state listeners are the panels in it.
 */
public class ConfirmDialog extends JDialog implements RowListener {

    protected final MainFrame4 session;
    protected final Settings2 config;
    protected final AppContext3 profile;
    /** The kind of dialog, as the subclass numbers it. */
    protected final byte kind;

    protected JPanel contentPanel;
    protected JPanel middlePanel;
    protected JButton okButton;
    protected JButton cancelButton;

    private final EventListenerList stateListeners = new EventListenerList();

    public ConfirmDialog(String title, MainFrame4 parent, byte kind) {
        super(parent, title);
        this.session = parent;
        this.config = parent.getController();
        this.profile = AppContext3.getInstance();
        this.kind = kind;
        addWindowFocusListener(new WindowFocusHandler2(this));
    }

    /** Lays out the content panel, the middle panel and the OK and Cancel buttons. */
    protected void initUi() {
        getContentPane().setLayout(new BorderLayout());
        contentPanel = new JPanel(new MigLayout());
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        initMiddlePanel();

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
        okButton.addActionListener(e -> onOkClicked());
        buttons.add(okButton);
        cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
        cancelButton.addActionListener(e -> onCancelClicked());
        buttons.add(cancelButton);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);
        pack();
        setLocationRelativeTo(getOwner());
    }

    protected void initMiddlePanel() {
        middlePanel = new JPanel();
        contentPanel.add(middlePanel);
        initMiddleContent();
    }

    /** Fills the middle panel; the subclass adds its content. */
    protected void initMiddleContent() {
    }

    protected void onOkClicked() {
        setVisible(false);
    }

    protected void onCancelClicked() {
        setVisible(false);
    }

    public void addStateListener(RowListener listener) {
        stateListeners.add(RowListener.class, listener);
    }

    public void removeStateListener(RowListener listener) {
        stateListeners.remove(RowListener.class, listener);
    }

    public RowListener[] getStateListeners() {
        return stateListeners.getListeners(RowListener.class);
    }

    public MainFrame4 getSession() {
        return session;
    }

    public Settings2 getConfig() {
        return config;
    }

    public AppContext3 getProfile() {
        return profile;
    }
}
