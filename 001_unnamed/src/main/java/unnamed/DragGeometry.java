package unnamed;

import geometry.Range2;
import geometry.baseHeight;

/** Builds the rectangle between a drag's current position and its anchor. */
final class DragGeometry {
    private DragGeometry() {
    }

    static baseHeight between(Range2 position, Range2 anchor) {
        // Corners are sorted per axis, so a drag in any direction works. For example, (5,1) and
        // (2,4) give (2,1)–(5,4).
        return new baseHeight(new Range2(Math.min(position.x, anchor.x), Math.min(position.y, anchor.y)),
                new Range2(Math.max(position.x, anchor.x), Math.max(position.y, anchor.y)));
    }
}
