package unnamed;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * A spatial index over the paths of a data set: its queries follow the paths (forward or back, repeating, to a
 * depth), and its entries (the paths, by name) are switched on and off from a check box tree; refreshing it applies
 * the switches.
 */
public abstract class PathIndex extends SpatialIndexBase {

	/** The entities along the paths the query meets, as the view sees them, handed to the consumer. */
	public abstract void collectPathMatches(Consumer<Entity> entities, Query query, boolean forward, boolean repeat,
			RenderContext renderContext, double depth, int radius, boolean cached);

	/**
	 * The same query without a depth argument; the implementation decides what depth applies.
	 */
	public abstract void collectPathMatches(Consumer<Entity> entities, Query query, boolean forward, boolean repeat,
			RenderContext renderContext, int radius, boolean cached);

	/** The entities along the paths the query meets, at the level of detail (radius) and to the depth. */
	public abstract List<Entity> queryPath(Query query, int radius);

	/**
	 * The same as the overload above, with the depth given explicitly.
	 */
	public abstract List<Entity> queryPath(Query query, double depth, int radius);

	/** Applies the entries' switches; done when the index stands anew. */
	public abstract CompletableFuture<Void> refresh();
}
