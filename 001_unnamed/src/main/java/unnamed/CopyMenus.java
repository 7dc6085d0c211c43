package unnamed;

import geometry.Tuple;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.function.IntFunction;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class CopyMenus {

	private static final String[] lookupStrings;
	public static boolean stripMatches = true;
	public static boolean replaceEmpty = false;
	
	// decodes the lookup strings chunk by chunk, each chunk's length is given by the character before it
	static {
		String[] strings = new String[8];
		int count = 0;
		String encoded = "";
		int length = encoded.length();
		int chunkLength = '\u0002';
		int position = -1;
		int key = 8;
		boolean lastPart = false;
		while (true) {
			position++;
			char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 19;
					break;
				case 1:
					mask = 75;
					break;
				case 2:
					mask = 89;
					break;
				case 3:
					mask = 19;
					break;
				case 4:
					mask = 22;
					break;
				case 5:
					mask = 48;
					break;
				default:
					mask = 90;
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
			chunkLength = '"';
			position = -1;
			key = 63;
			lastPart = true;
		}
		lookupStrings = strings;
	}
	
	public static String formatRow(Tuple item) {
		return Formatter.format(item);
	}

	public static String cleanText(String str) {
		return cleanTextWith(str, stripMatches, replaceEmpty);
	}

	public static String cleanTextWith(String str, boolean strip, boolean replace) {
		if (strip) str = str.replaceAll(LengthUnit.current().getPattern(), "");
		if (replace) str = str.replace("", "");
		return str.trim().replaceAll("", "").replaceAll("", " ").replaceAll(lookupStrings[4], " ").replaceAll(lookupStrings[0], " ").replaceAll(" ", "\t");
	}

	public CopyMenus(JTextField field, String format, String prefix) {
		JPopupMenu popupMenu = new JPopupMenu();
		attachMenu(field, popupMenu);
		
		JMenuItem copyItem = new JMenuItem(format);
		copyItem.addActionListener(ev -> {
			String prefixToUse = ComponentUtil.getPrefix();
			String text = cleanText(field.getText());
			StringSelection selection = ((prefix).equals("") && prefixToUse == null) ? new StringSelection(text) : new StringSelection(prefix + "\t" + text);
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
		});

		popupMenu.add(copyItem);
	}

	public CopyMenus(JTextArea area, String format, String prefix) {
		JPopupMenu popupMenu = new JPopupMenu();

		attachMenu(area, popupMenu);

		JMenuItem copyItem = new JMenuItem(format);
		copyItem.addActionListener(ev -> {
			String prefixToUse = ComponentUtil.getPrefix();
			String text = area.getText();
			StringSelection selection = ((prefix).equals("") && prefixToUse == null) ? new StringSelection(text) : new StringSelection(prefix + "\t" + text);
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
		});

		popupMenu.add(copyItem);
	}

	public CopyMenus(JLabel label, String format, String prefix, boolean useTooltip) {
		JPopupMenu popupMenu = new JPopupMenu();

		attachMenu(label, popupMenu);

		JMenuItem copyItem = new JMenuItem(format);
		copyItem.addActionListener(ev -> {
			String text;
			String prefixToUse = ComponentUtil.getPrefix();

			text = (useTooltip) ? (prefixToUse == null) ? label.getToolTipText() : label.getText() : label.getText();

			text = text.replace(lookupStrings[1], "").replace(lookupStrings[2], "").replace(lookupStrings[7], "\n");

			if (prefix!= null && !prefix.equals("") && text.contains(prefix)) {
				text = text.substring(text.indexOf(prefix));
			}
			StringSelection selection = new StringSelection(text);
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
		});

		popupMenu.add(copyItem);
	}

	public static void addTableMenu(JTable table, IntFunction<Tuple> converter, String initialContent) {
		final JPopupMenu menu = new JPopupMenu();
		attachTableMenu(table, menu);

		JMenuItem item1 = new JMenuItem(Messages2.get(lookupStrings[6]));
		item1.addActionListener(ev ->
				ClipboardWriter.copy(converter.apply(table.getSelectedRow())));
		menu.add(item1);

		JMenuItem item2 = new JMenuItem(Messages2.get(lookupStrings[3]));
		item2.addActionListener(ev -> {
			DefaultTableModel tableModel = (DefaultTableModel) table.getModel();
			String prefix = ComponentUtil.getPrefix();
			int rows = tableModel.getRowCount();
			StringBuilder text = new StringBuilder(initialContent);
			for (int i = 0; i < rows || (i == 0 && prefix != null); i++) {
				Tuple item = converter.apply(i);
				text.append(String.format(lookupStrings[5]));
				text.append(formatRow(item));
			}
			ClipboardWriter.copy(text.toString());
		});
		menu.add(item2);
	}

	protected static void attachTableMenu(JTable table, JPopupMenu menu) {
		table.addMouseListener(new TablePopupListener(table, menu));
	}

	protected static void attachMenu(Component component, JPopupMenu menu) {
		component.addMouseListener(new PopupTriggerListener(menu));
	}
}
