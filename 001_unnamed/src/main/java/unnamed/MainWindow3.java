package unnamed;

import java.awt.BorderLayout;

import javax.swing.Icon;

import bibliothek.gui.dock.DefaultDockable;
import bibliothek.util.Path;

/**
 * A dockable view of an image viewer: it holds an image canvas, under a title named after its id at first. As a page
 * listener of its project it is drawn anew when another page is chosen.
 */
public class MainWindow3 extends DefaultDockable implements PageListener {

	public MainWindow3(Path id, Icon icon) {
		super(icon);
		// The title starts as the last segment of the id path and can be changed later.
		setTitleText(id.getLastSegment());
		setLayout(new BorderLayout());
	}

	/** Shows this canvas in the view, in place of any before. */
	public void setCanvas(ImageCanvas canvas) {
		// Clears the previous canvas first, so the view holds at most one.
		getContentPane().removeAll();
		add(canvas, BorderLayout.CENTER);
		// Without the revalidate the new canvas is not laid out and does not show.
		getContentPane().revalidate();
	}

	@Override
	public void onSelectionAdded(PageEvent event) {
		// Repainting is enough here, because the canvas draws from the current page.
		getContentPane().repaint();
	}

	@Override
	public void onSelectionChanged(PageEvent event) {
		getContentPane().repaint();
	}
}
