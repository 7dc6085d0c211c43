package geom;

/** Two whole numbers: a cell of a grid (column, row), a step between cells, or a range of bins (first, last). */
public class IntPair {

    public int x;
    public int y;

    public IntPair(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
