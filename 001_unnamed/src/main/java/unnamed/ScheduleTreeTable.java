/*
 * Shows a tree table of schedule items from a ResourceSource and edits the times of the record
 * that is selected on the frame's timeline. Add, remove, change and reorder events rebuild the
 * model, and updates only repaint when the editing flag is clear. selectRowFor and scrollToEvent
 * bring a given record into view and switch tabs. advanceEvent and retreatEvent ask for a new
 * start or end date, clamp the shift between the parent's minimum time and the next item's start
 * and end, then save through the frame's Settings2, and resetEventTimes restores the original
 * times. showChooserDialog lets the user tick the assignments that hold a task.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;

public class ScheduleTreeTable extends BaseTreeTable implements ScheduleWatcher, ValueListener, ActionListener {

    private static final String defaultTitle;
    private ResourceSource model = null;
    /**
     * While true, onItemUpdated skips its repaint; callers set it with setEditing.
     */
    private boolean editing = false;
    @Override
    public void setEditing(boolean state) {
        this.editing = state;
    }
    @Override
    public boolean isEditing() {
        return this.editing;
    }
    /**
     * Index of the column named stringTable[5], found in the constructor, or -1 when no column
     * matches.
     */
    private int targetIndex = -1;

    public int getTargetIndex() {
        return targetIndex;
    }

    /**
     * Same column scan as the resource table, except that column 0 is entered whenever
     * EventRecord.getLabels() is non-null; with no break, the last matching column wins.
     */
    public ScheduleTreeTable(final ResourceSource model, final ColumnSource cs, final String[] layouts, final PropertyMap2 layoutMap, final boolean fillsViewportHeight, final int presetValue, final PropertyMap2 viewportMap, final PropertyMap2 selectionMap, final ArrayList<PropertyMap2> columnMaps, final PropertyMap2 columnConfigMap) {
        super(cs, layoutMap, fillsViewportHeight, presetValue, viewportMap, selectionMap, columnMaps, columnConfigMap);
        final String[] layouts2 = EventRecord.getLabels();
        final String[] columnNames = cs.getNames();
        if (columnNames != null) {
            for (int i = 0; (i == 0 && layouts2 != null) || i < columnNames.length; ++i) {
                if (columnNames[i].equals(ScheduleTreeTable.stringTable[5])) {
                    this.targetIndex = i;
                }
            }
        }
        this.model = model;
    }

    /**
     * Builds a check tree under a root that wraps a new Assignment and shows it in an
     * always-on-top TreeDialog whose owner is the active frame, if there is one.
     */
    public void showChooserDialog(final Settings2 parent, final GanttTask task) {
        final CheckTreeModel treeModel = new CheckTreeModel(new CheckNode(new Assignment(), false, false));
        final String[] labels = EventRecord.getLabels();
        final CheckNode root = treeModel.getRoot();
        for (int i = 0; (i == 0 && labels != null) || i < parent.getAssignments().size(); ++i) {
            final Assignment node = parent.getAssignments().get(i);
            new CheckNode(node, false, false);
            // An assignment starts ticked when its task list already contains task.
            final boolean selected = node.getTasks().contains(task);
            // Children are added straight to the root's list, in the order of
            // parent.getAssignments().
            root.getChildren().add(new CheckNode(node, selected, true));
        }
        final String title = ScheduleTreeTable.stringTable[3];
        JFrame frame = null;
        // With no active AppContext3 the dialog gets a null owner frame.
        if (AppContext3.getActive() != null) {
            frame = AppContext3.getActive().getFrame();
        }
        final TreeDialog dlg = new TreeDialog(frame, treeModel, title);
        // OK makes parent broadcast a change for task; clicks in the dialog's table go to
        // ChooserMouseListener, which gets this table, the dialog, the task and parent.
        dlg.setOkAction(() -> parent.broadcastChange(task));
        final JXTreeTable treeTable = dlg.getTreeTable();
        treeTable.addMouseListener(new ChooserMouseListener(this, treeTable, task, parent, dlg));
        dlg.setAlwaysOnTop(true);
        dlg.setVisible(true);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
    }

    /**
     * Structural events rebuild the model through refreshModel, whereas onItemUpdated below only
     * repaints.
     */
    @Override
    public void onItemAdded(final ItemChangeEvent event) {
        this.refreshModel();
    }

    @Override
    public void onItemUpdated(final ItemChangeEvent event) {
        if (this.isEditing()) {
            return;
        }
        this.repaint();
    }

    @Override
    public void onItemRemoved(final ItemChangeEvent event) {
        this.refreshModel();
    }

    @Override
    public void onItemChanged(final ItemChangeEvent event) {
        this.refreshModel();
    }

    @Override
    public void onItemReordered(final ItemChangeEvent event) {
        this.refreshModel();
    }

    /**
     * Like the resource table version, but it matches GanttTask and Chart rows by identity with
     * rec. cacheValid is true when EventRecord.getLabels() is non-null, and then every row is
     * scanned instead of stopping at the first match. Each match selects rows 1 through that row
     * and expands it, and afterwards the tab keyed by stringTable[4] is shown.
     */
    public void selectRowFor(final MainFrame4 frame, final EventRecord rec) {
        final boolean cacheValid = EventRecord.getLabels() != null;
        if (rec == null || frame == null) {
            return;
        }
        for (int row = 0; (row == 0 && cacheValid) || row < this.getRowCount(); ++row) {
            final TreePath selectedPath = this.getPathForRow(row);
            final NodeWrapper wrapper = (NodeWrapper) selectedPath.getLastPathComponent();
            final NodeInfo info = wrapper.getInfo();
            if (info.getUserObject() instanceof GanttTask) {
                if ((GanttTask) info.getUserObject() != rec) {
                    continue;
                }
                this.setRowSelectionInterval(1, row);
                this.expandPath(selectedPath);
                if (!cacheValid) {
                    break;
                }
            }
            if (!(info.getUserObject() instanceof Chart) || (Chart) info.getUserObject() != rec) {
                continue;
            }
            this.setRowSelectionInterval(1, row);
            this.expandPath(selectedPath);
            if (!cacheValid) {
                break;
            }
        }
        final HashMap map = frame.getTabIndexes();
        frame.getTabs().setSelectedIndex((int) map.get(ScheduleTreeTable.stringTable[4]));
    }

    /**
     * Works on the record held by the timeline's HoverState selection. The dialog opens at the
     * record's start, and the chosen date is taken as the wanted new start; the variable start
     * holds the record's end.
     */
    public void advanceEvent(final MainFrame4 frame) {
        final Settings2 sched = frame.getController();
        final TimelinePanel timeline = frame.getTimeline();
        final HoverState hover = (HoverState) timeline.getSelection();
        final Calendar original = hover.record.getStart();
        final Calendar start = hover.record.getEnd();
        final Calendar lb = hover.record.getParentMinTime();
        final Calendar rb = hover.record.getParentMaxTime();
        final Calendar ns = hover.record.getNextStart();
        final Calendar ne = hover.record.getNextEnd();
        final long minShift = 0L;
        final long maxShift = 0L;
        final String[] labels = EventRecord.getLabels();
        final DateTimeDialog entry = new DateTimeDialog(2, original.getTime());
        // How far the start must move; for a start of 10:00 and a chosen 11:00 it is one hour.
        final long shiftMs = entry.getSelectedDate().getTime() - original.getTimeInMillis();
        final long dur = hover.record.getDuration();
        final long nsDiff = ns.getTimeInMillis() - original.getTimeInMillis();
        final long neDiff = ne.getTimeInMillis() - (original.getTimeInMillis() + dur);
        final long stopValueBack = lb.getTimeInMillis() - original.getTimeInMillis();
        // Clamps the shift to at least stopValueBack, the distance back to the parent's minimum,
        // and to at most the smaller gap to the next item's start or end. With start 10:00,
        // duration 1h, chosen 11:00, parent minimum 8:00, next start 11:30 and next end 13:00:
        // shiftMs is 1h, stopValueBack is -2h, nsDiff is 1.5h and neDiff is 2h, so finalShift is
        // 1h.
        final long finalShift = Math.min(Math.max(shiftMs, stopValueBack), Math.min(nsDiff, neDiff));
        final long newStart = original.getTimeInMillis() + finalShift;
        final long newEnd = original.getTimeInMillis() + finalShift + dur;
        // All three comparisons are strict. In the example the new start 11:00 and end 12:00 pass,
        // but a shift clamped to exactly 1.5h gives a start of 11:30, which equals the next start
        // and fails.
        if (ns.getTimeInMillis() > newStart && ne.getTimeInMillis() > newEnd && lb.getTimeInMillis() < newStart) {
            // Moves the start first, then derives the end from the new start plus the duration, so
            // the item's length stays the same.
            original.setTimeInMillis(original.getTimeInMillis() + finalShift);
            start.setTimeInMillis(original.getTimeInMillis() + dur);
            hover.record.setModified(true);
            // Only when getLabels() is null does a passing check save, repaint and return;
            // otherwise control falls through to the message dialog below.
            if (labels == null) {
                sched.updateItem(hover.record);
                this.repaint();
                return;
            }
        }
        final JOptionPane pane = new JOptionPane();
        final Date d = entry.getSelectedDate();
        final String formatted = DateUtil.formatDateWith(d, ScheduleTreeTable.stringTable[10]);
        // The message is stringTable[7] followed by the chosen date formatted with the pattern
        // stringTable[10], under the title stringTable[1]; after it closes the record is still
        // saved and the table repainted.
        JOptionPane.showMessageDialog(this, ScheduleTreeTable.stringTable[7] + formatted + "", ScheduleTreeTable.stringTable[1], JOptionPane.ERROR_MESSAGE);
        sched.updateItem(hover.record);
        this.repaint();
    }

    /**
     * Mirror of advanceEvent: the dialog opens at the record's end, and the chosen date is taken
     * as the new end, so the wanted start is that date minus the duration.
     */
    public void retreatEvent(final MainFrame4 frame) {
        final Settings2 sched = frame.getController();
        final TimelinePanel timeline = frame.getTimeline();
        final HoverState hover = (HoverState) timeline.getSelection();
        final Calendar original = hover.record.getStart();
        final Calendar start = hover.record.getEnd();
        final Calendar lb = hover.record.getParentMinTime();
        final Calendar rb = hover.record.getParentMaxTime();
        final Calendar ns = hover.record.getNextStart();
        final Calendar ne = hover.record.getNextEnd();
        final String[] labels = EventRecord.getLabels();
        final DateTimeDialog entry = new DateTimeDialog(2, start.getTime());
        final long minShift = 0L;
        final long maxShift = 0L;
        final long dur = hover.record.getDuration();
        final Calendar newEnd = Calendar.getInstance();
        newEnd.setTimeInMillis(entry.getSelectedDate().getTime() - dur);
        // With start 10:00, duration 1h and a chosen end of 10:30, the wanted start is 9:30 and
        // shiftMs is -30 minutes.
        final long shiftMs = newEnd.getTimeInMillis() - original.getTimeInMillis();
        final long nsDiff = ns.getTimeInMillis() - original.getTimeInMillis();
        final long neDiff = ne.getTimeInMillis() - (original.getTimeInMillis() + dur);
        final long stopValueBack = lb.getTimeInMillis() - original.getTimeInMillis();
        // Same clamp as in advanceEvent; with a parent minimum of 9:00 the lower bound is -1h, so
        // -30 minutes stands as long as the next start and end lie ahead.
        final long finalShift = Math.min(Math.max(shiftMs, lb.getTimeInMillis() - original.getTimeInMillis()), Math.min(nsDiff, neDiff));
        final long newStart = original.getTimeInMillis() + finalShift;
        final long newEnd2 = original.getTimeInMillis() + finalShift + dur;
        // Moves the item only if the new start is strictly after the parent minimum and strictly
        // before the next start, and the new end is strictly before the next end.
        if (ns.getTimeInMillis() > newStart && ne.getTimeInMillis() > newEnd2 && lb.getTimeInMillis() < newStart) {
            original.setTimeInMillis(original.getTimeInMillis() + finalShift);
            start.setTimeInMillis(original.getTimeInMillis() + dur);
            hover.record.setModified(true);
            if (labels == null) {
                sched.updateItem(hover.record);
                this.repaint();
                return;
            }
        }
        final JOptionPane pane = new JOptionPane();
        final Date d = entry.getSelectedDate();
        final String formatted = DateUtil.formatDateWith(d, ScheduleTreeTable.stringTable[9]);
        // The error text uses stringTable[8] and the pattern stringTable[9], with stringTable[6]
        // as its title.
        JOptionPane.showMessageDialog(this, ScheduleTreeTable.stringTable[8] + formatted + "", ScheduleTreeTable.stringTable[6], JOptionPane.ERROR_MESSAGE);
        sched.updateItem(hover.record);
        this.repaint();
    }

    /**
     * Copies year through second of the original start and end into the current ones; this form of
     * Calendar.set leaves the millisecond field as it was. The record is then marked unmodified
     * and saved, with no repaint here.
     */
    public void resetEventTimes(final MainFrame4 frame) {
        final Settings2 sched = frame.getController();
        final TimelinePanel timeline = frame.getTimeline();
        final HoverState hover = (HoverState) timeline.getSelection();
        final Calendar original = hover.record.getStart();
        final Calendar start = hover.record.getOriginalStart();
        original.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE), start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), start.get(Calendar.SECOND));
        final Calendar end = hover.record.getEnd();
        final Calendar ostart = hover.record.getOriginalEnd();
        end.set(ostart.get(Calendar.YEAR), ostart.get(Calendar.MONTH), ostart.get(Calendar.DATE), ostart.get(Calendar.HOUR_OF_DAY), ostart.get(Calendar.MINUTE), ostart.get(Calendar.SECOND));
        hover.record.setModified(false);
        sched.updateItem(hover.record);
    }

    /**
     * Scrolls the frame so the record's row sits near the middle of the frame height, moves the
     * timeline to the record's start, and makes the record the selected one. A null rec returns
     * before anything changes.
     */
    public void scrollToEvent(final MainFrame4 frame, final EventRecord rec) {
        final Settings2 sched = frame.getController();
        final TimelinePanel timeline = frame.getTimeline();
        final Calendar dataCalendar = timeline.getCurrentDate();
        final TimeScale scale = timeline.getModel();
        final HoverState hover = (HoverState) timeline.getSelection();
        if (rec == null) {
            return;
        }
        // Row index 900, header band height 40 and frame height 600 give y of 860 and a scroll
        // value of 560.
        final int y = rec.getRowIndex() - TimelinePanel.headerBandHeight;
        final int offset = frame.getHeight() / 2;
        frame.getScrollPane().getVerticalScrollBar().setValue(y - offset);
        dataCalendar.setTime(rec.getStart().getTime());
        // The time unit is chosen from the record's duration, and the date is then moved through
        // ceilDate by minus half the scale's cell count in that unit.
        scale.unit = DateFormatter.forUnit(FormUtils.largestUnit((long) rec.getDuration()));
        dataCalendar.setTime(timeline.ceilDate(dataCalendar, scale.unit, -scale.cellCount / 2).getTime());
        // Tab index under the key stringTable[0]; the map value must unbox to an int.
        final int hdrIndex = (int) frame.getTabIndexes().get(ScheduleTreeTable.stringTable[0]);
        frame.getTabs().setSelectedIndex(hdrIndex);
        hover.record = rec;
    }

    /**
     * Supplies the root of the ResourceSource that the constructor stored.
     */
    @Override
    protected ModelRoot createTreeModel() {
        return this.model.getRoot();
    }

    private static final String[] stringTable;

    static {
        // Fills the eleven entries from two blocks, each cut into length-prefixed segments; the
        // first block starts with an 8-character segment and the second with a 19-character one.
        final String[] strings = new String[11];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int segmentLength = 8;
        int seed = 53;
        boolean secondPart = false;
        int pos = -1;
        while (true) {
            // Steps past the length character read at the end of the previous pass; after each
            // block starts, pos goes from -1 to 0.
            pos++;
            final char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
            int index = 0;
            // every character is masked with the seed and a key picked by its position
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 69;
                        break;
                    case 1:
                        mask = 11;
                        break;
                    case 2:
                        mask = 13;
                        break;
                    case 3:
                        mask = 65;
                        break;
                    case 4:
                        mask = 52;
                        break;
                    case 5:
                        mask = 88;
                        break;
                    default:
                        mask = 14;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (seed ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos < dataLength) {
                // the length of the next segment is stored just before it
                segmentLength = data.charAt(pos);
            } else if (!secondPart) {
                // the remaining strings come from a second block with its own seed
                secondPart = true;
                data = "";
                dataLength = data.length();
                segmentLength = 19;
                seed = 124;
                pos = -1;
            } else {
                break;
            }
        }
        stringTable = strings;
        defaultTitle = stringTable[2];
    }

}
