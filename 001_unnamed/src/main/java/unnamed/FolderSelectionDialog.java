package unnamed;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

public class FolderSelectionDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private final JPanel contentPanel = new JPanel();
	private JTable table;
	private List<NamedFlag> folders = new ArrayList<>();
	private ModeTableModel folderModel;
	private List<Runnable> closeListeners = new ArrayList<>();
	private static final String[] STRINGS;

	/**
	 * Create the dialog.
	 */
	public FolderSelectionDialog() {
		super((Frame) null, Messages.format(STRINGS[13], new Object[0]), true);
		String user = FileEntryTable.getCurrentUser();
		folders = loadFolders();
		folderModel = new ModeTableModel(folders);
		setBounds(100, 100, 542, 300);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, STRINGS[1]);
		contentPanel.setLayout(new MigLayout("", STRINGS[2], STRINGS[16]));

		{
			JLabel lblLocationFormat = new JLabel(Messages.format(STRINGS[15], new Object[0]));
			lblLocationFormat.setFont(new Font(STRINGS[3], Font.BOLD, 11));
			contentPanel.add(lblLocationFormat, STRINGS[0]);
		}

		table = new JTable(folderModel);
		contentPanel.add(table, STRINGS[5]);
		{
			JPanel buttonPane = new JPanel();
			getContentPane().add(buttonPane, STRINGS[19]);
			buttonPane.setLayout(new MigLayout("", STRINGS[17], STRINGS[8]));
			{
				JButton okButton = new JButton(Messages.format(STRINGS[14], new Object[0]));
				okButton.setActionCommand(STRINGS[20]);
				buttonPane.add(okButton, STRINGS[4]);
				getRootPane().setDefaultButton(okButton);
				okButton.addActionListener(e -> {
					List<String> x = folderModel.getItems().stream().filter(NamedFlag::isFlag)
							.map(s -> Messages.format(STRINGS[11], new Object[0]).equals(s.getText()) ? STRINGS[12] : s.getText())
							.toList();

					FileEntryTable.saveState.selectedFolders = x;

					for (Iterator<Runnable> iterator = closeListeners.iterator(); iterator.hasNext();) {
						iterator.next().run();
					}
					dispose();
				});
			}
			{
				JButton cancelButton = new JButton(Messages.format(STRINGS[10], new Object[0]));
				cancelButton.setActionCommand(STRINGS[9]);
				cancelButton.addActionListener(e -> dispose());
				buttonPane.add(cancelButton, STRINGS[18]);
			}
		}
		if (user != null) {
			int i = Counter2.getCount();
			i++;
			Counter2.setCount(i);
		}
	}

	public void addCloseListener(Runnable listener) {
		closeListeners.add(listener);
	}

	static {
		String[] decoded = new String[21];
		int count = 0;

		String packed = "";
		int length = packed.length();
		char partLength = '\u0016';
		int offset = -1;
		int key = 97;
		boolean lastPart = false;

		while (true) {
			offset++;
			decoded[count++] = decode(packed.substring(offset, offset + partLength), key);
			offset += partLength;
			if (offset < length) {
				partLength = packed.charAt(offset);
				continue;
			}
			if (lastPart) {
				break;
			}
			lastPart = true;
			packed = "";
			length = packed.length();
			partLength = '\u0005';
			offset = -1;
			key = 8;
		}
		STRINGS = decoded;
	}

	private static String decode(String part, int key) {
		char[] chars = part.toCharArray();
		int index = 0;
		do {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 42;
				break;
			case 1:
				mask = 48;
				break;
			case 2:
				mask = 17;
				break;
			case 3:
				mask = 38;
				break;
			case 4:
				mask = 91;
				break;
			case 5:
				mask = 83;
				break;
			default:
				mask = 5;
				break;
			}
			chars[index] = (char) (chars[index] ^ (key ^ mask));
			index++;
		} while (index < chars.length);
		return new String(chars).intern();
	}

	private List<NamedFlag> loadFolders() {
		List<NamedFlag> folders = new ArrayList<>();
		Path dir = AppContext.getInstance().getRootPath();
		if (dir != null) {
			File directory = dir.toFile();
			if (directory != null && directory.exists() && directory.isDirectory()) {
				folders.add(new NamedFlag(Messages.format(STRINGS[6], new Object[0]),
						FileEntryTable.saveState.selectedFolders.contains(STRINGS[7])));
				File[] subfolders = directory.listFiles(File::isDirectory);
				for (int i = 0; i < subfolders.length; i++) {
					String topfolder = subfolders[i].getName();
					folders.add(new NamedFlag(subfolders[i].getName(),
							FileEntryTable.saveState.selectedFolders.contains(topfolder)));
				}
			}
		}
		return folders;
	}

}
