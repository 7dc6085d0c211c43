/*
 * Builds an always-on-top Swing window for one page node: a top area with the page's name and a
 * drop-down of the other pages in the same section, a table of the page's dependencies, and a
 * bottom row of buttons. The constructor builds the selection panels first because that step fills
 * the name-to-page map and creates the combo box that the button handlers later read. Each time
 * this code adds a row to the table model it also appends the node to rows, so model row i matches
 * rows.get(i). Labels, headers and layout constraints are looked up by index in the STRINGS table
 * filled by the static initializer.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import net.miginfocom.swing.MigLayout;

/**
 * The frame declares itself a mouse and key handler, but the table's clicks go to a separate
 * MouseHandler, and every listener method here does nothing.
 */
public class PageChooser extends JFrame implements KeyHandler, MouseListener {

	private JPanel mainPanel;
	DefaultTableModel tableModel;
	JTable table;
	Settings2 project = null;
	/**
	 * The page being edited. The constructor dereferences it at once, so it must not be null.
	 */
	private Node2 currentPage = null;
	Controller2 section = null;
	ArrayList<Node2> rows = new ArrayList<Node2>();
	/**
	 * Filled in addSelectionPanels and keyed by display name. The button handlers use it to turn
	 * the combo box text back into a node.
	 */
	private HashMap<String,Node2> pagesByName ;
	private JTextField nameField;
	JComboBox comboBox;

	/**
	 * Returns the live list, not a copy, so callers see later additions.
	 */
	public ArrayList<Node2> getRows() {
		return rows;
	}

	/**
	 * Create the frame.
	 */
	public PageChooser(String string, Settings2 project, Node2 active) {
		this.pagesByName = new HashMap<String,Node2>();
		this.project = project;
		this.currentPage = active;
		// The section comes from the active page's panel, and its children supply the drop-down
		// choices.
		this.section = currentPage.getPanel();
		
		
		setTitle(string);
		setAlwaysOnTop(true);
		
		setBounds(100, 100, 450, 300);
		// The bounds give an initial 450 by 300 size, while the preferred size of 700 by 700 only
		// takes effect if the frame is later packed.
		setPreferredSize(new Dimension(700, 700));

		mainPanel = new JPanel();
		mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(mainPanel);
		
		mainPanel.setLayout(new MigLayout("", STRINGS[42], STRINGS[22]));
		
		JPanel tp = new JPanel();
		mainPanel.add(tp, STRINGS[5]);
	
		tp.setLayout(new MigLayout("", STRINGS[31], STRINGS[26]));
		
		addWindowFocusListener(new FocusHandler(this));
		
		// This must come before the button handlers below run, because they read comboBox and
		// pagesByName, which this call creates and fills.
		this.addSelectionPanels(tp);
		
		JScrollPane scrollPane = new JScrollPane();
		

		JPanel tablePanel=new JPanel();
		tablePanel.setLayout(new MigLayout("", STRINGS[31], STRINGS[17]));
		
		TitledBorder tablePanelTitleBorder=new TitledBorder(
				new EtchedBorder(EtchedBorder.LOWERED, 
				Color.DARK_GRAY, null), 
				STRINGS[2], 
				TitledBorder.CENTER, 
				TitledBorder.TOP, 
				null, 
				null);
		tablePanel.setBorder(tablePanelTitleBorder);
		
		tablePanel.add(scrollPane, STRINGS[53]);
		mainPanel.add(tablePanel, STRINGS[59]);
		
		Object[] columnHeaders = { 
				STRINGS[50],
				STRINGS[58],
				STRINGS[55], 
				STRINGS[46], 
				STRINGS[29],
				STRINGS[39], 
				STRINGS[18], 
				STRINGS[27] };

		tableModel = new ItemTableModel(this, null,columnHeaders);
		

		// Copies every dependency into both rows and the table model, in iteration order, which
		// keeps the two aligned.
		if (currentPage.getDependencies().size() > 0) {
			
			Iterator<BaseNode> iter = currentPage.getDependencies().iterator();

			while (iter.hasNext()) {
				// The cast assumes every dependency is a Node2; any other BaseNode would throw
				// ClassCastException here.
				Node2 row = (Node2) iter.next();
				rows.add(row);
				Object[] data = new Object[] { 
						row.getId(), 
						row.getName(), 
						row.getFeature().getLabel(), 
						row.getMotion().getName(), 
						row.getOffsetText(), 
						row.getTypeName(), 
						row.getValue(STRINGS[66]),
						row.getText(STRINGS[66]) };
				
				
				tableModel.addRow(data);
			}
		}
		
		

		table = new ItemTable(this,tableModel);
		
		scrollPane.setViewportView(table);
		table.addMouseListener(new MouseHandler(this));
		
		
		
		JPanel actionPanel = new JPanel();
		mainPanel.add(actionPanel, STRINGS[24]);
		
		
		
		JButton closeButton = new JButton(STRINGS[0]);
		// Links the current page under the page chosen in the drop-down, setting the parent and
		// appending to that parent's children. If nothing is selected or the name is not in the
		// map, no link is made. Each click appends the page again, and the window is only hidden,
		// not disposed.
		closeButton.addActionListener(e->{
			
			   String selectedName = (String)this.comboBox.getSelectedItem();
	    	   Node2 parentNode = this.pagesByName.get(selectedName);
	    	   if(parentNode != null) {
	    		   this.currentPage.setParent(parentNode); 
	    		   parentNode.getChildren().add(this.currentPage);
	    	   }
	    	   
			this.setVisible(false);
		});
		
		JButton helpButton = new JButton(STRINGS[10]);
		helpButton.addActionListener(e->{this.setVisible(false);});

		actionPanel.setLayout(new MigLayout("", STRINGS[9], STRINGS[32]));
		actionPanel.add(closeButton, STRINGS[63]);
		actionPanel.add(helpButton, STRINGS[43]);
		// describe() is evaluated once here, so the help text is fixed when the frame is built.
		JButton questionButton = ButtonFactory.createButton(null, STRINGS[40], STRINGS[40], STRINGS[40], STRINGS[40], STRINGS[1], null, new NoOpListenerK(this, ""),new Messages(null, describe()), 32);
		questionButton.setSelected(false);
	    actionPanel.add(questionButton, STRINGS[38]);
		
		
	}
	
	/**
	 * Concatenates fixed table entries into one text. The filename segment is added only when
	 * STRINGS[13] is not null.
	 */
	public String describe() {
		String desc = "";
		StringBuilder buf = new StringBuilder();
		String filename = STRINGS[13];
		buf.append(STRINGS[34] + STRINGS[65]);
		if( filename != null){ 
			buf.append(STRINGS[44]+filename+STRINGS[54]);
		}
		
		buf.append(STRINGS[12]);
		buf.append(STRINGS[57]);
		buf.append(STRINGS[33]);
		buf.append(STRINGS[37]);
		buf.append(STRINGS[41]);
		buf.append(STRINGS[20]);
		buf.append(STRINGS[52]);
		buf.append(STRINGS[67]);
		buf.append(STRINGS[64]);
		buf.append(STRINGS[36]);
		buf.append(STRINGS[28]);
		buf.append(STRINGS[67]);
		buf.append(STRINGS[49]);
		buf.append(STRINGS[60]);
		buf.append(STRINGS[47]);
		buf.append(STRINGS[67]);
		buf.append(STRINGS[62]);
		buf.append(STRINGS[8]);
		buf.append(STRINGS[67]);
		buf.append(STRINGS[68]);
		buf.append(STRINGS[6]);
		buf.append(STRINGS[67]);
		buf.append(STRINGS[4]);
		buf.append(STRINGS[35]);
	    
		desc = buf.toString();
		return desc;
	}

	private void addSelectionPanels(JPanel tp) {

		
		String[] list = null;

		// The array has one slot fewer than the section has children. This holds only if the
		// current page appears exactly once among those children, because every other child takes
		// a slot.
		list = new String[section.getChildren().size() - 1];
		

		int i = 0;
		Iterator<BaseNode> iter = section.getChildren().iterator();
		while (iter.hasNext()) {
			Node2 child = (Node2) iter.next();
			// This compares references, so a different node with the same name as the current page
			// still gets listed.
			if (child != currentPage) {
				list[i] = child.getName();
				// If two children share a name, the later one replaces the earlier in the map, and
				// both names still appear in the list.
				this.pagesByName.put(child.getName(),child);
				i++;
			}

		}

		JPanel p1 = new JPanel();
		
		
		
		p1.setLayout(new MigLayout("", STRINGS[31], STRINGS[17]));
		
		
		TitledBorder tBorder=new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,Color.DARK_GRAY,null),STRINGS[11],TitledBorder.CENTER,TitledBorder.TOP,null,null);
		p1.setBorder(tBorder);

		tp.add(p1, STRINGS[53]);
		
		p1.add(new JLabel(STRINGS[3]), STRINGS[56]);

		nameField = new JTextField();
		nameField.setText(currentPage.getName());
		p1.add(nameField, STRINGS[23]);
		nameField.setColumns(10);

		JPanel actionPanel = new JPanel();
		
		actionPanel.setLayout(new MigLayout("", STRINGS[31], STRINGS[17]));
		TitledBorder tBorder2=new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,Color.DARK_GRAY,null),STRINGS[51],TitledBorder.CENTER,TitledBorder.TOP,null,null);
		actionPanel.setBorder(tBorder2);
		
		tp.add(actionPanel, STRINGS[30]);

		JLabel parentLabel = new JLabel(STRINGS[25]);
		
		actionPanel.add(parentLabel, STRINGS[21]);

		if (list != null && !(list.length <= 0)) {
			comboBox = new JComboBox(list);
		}else {
			comboBox = new JComboBox();
		}
		
		comboBox.addActionListener(e -> {
		});
		
		
		
		actionPanel.add(comboBox, STRINGS[48]);

		JButton addButton = new JButton(STRINGS[45]);
		addButton.addActionListener(e -> {
		});

		actionPanel.add(addButton, STRINGS[61]);

		JButton removeButton = new JButton(STRINGS[14]);
		// Appends the selected page to rows and to the table. It returns early when the selection
		// is missing or unknown, and it can add the same page more than once.
		removeButton.addActionListener(e -> {
			String selectedName = (String)this.comboBox.getSelectedItem();
	    	   Node2 parentNode = this.pagesByName.get(selectedName);
	    	   if (parentNode == null) {
	    		   return;
	    	   }
	    	   this.rows.add(parentNode); 
			
			 Object[] data = new Object[] { 
					 parentNode.getId(), 
					 parentNode.getName(), 
					 parentNode.getFeature().getLabel(), 
					 parentNode.getMotion().getName(), 
					 parentNode.getOffsetText(), 
					 parentNode.getTypeName(), 
					 parentNode.getValue(STRINGS[7]),
					 parentNode.getText(STRINGS[66]) };
			tableModel.addRow(data);
		});

		actionPanel.add(removeButton, STRINGS[19]);

		JSeparator vsep = new JSeparator();
		actionPanel.add(vsep, STRINGS[15]);
		
		JSeparator sep = new JSeparator();
		actionPanel.add(sep, STRINGS[16]);
	}

	@Override
	public void mouseClicked(MouseEvent e) {


	}

	@Override
	public void mouseEntered(MouseEvent e) {
		

	}

	@Override
	public void mouseExited(MouseEvent e) {
		

	}

	@Override
	public void mousePressed(MouseEvent e) {
	

	}

	@Override
	public void mouseReleased(MouseEvent e) {
		

	}

	@Override
	public boolean handleKey(KeyEvent e) {
		// Returns false for every key event.
		return false;
	}

	/**
	 * The index-addressed table of labels, headers and MigLayout constraint strings used
	 * throughout the frame.
	 */
	private static final String[] STRINGS;

	// Decodes the label and layout-constraint table in two passes, each with its own seed.
	static {
		String[] table = new String[69];
		int count = 0;
		String[] sources = { "", "" };
		int[] seeds = { 60, 11 };
		for (int pass = 0; pass < sources.length; pass++) {
			String source = sources[pass];
			int sourceLength = source.length();
			// The first entry in each source is always 7 characters long. Later lengths are read
			// from the source itself.
			int chunkLength = 7;
			// Starting at -1 lets the loop's increment land on 0 for the first chunk and skip each
			// length character afterwards.
			int offset = -1;
			do {
				offset++;
				char[] chars = source.substring(offset, offset + chunkLength).toCharArray();
				int index = 0;
				do {
					int key;
					// The key cycles every 7 positions within a chunk and restarts at position 0
					// for each chunk.
					switch (index % 7) {
					case 0:
						key = 13;
						break;
					case 1:
						key = 100;
						break;
					case 2:
						key = 92;
						break;
					case 3:
						key = 92;
						break;
					case 4:
						key = 45;
						break;
					case 5:
						key = 67;
						break;
					default:
						key = 108;
						break;
					}
					// Each character is XORed with the pass seed combined with the positional key,
					// so the same position decodes differently in the two passes.
					chars[index] = (char) (chars[index] ^ (seeds[pass] ^ key));
					index++;
				} while (index < chars.length);
				// The count carries over between passes, so the second source's entries follow the
				// first's in the table.
				table[count++] = new String(chars).intern();
				offset += chunkLength;
				if (offset < sourceLength) {
					// Example: the first chunk covers positions 0 to 6, so offset becomes 7. The
					// character at 7 gives the next length n, and the next chunk starts at 8 and
					// covers n characters. The loop ends once offset reaches the source length.
					chunkLength = source.charAt(offset);
				}
			} while (offset < sourceLength);
		}
		STRINGS = table;
	}
}
