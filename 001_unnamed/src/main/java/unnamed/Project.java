package unnamed;

import geometry.HomogeneousPoint;

import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Vector3d;

/**
 * An item of a campaign that a row of a record file describes: a place (its location), with a description, a
 * link to open and the category it is filed under, kept in a group of the campaign.
 */
public class Project extends DebugSettings {

    private CampaignData campaign;
    private HomogeneousPoint location;
    private String description;
    private DesktopOpener link;
    private String category;

    /** An item that belongs to no campaign. */
    public Project() {
    }

    /** An item of the campaign. */
    public Project(AppContext3 context, CampaignData campaign) {
        // The context is not kept.
        this.campaign = campaign;
    }

    @Override
    public CampaignData getContainer() {
        // Falls back to the inherited container when the item belongs to no campaign.
        return campaign != null ? campaign : super.getContainer();
    }

    /** Places the item at the point, given in the set's coordinates (in the world's without a set). */
    public void setLocation(HomogeneousPoint point, ElementSet frame, boolean notify) {
        // Keeps the point as ElementSet.of gives it and places the item by a pure translation to
        // it.
        location = ElementSet.of(point, frame);
        Matrix4d t = new Matrix4d();
        t.setIdentity();
        t.setTranslation(new Vector3d(location.x, location.y, location.z));
        setTransform(t, null, false, notify);
    }

    /** Sets the description, or adds the text to it on a line of its own ({@code append}). */
    public void setDescription(String text, boolean append, boolean notify) {
        // Appends only onto a non-empty description and replaces it otherwise: "A" with "B"
        // appended gives "A\nB".
        description = append && description != null && !description.isEmpty() ? description + "\n" + text : text;
        if (notify) {
            fireChanged();
        }
    }

    public void setLink(DesktopOpener link, boolean notify) {
        this.link = link;
        if (notify) {
            fireChanged();
        }
    }

    /** Files the item under the category's name; a blank name is taken only where {@code allowBlank} is set. */
    public void setCategory(String category, boolean allowBlank, boolean notify) {
        // A blank or null category is dropped without notice unless allowBlank is set.
        if (!allowBlank && (category == null || category.isBlank())) {
            return;
        }
        this.category = category;
        if (notify) {
            fireChanged();
        }
    }

    /** Files the item into the group (none: it stays where it is), under the name given (its own for none). */
    public void setAmount(Amount group, String name) {
        // A null name keeps the current name.
        if (name != null) {
            setName(name, false);
        }
        if (group != null) {
            attachTo(group);
        }
    }
}
