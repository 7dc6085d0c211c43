/*
 * A Swing message entry that assembles an inner panel and hands that inner panel, not itself, to
 * whoever calls configureFor. The inner panel holds a header row, an icon button and a wrapping,
 * transparent text area. The header row is an etched box with a title label and glue. The icon
 * button's click handler comes from the controller, and setting the title or message calls
 * refresh, which only asks the controller to update. Labels and MigLayout constraints are read
 * from the static strings table, which the class initializer fills before any instance exists.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;

import net.miginfocom.swing.MigLayout;

public class MessageListPanel extends JPanel implements ItemEntry3 {

	private static final long serialVersionUID = 2703316629242484504L;
	/**
	 * Seeded with one entry by the constructor; getItems returns this same list, so callers see
	 * and change it directly.
	 */
	private List<String> items = new ArrayList<String>();
	/**
	 * -1 marks an entry with no position yet; getIndex reports any negative value as -1.
	 */
	private int index = -1;

	private static final MessageType messageType = MessageType.MESSAGE;
	private JPanel panel;
	private JTextArea messageArea;
	private JLabel titleLabel;
	private JPanel buttonRow;

	private MessageController controller;
	private JButton iconButton;

	public MessageListPanel(MessageController controller) {

		titleLabel = new JLabel(strings[8]);

		this.controller = controller;
		items.add(strings[1]);

		panel = new JPanel();
		panel.setLayout(new MigLayout("", strings[11], strings[7]));

		buttonRow = new JPanel();
		panel.add(buttonRow, strings[13]);
		buttonRow.setLayout(new MigLayout("", strings[12], strings[9]));

		Component horizontalGlue = Box.createHorizontalGlue();

		Box boxRow = Box.createHorizontalBox();
		buttonRow.add(boxRow, strings[4]);
		boxRow.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		boxRow.add(titleLabel);
		boxRow.add(horizontalGlue);

		iconButton = new JButton("");
		buttonRow.add(iconButton, strings[5]);

		// The controller supplies the click handler for this entry, given the entry itself.
		iconButton.addActionListener(controller.createListener(this));

		messageArea = new JTextArea();
		messageArea.setWrapStyleWord(true);
		panel.add(messageArea, strings[10]);
		messageArea.setLineWrap(true);
		messageArea.setText(strings[2]);
		messageArea.setOpaque(false);
		panel.validate();
	}

	@Override
	public void setIndex(int i) {
		this.index = i;
	}

	@Override
	public int getIndex() {
		// A negative value such as -5 passed to setIndex is read back as -1.
		if (index < 0) {
			return -1;
		} else {
			return index;
		}
	}

	@Override
	public MessageType getType() {
		return messageType;
	}

	@Override
	public void setMessage(String message) {
		// The maximum size is set to Logger2.maxSize on every call, before the new text is
		// applied.
		messageArea.setMaximumSize(Logger2.maxSize);
		messageArea.setText(message);

		this.refresh();
	}

	/**
	 * Subtitles are ignored by this entry.
	 */
	@Override
	public void setSubtitle(String title, String subtitle) {
	}

	@Override
	public void setTitle(String title) {
		// A 50-character title keeps its first 40 characters plus the strings[6] suffix, while a
		// title of exactly 40 stays unchanged; a null title throws NullPointerException here.
		if (title.length() > 40) {
			title = title.substring(0, 40) + strings[6];
		}
		titleLabel.setText(title);
		this.refresh();
	}

	@Override
	public String getTitle() {

		return titleLabel.getText();
	}

	@Override
	public JPanel configureFor(ButtonState state) {
		String version = UiStrings.getText();
		// Any state other than HOVER and LIST leaves the icon button as it is.
		switch (state) {
		case HOVER:
			this.getIconButton().setText("");
			this.getIconButton().setIcon(null);

			if (version != null) {
				break;
			}
			// without a version the list icon is applied as well
		case LIST:
			this.getIconButton().setText("");
			this.getIconButton().setIcon(IconLoader.load(strings[3], strings[0], 16));
		}

		// A new compound border (raised bevel, 1/5/0/5 padding) is built on each call.
		panel.setBorder(new CompoundBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED),
				BorderFactory.createEmptyBorder(1, 5, 0, 5)));
		panel.setAlignmentX(Component.LEFT_ALIGNMENT);

		this.getPreferredSize();
		return panel;
	}

	@Override
	public void refresh() {
		// Unlike MessagePanel.refresh, nothing is revalidated or repainted here; only the
		// controller is told.
		controller.update();
	}

	@Override
	public AbstractButton getIconButton() {
		return iconButton;
	}

	@Override
	public List<String> getItems() {
		return items;
	}

	@Override
	public void addItem(String item) {
		// Duplicates are kept; each call appends one more copy.
		items.add(item);
	}

	@Override
	public void addItems(String[] itemsList) {
		// With a version present, the loop starts at 0 and adds every element; without one,
		// element 0 goes in first and the loop resumes at 1, so the list ends up the same. An
		// empty array with no version throws ArrayIndexOutOfBoundsException.
		String version = UiStrings.getText();
		int i = 0;
		// without a version the first element is taken unchecked
		if (version == null) {
			items.add(itemsList[0]);
			i++;
		}
		for (; i < itemsList.length; i++) {
			items.add(itemsList[i]);
		}
	}

	@Override
	public void removeItem(String item) {
		// List.remove(Object) drops only the first equal occurrence, and an absent item changes
		// nothing.
		items.remove(item);
	}

	@Override
	public void removeItems(String[] itemsList) {
		// Each array element removes at most one occurrence, so a string held twice needs to
		// appear twice to go entirely.
		String version = UiStrings.getText();
		int i = 0;
		// without a version the first element is taken unchecked
		if (version == null) {
			items.remove(itemsList[0]);
			i++;
		}
		for (; i < itemsList.length; i++) {
			items.remove(itemsList[i]);
		}
	}

	@Override
	public void notifyClosed() {
		// Hands this entry to the controller so it can react to the close.
		controller.closed(this);
	}

	@Override
	public ActionInfo getExtra() {
		// This entry type carries no extra action info.
		return null;
	}

	private static final String[] strings;
	// the strings are stored XOR-encoded in length-prefixed segments
	static {
		// Fourteen slots; the second call starts writing at the count returned by the first, so
		// the two segment runs fill the table back to back.
		String[] tmpStrings = new String[14];
		int count = decodeStrings(tmpStrings, 0, "", 12, 112);
		decodeStrings(tmpStrings, count, "", 8, 97);
		strings = tmpStrings;
	}

	/**
	 * Walks source as a run of segments and returns the next free slot in target. Each segment's
	 * chars are XORed with key ^ mask, where mask cycles through seven values by char index mod 7,
	 * and the result is interned into target. After a segment, the char that follows gives the
	 * next segment's length. For firstLength 12, chars 0 to 11 are read, position becomes 12, and
	 * charAt(12) gives the length of the segment starting at 13.
	 */
	private static int decodeStrings(String[] target, int count, String source, int firstLength, int key) {
		int length = source.length();
		int segmentLength = firstLength;
		int position = -1;
		while (true) {
			position++;
			char[] ch = source.substring(position, position + segmentLength).toCharArray();
			// the first character is always decoded
			int i = 0;
			do {
				int mask;
				switch (i % 7) {
				case 0:
					mask = 74;
					break;
				case 1:
					mask = 35;
					break;
				case 2:
					mask = 15;
					break;
				case 3:
					mask = 28;
					break;
				case 4:
					mask = 122;
					break;
				case 5:
					mask = 10;
					break;
				default:
					mask = 122;
					break;
				}
				// XOR with the same key ^ mask pair twice restores the original char.
				ch[i] = (char) (ch[i] ^ (key ^ mask));
				i++;
			} while (i < ch.length);
			target[count++] = new String(ch).intern();
			position += segmentLength;
			if (position >= length) {
				return count;
			}
			// The length is the numeric value of a char, so one segment can span up to 65535
			// chars.
			segmentLength = source.charAt(position);
		}
	}
}
