package unnamed;

/** The header of a timeline as the mouse is over it: it is named by the date the timeline starts at. */
class ViewportTarget implements Named {

    final TimelinePanel owner;

    ViewportTarget(TimelinePanel owner) {
        this.owner = owner;
    }

    @Override
    public String getName() {
        // Read on each call, so the name follows the date.
        return owner.getDateString();
    }
}
