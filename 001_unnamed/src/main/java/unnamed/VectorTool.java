package unnamed;

import java.util.List;

import geometry.HomogeneousPoint;

/** The tool that picks a vector in the view: its start point, then its end point; it gives the vector between them. */
public class VectorTool extends AsyncTask {

    @Override
    protected List<ServiceConfig> buildOptions() {
        return CollectionUtil.listOf(new ServiceConfig(Marker.class, Messages.EMPTY, null),
                new ServiceConfig(Marker.class, Messages.EMPTY, null));
    }

    @Override
    public Messages createTitle() {
        return Messages.EMPTY;
    }

    @Override
    public String getDescription() {
        return "";
    }

    /** The point picked in the given place (0 the start, 1 the end). */
    public HomogeneousPoint getPoint(int index) {
        return ((Marker) items.get(index)).getPosition();
    }

    @Override
    public Object compute() {
        return VectorMath.between(getPoint(0), getPoint(1));
    }
}
