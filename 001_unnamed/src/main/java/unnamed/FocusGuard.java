package unnamed;

/**
 * The action on the title of an image project's viewer: like the space key, it flags the page shown, so that the
 * flag is written with the project.
 */
public class FocusGuard extends ToolGuard {

	public FocusGuard(MainWindow3 viewer, ProjectModel model) {
		super(viewer, false, () -> {
			// With no page shown this does nothing; flagging a flagged page again leaves it
			// flagged.
			if (model.currentPage != null) {
				model.currentPage.flagged = true;
			}
		});
	}
}
