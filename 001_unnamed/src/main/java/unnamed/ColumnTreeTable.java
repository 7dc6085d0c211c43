package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class ColumnTreeTable extends BaseTreeTable implements SelectionListener, ValueListener, ActionListener {

    private static final String TAG;
    private static final String labels[];

    // Decodes the string table.
    static {
        String[] decoded = new String[3];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char partLength = '\u000f';
        int position = -1;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + partLength).toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 76;
                        break;
                    case 1:
                        mask = 33;
                        break;
                    case 2:
                        mask = 14;
                        break;
                    case 3:
                        mask = 109;
                        break;
                    case 4:
                        mask = 40;
                        break;
                    case 5:
                        mask = 121;
                        break;
                    default:
                        mask = 101;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (63 ^ mask));
                j++;
            } while (j < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += partLength) < dataLength) {
                partLength = data.charAt(position);
                continue;
            }
            labels = decoded;
            TAG = labels[1];
            break;
        }
    }

    private int columnIndex;
    public int getColumnIndex() {
        return columnIndex;
    }
    private SessionRegistry parentModel = null;

    public ColumnTreeTable(SessionRegistry parentModel, ColumnSource dataSource, PropertyMap2 mainProperty,
                           boolean keepSelection, int selectionMode, PropertyMap2 mainActionMap,
                           PropertyMap2 minorActionMap, List<PropertyMap2> minorProperties,
                           PropertyMap2 minorPropertyMap) {
        super(dataSource, mainProperty, keepSelection, selectionMode, mainActionMap, minorActionMap, minorProperties, minorPropertyMap);
        columnIndex = -1;
        String renderers[] = dataSource.getColumnNames();
        if (renderers != null) {
            for (int i = 0, length = renderers.length; i < length; i++) {
                String name = renderers[i];
                if (name.equals(labels[0])) {
                    columnIndex = i;
                }
            }
        }
        this.parentModel = parentModel;
        int column = getColumnIndex();
        if (column == -1) {
            return;
        }
        TableCellRenderer renderer = new CellRenderer(this);
        try {
            TableColumnModel cm = getColumnModel();
            cm.getColumn(column).setCellRenderer(renderer);
        } catch (Exception e) {
            Log.logger.debug(Log.getStackTrace(e));
        }
    }

    public void refresh() {
        reload();
    }

    @Override
    public void modelChanged(ModelChangeEvent e) {
        if (isAdjusting()) {
            return;
        }
        repaint();
    }

    @Override
    public void valueChanged(TreeSelectionEvent e) {
        if (isAdjusting()) {
            return;
        }
        Object object = getSelectedObject();
        if (object instanceof TreeNode) {
            TreeNode node = (TreeNode)object;
            // Suppress own selection events while the node is loaded
            setAdjusting(true);
            Log.trace(labels[2]);
            FileStorage.load(node);
            setAdjusting(false);
        }
    }

    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
        super.mousePressed(e);
    }

    @Override
    protected TreeNode3 getRootNode() {
        return parentModel.createTreeRoot(true);
    }
}
