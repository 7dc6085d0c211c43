/*
 * Shows the items of one selected Compound model in a modeless dialog: a list on the left and, on
 * the right, a card panel that switches between an image preview, an embedded JavaFX video view, a
 * URL info form and an empty placeholder. Toolbar buttons, the Delete key and drag-and-drop change
 * the model, and each change ends in refreshList, which rebuilds the list and shows the selection
 * through showItem. Playback state lives in the mediaPlayer field and is only touched on the
 * JavaFX thread, so playMedia hops there before it creates or disposes players. Selection events
 * from AppContext3 decide which model is shown, and the dialog registers for them only while
 * visible.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.geometry.Bounds;
import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.miginfocom.swing.MigLayout;

public class MediaItemDialog extends JDialog implements ListSelectionListener, ItemEventListener, KeyHandler, SelectionEventListener {
	// Debug mode settings
	private static final boolean DEBUG = false;
	/**
	 * Prints only when DEBUG is true; since DEBUG is a compile-time false constant, every call is
	 * a no-op.
	 */
	private void logDebug(String message) {
		if (DEBUG) {
			System.out.println(message);
		}
	}
	
	/**
	 * Single-selection list backed by listModel; its selection is what showItem, removeSelected
	 * and the open and info buttons act on.
	 */
	JList<ListItem> itemList;
	private JSplitPane splitPane;
	private JScrollPane listScroll;

	private boolean dropEnabled;
	/**
	 * Currently shown model, or null after resetView; refreshList, removeSelected and the add
	 * actions read it, and the add actions dereference it without a null check.
	 */
	Compound model;

	private String title = "";
	private JPanel detailsPanel;
	private JToolBar toolBar;
	private JButton addFilesButton;
	private JButton addUrlButton;
	private JButton removeButton;
	private JButton infoButton;
	
	private DefaultListModel<ListItem> listModel;
	private JLabel titleLabel;
	BorderPane mediaPane;
	private final ImageCanvas imagePreview;
	final JFXPanel fxPanel;
	/**
	 * At most one live player at a time; playMedia and stopPlayer stop and dispose the old one
	 * before replacing or clearing it.
	 */
	private MediaPlayer mediaPlayer;

	private final CardLayout cardLayout;
	private final JPanel cardPanel;
	private final MediaView mediaView;

	/**
	 * Card names for cardPanel, filled from the decoded string table at the end of the static
	 * initializer.
	 */
	private static final String PREVIEW_CARD;
	private static final String VIDEO_CARD;
	private static final String EMPTY_CARD;
	private JTextField pathField;
	private JTextField nameField;
	private static final String INFO_CARD;
	private final DropTarget dropTarget;

	/**
	 * Builds the Swing layout first, then creates the JFXPanel and schedules the JavaFX scene
	 * setup, and finally adds the four cards, starting on the empty card.
	 */
	public MediaItemDialog(Window owner) {
		super(owner, Dialog.ModalityType.MODELESS);
		detailsPanel = new JPanel();
		pathField = new JTextField();
		nameField = new JTextField();

		dropTarget = new ItemDropTarget(this);

		setIconImage(Toolkit.getDefaultToolkit().getImage(ResourceLocator.findResource(strings[30])));

		toolBar = new JToolBar(SwingConstants.HORIZONTAL);
		toolBar.setFloatable(false);

		addFilesButton = createAddFilesButton();
		addUrlButton = createButton(new Messages(strings[50]), e -> openUrlDialog(), strings[31]);
		removeButton = createRemoveButton();
		infoButton = createInfoButton();

		if (addFilesButton != null) {
			toolBar.add(addFilesButton);
		}

		if (addUrlButton != null) {
			toolBar.add(addUrlButton);
		}

		if (removeButton != null) {
			toolBar.add(removeButton);
		}

		if (infoButton != null) {
			toolBar.add(infoButton);
		}

		listModel = new DefaultListModel<ListItem>();
		itemList = new JList<ListItem>(listModel);

		itemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		itemList.setSelectedIndex(0);
		itemList.addListSelectionListener(this);
		itemList.setCellRenderer(new ItemCellRenderer());

		listScroll = new JScrollPane(itemList);
		imagePreview = new ImageCanvas(null, "", "");

		detailsPanel.setLayout(new MigLayout(strings[93], strings[68], strings[47]));

		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, listScroll, detailsPanel);
		splitPane.setOneTouchExpandable(true);
		// Gives the list 150 pixels initially; listScroll's 100-pixel minimum width stops the
		// divider from hiding it when dragged.
		splitPane.setDividerLocation(150);

		listScroll.setMinimumSize(new Dimension(100, 50));
		imagePreview.setMinimumSize(new Dimension(100, 200));

		titleLabel = new JLabel(strings[32]);

		splitPane.setPreferredSize(new Dimension(700, 500));
		updateTitle("");
		getContentPane().add(strings[45], toolBar);
		getContentPane().add(splitPane);
		getContentPane().setDropTarget(dropTarget);
		// pack runs before cardPanel is added to detailsPanel, so the dialog is sized from
		// splitPane's 700 by 500 preferred size rather than from the cards.
		pack();

		// Closing only hides the dialog, so the same instance can be shown again by showModel.
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		
		addWindowListener(new DialogWindowListener(this));

		fxPanel = new JFXPanel();
		// mediaPlayer is still null here, so the view starts empty until playMedia assigns a
		// player.
		mediaView = new MediaView(mediaPlayer);
		mediaPane = new BorderPane(mediaView);
		// Scene construction and the property bindings must happen on the JavaFX thread; binding
		// the fit size to the pane and preserving the ratio makes the video scale with the panel
		// without distortion.
		Platform.runLater(() -> {
			Scene scene = new Scene(mediaPane);
			mediaView.fitWidthProperty().bind(mediaPane.widthProperty());
			mediaView.fitHeightProperty().bind(mediaPane.heightProperty());
			mediaView.setPreserveRatio(true);
			fxPanel.setScene(scene);
			
			fxPanel.addComponentListener(new VideoResizeListener(this));
		});

		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);
		cardPanel.add(imagePreview, PREVIEW_CARD);
		cardPanel.add(fxPanel, VIDEO_CARD);

		JPanel emptyPanel = new JPanel(new BorderLayout());
		emptyPanel.add(new JLabel(Messages.get(strings[55]), SwingConstants.CENTER), strings[0]);
		cardPanel.add(emptyPanel, EMPTY_CARD);
		detailsPanel.add(titleLabel, strings[90]);

		detailsPanel.add(cardPanel, strings[76]);
		cardLayout.show(cardPanel, EMPTY_CARD);
		JPanel infoPanel = new JPanel();
		infoPanel.setLayout(new MigLayout(strings[77], strings[40], strings[74]));
		infoPanel.add(new JLabel(strings[7]), strings[53]);
		infoPanel.add(nameField, strings[33]);
		nameField.setEditable(false);

		infoPanel.add(new JLabel(strings[94]), strings[18]);
		infoPanel.add(pathField, strings[48]);
		pathField.setEditable(false);

		JButton openButton = new JButton(Messages.get(strings[43]));
		// Opens the selected item's URI; if the platform has no Desktop support it returns without
		// doing anything, and any failure, including a NullPointerException when nothing is
		// selected, is caught and printed.
		openButton.addActionListener(e -> {
			try {
				URI uri = itemList.getSelectedValue().getSource().getUri();

				if (!Desktop.isDesktopSupported()) {
					return;
				}

				if (strings[95].equalsIgnoreCase(uri.getScheme())) {
					Runtime.getRuntime().exec(strings[25] + uri.toString());
				} else {
					Desktop.getDesktop().browse(uri);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		});

		infoPanel.add(openButton, strings[4]);
		cardPanel.add(infoPanel, INFO_CARD);
	}

	/**
	 * Opens a chooser for media files; the last two arguments are a starting directory path and a
	 * mode string compared in openFileChooser.
	 */
	private JButton createAddFilesButton() {
		return createButton(new Messages(strings[84]), e -> {
			openFileChooser(Messages.get(strings[17]), strings[3], strings[70]);
		}, strings[19]);
	}

	/**
	 * Wraps the single tooltip into the list form ButtonFactory expects and attaches the given
	 * listener to the created button.
	 */
	private JButton createButton(Messages text, ActionListener listener, String tooltip) {
		List list = ButtonFactory.toList(new String[] { tooltip });
		JButton button = ButtonFactory.create(Messages.DEFAULT, list, strings[21], "", null, text, 32);
		button.addActionListener(listener);
		return button;
	}
	
	/**
	 * For an ImageItem, reloads its image into the preview; other item types are ignored.
	 */
	private JButton createInfoButton() {
		List list = ButtonFactory.toList(new String[] { strings[8] });
		JButton button = ButtonFactory.create(Messages.DEFAULT, list, strings[54], "", null, new Messages(strings[2]), 32);
		button.addActionListener(e -> {
			if (getSelectedItem() instanceof ImageItem) {
				ImageItem p = (ImageItem)getSelectedItem();
				imagePreview.setImage(p.getImage());
			}
		});
		return button;
	}

	private JButton createRemoveButton() {
		List list = ButtonFactory.toList(new String[] { strings[27] });
		JButton button = ButtonFactory.create(Messages.DEFAULT, list, strings[71], "", null, new Messages(strings[20]), 32);
		button.addActionListener(e -> {
			removeSelected();
		});
		return button;
	}

	/**
	 * Files are only added when multiSelect matches a table entry; then each selected file becomes
	 * an entry, the model is notified once after all the adds, and the list is rebuilt.
	 */
	private void openFileChooser(String message, String cursor, String multiSelect) {
		FileChooser2 e = new FileChooser2();
		e.setCurrentDirectory(new File(cursor));
		e.setDialogTitle(message);
		e.setMultiSelectionEnabled(true);
		e.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Disabling the accept-all filter leaves MEDIA_FILES as the only filter offered.
		e.setAcceptAllFileFilterUsed(false);
		e.addChoosableFileFilter(MediaFileFilters.MEDIA_FILES);
		
		int returnVal = e.showDialog(this, Messages.get(strings[56]));
		
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			List<File> pathList = Arrays.asList(e.getSelectedFiles());
			
			if (multiSelect.equals(strings[69])) {
				for (int i = 0; i < pathList.size(); i++) {
					model.addItem(new ItemEntry2(new DesktopOpener(pathList.get(i))), true);
				}
				model.fireChanged();
				refreshList();
			}
		}
	}

	private void dumpDebugInfo() {
		System.out.println(strings[67]);
		
		System.out.println(strings[62]);
		System.out.println(strings[86] + isVisible());
		System.out.println(strings[58] + fxPanel.isShowing());
		System.out.println(strings[46] + fxPanel.getParent().getClass().getSimpleName());
		System.out.println(strings[22] + fxPanel.getWidth() + "" + fxPanel.getHeight());
		System.out.println(strings[72] + fxPanel.getLocationOnScreen());
		
		// Check card panel; only the first visible card is reported
		Component[] components = cardPanel.getComponents();
		for (Component component : components) {
			if (component.isVisible()) {
				if (component == fxPanel) {
					System.out.println(strings[24]);
				} else if (component == imagePreview) {
					System.out.println(strings[83]);
				} else {
					System.out.println(strings[10]);
				}
				break;
			}
		}
		
		// Check JavaFX components
		Platform.runLater(() -> {
			System.out.println(strings[63]);
			
			if (mediaPlayer == null) {
				System.out.println(strings[14]);
				System.out.println(strings[5] + (mediaView.getMediaPlayer() == null ? strings[82] : strings[38]));
			} else {
				System.out.println(strings[85] + mediaPlayer.hashCode() + "");
				System.out.println(strings[35] + mediaPlayer.getStatus());
				
				if (mediaPlayer.getError() != null) {
					System.out.println(strings[81] + mediaPlayer.getError());
				}
				
				System.out.println(strings[61] + (mediaView.getMediaPlayer() == null ? strings[36] : strings[92] + mediaView.getMediaPlayer().hashCode()));
			}
			
			System.out.println(strings[15] + mediaView.isVisible());
			System.out.println(strings[88] + (mediaView.getParent() != null ? mediaView.getParent().getClass().getSimpleName() : strings[23]));
			System.out.println(strings[78] + mediaView.getScene());
			
			// Check layout bounds
			javafx.geometry.Bounds bounds = mediaView.getLayoutBounds();
			System.out.println(strings[29] + bounds.getWidth() + "" + bounds.getHeight());
			try {
				// localToScreen returns null when the view is not in a shown window, which is why
				// that case gets its own message.
				Bounds screenBounds = mediaView.localToScreen(bounds);
				if (screenBounds != null) {
					System.out.println(strings[28] + screenBounds.getMinX() + strings[51] + screenBounds.getMinY());
					System.out.println(strings[16] + screenBounds.getWidth() + "" + screenBounds.getHeight());
				} else {
					System.out.println(strings[49]);
				}
			} catch (Exception e) {
				System.out.println(strings[6] + e.getMessage());
			}
			
			System.out.println(strings[9] + mediaPane.getWidth() + "" + mediaPane.getHeight());
			System.out.println(strings[91]);
		});
	}

	/**
	 * Always resets the title, tooltip, card and image first, so an item of none of the three
	 * handled types leaves the cleared state with no media.
	 */
	private void showItem(ListItem item) {
		// Reset the title label
		titleLabel.setText(Messages.get(strings[79]));
		
		// Clear the tooltip
		titleLabel.setToolTipText("");
		
		// Reset card layout
		cardLayout.show(cardPanel, strings[75]);
		imagePreview.setImage((BufferedImage) null);
		
		Media media = null;

		if (item == null) {
			// A null item still goes through playMedia so any running player is stopped and the
			// view cleared.
			playMedia(media, 5);
			return;
		}

		// Set the title and tooltip
		titleLabel.setText(item.getDisplayName());
		titleLabel.setToolTipText(item.getSource().getPath());

		// Only MediaFileItem supplies media; for images and URLs media stays null, so playMedia
		// just stops the previous player.
		if (item instanceof MediaFileItem) {
			MediaFileItem fileItem = (MediaFileItem) item;
			media = fileItem.getMedia();
			cardLayout.show(cardPanel, strings[60]);
		} else if (item instanceof ImageItem) {
			ImageItem imageItem = (ImageItem) item;
			imagePreview.setImage(imageItem.getImage());
			cardLayout.show(cardPanel, strings[41]);
		} else if (item instanceof UrlItem) {
			UrlItem urlItem = (UrlItem) item;
			nameField.setText(urlItem.getName());
			pathField.setText(urlItem.getSource().getPath());
			cardLayout.show(cardPanel, strings[80]);
		}
		
		playMedia(media, 5);
	}
	
	/**
	 * Re-posts itself to the JavaFX thread when called from elsewhere, so all player creation and
	 * disposal happens there. With the 5 passed by showItem, a failing source is tried up to six
	 * times: the first attempt plus five retries.
	 */
	private void playMedia(Media media, int retries) {
		if (!Platform.isFxApplicationThread()) {
			final Media mediaPara1 = media;
			final int para2 = retries;
			Platform.runLater(() -> {
				playMedia(mediaPara1, para2);
			});
			return;
		}
		
		String threadInfo = Thread.currentThread().getName();
		String sourceInfo = media != null ? media.getSource() : strings[12];
		
		logDebug("" + threadInfo + strings[42] + sourceInfo);
		
		// The old player is stopped and disposed before a new one is made, so switching items
		// never leaves two players running.
		if (mediaPlayer != null) {
			logDebug("" + threadInfo + strings[1] + mediaPlayer.hashCode());
			mediaPlayer.stop();
			mediaPlayer.dispose();
			mediaPlayer = null;
		}
		
		if (media != null) {
			logDebug("" + threadInfo + strings[59] + media.getSource());
			
			mediaPlayer = new MediaPlayer(media);
			// Captured so the error handler can tell whether its player is still current; errors
			// from a player that was already replaced are ignored instead of triggering a retry.
			final MediaPlayer currentPlayer = mediaPlayer;
			mediaPlayer.setOnError(() -> {
				if (currentPlayer == mediaPlayer) {
					System.err.println(strings[65] + mediaPlayer.getError());
					
					if (retries > 0) {
						playMedia(media, retries - 1);
					} else {
						System.err.println(strings[34]);
					}
				}
			});
			
			mediaView.setMediaPlayer(mediaPlayer);
			mediaPlayer.play();
			logDebug("" + threadInfo + strings[64] + mediaPlayer.hashCode());
		} else {
			logDebug("" + threadInfo + strings[11]);
			mediaView.setMediaPlayer(null);
		}
	}
	/**
	 * Copies the field into a local so the queued task disposes this exact player even though the
	 * field is cleared immediately on the calling thread.
	 */
	final void stopPlayer() {
		MediaPlayer m = mediaPlayer;
		if (m != null) {
			Platform.runLater(() -> {
				m.stop();
				m.dispose();
			});
			mediaPlayer = null;
		}
	}
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Skips intermediate events while a selection is still changing, so showItem runs once per
		// settled selection.
		if (!e.getValueIsAdjusting()) {
			showItem(getSelectedItem());
		}
	}

	private ListItem getSelectedItem() {
		return itemList.getSelectedValue();
	}

	private void setDropEnabled(boolean enabled) {
		if (enabled != dropEnabled) {
			dropEnabled = enabled;
			
			if (enabled) {
				getContentPane().setDropTarget(dropTarget);
			} else {
				getContentPane().setDropTarget(null);
			}
		}
	}
	/**
	 * Rebuilds the list from the model and keeps the previous selection if that item is still
	 * present; otherwise selects the first item, or nothing if the list is empty. For example,
	 * after removing the selected item the first remaining item becomes selected and shown.
	 */
	final void refreshList() {
		ListItem selectedItem = getSelectedItem();
		listModel.removeAllElements();

		if (model != null) {
			Collection<ListItem> items = model.getItems();
			listModel.addAll(items);
			
			if (listModel.contains(selectedItem)) {
				itemList.setSelectedValue(selectedItem, true);
				showItem(getSelectedItem());
				return;
			}
			
			if (!listModel.isEmpty()) {
				itemList.setSelectedIndex(0);
			}
			
			showItem(getSelectedItem());
		} else {
			showItem((ListItem) null);
		}
	}

	/**
	 * Clears the model before refreshing, so refreshList takes the null branch and shows the empty
	 * state.
	 */
	private void resetView() {
		model = null;
		refreshList();
		updateTitle("");
	}
	
	public void onModelElementRemoved(DebugSettings element) {
		// Compared by identity, so only removal of the exact model instance on display resets the
		// view.
		if (model == element) {
			resetView();
		}
	}
	
	@Override
	public boolean onKeyEvent(KeyEvent e) {
		int keyCode = e.getKeyCode();
		
		switch (keyCode) {
			case KeyEvent.VK_DELETE:
				if (e.getID() == KeyEvent.KEY_PRESSED) {
					removeSelected();
				}
				break;
			case KeyEvent.VK_UP:
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_DOWN:
				return true;
			default:
				// No action needed for other keys
				return true;
		}
		
		return true;
	}

	/**
	 * Makes the dialog visible first so it registers for events, clears the old view, then loads
	 * and shows the new model's items and raises the window.
	 */
	public void showModel(Compound newModel) {
		if (!this.isVisible()) {
			this.setVisible(true);
		}
		resetView();
		model = newModel;
		updateTitle(newModel.getName());
		newModel.loadItems();
		refreshList();
		toFront();
	}

	@Override
	public void setVisible(boolean b) {
		// Listener registration follows visibility, so a hidden dialog receives no model or
		// selection events.
		if (b) {
			AppContext3.getInstance().addListener(this);
		} else {
			AppContext3.getInstance().removeListener(this);
		}

		super.setVisible(b);
	}

	@Override
	public void onModelEvent(ChangeEvent2 e) {
		switch (e.getType()) {
			case ITEM_DELETED:
				resetView();
				break;
			default:
				break;
		}
	}

	@Override
	public void onSelectionEvent(SelectionEvent e) {
		SelectionEventType st = e.getType();

		switch (st) {
			case SELECTION_CHANGED:
				SelectableElement selected = null;
				Set<DebugSettings> nextSelection = e.getSelection();

				// Only a selection of exactly one SelectableElement counts; empty or multi-element
				// selections fall to the else branch.
				if (!CollectionUtil.isEmpty(nextSelection) && nextSelection.size() == 1) {
					DebugSettings selectedElement = CollectionUtil.first(nextSelection);

					if (selectedElement instanceof SelectableElement) {
						selected = (SelectableElement)selectedElement;
					}
				}

				if (selected != null) {
					addFilesButton.setEnabled(true);
					removeButton.setEnabled(true);
					// The selected element is cast to Compound, and it is shown only when the
					// dialog is on screen and differs from the current model, which avoids
					// reloading on a repeated selection.
					if (isShowing() && model != selected) {
						showModel((Compound) selected);
					}
				} else if (this.isVisible()) {
					addFilesButton.setEnabled(false);
					removeButton.setEnabled(false);
					updateTitle("");
					
					if (!this.isVisible()) {
						return;
					}
					resetView();
					dispose();
				}
				break;
			default:
				break;
		}

	}

	private void openUrlDialog() {
		// Runs when the URL dialog is confirmed; a blank or unparseable URL shows an error and
		// leaves the dialog open, so the user can correct it.
		Consumer<UrlInputDialog> consumer = (dialog) -> {
			String urlText = dialog.getUrlText();
			String nameText = dialog.getNameText();
			
			if (CollectionUtil.isBlank(urlText)) {
				dialog.showError(Messages.get(strings[89]));
				return;
			}
			
			URI uri = DesktopOpener.parseUri(urlText, false);
			
			if (uri == null) {
				dialog.showError(Messages.get(strings[26]));
				return;
			}
			
			// The new entry's index is selected before refreshList, which then keeps that
			// selection because the item is still in the list.
			int index = model.addItem(new ItemEntry2(uri, nameText), true);
			itemList.setSelectedIndex(index);
			model.fireChanged();
			refreshList();
			dialog.dispose();
		};
		UrlInputDialog dialog = new UrlInputDialog(Messages.get(strings[57]), strings[13], strings[52], consumer);
		dialog.open(this);
	}
	
	private static final String[] strings;
	private void removeSelected() {
		// Does nothing when nothing is selected (index -1) or no model is shown.
		if (itemList != null && itemList.getSelectedIndex() != -1 && model != null) {
			int index = itemList.getSelectedIndex();
			model.removeItem(index, true);
			model.fireChanged();
			refreshList();
		}
	}
	
	/**
	 * title3 must be non-null since equals is called on it; an empty string gives the base title,
	 * anything else is appended to a prefix.
	 */
	public void updateTitle(String title3) {
		if (title3.equals("")) {
			this.title = Messages.get(strings[87], "");
			this.setTitle(this.title);
		} else {
			this.title = Messages.get(strings[39], "") + title3;
			this.setTitle(this.title);
		}
	}
	
	// Decodes the string table: two blocks of length-prefixed chunks, each with its own key
	static {
		// Each decoded chunk goes into the next slot of a 96-entry table. Chunk lengths come from
		// the data itself: after a chunk, the char at the current position gives the next chunk's
		// length, and the loop's pos++ steps past it.
		String[] decoded = new String[96];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = 6;
		int pos = -1;
		int key = 89;
		boolean lastBlock = false;

		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 3;
						break;
					case 1:
						mask = 20;
						break;
					case 2:
						mask = 36;
						break;
					case 3:
						mask = 62;
						break;
					case 4:
						mask = 49;
						break;
					case 5:
						mask = 14;
						break;
					default:
						mask = 41;
						break;
				}
				// Each char is XORed with the block key combined with one of seven masks chosen by
				// the char's position in its chunk, so a chunk position 7 apart reuses the same
				// mask.
				chars[j] = (char) (chars[j] ^ (key ^ mask));
				j++;
			} while (j < chars.length);
			decoded[count++] = new String(chars).intern();

			pos += chunkLength;
			if (pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			// When the first block's data runs out, the loop switches to the second block with its
			// own key and initial chunk length; running out of the second block ends decoding.
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = 5;
			pos = -1;
			key = 116;
			lastBlock = true;
		}

		strings = decoded;
		
		// Card names are set only after the table is filled, since they are read from it.
		VIDEO_CARD = strings[66];
		EMPTY_CARD = strings[37];
		PREVIEW_CARD = strings[73];
		INFO_CARD = strings[44];
	}

}
