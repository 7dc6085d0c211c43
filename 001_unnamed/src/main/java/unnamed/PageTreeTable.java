package unnamed;

import javax.swing.event.TreeSelectionEvent;

/**
 * The table of a project's pages: choosing a row shows its page in the project and tells the project's other
 * page listeners; a page chosen elsewhere is selected here.
 */
public class PageTreeTable extends BaseTreeTable implements PageListener {

    private static final long serialVersionUID = 1L;

    private final ProjectModel project;

    public PageTreeTable(ProjectModel project, ColumnSource source, TableSettings settings, int rowHeight) {
        super(source, settings, rowHeight);
        this.project = project;
    }

    @Override
    public void valueChanged(TreeSelectionEvent event) {
        // The busy flag stops an echo: while this table sets its own selection, the event it
        // raises is not sent back out to the listeners. Rows that are not pages are ignored.
        if (isBusy() || !(getSelected() instanceof Document5 document)) {
            return;
        }
        // Cleared in the finally, so a throwing listener cannot leave the table ignoring every
        // later selection.
        setBusy(true);
        try {
            project.showSelection(document, true);
            PageEvent pageEvent = new PageEvent(document, null);
            for (PageListener listener : project.store.getListeners()) {
                // The table skips itself, since it already shows the page.
                if (listener != this) {
                    listener.onSelectionAdded(pageEvent);
                }
            }
        } finally {
            setBusy(false);
        }
    }

    @Override
    public void onSelectionAdded(PageEvent event) {
        if (!isBusy() && event.getSource() instanceof Document5 document) {
            setBusy(true);
            setSelected(document);
            setBusy(false);
        }
    }

    @Override
    public void onSelectionChanged(PageEvent event) {
        repaint();
    }
}
