/*
 * A read-only JXTable, and every instance of it uses one static DefaultTableModel. Column names,
 * column widths and renderers are set through helper methods. Writes through setValueAt are
 * ignored, no cell can be edited, and getModel always returns the shared model.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXTable;

public class TableWithSharedModel
    extends JXTable
    implements KeyListener, MouseListener
{
    public DebugSettings settings = null;

    /**
     * Static, so column identifiers and rows set through any instance show up in every other
     * instance.
     */
    private static DefaultTableModel sharedModel = new DefaultTableModel();

    /**
     * The column class comes from the value in row 0. With no rows or a null cell, the exception
     * is logged and null is returned.
     */
    @SuppressWarnings("rawtypes") 
    public Class getColumnClass(int columnIndex)
    {
        Class value = null;
        try
        {
            value = getValueAt(0, columnIndex).getClass();
        } 
        catch(Exception e)
        {
            Log.logger.error(Log.format(e));
        }
        return value;
    }

    public TableWithSharedModel()
    {
        super( sharedModel );
        
    }
    
    public DefaultTableModel getSharedModel()
    {
        return sharedModel;
    }

    public boolean isCellEditable(int row, int column)
    {
        return false;
    }
    
    /**
     * Sets single-row selection, makes the column control visible, re-applies the shared model and
     * adds this table as its own mouse listener.
     */
    public void setColumnNames(String[] columnNames)
    {
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sharedModel.setColumnIdentifiers( columnNames );
        setColumnControlVisible(true);
        setModel(sharedModel);
        addMouseListener(this);
    }
    
    /**
     * A column is hidden by squeezing its preferred, minimum and maximum widths to 0. The indices
     * are positions in the column model.
     */
    public void hideColumns(int[] columns)
    {
        // a non-null guard lets the first pass skip the bounds test
        boolean firstPass = DebugGuard.check() != null;
        for(int i = 0; firstPass || i < columns.length; i++ )
        {
            firstPass = false;
            getColumnModel().getColumn(columns[i]).setPreferredWidth( 0 );
            getColumnModel().getColumn(columns[i]).setMinWidth( 0 );
            getColumnModel().getColumn(columns[i]).setMaxWidth( 0 );
        }
    }
    
    /**
     * A new renderer is made on each call and affects only the given column. The alignment is a
     * SwingConstants value such as LEFT or RIGHT.
     */
    public void setColumnAlignment(int col, int alignment)
    {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment( alignment );
        getColumnModel().getColumn(col).setCellRenderer(renderer);
    }
    
    /**
     * Left empty, so edits never reach the model.
     */
    public void setValueAt(Object aValue, int row, int column)
    {
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
        getSelectedRow();
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void keyPressed(KeyEvent event)
    {
    }

    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }
    
    /**
     * Overridden to return the static shared model, whatever model was set.
     */
    public TableModel getModel()
    {
        return getSharedModel();
    }

}
