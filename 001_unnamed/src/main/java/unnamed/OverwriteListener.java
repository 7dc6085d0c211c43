package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The format options of a {@link SpaceCopyFrame} are enabled only while existing files are overwritten. */
class OverwriteListener implements ActionListener {
	final SpaceCopyFrame owner;

	OverwriteListener(SpaceCopyFrame owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The whole panel tree follows the check box, children included.
		ComponentUtil.setTreeEnabled(owner.formatPanel, owner.overwriteCheck.isSelected());
	}
}
