/*
 * Opens the copy task's output directory through DesktopOpener; the directory is read when the
 * action fires, not when it is built.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExportModelAction extends AbstractAction {
	final MenuHost owner;
	private final CopyTask target;

	ExportModelAction(MenuHost owner,
			String string, CopyTask target)
	{
		super(string);
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		DesktopOpener.openTarget(target.getOutputDir());
	}
}
