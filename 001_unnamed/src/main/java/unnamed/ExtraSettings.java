package unnamed;

import geometry.Point32;
import geometry.Vector3;

/**
 * The extra settings of a section job (a plan item's settings): whether the section is fitted again and given a
 * surface, where it is added and reported, the direction it is seeded with and the two points it is cut between,
 * each with the campaign it is given in.
 */
public class ExtraSettings {

    /** Fit the built section again along its axis; and build a surface over it (which fits it again too). */
    public boolean fitFront;
    public boolean fitBack;
    /** The direction the section's face is seeded with, and its campaign; none to search for one. */
    public Vector3 anchorA;
    public CampaignData anchorACampaign;
    /** The points the section is cut between, and their campaigns; none to keep the face as found. */
    public Point32 anchorB;
    public Point32 anchorBWeight;
    public CampaignData limitA;
    public CampaignData limitB;
    /** Give the result text back to the caller. */
    public boolean returnText;
    /** Add the built section to its campaign's container, with the flags of its listener. */
    public boolean addToContainer;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    /** Register the built section with the program. */
    public boolean registerItem;
}
