package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Turns what a spatial index found into the list a query hands back. */
public final class ResultLists {

    private ResultLists() {
    }

    /**
     * The entities found, each mapped as the query asks (as found without a mapper; one mapped to null is left
     * out); null if nothing was found. The entities stand in the index's coordinate system.
     */
    public static List<Entity> convert(final List<Entity> found, final CampaignData coordinateSystem,
            final Function<? super Entity, Entity> mapper) {
        // Null in gives null out; an empty list gives an empty list, not null.
        if (found == null) {
            return null;
        }
        final List<Entity> results = new ArrayList<>(found.size());
        for (Entity e : found) {
            // A mapper drops an entity by returning null.
            final Entity m = mapper != null ? mapper.apply(e) : e;
            if (m != null) {
                results.add(m);
            }
        }
        return results;
    }
}
