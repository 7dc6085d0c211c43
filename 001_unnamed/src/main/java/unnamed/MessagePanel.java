/*
 * A Swing message entry with an action: this panel itself is the component, with a raised bevel
 * border. It holds an etched header with a bold title label, an icon button wired to the
 * controller, a wrapping transparent text area, and a primary button with normal and selected
 * icons loaded from class resources. Listeners registered through addActionListener receive
 * primary-button events whose source has been rewritten to this panel. The title and message
 * setters end in refresh, which revalidates and repaints the text area, calls controller.update,
 * then repaints the panel. Texts, fonts and layout constraints come from the static strings table.
 */
package unnamed;

import annotations.Nullable;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import net.miginfocom.swing.MigLayout;

public class MessagePanel extends JPanel implements ItemEntry3
{
	private static final long serialVersionUID = -6785104035489165107L;

	private MessageController controller;
	private int index = -1;
	private JLabel titleLabel;
	private JTextArea messageArea;

	private static final MessageType messageType = MessageType.MESSAGEWITHACTION;

	private JButton primaryButton;
	/**
	 * Points at this panel so the anonymous listeners below can name it; inside them, `this` would
	 * be the listener.
	 */
	private MessagePanel self;
	private JButton iconButton;
	private List<String> items = new ArrayList<String>();
	private JPanel headerPanel;

	public MessagePanel(MessageController controller)
	{
		this.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

		// Must be set before the text area reads self's size and before any wrapped listener
		// fires.
		self = this;

		this.controller = controller;

		// Two entries are seeded here, so the list starts with two items.
		items.add(strings[0]);
		items.add(strings[18]);

		setLayout(new MigLayout("", strings[14], strings[16]));
		headerPanel = new JPanel();
		headerPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		headerPanel.setOpaque(false);
		add(headerPanel, strings[8]);
		headerPanel.setLayout(new MigLayout(strings[13], strings[17], strings[1]));

		titleLabel = new JLabel(strings[12]);
		String version = UiStrings.getText();
		titleLabel.setFont(new Font(strings[5], Font.BOLD, 11));
		headerPanel.add(titleLabel, strings[2]);

		iconButton = new JButton("");
		add(iconButton, strings[11]);

		iconButton.addActionListener(controller.createListener(this));

		messageArea = new JTextArea();
		// A component not yet laid out reports a 0 by 0 size, so this minimum works out to 150
		// wide and 0 high.
		messageArea.setMinimumSize(new Dimension(150, (int) self.getSize().getHeight()));
		messageArea.setWrapStyleWord(true);
		messageArea.setLineWrap(true);
		messageArea.setText(strings[6]);
		messageArea.setOpaque(false);
		add(messageArea, strings[3]);

		primaryButton = new JButton("");
		primaryButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{

			}
		});
		primaryButton.setIcon(new ImageIcon(MessagePanel.class.getResource(strings[7])));
		primaryButton.setSelectedIcon(new ImageIcon(MessagePanel.class.getResource(strings[4])));
		add(primaryButton, strings[9]);

		if (Counter2.count() != 0)
		{
			UiStrings.report("");
		}
	}

	@Override
	public void setIndex(int i)
	{
		this.index = i;
	}

	@Override
	public int getIndex()
	{
		if (index < 0)
		{
			return -1;
		} else
		{
			return index;
		}
	}

	@Override
	public MessageType getType()
	{
		return messageType;
	}

	@Override
	public void setMessage(String message)
	{
		messageArea.setText(message);
		this.refresh();
	}

	@Override
	public void setSubtitle(String title, String subtitle)
	{
	}

	@Override
	public void setTitle(String title)
	{
		// The label shows the truncated, upper-cased text, so getTitle returns that form, not the
		// string passed in.
		String message = TextUtil.truncate(title, 25);
		titleLabel.setText(message.toUpperCase());
		this.refresh();
	}

	@Override
	public String getTitle()
	{

		return titleLabel.getText();
	}

	/**
	 * Each call wraps the listener again; registering the same listener twice makes it fire twice
	 * per click.
	 */
	public void addActionListener(final ActionListener listener)
	{
		primaryButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Listeners see the panel, not the primary button, as the event source.
				e.setSource(self);
				listener.actionPerformed(e);
			}
		});
	}

	@Override
	public JPanel configureFor(ButtonState state)
	{
		String version = UiStrings.getText();
		// HOVER clears text and icon; any state other than HOVER and LIST leaves the icon button
		// untouched.
		switch (state)
		{
		case HOVER:
			this.getIconButton().setText("");
			this.getIconButton().setIcon(null);
			if (version != null)
			{
				break;
			}
			// without a version the list icon is applied as well
		case LIST:
			this.getIconButton().setText("");
			this.getIconButton().setIcon(IconLoader.load(strings[15], strings[10], 16));
		}
		this.getPreferredSize();
		// Returns the panel itself, whereas MessageListPanel returns its inner panel.
		return self;
	}

	@Override
	public void refresh()
	{
		// The text area is refreshed first so its new text is laid out before the controller
		// update and the panel repaint.
		messageArea.revalidate();
		messageArea.repaint();
		controller.update();
		this.repaint();
	}

	@Override
	public AbstractButton getIconButton()
	{
		return iconButton;
	}

	public AbstractButton getPrimaryButton()
	{
		return primaryButton;
	}

	public void setPrimaryButtonToolTip(String tooltip)
	{
		primaryButton.setToolTipText(tooltip);
	}

	public void setPrimaryButtonText(String text)
	{
		primaryButton.setText(text);
	}

	/**
	 * Replaces text and icon together; the selected icon set in the constructor is kept.
	 */
	public void setPrimaryButtonContent(String text, Icon image)
	{
		primaryButton.setText(text);
		primaryButton.setIcon(image);
	}

	@Override
	public List<String> getItems()
	{
		return items;
	}

	@Override
	public void addItem(String item)
	{
		items.add(item);
	}

	@Override
	public void addItems(String[] itemsList)
	{
		// Both branches add every element in order; an empty array with no version throws
		// ArrayIndexOutOfBoundsException.
		String version = UiStrings.getText();
		int i = 0;
		// without a version the first element is taken unchecked
		if (version == null)
		{
			items.add(itemsList[0]);
			i++;
		}
		for (; i < itemsList.length; i++)
		{
			items.add(itemsList[i]);
		}
	}

	@Override
	public void removeItem(String item)
	{
		items.remove(item);
	}

	@Override
	public void removeItems(String[] itemsList)
	{
		// Each element removes at most one equal occurrence; absent strings are skipped silently.
		String version = UiStrings.getText();
		int i = 0;
		// without a version the first element is taken unchecked
		if (version == null)
		{
			items.remove(itemsList[0]);
			i++;
		}
		for (; i < itemsList.length; i++)
		{
			items.remove(itemsList[i]);
		}
	}

	@Override
	public void doLayout()
	{
		super.doLayout();
		// Once set, Swing returns this stored value from getPreferredSize, so after the first
		// layout the preferred size is pinned to that result.
		this.setPreferredSize(this.getPreferredSize());
	}

	@Override
	@Nullable
	public ActionInfo getExtra()
	{
		// No extra action info is attached; callers always get null.
		return null;
	}

	@Override
	public void notifyClosed()
	{
		controller.closed(this);
	}

	private static final String[] strings;
	// the strings are stored XOR-encoded in length-prefixed segments
	static
	{
		// Nineteen slots, filled by two segment runs with keys 72 and 87, the second starting
		// where the first stopped.
		String[] tmpStrings = new String[19];
		int count = decodeStrings(tmpStrings, 0, "", 7, 72);
		decodeStrings(tmpStrings, count, "", 18, 87);
		strings = tmpStrings;
	}

	/**
	 * Same segment walk as in MessageListPanel: XOR each char with key ^ mask, the mask cycling by
	 * index mod 7, intern into target, then read the next length from the following char. Only the
	 * seven mask values differ.
	 */
	private static int decodeStrings(String[] target, int count, String source, int firstLength, int key)
	{
		int length = source.length();
		int segmentLength = firstLength;
		int position = -1;
		while (true)
		{
			position++;
			char[] ch = source.substring(position, position + segmentLength).toCharArray();
			// the first character is always decoded
			int i = 0;
			do
			{
				int mask;
				switch (i % 7)
				{
				case 0:
					mask = 36;
					break;
				case 1:
					mask = 74;
					break;
				case 2:
					mask = 19;
					break;
				case 3:
					mask = 79;
					break;
				case 4:
					mask = 123;
					break;
				case 5:
					mask = 109;
					break;
				default:
					mask = 93;
					break;
				}
				ch[i] = (char) (ch[i] ^ (key ^ mask));
				i++;
			}
			while (i < ch.length);
			target[count++] = new String(ch).intern();
			position += segmentLength;
			if (position >= length)
			{
				return count;
			}
			// The char after each segment is read as a number and becomes the next segment's
			// length.
			segmentLength = source.charAt(position);
		}
	}
}
