package unnamed;

import java.awt.geom.Path2D;

/** The marker a Gantt chart draws for a milestone (a task of no length): a diamond filling the box of its size. */
class HatchShape extends Path2D.Float {

    final EventRecord task;

    HatchShape(EventRecord task, float length, float width) {
        this.task = task;
        // Corners sit at the middles of the box's edges: top, right, bottom, left. For example,
        // length 10 and width 6 give (5,0), (10,3), (5,6), (0,3).
        moveTo(length / 2, 0);
        lineTo(length, width / 2);
        lineTo(length / 2, width);
        lineTo(0, width / 2);
        closePath();
    }
}
