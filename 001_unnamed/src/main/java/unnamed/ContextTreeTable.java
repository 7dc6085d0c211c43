package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;

import geometry.Point2;

public class ContextTreeTable extends BaseTreeTable implements PanelListener, ValueListener, ActionListener {

    private static final String TAG;
    private ViewContext viewContext = null;
    private boolean active = false;
    private int rowIndex = -1;
    private static final String labels[];

    // Decodes the string table.
    static {
        String[] decoded = new String[4];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u000f';
        int position = -1;
        outer:
        while (true) {
            int key = 11;
            position++;
            String part = data.substring(position, position + partLength);
            boolean inSecondData = false;
            while (true) {
                char[] chars = part.toCharArray();
                int j = 0;
                do {
                    int mask;
                    switch (j % 7) {
                        case 0:
                            mask = 92;
                            break;
                        case 1:
                            mask = 65;
                            break;
                        case 2:
                            mask = 122;
                            break;
                        case 3:
                            mask = 115;
                            break;
                        case 4:
                            mask = 50;
                            break;
                        case 5:
                            mask = 89;
                            break;
                        default:
                            mask = 33;
                            break;
                    }
                    chars[j] = (char) (chars[j] ^ (key ^ mask));
                    j++;
                } while (j < chars.length);
                decoded[count++] = new String(chars).intern();
                position += partLength;
                if (position < dataLength) {
                    partLength = data.charAt(position);
                    if (!inSecondData) {
                        continue outer;
                    }
                } else if (inSecondData) {
                    labels = decoded;
                    TAG = labels[0];
                    break outer;
                } else {
                    data = "";
                    dataLength = "".length();
                    partLength = ',';
                    position = -1;
                }
                key = 109;
                position++;
                part = data.substring(position, position + partLength);
                inSecondData = true;
            }
        }
    }

    @Override
    public void setAdjusting(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isAdjusting() {
        return active;
    }

    public int getColumnIndex() {
        return rowIndex;
    }

    public ContextTreeTable(ViewContext viewContext, ColumnSource dataSource,
                            String renderers[],
                            PropertyMap2 settings,
                            boolean keepSelection,
                            int depth,
                            PropertyMap2 propertyMap,
                            PropertyMap2 propertyMap2,
                            ArrayList<PropertyMap2> processors,
                            PropertyMap2 propertyMap3
    ) {
        super(dataSource, settings, keepSelection, depth, propertyMap, propertyMap2, processors, propertyMap3);
        this.viewContext = viewContext;
        rowIndex = -1;
        String columnNames[] = dataSource.getColumnNames();
        if (columnNames != null) {
            for (int i = 0, length = columnNames.length; i < length; i++) {
                String name = columnNames[i];
                if (name.equals(labels[3])) {
                    rowIndex = i;
                }
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent event) {
    }

    @Override
    public void panelsReloaded(ModelEvent event) {
        reload();
    }

    @Override
    public void panelUpdated(ModelEvent event) {
        if (isAdjusting()) {
            return;
        }
        repaint();
    }

    @Override
    public void panelAdded(ModelEvent event) {
        reload();
    }

    @Override
    public void panelRemoved(ModelEvent event) {
        reload();
    }

    @Override
    public void panelChanged(ModelEvent event) {
        reload();
    }

    @Override
    protected TreeNode3 getRootNode() {
        return viewContext.getTreeRoot();
    }

    public void selectByItem(MainFrame4 mainFrame, DebugSettings event) {
        if (event == null || mainFrame == null) {
            return;
        }
        Assignment value = mainFrame.getController().findAssignment(event);
        selectRowByValue(mainFrame, value);
    }

    public void selectRowByValue(MainFrame4 mainFrame, Assignment value) {
        if (value == null || mainFrame == null) {
            return;
        }
        mainFrame.getController();
        for (int i = 0; i < getRowCount(); i++) {
            TreePath path = getPathForRow(i);
            NodeWrapper nodeWrapper = (NodeWrapper)path.getLastPathComponent();
            TreeNodeValue nodeValue = nodeWrapper.getNodeValue();
            if (nodeValue.getValue() instanceof ItemNode) {
                ItemNode itemNode = (ItemNode)nodeValue.getValue();
                if (itemNode.getAssignment() == value) {
                    setRowSelectionInterval(i, i);
                    expandPath(path);
                    break;
                }
            }
        }
        HashMap panelMap = mainFrame.getTabIndexes();
        Integer tabNumber = (Integer)panelMap.get(labels[1]);
        mainFrame.getTabs().setSelectedIndex(tabNumber);
    }

    public void showTreeDialog(Settings2 settings, DebugSettings event) {
        CheckTreeModel tree = new CheckTreeModel(new CheckNode(new EventRecord(), false, false));
        CheckNode top = tree.getTopNode();
        for (int i = 0; i < settings.getCharts().size(); i++) {
            Chart chart = settings.getCharts().get(i);
            if (chart.isShown()) {
                CheckNode chartNode = new CheckNode(chart, chart.isSelected(event), false);
                for (int j = 0; j < chart.getTasks().size(); j++) {
                    GanttTask task = (GanttTask)chart.getTasks().get(j);
                    if (task.isShown()) {
                        CheckNode taskNode = new CheckNode(task, task.isSelected(event), true);
                        chartNode.getChildren().add(taskNode);
                    }
                }
                top.getChildren().add(chartNode);
            }
        }
        String title = labels[2];
        JFrame tempFrame = AppContext3.getInstance() != null ?
                           AppContext3.getInstance().getFrame() : null;
        TreeDialog treeDialog = new TreeDialog(tempFrame, tree, title);
        JXTreeTable treeTable = treeDialog.getTreeTable();
        treeTable.addMouseListener(new PopupListener2(this, treeTable, settings, event));
        treeDialog.setAlwaysOnTop(true);
        treeDialog.setVisible(true);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        super.mousePressed(e);
        Point2 posClick = new Point2(e.getX(), e.getY());
        int row = getSelectedRow();
        getSelectedColumn();
        TreePath selected = getPathForRow(row);
        if (selected == null) {
            return;
        }
        NodeWrapper nodeWrapper = (NodeWrapper)selected.getLastPathComponent();
        TreeNodeValue nodeValue = nodeWrapper.getNodeValue();
        ItemNode itemNode = null;
        if (nodeValue.getValue() instanceof ItemNode) {
            itemNode = (ItemNode)nodeValue.getValue();
            if (itemNode.getAssignment().getKey() instanceof DebugSettings) {
                AppContext4.getInstance().select(itemNode.getAssignment().getKey());
            }
        }
        switch (e.getButton()) {
        case MouseEvent.BUTTON1:
            break;
        case MouseEvent.BUTTON3:
            if (itemNode != null) {
                Object contextObject = itemNode.getAssignment().getKey();
                new ContextMenu(e.getComponent(), contextObject, (int)(posClick.x), (int)(posClick.y)).open();
            }
            break;
        }
    }
}
