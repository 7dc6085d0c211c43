package unnamed;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

/**
 * This is a base class for dialogs. The dialog is built from a top, a middle and
 * a bottom panel, selected by flags. An inheriting dialog overrides the populate
 * methods to add its controls.
 */
public class BaseDialog extends JFrame implements KeyHandler, MouseListener {
	protected JPanel contentPanel; // a reference to the content of the dialog box.
	protected AppContext3 helper = null;
	protected JPanel topPanel = new JPanel();
	protected JPanel middlePanel = new JPanel();
	protected JPanel bottomPanel = new JPanel();
	
	public static final byte FLAG_TOP = 1; // a flag telling, that a top panel is wanted.
	public static final byte FLAG_MIDDLE = 2; // a flag telling, that a middle panel is wanted. 
	public static final byte FLAG_BOTTOM = 4; // a flag telling, that a bottom panel is wanted. 
	protected byte flags = 0;
	protected JButton okButton;
	protected JButton cancelButton;
	
	private static String [] launchArgs = null;
	/**
	 * Entry point for the app. Do not start all things frame related outside
	 * of invokeLater.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new AppStarter());
	}

	public AppContext3 getHelper() {
		return this.helper;
	}
	
	public JPanel getTopPanel() {
		return this.topPanel;
	}

	public JPanel getMiddlePanel() {
		return this.middlePanel;
	}
	public JPanel getBottomPanel() {
		return this.bottomPanel;
	}
	protected boolean hasFlag(byte flag) {
		if((this.flags & flag) != 0) {
			return true;
		}
		return false;
	}
	/**
	 * Creates the basics of a dialog box. The concrete implementation is done
	 * in <code>buildLayout</code> and populate methods.
	 * @param title the title to set in the dialog's title bar.
	 * @param flags the panels that are wanted.
	 */
	public BaseDialog(String title, byte flags) {
		super();
		setTitle(title);
		setBounds(100, 100, 450, 300);
		setPreferredSize(new Dimension(700, 700));
		this.flags = flags;
		installFocusHandler();
	}
	public void buildLayout() {
		this.contentPanel = new JPanel();
		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(this.contentPanel);
		this.contentPanel.setLayout(new MigLayout("", labels[12], labels[19]));
		if(hasFlag(FLAG_TOP)){
			buildTopPanel();
		}
		if(hasFlag(FLAG_MIDDLE)){
			buildMiddlePanel();
		}
		if(hasFlag(FLAG_BOTTOM)){
			buildBottomPanel();
		}
	}
	/**
	 * If a subclass wants to implement its own way of drawing the top area,
	 * it just overrides this method.
	 */
	protected void buildTopPanel() {
		this.topPanel.setLayout(new MigLayout("", labels[11], labels[9]));
		this.contentPanel.add(this.topPanel, labels[22]);
		populateTopPanel();
	}
	/**
	 * Populates the top panel. Subclasses override this method to add their controls.
	 */
	protected void populateTopPanel() {
	}
	/**
	 * If a subclass wants to implement its own way of drawing the middle area,
	 * it just overrides this method.
	 * Populating the middle panel with controls is done in the subclass's implementation
	 * of <code>populateMiddlePanel</code>.
	 */
	protected void buildMiddlePanel() {
		this.middlePanel.setLayout(new MigLayout("", labels[11], labels[8]));
		this.contentPanel.add(this.middlePanel, labels[1]);
		populateMiddlePanel();
	}
	/**
	 * Populates the middle panel. Subclasses override this method to add their controls.
	 */
	protected void populateMiddlePanel() {
	}
	/**
	 * If a subclass wants to implement its own way of drawing the bottom area,
	 * it just overrides this method. For other buttons, override the methods
	 * that create the buttons.
	 */
	protected void buildBottomPanel() {
		this.bottomPanel.setLayout(new MigLayout("", labels[10], labels[15]));
		this.contentPanel.add(this.bottomPanel, labels[17]);
		addButtons();
		addHelpButton();
	}
	/**
	 * Adds the buttons that are relevant for the kind of dialog. If you want to draw
	 * new buttons for a dialog in your own way, just override this method.<br>
	 * This implementation of the <code>addButtons</code> method adds OK and cancel buttons.
	 */
	protected void addButtons() {
		createOkButton();
		createCancelButton();
	}
	/**
	 * Builds up an OK button with its action listener and places it on the bottom panel.
	 */
	private void createOkButton() {
		this.okButton = new JButton(labels[5]);
		this.okButton.addActionListener((ActionEvent event) -> {
			onOk();
			setVisible(false);
		});
		this.bottomPanel.add(this.okButton, labels[2]);
	}
	protected void onOk() {
	}

	/**
	 * Creates the cancel button and places it on the bottom panel.
	 */
	protected void createCancelButton() {
		this.cancelButton = new JButton(labels[4]);
		this.cancelButton.addActionListener((ActionEvent event)-> {
			onCancel();
			setVisible(false);
		});
		this.bottomPanel.add(this.cancelButton, labels[7]);
	}
	protected void onCancel() {
	}
	/**
	 * Creates the default help button and places it on the bottom panel.
	 */
	private void addHelpButton() {
		String helpIcon = "";
		String disabledIcon = "";
		int iconSize = 32;
		String helpTitle = labels[21];
		String iconUrl = labels[16];
		ToolTipUpdate modulator = new ToolTipUpdate(null, buildHelpLink());
		JButton helpButton = ButtonFactory.create(null, helpTitle, helpTitle, helpTitle, helpTitle, iconUrl, (String) null, new HelpButtonAction(this, ""), modulator, iconSize);
		helpButton.setSelected(false);
		this.bottomPanel.add(helpButton, labels[13]);
	}
	/**
	 * Helper method to build the address of the help page.
	 * @return the address of the default help page
	 */
	public String buildHelpLink() {
		String result = labels[6];
		String address = labels[0] + labels[14];
		if(result != null) {
			address += labels[3] + result + labels[18];
		}
		address += labels[20];
		return address;
	}
	private void installFocusHandler() {
		addWindowFocusListener(new WindowFocusHandler(this));
	}
	//-- methods from the KeyHandler interface --------------------------------------------------
	/**
	 * Handles all key events that occur while the base dialog has the focus.
	 * In the base dialog, there are no implementations of event handling.
	 * @return true, always
	 */
	@Override
	public boolean handleKey(KeyEvent event) {
		switch(event.getKeyCode()) {
		case KeyEvent.VK_CONTROL:
			return true;
		default:
			return true;
		}
	}
	//-- methods of the MouseListener interface  ------------------------------------------------
	@Override
	public void mouseClicked(MouseEvent event) {
	}
	@Override
	public void mouseEntered(MouseEvent event) {
	}
	@Override
	public void mouseExited(MouseEvent event) {
	}
	@Override
	public void mousePressed(MouseEvent event) {
	}
	@Override
	public void mouseReleased(MouseEvent event) {
	}
	//-- class methods --------------------------------------------------------------------------
	public static void setLaunchArgs(String[] args) {
		BaseDialog.launchArgs = args;
	}
	public static String[] getLaunchArgs(){
		return BaseDialog.launchArgs;
	}
	//-- class constants ------------------------------------------------------------------------
	private final static String[] labels;

	static {
		// the labels are stored in two blocks of length-prefixed, xor-encoded parts
		String[] decoded = new String[23];
		int count = 0;
		String data = "";
		int partLength = 6;
		int key = 41;
		int offset = 0;
		boolean lastBlock = false;
		while (true) {
			char[] chars = data.substring(offset, offset + partLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 71;
						break;
					case 1:
						mask = 120;
						break;
					case 2:
						mask = 7;
						break;
					case 3:
						mask = 89;
						break;
					case 4:
						mask = 4;
						break;
					case 5:
						mask = 14;
						break;
					default:
						mask = 12;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			offset += partLength;
			if (offset < data.length()) {
				partLength = data.charAt(offset);
				offset++;
			}
			else if (!lastBlock) {
				data = "";
				partLength = 9;
				key = 7;
				offset = 0;
				lastBlock = true;
			}
			else {
				break;
			}
		}
		labels = decoded;
	}
}
