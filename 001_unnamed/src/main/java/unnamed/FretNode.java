package unnamed;

import java.util.List;

import geom.IntPair;

/** A filled bin of one barre's histogram (FretboardLayer's fret clusters): the barre's index and the bin. */
public class FretNode {

    private final int level;
    private final int index;

    public FretNode(int level, int index) {
        this.level = level;
        this.index = index;
    }

    /** The bin. */
    public int getLevel() {
        return level;
    }

    /** The barre's index. */
    public int getIndex() {
        return index;
    }

    /** The lowest and the highest bin of the nodes. */
    public static IntPair rangeOf(List<FretNode> nodes) {
        IntPair range = new IntPair(Integer.MAX_VALUE, Integer.MIN_VALUE);
        for (FretNode node : nodes) {
            range.x = Math.min(range.x, node.level);
            range.y = Math.max(range.y, node.level);
        }
        return range;
    }
}
