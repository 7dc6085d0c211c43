package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One cell of a grid's column: its position along the column and the points that fell into it. */
class GridCell {
    private final int position;
    private final List<Object> points = new ArrayList<>();

    GridCell(int position) {
        this.position = position;
    }

    int getPosition() {
        return position;
    }

    List<Object> getPoints() {
        return points;
    }
}
