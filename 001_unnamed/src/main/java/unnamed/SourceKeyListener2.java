package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Enter in a {@link SpaceCopyFrame}'s source field scans the folder typed (a scan walks all its subfolders). */
class SourceKeyListener2 extends KeyAdapter {
	final SpaceCopyFrame owner;

	SourceKeyListener2(SpaceCopyFrame owner) {
		this.owner = owner;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Only Enter starts a scan, so typing alone never walks the folder tree.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			owner.refreshSource();
		}
	}
}
