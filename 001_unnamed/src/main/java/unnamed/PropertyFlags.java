package unnamed;

/** How each property item of an item list is offered: the colour, the drawn flags, the localize button and the visibility. */
public class PropertyFlags {

	public final ActionResult color;
	public final ActionResult drawn;
	public final ActionResult drawnInMap;
	public final ActionResult drawnIn3d;
	public final ActionResult localize;
	public final ActionResult visibility;

	public PropertyFlags(ActionResult color, ActionResult drawn, ActionResult drawnInMap, ActionResult drawnIn3d,
			ActionResult localize, ActionResult visibility) {
		this.color = color;
		this.drawn = drawn;
		this.drawnInMap = drawnInMap;
		this.drawnIn3d = drawnIn3d;
		this.localize = localize;
		this.visibility = visibility;
	}
}
