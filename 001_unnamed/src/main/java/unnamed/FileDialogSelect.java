package unnamed;

import java.awt.FileDialog;
import java.io.File;

class FileDialogSelect extends FileChooserBase {
	private final FileDialog fileDialog;
	private static final String[] lookupStrings;
	
	// decodes the lookup strings chunk by chunk, each chunk's length is given by the character before it
	static {
		String[] strings = new String[5];
		int count = 0;
		String encoded = "";
		int length = encoded.length();
		int chunkLength = '"';
		int position = -1;
		int key = 53;
		boolean lastPart = false;
		while (true) {
			position++;
			char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 96;
					break;
				case 1:
					mask = 11;
					break;
				case 2:
					mask = 38;
					break;
				case 3:
					mask = 21;
					break;
				case 4:
					mask = 97;
					break;
				case 5:
					mask = 110;
					break;
				default:
					mask = 89;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			strings[count++] = new String(chars).intern();
			if ((position += chunkLength) < length) {
				chunkLength = encoded.charAt(position);
				continue;
			}
			if (lastPart) {
				break;
			}
			encoded = "";
			length = encoded.length();
			chunkLength = '\u0004';
			position = -1;
			key = 121;
			lastPart = true;
		}
		lookupStrings = strings;
	}

	FileDialogSelect(FileDialog fileDialog) {
		this.fileDialog = fileDialog;
	}

	File selectedFile = null;

	@Override
	public void chooseFile() {
		int[] flags = EmptyPath.getFlags();
		System.setProperty(lookupStrings[0], lookupStrings[3]);
		try {
			selectedFile = null;
			fileDialog.setVisible(true);
			fileDialog.toFront();
			String fileName = fileDialog.getFile();
			String directory = fileDialog.getDirectory();
			if (fileName != null && directory != null) {
				File result = new File(directory, fileName);
				if (result.isDirectory()) {
					selectedFile = result;
				} else if (result.isFile()) {
					selectedFile = result.getParentFile();
					if (flags != null) {
						selectedFile = new File(directory);
					}
				}
			} else if (directory != null) {
				selectedFile = new File(directory);
			}
		} catch (Throwable t) {
			System.setProperty(lookupStrings[2], lookupStrings[4]);
			throw t;
		}
		System.setProperty(lookupStrings[2], lookupStrings[1]);
	}

	@Override
	public File getSelectedFile() {
		return selectedFile;
	}
}
