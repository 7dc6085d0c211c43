package unnamed;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JScrollPane;

/** Fits the thumbnail browser's entries to the width of its scroll pane when that changes, and loads them again. */
class PaneResizeListener extends ComponentAdapter {

	private final ThumbnailBrowser browser;
	private final JScrollPane scrollPane;

	PaneResizeListener(ThumbnailBrowser browser, JScrollPane scrollPane) {
		this.browser = browser;
		this.scrollPane = scrollPane;
	}

	@Override
	public void componentResized(ComponentEvent e) {
		int width = scrollPane.getViewport().getWidth();
		// The width is zero before the pane is laid out, and an unchanged width needs no reload.
		if (width <= 0 || width == browser.maxSize.width)
			return;
		// The caption height is kept and only the width follows the viewport. A 120 x 140 entry
		// with a 100-high thumb at width 300 becomes 300 x 140, with a 300 x 100 thumb.
		int labelHeight = browser.maxSize.height - browser.thumbSize.height;
		browser.maxSize = new Dimension(width, browser.maxSize.height);
		browser.thumbSize = new Dimension(width, browser.maxSize.height - labelHeight);
		// The cache is static, shared by every browser, and holds images of the old size.
		ThumbnailBrowser.imageCache.clear();
		browser.scheduleLoad();
	}
}
