package unnamed;

import Support.Exposed;
import geometry.ClickPoint;
import geometry.Point2;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Represents a single task on the Gantt chart.
 */
public class GanttTask
        extends EventRecord
        implements Comparable<GanttTask>, Named, Container2 {

    private Chart chart; // gantt chart that owns this task

    @Override
    public Chart getChart() {
        return chart;
    }

    @Override
    public String getName3() {
        return name;
    }

    @Exposed
    @Override
    public String getStatusLabel() {
        if (!hasChildren()) {
            return labels[12];
        } else if (expanded) {
            return labels[11];
        } else {
            return labels[1];
        }
    }

    private String note = ""; // any note attached to the task
    private TaskDetails details; // schedule details for the task

    public String getNote() {
        return note;
    }

    public void setNote(String s) {
        note = s;
    }

    public TaskDetails getDetails() {
        return details;
    }

    private boolean expanded = false; // true if expanded in display

    public void setExpanded(boolean b) {
        expanded = b;
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean hasChildren() {
        hasKids = children.size() > 0;
        return hasKids;
    }

    private ArrayList<Assignment> children = new ArrayList<>();
    /** The projects the task holds. */
    private final ArrayList<Controller2> pages = new ArrayList<>();

    public ArrayList<Controller2> getPages() {
        return pages;
    }
    private static final BufferedImage hatchImage; // texture for the hatched parts of the bars
    private static final String[] labels;

    static {
        // The labels are kept XOR-encoded in two packed blocks of length-prefixed runs
        String[] decoded = new String[26];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char runLength = '\u0012';
        int key = 40;
        boolean lastBlock = false;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + runLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0:
                        mask = 51;
                        break;
                    case 1:
                        mask = 80;
                        break;
                    case 2:
                        mask = 65;
                        break;
                    case 3:
                        mask = 121;
                        break;
                    case 4:
                        mask = 19;
                        break;
                    case 5:
                        mask = 81;
                        break;
                    default:
                        mask = 21;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += runLength;
            if (pos < packedLength) {
                runLength = packed.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            // continue with the second block
            packed = "";
            packedLength = packed.length();
            runLength = '\u0018';
            key = 70;
            pos = -1;
            lastBlock = true;
        }
        labels = decoded;

        // Fill pattern for the hatched bars: blue square with a black diagonal
        hatchImage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        Graphics2D ig2 = hatchImage.createGraphics();
        ig2.setColor(Color.BLUE);
        ig2.fillRect(0, 0, hatchImage.getWidth(), hatchImage.getHeight());
        ig2.setColor(Color.BLACK);
        ig2.drawLine(0, 0, hatchImage.getWidth(), hatchImage.getHeight());
    }

    public ArrayList<Assignment> getChildren() {
        return children;
    }

    // add child
    public void addChild(Assignment assignment) {
        if (!children.contains(assignment)) {
            children.add(assignment);
            assignment.attach(this, false);
        }
    }

    // create a child assignment for the key, unless one already exists
    public Assignment createChild(DebugSettings key, boolean broadcast) {
        Settings2 settings = getSettings();
        if (settings == null) {
            return null;
        }
        for (Assignment assignment : children) {
            if (assignment.getKey() == key) {
                return null;
            }
        }
        Assignment assignment = settings.createAssignment(key);
        children.add(assignment);
        assignment.attach(this, true);
        if (broadcast) {
            settings.broadcastChange(this);
        }
        return assignment;
    }

    // remove child
    public Assignment removeChild(DebugSettings key, boolean broadcast) {
        Settings2 settings = getSettings();
        if (settings == null) {
            return null;
        }
        Assignment found = null;
        for (Assignment assignment : children) {
            if (assignment.getKey() == key) {
                found = assignment;
                break;
            }
        }
        if (found != null) {
            children.remove(found);
            found.detach(this, true);
            if (broadcast && settings != null) {
                settings.broadcastChange(this);
            }
            return found;
        }
        return null;
    }

    // remove a child, without broadcasting a dataChange
    public boolean detachChild(Assignment assignment) {
        if (children.contains(assignment)) {
            children.remove(assignment);
            return true;
        } else {
            return false;
        }
    }

    // constructor with no arguments
    GanttTask() {
    }

    // constructor with name
    GanttTask(Chart chart, String name) {
        this.chart = chart;
        this.name = name;
        this.start = Calendar.getInstance();
        this.end = Calendar.getInstance();
    }

    // constructor with all arguments
    GanttTask(Chart chart, String[] references, String icon, ArrayList<String> persons,
            String name, String sequence, String phase, Calendar start,
            Calendar end, Calendar earliestStart, Calendar latestStart,
            Calendar earliestEnd, Calendar latestEnd,
            String precedes, String follows) {
        super(references, icon, persons, name, "" + sequence, phase, start, end,
                earliestStart, latestStart, earliestEnd, latestEnd,
                precedes, follows);
        this.chart = chart;
    }

    // returns true if one of the children has the given key
    @Override
    public boolean hasChild(DebugSettings ancestor) {
        for (Assignment assignment : children) {
            if (assignment.getKey() == ancestor) {
                return true; // found in the children
            }
        }
        return false; // not found
    }

    // sets the row
    @Override
    public boolean setRow(int row) {
        this.scale = row;
        return true;
    }

    // draw the task in the names pane
    // returns true if the task was hit by hovering
    @Override
    public boolean drawTask(boolean onScreen,
            ClickPoint mouse,
            Graphics2D g2,
            Calendar time,
            TimeScale scale,
            HoverState hoverState,
            int xPx) {
        // check if this task passes the filter
        if (!ExcludedDockable.isExcluded() && !flagged) {
            return false;
        }
        boolean found = false;   // assume we have not found anything
        Color outlineColor = new Color(0, 0, 200); // blue outline
        Stroke outlineStroke = null;
        Stroke outlineSelectStroke = new BasicStroke(2f);

        // Composites
        Composite composite = null;
        Composite outlineComposite = null;

        // Transforms
        AffineTransform transform = new AffineTransform();
        transform.setToIdentity();

        // Vertical length of the task box
        Dimensions d = getDimensions();

        // Indent column
        int columnWidth = d.leftOffset;

        // Background color for icon and text
        Color backgroundColor = new Color(255, 255, 255);

        // Text color for task name: brown if changed since the last saving, else red if critical, else black
        Color textColor;
        if (dataChanged) {
            textColor = new Color(200, 100, 0);
        } else if (isCritical()) {
            textColor = new Color(255, 0, 0);
        } else {
            textColor = new Color(0, 0, 0);
        }

        // Draw the task box
        int leftMargin = 30;
        if (hoverState.selectedItem == this) {
            backgroundColor = flagged ? new Color(200, 200, 200) : new Color(200, 200, 200);
        }
        if (IconLoader2.drawShape(onScreen, mouse, g2,     // display parameters
                new Point2(leftMargin, this.scale), // same vertical placement as task bar
                columnWidth - leftMargin, // width of the name column
                d.height, // same length as individual task bars
                FillMode.FILLED,
                backgroundColor, // fill color
                outlineColor, // outline color
                outlineStroke, // normal outline stroke
                outlineSelectStroke, // outline stroke when selected
                composite,
                outlineComposite))
        {
            found = true;                          // hit box by hovering
            hoverState.hoveredItem = this;               // set the task as hovered
            if (hoverState.eventType == MouseEvent.MOUSE_CLICKED && hoverState.clickCount == 1) {
                hoverState.selectedItem = this;             // set hover as focus on click
            }
        }

        if (onScreen) {
            // Pick the icon from the filter flag and the child state
            String iconName;
            if (flagged) {
                if (!hasChildren()) {
                    iconName = labels[20];
                } else if (expanded) {
                    iconName = labels[13];
                } else {
                    iconName = labels[6];
                }
            } else {
                iconName = labels[0];
            }
            BufferedImage iconImage = iconName == null ? null : IconLoader.loadImage(iconName);
            if (iconImage != null) {
                g2.drawImage(iconImage, 0,
                        (int) (this.scale + 0.5 * d.height - 0.5 * d.iconSize),
                        d.iconSize,
                        d.iconSize,
                        null);
            }

            // Draw the name of the task
            String text = name + "";
            Font font = new Font(labels[2], Font.PLAIN, 14);
            float textWidth = IconLoader2.measureText(g2, text, font);
            IconLoader2.drawText(g2, text,
                    new Point2(leftMargin, this.scale + 0.5 * d.height + 0.5 * textWidth),
                    font, // font
                    false,
                    textColor, // main color for foreground text
                    textColor,
                    2f,
                    0.5f,
                    transform); // outside transform
        }
        return found; // returns true if the task was hit by hovering
    }

    // draw the task if it is within the time frame of the timeline
    // returns true if the task was hit by hovering
    @Override
    public boolean drawTaskAt(boolean onScreen,
            ClickPoint mouse,
            Graphics2D g2,
            Calendar time,
            TimeScale scale,
            HoverState hoverState,
            int xPx) {
        // check if this task passes the filter
        if (!ExcludedDockable.isExcluded() && !flagged) {
            return false;
        }

        // draw the task
        boolean found = false;   // assume we have not found anything
        if (this.drawBars(onScreen,
                mouse,
                g2,
                hoverState,
                time,
                scale,
                xPx - getDimensions().leftOffset)) {
            found = true; // returns true if the task was hit by hovering
            hoverState.hoveredItem = this;
            if (hoverState.eventType == MouseEvent.MOUSE_CLICKED && hoverState.clickCount == 1) {
                hoverState.selectedItem = this; // set hover as focus on left-button click
            }
        }
        return found; // returns true if the task was hit by hovering
    }

    // subordinate methods

    /**
     * Draws the task bars: two hatched gaps, and either a milestone marker
     * (when the sequence is 0) or the bar from start to end. Hovered and
     * focused tasks are drawn thicker.
     *
     * @param timeOrigin - earliest date at the horizontal origin of the time
     * axis
     * @param scale - the scale used to describe the horizontal timeline
     * @param xPx - pixel width of drawing region
     *
     * @return true if the task was hit
     */
    public boolean drawBars(boolean onScreen,
            ClickPoint mouse,
            Graphics2D g2,
            HoverState hoverState,
            Calendar timeOrigin,
            TimeScale scale,
            int xPx) {
        // Hover over task if hovering is set on the task
        boolean taskHover = hoverState.hoveredItem == this;

        // Focus on task if focus is set on the task
        boolean taskFocus = hoverState.selectedItem == this;

        // Vertical length of the task box
        Dimensions d = getDimensions();

        // Offset on timeline axis
        int leftOffset = d.leftOffset;

        boolean found = false;   // assume we have not found anything

        // Draw outlines blue, unless they show changed data
        Color shapeColor1;
        if (dataChanged) {
            shapeColor1 = new Color(200, 100, 0);
        } else {
            shapeColor1 = new Color(0, 0, 200);
        }
        Color shapeColor2 = new Color(200, 0, 0);

        // Set outline strokes
        Stroke shapeStroke = null;
        Stroke shapeStroke1 = new BasicStroke(1f);
        Stroke shapeStroke2 = new BasicStroke(1f);

        // Thickest lines for the hovered task
        if (taskHover) {
            shapeStroke1 = new BasicStroke(4f);
            shapeStroke2 = new BasicStroke(8f);
        } // Thicker lines for the focus task
        else if (taskFocus) {
            shapeStroke1 = new BasicStroke(2f);
            shapeStroke2 = new BasicStroke(4f);
        } // Normal lines for all other tasks
        else {
            shapeStroke1 = new BasicStroke(1f);
            shapeStroke2 = new BasicStroke(2f);
        }

        // Invoke transparent paint
        float transparency1 = 0.5f;
        if (taskHover || taskFocus) {
            transparency1 = 0.3f;
        }
        AlphaComposite alpha1 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transparency1);
        Composite outlineComposite = null;

        Color fillColor = new Color(0, 0, 255);
        Color hedgeColor = new Color(0, 0, 100);

        // Blue for flagged tasks, gray for the others
        if (flagged) {
            fillColor = taskHover ? new Color(0, 0, 255) : new Color(0, 0, 200); // blue fill
            hedgeColor = taskHover ? new Color(0, 0, 100) : new Color(0, 0, 100); // dark blue for hatching
        } else {
            fillColor = taskHover ? new Color(120, 120, 120) : new Color(100, 100, 100); // gray fill
            hedgeColor = taskHover ? new Color(60, 60, 60) : new Color(50, 50, 50); // gray for hatching
        }

        // Colors for critical tasks
        if (isCritical()) {
            fillColor = taskHover ? new Color(255, 0, 0) : new Color(255, 0, 0); // red fill
            shapeColor1 = new Color(255, 0, 0);
        }

        // Pick vertical length of the task bar
        int barY = 10;
        int length = (taskHover || taskFocus) ? (int) (1.5 * (d.height - 2 * barY)) : d.height - 2 * barY;

        // Show change in bar thickness around the hovered-upon task
        int top = (int) (this.scale + 0.5f * d.height - 0.5 * length);

        // Object shapes
        double leftMargin = 0;
        double width = xPx;
        double earlyStart = TimelinePanel.dateToX(start, timeOrigin, scale.unit, xPx);
        double earlyFinish = TimelinePanel.dateToX(earliestStart, timeOrigin, scale.unit, xPx);
        double middle = TimelinePanel.dateToX(earliestEnd, timeOrigin, scale.unit, xPx);
        double beginLate = TimelinePanel.dateToX(end, timeOrigin, scale.unit, xPx);
        double endEarly = TimelinePanel.dateToX(lateStart, timeOrigin, scale.unit, xPx);
        double endLate = TimelinePanel.dateToX(lateEnd, timeOrigin, scale.unit, xPx);
        double endMarker = TimelinePanel.dateToX(actualEnd, timeOrigin, scale.unit, xPx);
        double startMarker = TimelinePanel.dateToX(actualStart, timeOrigin, scale.unit, xPx);

        // The following checking is needed when the task stretches beyond the timeline
        double lowestX = Math.max(endEarly, leftMargin) - leftMargin; // leftmost X drawn on the timeline
        double highestX = Math.min(endMarker, width) - leftMargin; // rightmost X drawn on the timeline

        // Nothing to draw when the task is off the timeline
        if (highestX - lowestX < 0) {
            return found;
        }

        // Hatched gaps: from late start to start, and from end to actual end
        double leftGap = leftOffset + endEarly - leftMargin;
        double gapWidth = earlyStart - endEarly;
        double rightGap = leftOffset + beginLate - leftMargin;
        double rightWidth = endMarker - beginLate;

        float[] dash = {5.0f};
        new BasicStroke(1.0f,
                BasicStroke.CAP_ROUND,
                BasicStroke.JOIN_MITER,
                10.0f,
                dash,
                0.0f);

        // Check whether the task or a neighbour is critical; the result is not used for drawing
        int lineThickness = 0;
        boolean critical = isCritical();
        if (!critical) {
            for (EventRecord r : successors) {
                if (r.isCritical()) {
                    critical = true;
                    break;
                }
            }
        }
        if (!critical) {
            for (EventRecord r : predecessors) {
                if (r.isCritical()) {
                    break;
                }
            }
        }

        TexturePaint hatchPaint = new TexturePaint(hatchImage, new Rectangle2D.Double(0, 0, hatchImage.getWidth(), hatchImage.getHeight()));

        // Hatch the gap between late start and start
        if (IconLoader2.drawPatterned(onScreen,
                mouse,
                g2,
                new Point2(leftGap, top),
                (int) gapWidth,
                length,
                FillMode.FILLED_AND_HEDGE,
                hedgeColor,
                hatchPaint,
                shapeStroke,
                shapeStroke1,
                alpha1,
                outlineComposite)) {
            found = true;
        }
        if (IconLoader2.drawShape(onScreen,
                mouse,
                g2,
                new Point2(leftGap, top),
                (int) gapWidth,
                length,
                FillMode.FILLED_AND_HEDGE,
                hedgeColor,
                shapeColor1,
                shapeStroke,
                shapeStroke1,
                alpha1,
                outlineComposite)) {
            found = true;
        }

        // Hatch the gap between end and actual end
        if (IconLoader2.drawPatterned(onScreen,
                mouse,
                g2,
                new Point2(rightGap, top),
                (int) rightWidth,
                length,
                FillMode.FILLED_AND_HEDGE,
                hedgeColor,
                hatchPaint,
                shapeStroke,
                shapeStroke1,
                alpha1,
                outlineComposite)) {
            found = true;
        }
        if (IconLoader2.drawShape(onScreen,
                mouse,
                g2,
                new Point2(rightGap, top),
                (int) rightWidth,
                length,
                FillMode.FILLED_AND_HEDGE,
                hedgeColor,
                shapeColor1,
                shapeStroke,
                shapeStroke1,
                alpha1,
                outlineComposite)) {
            found = true;
        }

        // Milestone mode: draw only the event marker at the start
        if (seq == 0) {
            float bw = 1.6f * length; // overall diameter of drawn object
            float boxLength = bw; // length of the bounding box (square)
            float boxWidth = bw;  // width of the bounding box (square)
            HatchShape marker = new HatchShape(this, boxLength, boxWidth);
            Shape ts = AffineTransform.getTranslateInstance(leftOffset + earlyStart - leftMargin - 0.5 * bw,
                    (int) ((float) this.scale - 0.5 * bw + 1.5 * (float) barY)).createTransformedShape(marker);
            if (onScreen) { // draw
                g2.setColor(fillColor);
                Composite currentAlpha = g2.getComposite();
                Stroke currentStroke = g2.getStroke();
                g2.setComposite(alpha1);
                g2.fill(ts);
                g2.setComposite(currentAlpha);
                g2.setStroke(shapeStroke1);
                g2.draw(ts);
                g2.setStroke(currentStroke);
                return found;
            }
            if (ts.contains(mouse.x, mouse.y)) {
                found = true; // mouse is inside the event shape
            }
            return found;
        }
        // Draw the bar from start to end
        if (IconLoader2.drawShape(onScreen,
                mouse,
                g2,
                new Point2(leftOffset + earlyStart - leftMargin, top),
                (int) (beginLate - earlyStart),
                length,
                FillMode.FILLED_AND_HEDGE,
                fillColor,
                shapeColor1,
                shapeStroke,
                shapeStroke2,
                alpha1,
                outlineComposite)) {
            found = true;
        }
        return found; // returns true if the task bar was hit
    }

    // draw a portion segment of the task and returns true if found
    public boolean drawSegment(boolean onScreen,
            ClickPoint mouse,
            Graphics2D g2,
            Journey seg,
            HoverState hoverState,
            Calendar timeOrigin,
            TimeScale scale,
            int xPx,
            Calendar startDate,
            Calendar endDate) {
        // Check if we need to show the task
        if (!ExcludedDockable.isExcluded() && !flagged) {
            return false;
        }

        // Assume we have not found anything
        boolean found = false;

        // Selected segments are drawn thicker
        boolean selected = (hoverState.selection != null) ? hoverState.selection.contains(seg) : false;

        Color shapeColor = new Color(0, 0, 0);
        Stroke stroke = null;
        Stroke stroke2 = selected ? new BasicStroke(3f) : new BasicStroke(1f);
        Composite composite = null;
        Composite outlineComposite = null;

        // Segment fill
        Color primaryColor = selected ? new Color(250, 150, 0) : new Color(200, 100, 0); // brown fill

        // Pick vertical length of the segment bar
        int barY = 10;
        int length = getDimensions().height - 2 * barY;
        if (selected) {
            length *= 1.5;
        }

        int top = (int) (this.scale + 0.5f * getDimensions().height - 0.5 * length);

        // Object shapes
        int leftOffset = getDimensions().leftOffset;
        double leftMargin = 0;
        double width = xPx - leftOffset;

        double startPlacement = TimelinePanel.dateToX(startDate, timeOrigin, scale.unit, xPx - leftOffset);
        double endPlacement = TimelinePanel.dateToX(endDate, timeOrigin, scale.unit, xPx - leftOffset);

        // The following checking is needed when the segment stretches beyond the timeline
        double lowestX = Math.max(startPlacement, leftMargin) - leftMargin; // leftmost X drawn on the timeline
        double highestX = Math.min(endPlacement, width) - leftMargin; // rightmost X drawn on the timeline
        // Don't bother drawing the segment if off-screen
        if (highestX - lowestX < 0) {
            return found;
        }

        // Draw the segment in brown
        if (IconLoader2.drawShape(onScreen,
                mouse,
                g2,
                new Point2(leftOffset + startPlacement - leftMargin, top),
                (int) (endPlacement - startPlacement),
                length,
                FillMode.FILLED_AND_HEDGE,
                primaryColor,
                shapeColor,
                stroke,
                stroke2,
                composite,
                outlineComposite)) {
            found = true;
        }

        // Return any hit in check region
        return found;
    }

    /**
     * Compares tasks by start time.
     */
    @Override
    public int compareTo(GanttTask task2) {
        return Long.compare(start.getTimeInMillis(), task2.start.getTimeInMillis());    // compare by start time
    }

    /**
     * Writes the task to the stream if its data have changed.
     */
    @Override
    public boolean writeTo(DataOutputStream w) {

        // Skip saves if no data changes have occurred
        if (!dataChanged) {
            return false;
        }
        // Write the data to the output stream
        try {
            w.writeBytes(serialize());
        } catch (Exception e) {
            Log.logger.debug(Log.stackTrace(e));
        }
        return true;
    }

    /**
     * Builds a text that describes the task.
     */
    @Override
    public String getName() {
        String text = labels[24] + name + labels[22];
        text += labels[8];
        text += labels[15] + DateUtil.formatDateWith(start.getTime(), labels[17]) + labels[21] + DateUtil.formatDateWith(end.getTime(), labels[25]) + labels[10];
        text += labels[7] + seq + labels[14];

        // Mention all predecessors by name
        if (predecessors != null && predecessors.size() > 0) {
            text += labels[16];
            for (EventRecord t : getPredecessors()) {
                text += labels[23] + t.name + labels[14];
            }
        }

        // Mention all successors by name
        if (successors != null && successors.size() > 0) {
            text += labels[5];
            for (EventRecord t : getSuccessors()) {
                text += labels[18] + t.name + labels[14];
            }
        }

        // Mark the task as critical
        if (isCritical()) {
            text += labels[4];
            text += getFormatter().format(labels[19], true);
        }
        return text;
    }

    /**
     * Returns the kind of object.
     */
    @Override
    public String getKind() {
        return labels[9];
    }

    /**
     * Presents the task as a rooted tree of nodes for display.
     */
    @Override
    public TreeNode3 toTree(boolean perpetual) {
        // Root node
        TreeNode3 root = new TreeNode3();

        // The task itself
        root.add(new TreeNodeValue(this));

        // Add all task journeys to the presented tree
        Timeline timeline = getSettings() != null ? getSettings().getTimeline() : null;
        if (timeline != null) {
            List<Journey> segs = timeline.journeysContaining(this);
            if (segs != null && segs.size() > 0) {
                for (Journey seg : segs) {
                    TreeNode3 segNode;
                    try {
                        segNode = seg.toTree(false);
                        root.add(segNode);
                    } catch (Exception x) {
                        Log.logger.error(labels[3]);
                        Log.logger.error(Log.stackTrace(x));
                    }
                }
            }
        }
        // Seal
        if (perpetual) {
            root.seal();
        }

        // Send root node
        return root;
    }

}
