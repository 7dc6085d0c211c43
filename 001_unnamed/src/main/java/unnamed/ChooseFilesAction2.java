/*
 * Opens a multi-select file chooser limited to MainFrame4's export filter. On approval it adds
 * each chosen file's absolute path to owner's fileList, writes one log entry per file, and then
 * shows owner. The dialog title, button label and log text come from a static string table that
 * the class initializer builds once.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

class ChooseFilesAction2 extends AbstractAction {
	
	/**
	 * Receives the chosen paths and is made visible after approval; parent is used only to
	 * position the dialog.
	 */
	final MainFrame4 owner;
	
	private final MainFrame4 parent;
	
	ChooseFilesAction2(MainFrame4 owner, String name, MainFrame4 parent) {
		super(name);
		this.owner = owner;
		this.parent = parent;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		BatchFileChooser batchFileChooser = new BatchFileChooser();
		batchFileChooser.setDialogTitle(Messages.get(strings[1], new Object[0]));
		batchFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// With the accept-all filter turned off, exportFileFilter is the only filter, so only
		// files it accepts can be picked.
		batchFileChooser.setAcceptAllFileFilterUsed(false);
		batchFileChooser.setMultiSelectionEnabled(true);
		batchFileChooser.addChoosableFileFilter(MainFrame4.exportFileFilter);
		batchFileChooser.setFileFilter(MainFrame4.exportFileFilter);
		if (batchFileChooser.showDialog(parent,
			Messages.get(strings[0], new Object[0])) == JFileChooser.APPROVE_OPTION) {
			File[] selectedFiles = batchFileChooser.getSelectedFiles();
			// Selecting two files gives two addPath calls and two identical log entries built from
			// strings[2].
			for (File file : selectedFiles) {
				owner.fileList.addPath(file.getAbsolutePath());
				Logger2 log = Logger2.getInstance();
				log.write(log.createEntry(strings[2]));
			}
			owner.setVisible(true);
		}
	}
	
	/**
	 * Holds the approve-button label at index 0, the dialog title at index 1 and the log text at
	 * index 2.
	 */
	private static final String[] strings;
	static {
		// decode the packed string table
		String[] strs = new String[3];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char partLength = '\u001b';
		int position = -1;
		while (true) {
			// Moving one char forward skips the length marker, so each segment starts just after
			// the char that gave its length.
			position++;
			char[] chars = packed.substring(position, position + partLength)
				.toCharArray();
			int index = 0;
			do {
				int mask;
				switch(index % 7) {
					case 0: mask = 74; break;
					case 1: mask = 85; break;
					case 2: mask = 102; break;
					case 3: mask = 47; break;
					case 4: mask = 99; break;
					case 5: mask = 61; break;
					default: mask = 101;
				}
				// Each char is XORed with 64 combined with one of seven masks, chosen by the
				// char's index modulo 7.
				chars[index] = (char)(chars[index] ^ (64 ^ mask));
			} while (++index < chars.length);
			strs[count++] = new String(chars).intern();
			// The char right after a segment gives the next segment's length; once the position
			// passes the end, the loop stops.
			if ((position += partLength) < packedLength) {
				partLength = packed.charAt(position);
			} else {
				break;
			}
		}
		strings = strs;
	}

}
