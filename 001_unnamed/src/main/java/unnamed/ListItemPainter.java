/*
 * Draws each file cell of the thumbnail browser from the browser's shared image cache. A missing
 * thumbnail gives the browser's shared placeholder label, sized to the browser's largest thumbnail
 * size. A cached thumbnail is set onto one reused label, with the file name centred beneath it and
 * the list's normal or selection colours.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

import app.resource.Keys;

/** Draws an entry of the thumbnail browser: its thumbnail with the file name, or the placeholder while it loads. */
class ListItemPainter implements ListCellRenderer<File> {

	private final ThumbnailBrowser browser;
	/**
	 * One label serves every cell, so each call sets the icon, text and both colours again;
	 * otherwise values from the cell drawn before would remain.
	 */
	private final JLabel label = new JLabel();

	ListItemPainter(ThumbnailBrowser browser) {
		this.browser = browser;
		label.setHorizontalTextPosition(SwingConstants.CENTER);
		label.setVerticalTextPosition(SwingConstants.BOTTOM);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setOpaque(true);
	}

	@Override
	public Component getListCellRendererComponent(JList<? extends File> list, File file, int index,
			boolean isSelected, boolean cellHasFocus) {
		// The cache is keyed by the string form of the loader key for the file, so a thumbnail not
		// yet loaded reads as null here.
		BufferedImage thumb = ThumbnailBrowser.imageCache.get(Keys.ImageLoader.get(file).toString());
		if (thumb == null) {
			ThumbnailBrowser.placeholderLabel.setPreferredSize(new Dimension(browser.maxSize));
			return ThumbnailBrowser.placeholderLabel;
		}
		label.setIcon(new ImageIcon(thumb));
		label.setText(file.getName());
		label.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		label.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		return label;
	}
}
