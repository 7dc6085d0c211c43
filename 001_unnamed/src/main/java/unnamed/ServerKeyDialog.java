package unnamed;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import net.miginfocom.swing.MigLayout;

public class ServerKeyDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	private static final String SPARE_TEXT;
	private BannerPanel banner;
	JTextField keyField;
	private JPanel formPanel, buttonBar, selectorPanel, keyPanel, queryPanel;
	private JComboBox<EntryMode> modeSelector;
	JButton confirmButton;

	private EntryMode mode = null;
	// 0 = confirmed, 2 = cancelled
	private int result = 2;
	private String keyValue = "";
	ActionListener escapeListener = (ActionEvent e) -> cancel();
	private JTextField hostField;
	private JTextField portField;
	private static final String[] stringTable;

	static {
		// Decodes the two packed string blocks into the lookup table
		String[] table = new String[59];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u001c';
		int position = -1;
		int blockKey = 58;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 55;
						break;
					case 1:
						mask = 117;
						break;
					case 2:
						mask = 109;
						break;
					case 3:
						mask = 13;
						break;
					case 4:
						mask = 126;
						break;
					case 5:
						mask = 49;
						break;
					default:
						mask = 110;
						break;
				}
				chars[index] = (char) (chars[index] ^ (blockKey ^ mask));
				index++;
			} while (index < chars.length);
			table[count++] = new String(chars).intern();
			if ((position += chunkLength) < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = '\u0002';
			position = -1;
			blockKey = 72;
			lastBlock = true;
		}
		stringTable = table;
		SPARE_TEXT = stringTable[2];
	}

	public int getResult() {
		return result;
	}

	public String getKeyValue() {
		return keyValue;
	}

	public ServerKeyDialog(Window owner) {
		super(owner, Dialog.ModalityType.APPLICATION_MODAL);
		initWindow(owner);
		buildContent();
		updateVisibility();
	}

	private void initWindow(Window owner) {
		setResizable(false);
		KeyStroke kStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		getRootPane().registerKeyboardAction(escapeListener, kStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

		BufferedImage icon = IconLoader.loadImage(ServerKeyDialog.stringTable[15]);
		if (icon != null) {
			setIconImage(icon);
		}
		addWindowListener(new DialogCloseListener(this));
		setTitle(Messages.get(ServerKeyDialog.stringTable[33]));
		setSize(509, 339);

		getContentPane().setLayout(new MigLayout("", ServerKeyDialog.stringTable[18], ServerKeyDialog.stringTable[25]));
		banner = new BannerPanel();
		getContentPane().add(banner,ServerKeyDialog.stringTable[11]);

		setLocationRelativeTo(owner);
		pack();
	}

	private void buildContent() {
		formPanel = new JPanel();
		formPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		getContentPane().add(formPanel,ServerKeyDialog.stringTable[9]);
		formPanel.setLayout(new MigLayout("",ServerKeyDialog.stringTable[52], ServerKeyDialog.stringTable[8]));

		buildModeRow();

		buildButtons();
		getContentPane().add(buttonBar,ServerKeyDialog.stringTable[12]);
		getRootPane().setDefaultButton(confirmButton);
	}

	private void buildModeRow() {
		selectorPanel = new JPanel();
		formPanel.add(selectorPanel,ServerKeyDialog.stringTable[58]);
		selectorPanel.setLayout(new MigLayout(ServerKeyDialog.stringTable[49],ServerKeyDialog.stringTable[6], ServerKeyDialog.stringTable[57]));

		JLabel modeLabel = new JLabel(Messages.get(ServerKeyDialog.stringTable[46]));
		selectorPanel.add(modeLabel,ServerKeyDialog.stringTable[27]);

		modeSelector = new JComboBox<>();
		modeSelector.addActionListener((ActionEvent e) -> {
			mode = (EntryMode) modeSelector.getSelectedItem();
			updateVisibility();
		});
		modeSelector.setModel(new DefaultComboBoxModel<>(EntryMode.values()));
		selectorPanel.add(modeSelector,ServerKeyDialog.stringTable[10]);

		buildKeyPanel();
		formPanel.add(keyPanel,ServerKeyDialog.stringTable[38]);
		
		buildQueryPanel();
		formPanel.add(queryPanel,ServerKeyDialog.stringTable[0]);
	}

	private void buildKeyPanel() {
		keyPanel = new JPanel();
		keyPanel.setLayout(new MigLayout("",ServerKeyDialog.stringTable[56], ServerKeyDialog.stringTable[40]));

		JLabel keyLabel = new JLabel(Messages.get(ServerKeyDialog.stringTable[37]));
		keyPanel.add(keyLabel,ServerKeyDialog.stringTable[30]);

		keyField = new JTextField();
		keyField.addFocusListener(new KeyFieldFocusListener(this));
		keyField.getDocument().addDocumentListener(new KeyFieldDocumentListener(this));
		keyField.setHorizontalAlignment(SwingConstants.CENTER);
		keyField.setText(ServerKeyDialog.stringTable[23]);
		keyField.setFont(new Font(ServerKeyDialog.stringTable[42], Font.PLAIN, 11));
		keyPanel.add(keyField,ServerKeyDialog.stringTable[7]);
		keyField.setColumns(10);
	}

	private void buildQueryPanel() {
		queryPanel = new JPanel();
		queryPanel.setLayout(new MigLayout("",ServerKeyDialog.stringTable[31], ServerKeyDialog.stringTable[50]));
		
		JLabel hostLabel = new JLabel(Messages.get(ServerKeyDialog.stringTable[26]));
		queryPanel.add(hostLabel,ServerKeyDialog.stringTable[22]);
		
		hostField = new JTextField();
		queryPanel.add(hostField,ServerKeyDialog.stringTable[45]);
		hostField.setColumns(10);
		
		JLabel portLabel = new JLabel(ServerKeyDialog.stringTable[48]);
		queryPanel.add(portLabel,ServerKeyDialog.stringTable[51]);
		
		portField = new JTextField();
		portField.setHorizontalAlignment(SwingConstants.CENTER);
		portField.setText(ServerKeyDialog.stringTable[43]);
		portField.setColumns(10);
		queryPanel.add(portField,ServerKeyDialog.stringTable[34]);
		
		JLabel timeoutLabel = new JLabel(Messages.get(ServerKeyDialog.stringTable[16]));
		queryPanel.add(timeoutLabel,ServerKeyDialog.stringTable[17]);
		
		JLabel authLabel = new JLabel(Messages.get(ServerKeyDialog.stringTable[19]));
		queryPanel.add(authLabel,ServerKeyDialog.stringTable[53]);
		
		JComboBox authBox = new JComboBox();
		queryPanel.add(authBox,ServerKeyDialog.stringTable[35]);
		
		JLabel clientTypeLabel = new JLabel(Messages.get(ServerKeyDialog.stringTable[20]));
		queryPanel.add(clientTypeLabel,ServerKeyDialog.stringTable[3]);
		
		JComboBox clientTypeBox = new JComboBox();
		queryPanel.add(clientTypeBox,ServerKeyDialog.stringTable[44]);
	}

	private void buildButtons() {
		buttonBar = new JPanel();
		buttonBar.setBorder(null);
		buttonBar.setLayout(new MigLayout(ServerKeyDialog.stringTable[1],ServerKeyDialog.stringTable[28], ServerKeyDialog.stringTable[47]));
		JPanel bbPanel = new JPanel();
		buttonBar.add(bbPanel,ServerKeyDialog.stringTable[14]);
		bbPanel.setLayout(new MigLayout(ServerKeyDialog.stringTable[1],ServerKeyDialog.stringTable[5], ServerKeyDialog.stringTable[13]));

		String iconDir = ServerKeyDialog.stringTable[39];

		JButton cancelButton = new JButton(Messages.get(ServerKeyDialog.stringTable[55]));
		cancelButton.setActionCommand(ServerKeyDialog.stringTable[29]);
		cancelButton.setIcon(IconLoader.loadIcon(iconDir, ServerKeyDialog.stringTable[41], 16));
		cancelButton.addActionListener((ActionEvent e) -> cancel());
		bbPanel.add(cancelButton,ServerKeyDialog.stringTable[36]);

		confirmButton = new JButton(Messages.get(ServerKeyDialog.stringTable[24]));
		confirmButton.setFont(new Font(ServerKeyDialog.stringTable[54], Font.BOLD, 11));
		confirmButton.setActionCommand(ServerKeyDialog.stringTable[21]);
		confirmButton.setIcon(IconLoader.loadIcon(iconDir, ServerKeyDialog.stringTable[4], 16));
		confirmButton.addActionListener((ActionEvent e) -> confirm());
		bbPanel.add(confirmButton,ServerKeyDialog.stringTable[32]);
	}
	
	private void updateVisibility() {
		FeatureFlags2.isEnabled();
		keyPanel.setVisible(false);
		queryPanel.setVisible(false);
		selectorPanel.setVisible(true);
		if (mode == null) {
			mode = (EntryMode) modeSelector.getSelectedItem();
		}
		confirmButton.setEnabled(false);
		keyPanel.setVisible(mode == EntryMode.ENTER_KEY);
		queryPanel.setVisible(mode == EntryMode.QUERY_SERVER);
		if (mode == EntryMode.QUERY_SERVER) {
			// The query form is shown but not editable
			for (Component c : queryPanel.getComponents()) {
				c.setEnabled(false);
			}
		}
		pack();
	}

	private void confirm() {
		result = 0;
		setVisible(false);
		if (mode == EntryMode.ENTER_KEY) {
			keyValue = keyField.getText();
		}
	}

	final void cancel() {
		result = 2;
		setVisible(false);
	}
}
