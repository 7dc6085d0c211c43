package unnamed;

/** A frame of records: count rows of numbers, read by row and column. */
public class Frame2 {

    public final int count;
    private final double[][] rows;

    public Frame2(double[][] rows) {
        this.rows = rows;
        this.count = rows.length;
    }

    public Double getValue(int row, int column) {
        // An out-of-range row or column throws ArrayIndexOutOfBoundsException; the array is kept
        // as given, not copied.
        return rows[row][column];
    }
}
