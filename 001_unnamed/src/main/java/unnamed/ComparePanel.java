package unnamed;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class ComparePanel extends JPanel implements Loadable {

	private ImageJob2 loader;
	private ImageCanvas leftPanel;
	private ImageCanvas rightPanel;
	private JButton actionButton;
	private JSplitPane splitPane;
	private JLabel statusLabel;

	ComparePanel() {
		setLayout(new BorderLayout());
		String baseName = ImageJob2.getBaseName();
		leftPanel = new ImageCanvas(null, labels[1], "");
		rightPanel = new ImageCanvas(null, labels[5], "");
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPanel, rightPanel);
		actionButton = new JButton(labels[0]);
		statusLabel = new JLabel(labels[3]);

		Box toolbar = Box.createHorizontalBox();
		toolbar.add(statusLabel);
		toolbar.add(actionButton);

		add(splitPane, labels[2]);
		add(toolbar, labels[4]);

		addComponentListener(new ResizeListener2(this));

		if (baseName != null) {
			int count = Counter2.getCount();
			Counter2.setCount(++count);
		}
	}

	@Override
	public Future<Boolean> load(ImageJob2 job) {
		if (loader != null) {
			loader.detachPanels(leftPanel, rightPanel);
		}
		actionButton.setEnabled(false);
		loader = job;
		if (loader != null) {

			final CompletableFuture<Boolean> continueSignal = new CompletableFuture<>();

			final CompletableFuture<Boolean> loadResult = CompletableFuture.supplyAsync(() -> {
				ComparePanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				loader.attachPanels(leftPanel, rightPanel, actionButton, statusLabel);
				ComparePanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return true;
			});

			actionButton.addActionListener(event -> {
				String baseName = ImageJob2.getBaseName();
				if (loader == job) {
					ComparePanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					loader.detachPanels(leftPanel, rightPanel);
					loader = null;
					continueSignal.complete(true);
					if (baseName == null) {
						return;
					}
				}

				if (!continueSignal.isDone()) {
					continueSignal.complete(false);
				}
			});
			return loadResult.thenCombineAsync(continueSignal, (Boolean loaded, Boolean confirmed) -> {
				return loaded && confirmed;
			});
		}
		return CompletableFuture.completedFuture(false);
	}

	final void updateOrientation() {
		Dimension size = getSize();
		String baseName = ImageJob2.getBaseName();
		double proportion = size.width / (double) size.height;

		if (proportion > 2) {
			splitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
			if (baseName != null) {
				splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			}
		} else {
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		splitPane.setDividerLocation(0.5);
	}

	private static final String[] labels;

	static {
		String[] decoded = new String[6];
		int decodedIndex = decodeBlock("", '\u0002', 94, decoded, 0);
		decodeBlock("", '\u0005', 60, decoded, decodedIndex);
		labels = decoded;
	}

	// Decodes a block of parts; every part after the first is preceded by its length.
	private static int decodeBlock(String encoded, char partLength, int key, String[] decoded, int decodedIndex) {
		int encodedLength = encoded.length();
		int position = -1;
		while (true) {
			position++;
			decoded[decodedIndex++] = decodePart(encoded.substring(position, position + partLength), key);
			position += partLength;
			if (position >= encodedLength) {
				return decodedIndex;
			}
			partLength = encoded.charAt(position);
		}
	}

	private static String decodePart(String part, int key) {
		char[] chars = part.toCharArray();
		int index = 0;
		// a part of at most one character is transformed before its length is checked
		if (chars.length <= 1) {
			chars[index] = (char) (chars[index] ^ (key ^ mask(index)));
			index++;
		}
		for (; index < chars.length; index++) {
			chars[index] = (char) (chars[index] ^ (key ^ mask(index)));
		}
		return new String(chars).intern();
	}

	private static int mask(int index) {
		switch (index % 7) {
			case 0:
				return 123;
			case 1:
				return 122;
			case 2:
				return 74;
			case 3:
				return 27;
			case 4:
				return 110;
			case 5:
				return 62;
			default:
				return 105;
		}
	}
}
