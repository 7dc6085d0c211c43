/*
 * Builds a Swing card for one notification entry, with a header row and a collapsible options
 * area. The header holds an icon, title, primary button, "more" button, current-month date, status
 * label and a toggle. The options area holds a subtitle, left and right buttons and a read-only
 * wrapping description. The toggle shows or hides that area, swaps the card border, and may
 * refresh the app's hover panel depending on the display mode. Title changes and detach go through
 * the MessageController passed to the constructor. Layout constraints and texts come from the
 * static strings table, which the static block fills before any instance exists.
 */
package unnamed;

import annotation.NotNull;
import annotation.Nullable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

import net.miginfocom.swing.MigLayout;

public class NotificationItemPanel extends JPanel implements ItemEntry3 {
	private static final long serialVersionUID = 7318150672720215839L;
	private final static String iconName;
	private final static String separator;
	/**
	 * Starts with the two entries added in the constructor; getItems hands out this same list, so
	 * changes made through it show here too.
	 */
	private List<String> items = new ArrayList<>();
	/**
	 * Stays -1 until setIndex is called.
	 */
	private int index = -1;
	private static final MessageType notificationType;
	private JLabel titleLabel;
	private JLabel subtitleLabel;
	private JButton leftButton;
	private JButton rightButton;
	private JButton primaryButton;
	private JTextArea descriptionArea;
	private JLabel statusLabel;
	private JButton moreButton;
	/**
	 * Read by the toggle listener to decide whether the hover panel must be refreshed;
	 * applyDisplayMode replaces it.
	 */
	private ButtonState displayMode = ButtonState.HOVER;

	public NotificationItemPanel(final @NotNull MessageController listener) {
		final String key = UiStrings.getKey();
		setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		
		// Stored before the widgets are built so that fireChanged and detach reach the controller
		// from any later callback.
		this.listener = listener;
		items.add(strings[1]);
		items.add(strings[4]);
		
		String title;
		// Both borders are created once and captured by the toggle listener, so every toggle swaps
		// between these same two instances.
		final Color highlightColor = new Color(0,0,0);
	    final LineBorder highlightBorder = new LineBorder(highlightColor,2,true);
	    final EtchedBorder defaultBorder= new EtchedBorder(EtchedBorder.LOWERED, null, null);
	    
		// Replaces the bevel border set a few lines above.
		setBorder(defaultBorder);
		setLayout(new MigLayout(strings[31], strings[40], strings[26]));
		JPanel titlePanel = new JPanel();
		titlePanel.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		add(titlePanel, strings[30]);
		titlePanel.setLayout(new MigLayout(strings[10], strings[19], strings[6]));
		
		JLabel iconLabel = new JLabel();
		
		iconLabel.setIcon(IconLoader.getIcon(strings[13], strings[5], 14));
		titlePanel.add(iconLabel, strings[7]);
		
		titleLabel = new JLabel(strings[8]);
		titleLabel.setFont(new Font(strings[27], Font.BOLD, 11));
		titlePanel.add(titleLabel, strings[37]);
		primaryButton = new JButton();
		primaryButton.addActionListener((event) -> {
			listener.createActionListener(this);
		});
		primaryButton.setIcon(IconLoader.getIcon(iconName, strings[22], 16));
		primaryButton.setMaximumSize(new Dimension(40,40));
		
		if (this.listener != null)
			primaryButton.addActionListener(listener.createActionListener(this));
		
		titlePanel.add(getPrimaryButton(), strings[21]);
		JLabel dateLabel = new JLabel();
		
		// Computed once here; the date label is not refreshed later.
		title = DateUtil.formatCurrentMonth();
		moreButton = new JButton("");
		moreButton.addActionListener((event) -> {
			
		});
		moreButton.setIcon(IconLoader.getIcon(strings[9], strings[33], 16));
		
		moreButton.setMaximumSize(new Dimension(40,40));
		// A zero margin lets the icon fill the button within its 40x40 maximum size.
		moreButton.setMargin(new Insets(0, 0, 0, 0));
		titlePanel.add(moreButton, strings[39]);
		dateLabel.setText(title);
		titlePanel.setBackground(null);
		titlePanel.add(dateLabel, strings[32]);
		
		statusLabel = new JLabel(strings[29]);
		titlePanel.add(statusLabel, strings[3]);

			
		JPanel optionsPanel = new JPanel();
		
		JToggleButton showOptionsButton = new JToggleButton();
		showOptionsButton.setIcon(IconLoader.getIcon(iconName, strings[23], 16));
		showOptionsButton.setMaximumSize(new Dimension(40, 30));
		
		showOptionsButton.setToolTipText(Messages.getString(strings[42]));
		showOptionsButton.addActionListener((ActionEvent event) -> {
			final String currentKey = UiStrings.getKey();
			optionsPanel.setVisible(showOptionsButton.isSelected());
			if ( showOptionsButton.isSelected() ) {
				setBorder(highlightBorder);
				
				// The key is read again at click time; when it is null, the highlight is undone at
				// once and the card keeps the etched border.
				if (currentKey == null)
					setBorder(defaultBorder);
			} else {
				setBorder(defaultBorder);
			}
			// Only HOVER mode pushes this card to the hover panel; LIST and other modes skip the
			// refresh.
			if (displayMode == ButtonState.HOVER ) {
				App.getInstance().getHoverPanel().update(this);
			}
		});
		titlePanel.add(showOptionsButton, strings[35]);
		
		add(optionsPanel, strings[24]);
		optionsPanel.setLayout(new MigLayout(strings[10], strings[14], strings[11]));
		
		JPanel buttonPanel = new JPanel();
		optionsPanel.add(buttonPanel, strings[18]);
		buttonPanel.setLayout(new MigLayout(strings[10], strings[25], strings[17]));
		
		subtitleLabel = new JLabel(strings[43]);
		buttonPanel.add(subtitleLabel, strings[41]);
		
		
		rightButton = new JButton();
		
  		rightButton.setIcon(IconLoader.getIcon(iconName, strings[34], 16));
		leftButton = new JButton();
		leftButton.setIcon(IconLoader.getIcon(iconName, strings[36], 16));
		buttonPanel.add(leftButton,strings[15]);
		buttonPanel.add(rightButton, strings[12]);


		JScrollPane scrollPane = new JScrollPane();
		// With horizontal scrolling off and word wrap on, long descriptions wrap to the viewport
		// width and scroll only vertically.
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		optionsPanel.add(scrollPane, strings[16]);
		
		descriptionArea = new JTextArea();
		descriptionArea.setWrapStyleWord(true);
		descriptionArea.setLineWrap(true);
		descriptionArea.setText(strings[28]);
		descriptionArea.setEditable(false);
		descriptionArea.setToolTipText(strings[20]);
		scrollPane.setViewportView(descriptionArea);
		// A newly created JButton is not selected, so the options area starts hidden and the
		// toggle, also unselected, matches it.
		optionsPanel.setVisible(getPrimaryButton().isSelected());
		// Adds one to the shared Counter2 count for each panel built while no key is available.
		if (key == null) {
			final int count = Counter2.getCount(), next = count + 1;
			Counter2.setCount(next);
		}

	}
	
	@Override
	public void setTitle(final String title) {
		// Truncated to 24 via TextUtil before display; the controller is then told to refresh.
		titleLabel.setText(TextUtil.truncate(title, 24));
		
		fireChanged();
	}
	
	@Override
	public String getTitle() {
		return this.titleLabel.getText();
	}
	
	public void setSubtitle(final String title) {
		// The text from strings[2] goes in front of the given subtitle.
		subtitleLabel.setText(strings[2] + title);
	}
	
	public void setStatus(final String status){
		statusLabel.setText(status);
	}
	
	public void setDescription(final String description){
		descriptionArea.setText(description);
	}
	
	public void addLeftListener(final ActionListener listener){
		leftButton.addActionListener(listener);

	}
	
	public void setLeftTooltip(final String tooltip){
		leftButton.setToolTipText(tooltip);
	}
	
	public Component getLeftComponent(){
		return leftButton;
	}
	
	public void addRightListener(final ActionListener listener){
		rightButton.addActionListener(listener);
	}
	
	public void setRightTooltip(final String tooltip){
		rightButton.setToolTipText(tooltip);
	}
	
	public Component getRightComponent(){
		return rightButton;
	}
	
	public void addMoreListener(final ActionListener listener){
		moreButton.addActionListener(listener);
	}
	
	public void setMoreTooltip(final String tooltip){
		moreButton.setToolTipText(tooltip);
	}
	
	public Component getMoreComponent(){
		return this.moreButton;
	}
	

	@Override
	public void setIndex(final int index) {
		this.index = index;
		
	}

	@Override
	public int getIndex() {
		return index;
	}

	@Override
	public Command getNotificationType() {
		return notificationType;
	}

	@Override
	public Component applyDisplayMode(final ButtonState mode) {
		final String key = UiStrings.getKey();
		displayMode = mode;
		switch ( displayMode ) {
			case HOVER:
				getPrimaryButton().setText("");
				getPrimaryButton().setIcon(null);
				if ( key != null ) {
					setAlignmentX(LEFT_ALIGNMENT);
					getPreferredSize();
					setOpaque(false);
					return this;
				}
				// falls through to the list layout
			case LIST:
				getPrimaryButton().setText("");
				getPrimaryButton().setIcon(IconLoader.getIcon(iconName, strings[0], 16));
			default:
				setAlignmentX(LEFT_ALIGNMENT);
				getPreferredSize();
				setOpaque(false);
				break;
		}
		return this;
	}
	
	@Override
	public AbstractButton getPrimaryButton() {
		return primaryButton;
	}
	
	private @NotNull
	MessageController listener;
	
	@Override
	public void fireChanged() {
		listener.refresh();
	}

	@Override
	public List<String> getItems() {
		return items;
	}
	
	@Override
	public void addItem(final String item) {
		// Duplicates are kept; nothing is checked.
		items.add(item);
	}
	
	@Override
	public void addItems(final String[] items) {
		final String key = UiStrings.getKey();
		// With a null key the first element is taken before the loop, which then resumes at 1, so
		// all elements are added either way; an empty array with a null key throws
		// ArrayIndexOutOfBoundsException on items[0].
		int i = 0;
		if (key == null)
			this.items.add(items[i++]);
		for ( ; i < items.length; i++ ) {
			this.items.add(items[i]);
		}
	}

	@Override
	public void removeItems(final String[] items) {
		final String key = UiStrings.getKey();
		int i = 0;
		// List.remove(Object) drops only the first equal entry, so each array element removes at
		// most one duplicate; the same empty-array case applies as in addItems.
		if (key == null)
			this.items.remove(items[i++]);
		for ( ; i < items.length; i++ ) {
			this.items.remove(items[i]);
		}
	}
	
	@Override
	public void removeItem(final String item) {
		// Removes only the first equal entry, if there is one.
		items.remove(item);
	}
	@Override
	public void detach() {
		listener.remove(this);
		
	}
	
	@Override
	public @Nullable ActionInfo getAction() {
		return null;
	}

	@Override
	public void onUpdate(final String sourceType, final String source) {
		
	}

	@Override
	public void showMessage(final String message) {
		// The message replaces the description text rather than adding to it.
		displayMessage(message);
	}

	private void displayMessage(final String message) {
		setDescription(message);
	}
	
	/**
	 * Holds the 44 texts and layout constraints used by index throughout the class.
	 */
	private final static String[] strings;

	static {
		// the UI strings are stored packed and masked; unpack them chunk by chunk
		final String[] array = new String[44];
		int n = 0;
		String packed = "";
		int packedLength = packed.length();
		// Length of the first chunk; each later chunk's length is read from the character that
		// follows the previous chunk.
		int chunkLength = '\f';
		int position = -1;
		int key = 98;
		boolean lastPart = false;
		while (true) {
			// The pre-increment skips the length character, so the substring covers exactly
			// chunkLength characters.
			final char[] chars = packed.substring(++position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				final int mask;
				// The mask cycles with the index mod 7 and is combined with the key; for index 0
				// in the first part, 98 ^ 25 = 123 is the value each character is XORed with.
				switch (index % 7) {
					case 0:
						mask = 25;
						break;
					case 1:
						mask = 86;
						break;
					case 2:
						mask = 112;
						break;
					case 3:
						mask = 72;
						break;
					case 4:
						mask = 66;
						break;
					case 5:
						mask = 76;
						break;
					default:
						mask = 97;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			// Interned so equal texts share one instance.
			array[n++] = new String(chars).intern();
			// While data remains, the character at position gives the next chunk length and is
			// skipped on the next pass.
			if ((position += chunkLength) < packedLength) {
				chunkLength = packed.charAt(position);
				continue;
			}
			// After the first part runs out, the loop restarts once on a second part with its own
			// key and starting length, then stops.
			if (lastPart)
				break;
			packed = "";
			packedLength = packed.length();
			chunkLength = '$';
			position = -1;
			key = 56;
			lastPart = true;
		}
		strings = array;
		// These must come after the table is assigned, because they read from it.
		iconName = NotificationItemPanel.strings[0x26];
		separator = NotificationItemPanel.strings[0xa];
		notificationType = MessageType.SUBSCRIPTIONNOTIFICATION;
	}

}
