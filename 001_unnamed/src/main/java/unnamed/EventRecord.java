package unnamed;

import java.awt.Graphics2D;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import geometry.ClickPoint;

/**
 * A record of a schedule, as a Gantt chart shows it ({@link GanttTask}, {@link Chart}): its name, sequence number
 * and phase, the references and people it names, its planned start and end, the earliest and latest start and end
 * the critical path gives it, its actual start and end, and the records that come before and after it. Besides, the
 * row it is drawn in, whether it passes the filter, and whether it changed since it was written.
 */
public class EventRecord {

    protected String name;
    /** The sequence number; 0 for a milestone. */
    protected int seq;
    protected String phase;
    protected String icon;
    protected String[] references;
    protected ArrayList<String> persons;
    /** The names of the records this one comes before and after, as given. */
    protected String precedes, follows;
    protected Calendar start, end;
    protected Calendar earliestStart, lateStart, earliestEnd, lateEnd;
    protected Calendar actualStart, actualEnd;
    protected List<EventRecord> predecessors = new ArrayList<>();
    protected List<EventRecord> successors = new ArrayList<>();
    /** The row (its top, in pixels) the record is drawn at. */
    protected int scale;
    /** Whether the record passes the filter. */
    protected boolean flagged = true;
    protected boolean hasKids;
    /** Whether the record changed since it was last written. */
    protected boolean dataChanged;
    /**
     * Set when the record is made; updated moves to now each time the record is marked modified.
     */
    private final Calendar created = Calendar.getInstance();
    private final Calendar updated = Calendar.getInstance();
    private final Dimensions dimensions = new Dimensions();
    /** The planned start and end as given, which a moved record is reset to. */
    private Calendar originalStart, originalEnd;

    /**
     * Every field keeps its default: no dates and seq 0, so the record is not editable and
     * getDuration throws.
     */
    public EventRecord() {
    }

    public EventRecord(String[] references, String icon, ArrayList<String> persons, String name, String seq,
            String phase, Calendar start, Calendar end, Calendar earliestStart, Calendar lateStart,
            Calendar earliestEnd, Calendar lateEnd, String precedes, String follows) {
        this.references = references;
        this.icon = icon;
        this.persons = persons;
        this.name = name;
        // Padding is trimmed, so " 12 " gives 12; a null or non-numeric seq throws.
        this.seq = Integer.parseInt(seq.trim());
        this.phase = phase;
        this.start = start;
        this.end = end;
        this.earliestStart = earliestStart;
        this.lateStart = lateStart;
        this.earliestEnd = earliestEnd;
        this.lateEnd = lateEnd;
        this.precedes = precedes;
        this.follows = follows;
        // These are copies, so moving start or end in place (as setDuration does) leaves the given
        // dates to reset to.
        this.originalStart = start == null ? null : (Calendar) start.clone();
        this.originalEnd = end == null ? null : (Calendar) end.clone();
    }

    /**
     * The labels of the schedule table's commands; none are kept, so its commands act on the first matching row and
     * accept a move within the record's bounds.
     */
    public static String[] getLabels() {
        return null;
    }

    /** The planned start as given; the start itself for a record given none. */
    public Calendar getOriginalStart() {
        return originalStart != null ? originalStart : start;
    }

    public Calendar getOriginalEnd() {
        return originalEnd != null ? originalEnd : end;
    }

    /** The latest the record may start without delaying the schedule: its late start, else its chart's end. */
    public Calendar getNextStart() {
        // With no late start and no chart, this is the record's own end.
        return lateStart != null ? lateStart : getParentMaxTime();
    }

    /** The latest the record may end without delaying the schedule: its late end, else its chart's end. */
    public Calendar getNextEnd() {
        // With no late end and no chart, this is the record's own end.
        return lateEnd != null ? lateEnd : getParentMaxTime();
    }

    /** The row (its top, in pixels) the record is drawn at. */
    public int getRowIndex() {
        return scale;
    }

    /** The chart the record belongs to; none for a record by itself. */
    public Chart getChart() {
        return null;
    }

    public String getName3() {
        return name;
    }

    /** What kind of record it is. */
    public String getKind() {
        // This is the runtime class's simple name, so a subclass reports its own; an anonymous
        // subclass gives "".
        return getClass().getSimpleName();
    }

    /** The state shown beside the name; a record by itself shows none. */
    public String getStatusLabel() {
        return "";
    }

    /** Whether the record is shown: it passes the filter, or filtering is off. */
    public boolean isShown() {
        // While the shared switch is on, every record shows, flagged or not.
        return ExcludedDockable.isExcluded() || flagged;
    }

    /** Whether an assignment of the item belongs to the record. */
    public boolean isSelected(DebugSettings item) {
        return hasChild(item);
    }

    public Calendar getStart() {
        return start;
    }

    public Calendar getEnd() {
        return end;
    }

    /** Whether the record can be moved and stretched on a timeline: it has a start and an end. */
    public boolean isEditable() {
        return start != null && end != null;
    }

    /** How long the record lasts, in milliseconds. */
    public long getDuration() {
        // Both dates must be set (see isEditable): a start at 1000 ms and an end at 4600 ms give
        // 3600.
        return end.getTimeInMillis() - start.getTimeInMillis();
    }

    /** Lets the record last so long from its start on: its end moves. */
    public void setDuration(long millis) {
        // The end Calendar is changed in place, so whoever holds it from getEnd sees the move; a
        // negative duration puts the end before the start.
        end.setTimeInMillis(start.getTimeInMillis() + millis);
    }

    public Calendar getCreationTime() {
        return created;
    }

    public Calendar getUpdateTime() {
        return updated;
    }

    /** Marks the record changed (now) or written. */
    public void setModified(boolean modified) {
        dataChanged = modified;
        // Marking the record written (false) leaves the update time as it was.
        if (modified) {
            updated.setTimeInMillis(System.currentTimeMillis());
        }
    }

    /** The earliest time the record may start: its chart's start; its own where it has no chart. */
    public Calendar getParentMinTime() {
        Chart chart = getChart();
        // A chart without a start counts as no chart here.
        return chart != null && chart.getStart() != null ? chart.getStart() : start;
    }

    /** The latest time the record may end: its chart's end; its own where it has no chart. */
    public Calendar getParentMaxTime() {
        Chart chart = getChart();
        // A chart without an end counts as no chart here.
        return chart != null && chart.getEnd() != null ? chart.getEnd() : end;
    }

    /** Whether the record lies on the critical path: it has no slack, its earliest and latest start agree. */
    public boolean isCritical() {
        // This compares instants, not Calendar.equals, which would also compare time zone and
        // calendar settings; a missing date means not critical.
        return earliestStart != null && lateStart != null
                && earliestStart.getTimeInMillis() == lateStart.getTimeInMillis();
    }

    public List<EventRecord> getPredecessors() {
        return predecessors;
    }

    public List<EventRecord> getSuccessors() {
        return successors;
    }

    public boolean hasChildren() {
        return hasKids;
    }

    /** Whether an assignment of the key belongs to the record; a record by itself has none. */
    public boolean hasChild(DebugSettings key) {
        return false;
    }

    /** Puts the record in the row. */
    public boolean setRow(int row) {
        // Every row is accepted; scale holds the row's top in pixels.
        this.scale = row;
        return true;
    }

    /** The schedule the record belongs to: the program's one. */
    public Settings2 getSettings() {
        return Settings2.getInstance();
    }

    /** The program's texts, which a record's description is put together from. */
    public Messages getFormatter() {
        return Messages.DEFAULT;
    }

    /** The measures the record is drawn with. */
    public Dimensions getDimensions() {
        return dimensions;
    }

    /** Draws the record in the names column; true if the mouse is over it. A record by itself draws nothing. */
    public boolean drawTask(boolean onScreen, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hoverState, int xPx) {
        return false;
    }

    /** Draws the record on the timeline; true if the mouse is over it. A record by itself draws nothing. */
    public boolean drawTaskAt(boolean onScreen, ClickPoint mouse, Graphics2D g2, Calendar time, TimeScale scale,
            HoverState hoverState, int xPx) {
        return false;
    }

    /** Writes the record (a line of {@link #serialize()}) if it changed since it was written; true if it did. */
    public boolean writeTo(DataOutputStream w) {
        // An unchanged record writes nothing and returns false.
        if (!dataChanged) {
            return false;
        }
        // dataChanged is not cleared here; setModified(false) marks the record written.
        try {
            // writeBytes keeps only the low byte of each char, so characters beyond Latin-1 are
            // not written as they are.
            w.writeBytes(serialize());
        } catch (Exception e) {
            Log.logger.debug(Log.stackTrace(e));
        }
        return true;
    }

    /**
     * The record as a line of tab-separated fields, in the order its constructor takes them: references and people
     * apart by commas, dates in milliseconds (empty where there is none).
     */
    public String serialize() {
        StringBuilder line = new StringBuilder();
        // Empty fields keep their place, so every line has 14 fields and 13 tabs.
        line.append(references == null ? "" : String.join(",", references)).append('\t')
                .append(icon == null ? "" : icon).append('\t')
                .append(persons == null ? "" : String.join(",", persons)).append('\t')
                .append(name == null ? "" : name).append('\t')
                .append(seq).append('\t')
                .append(phase == null ? "" : phase);
        // Dates are written as epoch milliseconds in this fixed order: one second past the epoch
        // writes 1000.
        for (Calendar date : new Calendar[] { start, end, earliestStart, lateStart, earliestEnd, lateEnd }) {
            line.append('\t').append(date == null ? "" : Long.toString(date.getTimeInMillis()));
        }
        line.append('\t').append(precedes == null ? "" : precedes)
                .append('\t').append(follows == null ? "" : follows).append('\n');
        return line.toString();
    }
}
