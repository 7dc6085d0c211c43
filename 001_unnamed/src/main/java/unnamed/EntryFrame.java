package unnamed;

import geometry.Point32;
import geometry.Vec3;
import geometry.Vector3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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

public class EntryFrame extends JFrame implements KeyHandler, MouseListener{

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Launcher4());
	}

	
	private JPanel mainPanel;
	private JTextField nameField;
	JTable table;
	
	
	private Settings2 project = null;
	
	public Settings2 getProject() {
		return project;
	}



	public void setProject(Settings2 project) {
		this.project = project;
	}



	DefaultTableModel tableModel;
	ItemResource workspace = null;
	HashMap<String, Integer> columnIndexes = new HashMap<String, Integer>();
	
	
	public List<ItemResource> getRecords() {
		return project.getWorkspaces();
	}


	
	/**
	 * Create the frame.
	 */
	public EntryFrame(Settings2 project, ItemResource workspace) {
	
		boolean initialized = RecordsWindow.isInitialized();
		
		this.project = project;
		
		this.workspace = workspace;
		
		this.setAlwaysOnTop(true);

		if(this.workspace==null) {
			this.workspace = project.createWorkspace();
		}
		
		this.setTitle((workspace==null?strings[79]:strings[64]) + strings[81]);
		setBounds(100, 100, 450, 300);
		
		setPreferredSize(new Dimension(500, 700));
		mainPanel = new JPanel();
		mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(mainPanel);
		mainPanel.setLayout(new MigLayout("", strings[36], strings[29]));
		addWindowFocusListener(new FocusHandler3(this, project));
		
		JPanel panel = new JPanel();
		panel.setLayout(new MigLayout("", strings[77], strings[84]));
		panel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), strings[55], TitledBorder.CENTER, TitledBorder.TOP, null, null));

		
		JPanel valuesBox = new JPanel();
		valuesBox.setLayout(new MigLayout("",strings[77], strings[85]));
		valuesBox.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), strings[38], TitledBorder.CENTER, TitledBorder.TOP, null, null));
		

		mainPanel.add(panel, strings[80]);
		mainPanel.add(valuesBox, strings[66]);
		
		panel.add(new JLabel(strings[53]), strings[30]);
		
		JTextField textField = new JTextField();
		textField.setText(this.workspace.getName());
		textField.setColumns(10);
		panel.add(textField, strings[86]);
		
		valuesBox.add(new JLabel(strings[18]), strings[30]);
		
		
		JTextField posX1 = new JTextField();
		posX1.setText("");
		posX1.setColumns(10);
		valuesBox.add(posX1, strings[47]);
		
		
		JTextField posY1 = new JTextField();
		posY1.setText("");
		posY1.setColumns(10);
		valuesBox.add(posY1, strings[45]);
		
		
		JTextField posZ1 = new JTextField();
		posZ1.setText("");
		posZ1.setColumns(10);
		valuesBox.add(posZ1, strings[31]);
		valuesBox.add(new JLabel(strings[37]), strings[75]);

		
		JTextField angle1 = new JTextField();
		angle1.setText("");
		angle1.setColumns(10);
		valuesBox.add(angle1, strings[93]);
		
		JComboBox categoryCombo = new JComboBox(new String[] {"", "", ""});
		valuesBox.add(categoryCombo, strings[22]);
		valuesBox.add(new JLabel(strings[33]), strings[15]);
		
		JTextField intervalV = new JTextField();
		intervalV.setText("");
		intervalV.setColumns(10);
		valuesBox.add(intervalV, strings[90]);
		
		
		JTextField colorInput = new JTextField();
		colorInput.setText("");
		colorInput.setColumns(10);
		valuesBox.add(colorInput, strings[16]);
		
		
		JTextField volumeInput = new JTextField();
		volumeInput.setText("");
		volumeInput.setColumns(10);
		valuesBox.add(volumeInput, strings[41]);
		valuesBox.add(new JLabel(strings[59]), strings[19]);

		JTextField pitchInput = new JTextField();
		pitchInput.setText("");
		pitchInput.setColumns(10);
		valuesBox.add(pitchInput, strings[39]);
		
		IntervalUnit[] intervalUnits = IntervalUnit.values();
		JComboBox intervalCombo = new JComboBox(intervalUnits);
		intervalCombo.setSelectedItem(IntervalUnit.SECONDS);
		
		valuesBox.add(intervalCombo, strings[72]);
		
		valuesBox.add(new JLabel(strings[73]), strings[50]);
		
		JTextField descInput = new JTextField();
		descInput.setText("");
		descInput.setColumns(10);
		valuesBox.add(descInput, strings[8]);
		
		JButton btn = new JButton(strings[83]);
		btn.addActionListener((e)->{
			
			int ln = (tableModel.getRowCount()+1);
			double x = Double.parseDouble(posX1.getText());
			double y = Double.parseDouble(posY1.getText());
			double z = Double.parseDouble(posZ1.getText());
			
			
			Vector3 wp = CommandFactory.fromDisplayCoords(x, y, z);
			
			
			Point32 volPitch = CommandFactory.createPoint(
					Double.parseDouble(intervalV.getText()), 
					Double.parseDouble(colorInput.getText()),
				Double.parseDouble(volumeInput.getText()));
			
		
			double angle = Double.parseDouble(angle1.getText());
			
			float radAngle = (float) (angle*Math.PI/180);
			
			
			String cat = (String) categoryCombo.getSelectedItem();
			double intervalVal = Double.parseDouble(pitchInput.getText());
			
			IntervalUnit intUnit = (IntervalUnit) intervalCombo.getSelectedItem();
			
			
			long interval = (long) IntervalUnit.convert(intervalVal, intUnit);
			
			String desc = descInput.getText();
			
			
			Vec3 nvv = LayerRow.vectorForCategory(cat);
				
				
			this.workspace.addRow(ln, wp, radAngle, nvv, volPitch, interval, desc);
			
			
			Object[] newRowData = new Object[] {
				ln, x, y, z, angle, cat, 
				FormUtils.formatDuration(interval), 
				desc
			};
			tableModel.addRow(newRowData);
			
			
			posX1.setText("");
			posY1.setText("");
			posZ1.setText("");
			angle1.setText("");
			categoryCombo.setSelectedItem("");
			pitchInput.setText("");
			intervalCombo.setSelectedItem(IntervalUnit.SECONDS);
			descInput.setText("");
			
		});
		
		valuesBox.add(btn, strings[82]);
		JSeparator sp = new JSeparator();
		valuesBox.add(sp, strings[6]);
		
		
		JSeparator sp1 = new JSeparator();
		valuesBox.add(sp1, strings[58]);
		
		
		JScrollPane scrollPane;
		JPanel tableBox = new JPanel();
		scrollPane = new JScrollPane();
		tableBox.setLayout(new MigLayout("", strings[77], strings[85]));
		tableBox.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), strings[87], TitledBorder.CENTER, TitledBorder.TOP, null, null));
		tableBox.add(scrollPane, strings[44]);
		
		mainPanel.add(tableBox, strings[63]);
		
		
		String c1 = strings[56];
		String c2 = strings[13];
		String c3 = strings[9];
		

		String[] columns = new String[] {c1, c2, c3, strings[70],  strings[28], strings[69], strings[67], strings[42]};
		
		
		if(!initialized) {
			int count = Counter2.getCount();
			
			count = count+1;
			
			Counter2.setCount(count);
		}
		for(int i=0; i<columns.length; i++) {
			String col = columns[i];
			columnIndexes.put(col, Integer.valueOf(i));
		}
		
		
		tableModel = new ItemTableModel(this, null, columns);
		
		if(this.workspace.getRows().size()>0) {
			for(LayerRow rec: this.workspace.getRows()) {
				int ln = rec.getIndex();
				String cat = rec.getCategory();
				double angle = rec.getAngle();
				
				Vector3 wp = rec.getPosition();
				Vector3 atts = CommandFactory.toDisplayCoords(wp.x, wp.y, wp.z);
			
				
				Object[] newRowData = new Object[] {
						ln, atts.x, atts.y, atts.z, angle  * 180/Math.PI, cat, 
						FormUtils.formatDuration(rec.getInterval()), rec.getDescription()};
				tableModel.addRow(newRowData);
			}
			
		}
		
		
		table = new ItemTable(this, tableModel);
		scrollPane.setViewportView(table);
	
		table.addMouseListener(new MouseHandler(this));
		
		JPanel panelFooter = new JPanel();
		mainPanel.add(panelFooter, strings[65]);
		
		
		JButton btnSave = new JButton(workspace==null?strings[46]:strings[60]);
		btnSave.addActionListener((e)->{
		
			boolean _hopes = RecordsWindow.isInitialized();
			
			
			int recCount = this.workspace.getRows().size();
			if(recCount==0) {
				String action = (workspace==null?strings[68]:strings[76]);
				int opChoice = JOptionPane.showConfirmDialog(
						this, strings[27] + action + strings[91], 
						(workspace==null?strings[17]:strings[88])+
						strings[94], JOptionPane.YES_NO_OPTION
						);
				
				if(opChoice==JOptionPane.NO_OPTION) {
					return;
				}
			}
			this.workspace.setName(textField.getText());
			this.workspace.update();
			
			if(workspace==null) {
				if(getRecords()!=null) {
					
					project.addWorkspace(this.workspace);
					
					
					if(!_hopes) {
						this.project.updateWorkspace(this.workspace);
					}
					
				}
				
			} else {
				this.project.updateWorkspace(this.workspace);
			}
			
			this.setVisible(false);
		});
		
		
		panelFooter.setLayout(new MigLayout("", strings[25], strings[4]));
		panelFooter.add(btnSave, strings[24]);
	
		JButton btnCancel = new JButton(strings[51]);
		btnCancel.addActionListener((e)->{
			this.setVisible(false);
		});
		panelFooter.add(btnCancel, strings[5]);
		
		
		String appTitle = strings[20];
		String tags1 = strings[54];
		
		String docDesc = buildDescription();
		
		
		Messages developerPage = new Messages(null, docDesc);
		
		NoOpListenerM buttonAction = new NoOpListenerM(this, "");
		JButton btnDeveloper = ButtonFactory.createButton(null, appTitle, appTitle, appTitle, appTitle, 
				tags1, null, buttonAction, developerPage, 32);
		btnDeveloper.setSelected(false);
		panelFooter.add(btnDeveloper, strings[34]);
		
	}



	public String buildDescription() {
		
		String docLocation = strings[26];
		
		
		String str1 = strings[2];
			str1 = str1 + strings[10];
			if(docLocation!=null) {
				str1 = str1 + strings[3] + docLocation + strings[1];
			}
			str1 = str1 + strings[89];
			str1 = str1 + strings[0];
			str1 = str1 + strings[32];
			str1 = str1 + strings[49];
			str1 = str1 + strings[23];
			str1 = str1 + strings[62];
			str1 = str1 + strings[52];
			str1 = str1 + strings[78];
			str1 = str1 + strings[71];
			str1 = str1 + strings[57];
			str1 = str1 + strings[35];
			str1 = str1 + strings[43];
			str1 = str1 + strings[78];
			str1 = str1 + strings[61];
			str1 = str1 + strings[7];
			str1 = str1 + strings[92];
			str1 = str1 + strings[74];
			str1 = str1 + strings[21];
			str1 = str1 + strings[14];
			str1 = str1 + strings[12];
			str1 = str1 + strings[40];
			str1 = str1 + strings[78];
			str1 = str1 + strings[48];
			str1 = str1 + strings[11];
		
		return str1;
	}



	@Override
	public boolean handleKey(KeyEvent event) {
		int keyCode = event.getKeyCode();
		switch(keyCode) {
		case KeyEvent.VK_CONTROL:
			
		}
		return true; 
	}



	@Override
	public void mouseClicked(MouseEvent e) {
		
	}



	@Override
	public void mousePressed(MouseEvent e) {
		
	}



	@Override
	public void mouseReleased(MouseEvent e) {
		
	}



	@Override
	public void mouseEntered(MouseEvent e) {
		
	}



	@Override
	public void mouseExited(MouseEvent e) {
		
	}
	
	
	private static final String[] strings;
	// Decodes the string table: length-prefixed parts XOR-ed with a per-block key and a 7-entry mask.
	static {
		String[] decoded = new String[95];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char partLength = '+';
		int position = -1;
		int key = 62;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + partLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 2;
					break;
				case 1:
					mask = 91;
					break;
				case 2:
					mask = 97;
					break;
				case 3:
					mask = 55;
					break;
				case 4:
					mask = 64;
					break;
				case 5:
					mask = 51;
					break;
				default:
					mask = 121;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((position += partLength) < dataLength) {
				partLength = data.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = data.length();
			partLength = '\u000e';
			position = -1;
			key = 100;
			lastBlock = true;
		}
		strings = decoded;
	}
}
