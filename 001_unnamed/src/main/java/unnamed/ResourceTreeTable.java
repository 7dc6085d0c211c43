/*
 * Shows a tree table whose rows wrap Controller2 and TimelineNode objects from an EventSource
 * root, and keeps it in step with edit events. The constructor finds the column that carries a
 * particular name. selectRowFor finds and expands the row for a given object and then switches the
 * frame to a tab. mousePressed opens a context menu chosen by the row object's type and the
 * clicked column. Add, remove, change and reorder events rebuild the model, while plain updates
 * only repaint and skip even that while the editing flag is set. The column name and tab key are
 * read from stringTable, which the static initializer fills once.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.tree.TreePath;

import geom.Point2;

public class ResourceTreeTable extends BaseTreeTable implements SelectionListener, ValueListener,  ActionListener {


    private static final String defaultTitle;
    private EventSource model = null;
    /**
     * Callers set this through setEditing; while it is true, onNodeUpdated skips its repaint.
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
     * Index of the column whose name equals stringTable[2], found in the constructor; it stays -1
     * when no column matches.
     */
    private int targetIndex = -1;

    public int getTargetIndex() {
        return targetIndex;
    }

    /**
     * Passes all layout and column settings to BaseTreeTable, then scans cs's column names, and
     * finally keeps model2 for createTreeModel.
     */
    public ResourceTreeTable(EventSource model2, ColumnSource cs, String[] layouts,
    PropertyMap2 layoutMap, boolean fillsViewportHeight, int presetValue, PropertyMap2 viewportMap,
    PropertyMap2 selectionMap, ArrayList<PropertyMap2> columnMaps, PropertyMap2 columnConfigMap) {
        super(cs, layoutMap, fillsViewportHeight, presetValue, viewportMap, selectionMap, columnMaps, columnConfigMap);
        final boolean exclusiveLock = BaseNode.isExclusive();
        final String[] columnNames = cs.getNames();
        if (columnNames != null) {
            // The loop never breaks, so if several columns carry the name, the last one wins;
            // names [a, X, X] with X as the key leave targetIndex at 2.
            for (int i = 0; (i == 0 && !exclusiveLock) || i < columnNames.length; i++) {
                if (columnNames[i].equals(stringTable[2])) {
                    this.targetIndex = i;
                }
            }
        }
        this.model = model2;
    }

    /**
     * Returns at once if either argument is null. Rows match when their wrapped user object is the
     * very same object as node, checked for both Controller2 and TimelineNode rows.
     */
    public void selectRowFor(final MainFrame4 frame, final BaseNode node) {
        final boolean cacheValid = BaseNode.isSingleMatch();
        if (node == null || frame == null) {
            return;
        }
        NodeWrapper wrapper;
        NodeInfo info;
        // cacheValid decides whether the scan stops at the first matching row (false) or goes on
        // through every row (true).
        for (int row = 0; (row == 0 && cacheValid) || row < this.getRowCount(); ++row) {
            final TreePath selectedPath = this.getPathForRow(row);
            wrapper = (NodeWrapper)selectedPath.getLastPathComponent();
            info = wrapper.getInfo();
            if (info.getUserObject() instanceof Controller2) {
                if ((Controller2)info.getUserObject() != node) {
                    continue;
                }
                // Selects the whole range from row 1 through the matching row, not just that row;
                // a match on row 4 leaves rows 1 to 4 selected.
                this.setRowSelectionInterval(1, row);
                this.expandPath(selectedPath);
                if (!cacheValid) {
                    break;
                }
            }
            // Also reached after a Controller2 match when the scan goes on; such a row is not a
            // TimelineNode, so this test skips it.
            if (!(info.getUserObject() instanceof TimelineNode) || (TimelineNode)info.getUserObject() != node) {
                continue;
            }
            this.setRowSelectionInterval(1, row);
            this.expandPath(selectedPath);
            if (!cacheValid) {
                break;
            }
        }
        // The tab index is looked up under the key stringTable[0]; the map must hold an Integer
        // there, because the cast unboxes the value.
        final HashMap map = frame.getTabIndexes();
        frame.getTabs().setSelectedIndex((int) map.get(stringTable[0]));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void onNodeAdded(EditEvent event) {
        this.refreshModel();
    }
    @Override
    public void onNodeUpdated(EditEvent event) {
        if (this.isEditing()) {
            return;
        }
        this.repaint();
    }
    @Override
    public void onNodeRemoved(EditEvent event) {
        this.refreshModel();
    }
    @Override
    public void onNodeChanged(EditEvent event) {
        this.refreshModel();
    }
    @Override
    public void onNodeReordered(EditEvent event) {
        this.refreshModel();
    }
    @Override
    public void onNodeSelected(EditEvent event) {

    }

    /**
     * Works on the row and column under the cursor; pt keeps the same coordinates for placing
     * whichever menu is shown.
     */
    @Override
    public void mousePressed(final MouseEvent e) {
        final Point2 pt = new Point2(e.getX(), e.getY());
        final Point point = new Point(e.getX(), e.getY());
        final int row = this.rowAtPoint(point);
        final boolean exclusiveLock = BaseNode.isExclusive();
        final int column = this.columnAtPoint(point);
        final TreePath treePath = this.getPathForRow(row);
        final boolean cacheValid = exclusiveLock;
        // When no path is found for the pressed row, the press does nothing.
        if (treePath == null) {
            return;
        }
        final NodeWrapper wrapper = (NodeWrapper)treePath.getLastPathComponent();
        final NodeInfo info = wrapper.getInfo();
        Object feature;
        // Any press on a timeline row whose feature is a Compound selects that Compound in the
        // current AppContext4, before the mouse button is even checked.
        if (info.getUserObject() instanceof TimelineNode && (feature = ((TimelineNode)info.getUserObject()).getFeature()) instanceof Compound) {
            AppContext4.current().select((Compound) feature);
        }
        // The right button always goes on to the menus, the left button goes on only when
        // cacheValid is false, and every other button stops here.
        switch (e.getButton()) {
            case MouseEvent.BUTTON1:
                if (!cacheValid) {
                    break;
                }
                return;
            case MouseEvent.BUTTON3:
                break;
            default:
                return;
        }
        Object changeSource;
        if (info.getUserObject() instanceof Controller2) {
            final Controller2 object = (Controller2)info.getUserObject();
            // Column 3 of a controller row offers the menu of its change source, and only when
            // that source is a ChangeListener3.
            if (column == 3) {
                changeSource = object.getChangeSource();
                if (!(changeSource instanceof ChangeListener3)) {
                    return;
                }
                final ContextMenu menu2 = new ContextMenu(e.getComponent(), (ChangeListener3) changeSource, (int) pt.x, (int) pt.y);
                menu2.show();
                if (cacheValid) {
                    return;
                }
            }
            // After the column 3 menu with cacheValid false, the column is not 0, so this returns;
            // only column 0 gets the controller's own menu.
            if (column != 0) {
                return;
            }
            final ContextMenu menu3 = new ContextMenu(e.getComponent(), object, (int) pt.x, (int) pt.y);
            menu3.show();
            if (cacheValid) {
                return;
            }
        }
        // Timeline rows map columns 0, 1 and 2 to menus for the node itself, its feature and its
        // motion; a null feature or motion shows no menu.
        if (info.getUserObject() instanceof TimelineNode) {
            final TimelineNode timeline = (TimelineNode)info.getUserObject();
            if (column == 0) {
                final ContextMenu menu4 = new ContextMenu(e.getComponent(), timeline, (int) pt.x, (int) pt.y);
                menu4.show();
                if (cacheValid) {
                    return;
                }
            }
            if (column == 1) {
                changeSource = timeline.getFeature();
                if (changeSource == null) {
                    return;
                }
                final ContextMenu menu5 = new ContextMenu(e.getComponent(), (Document3) changeSource, (int) pt.x, (int) pt.y);
                menu5.show();
                if (cacheValid) {
                    return;
                }
            }
            if (column == 2) {
                changeSource = timeline.getMotion();
                if (changeSource != null) {
                    final ContextMenu menu6 = new ContextMenu(e.getComponent(), (ItemResource) changeSource, (int) pt.x, (int) pt.y);
                    menu6.show();
                }
            }
        }
    }

    /**
     * Supplies the root of the EventSource that the constructor stored.
     */
    @Override
    protected ModelRoot createTreeModel() {
        return this.model.getRoot();
    }

    private static final String[] stringTable;

    static {
        // Cuts data into segments, the first 9 characters long, and turns each segment into one
        // interned entry of the three-slot table.
        final String[] strings = new String[3];
        int count = 0;
        final String data = "";
        final int dataLength = data.length();
        int segmentLength = 9;
        int pos = -1;
        while (true) {
            // Steps past the length character read at the end of the previous pass; on the first
            // pass it moves pos from -1 to 0.
            pos++;
            final char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
            int index = 0;
            // every character is masked with the seed and a key picked by its position
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 124;
                        break;
                    case 1:
                        mask = 6;
                        break;
                    case 2:
                        mask = 24;
                        break;
                    case 3:
                        mask = 41;
                        break;
                    case 4:
                        mask = 24;
                        break;
                    case 5:
                        mask = 106;
                        break;
                    default:
                        mask = 55;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (117 ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos >= dataLength) {
                break;
            }
            // the length of the next segment is stored just before it
            segmentLength = data.charAt(pos);
        }
        stringTable = strings;
        defaultTitle = stringTable[1];
    }

}
