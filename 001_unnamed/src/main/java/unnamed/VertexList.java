package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The vertices of a shape as its vertex table shows them, with the row that is selected (-1 for none). */
public class VertexList<T> extends ArrayList<T> {
    private final int index;

    public VertexList(List<T> vertices, int index) {
        super(vertices);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
