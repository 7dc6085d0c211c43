package unnamed;

/** The header of a timeline as the mouse hovers over it: named by the span it shows. */
public class ViewportTarget implements Named {

    private final TimelinePanel panel;

    public ViewportTarget(TimelinePanel panel) {
        this.panel = panel;
    }

    @Override
    public String getName() {
        return panel.getModel().leftTitle;
    }
}
