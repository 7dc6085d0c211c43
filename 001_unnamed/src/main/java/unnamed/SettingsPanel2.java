/*
 * Builds a Swing settings panel out of nested MigLayout panels: a row of toggle buttons, name,
 * description and action fields with icon toggles, a tool panel holding a fixed target point, a
 * five-column table and a row of labels. Most label texts, layout constraints and icon names are
 * looked up by index in the static strings array. The static initializer fills that array before
 * any constructor runs. The constructor only lays out components and attaches no listeners. At its
 * end it bumps Counter2's count when ActionRegistry returns no counters.
 */
package unnamed;

import geometry.Point32;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

import net.miginfocom.swing.MigLayout;

public class SettingsPanel2 extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTextField nameField;
	private JTextField actionField;
	private JTextField firstValueField;
	SettingsPanel2 selfRef;
	
	/**
	 * Static and set to 400 only at the end of the static initializer.
	 */
	private static int maxSize;
	private JTextField secondValueField;
	private JTable table;



	/**
	 * Create the panel.
	 */
	public SettingsPanel2() {
		selfRef=this;
		// The three MigLayout arguments are the layout, column and row constraints, all taken from
		// the strings table. Indexes are shared, so strings[12] serves as the layout constraint of
		// several inner panels.
		setLayout(new MigLayout(strings[81], strings[21], strings[78]));
		
		JPanel panel = new JPanel();
		add(panel, strings[49]);
		panel.setLayout(new MigLayout(strings[12], strings[47], strings[8]));
		
		JPanel panel_1 = new JPanel();
		panel.add(panel_1, strings[45]);
		
		JToggleButton tglbtnBlinker = new JToggleButton("");
		panel_1.add(tglbtnBlinker);
		
		JPanel panel_2 = new JPanel();
		panel.add(panel_2, strings[37]);
		panel_2.setLayout(new MigLayout("", strings[34], strings[73]));
		
		JToggleButton tglbtnLeft = new JToggleButton("");
		panel_2.add(tglbtnLeft, strings[72]);
		
		JToggleButton tglbtnCenter = new JToggleButton("");
		panel_2.add(tglbtnCenter, strings[59]);
		
		JToggleButton tglbtnRight = new JToggleButton("");
		panel_2.add(tglbtnRight, strings[76]);
		
		JButton btnSnap = new JButton("");
		panel_2.add(btnSnap, strings[65]);
		
		JCheckBox chckbxShowCurrentPosition = new JCheckBox(strings[66]);
		panel.add(chckbxShowCurrentPosition, strings[57]);
		
		JPanel panel_3 = new JPanel();
		panel_3.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		add(panel_3, strings[29]);
		panel_3.setLayout(new MigLayout("", strings[60], strings[77]));
		
		JPanel panel_4 = new JPanel();
		panel_3.add(panel_4, strings[51]);
		panel_4.setLayout(new MigLayout(strings[12], strings[25], strings[50]));
		
		JLabel lblOutputPlot = new JLabel(strings[67]);
		panel_4.add(lblOutputPlot, strings[38]);
		
		firstValueField = new JTextField();
		firstValueField.setColumns(10);
		panel_4.add(firstValueField, strings[54]);
		
		JPanel panel_19 = new JPanel();
		panel_3.add(panel_19, strings[39]);
		panel_19.setLayout(new MigLayout(strings[12], strings[55], strings[36]));
		
		JLabel lblNewLabel = new JLabel(strings[82]);
		panel_19.add(lblNewLabel, strings[26]);
		
		secondValueField = new JTextField();
		secondValueField.setColumns(10);
		panel_19.add(secondValueField, strings[80]);
		
		JPanel panel_5 = new JPanel();
		panel_3.add(panel_5, strings[48]);
		panel_5.setLayout(new MigLayout(strings[12], strings[55], strings[0]));
		
		JPanel panel_6 = new JPanel();
		panel_5.add(panel_6, strings[64]);
		panel_6.setLayout(new MigLayout(strings[12], strings[3], strings[15]));
		
		JLabel lblName = new JLabel(strings[30]);
		panel_6.add(lblName, strings[9]);
	
		
		// The margin, border, focus ring and content fill are removed so that only the icon shows.
		// IconLoader supplies a 16-pixel normal icon and a separate selected icon, so the picture
		// changes when the button is toggled.
		JToggleButton toggleButton1 = new JToggleButton("");
		panel_6.add(toggleButton1, strings[19]);	
		toggleButton1.setHorizontalTextPosition(SwingConstants.LEFT);
		toggleButton1.setHorizontalAlignment(SwingConstants.RIGHT);
		toggleButton1.setMargin(new Insets(0, 0, 0, 0));
		toggleButton1.setBorderPainted(false);
		toggleButton1.setFocusPainted(false);
		toggleButton1.setContentAreaFilled(false);
		toggleButton1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		toggleButton1.setIcon(IconLoader.loadIcon(strings[27], strings[63], 16));
		toggleButton1.setSelectedIcon(IconLoader.loadIcon(strings[41], strings[71], 16));
		
		nameField = new JTextField();
		panel_6.add(nameField, strings[42]);
		nameField.setColumns(10);
		
		JPanel panel_7 = new JPanel();
		panel_3.add(panel_7, strings[68]);
		panel_7.setLayout(new MigLayout(strings[12], strings[55], strings[4]));
		
	
		JPanel panel_8 = new JPanel();
		// Fetched here but used only at the end of the constructor, where it is checked for null.
		Counter2 counter[]=ActionRegistry.getCounters();
		panel_7.add(panel_8, strings[64]);
		panel_8.setLayout(new MigLayout(strings[12], strings[23], strings[20]));

		final JLabel lblDescription = new JLabel(strings[11]);
		lblDescription.setHorizontalAlignment(SwingConstants.LEFT);
		panel_8.add(lblDescription, strings[44]);
		
		// Styled like toggleButton1, but both of its icons share the first IconLoader argument,
		// strings[41].
		JToggleButton toggleButton2 = new JToggleButton("");
		panel_8.add(toggleButton2,strings[1]);
		toggleButton2.setMargin(new Insets(0, 0, 0, 0));
		toggleButton2.setHorizontalTextPosition(SwingConstants.LEFT);
		toggleButton2.setHorizontalAlignment(SwingConstants.RIGHT);
		toggleButton2.setFocusPainted(false);
		toggleButton2.setContentAreaFilled(false);
		toggleButton2.setBorderPainted(false);
		toggleButton2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		toggleButton2.setIcon(IconLoader.loadIcon(strings[41], strings[6], 16));
		toggleButton2.setSelectedIcon(IconLoader.loadIcon(strings[41], strings[5], 16));
		
		JTextArea remark = new JTextArea();
		remark.setText(strings[56]);
		remark.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		panel_7.add(remark,strings[42]);
		
		JPanel panel_10 = new JPanel();
		panel_3.add(panel_10, strings[70]);
		panel_10.setLayout(new MigLayout(strings[12], strings[55], strings[43]));
		
		JLabel lblAction = new JLabel(strings[79]);
		panel_10.add(lblAction, strings[74]);
		
		actionField = new JTextField();
		actionField.setColumns(10);
		panel_10.add(actionField, strings[31]);
		
		JButton button_1 = new JButton(strings[16]);
		panel_10.add(button_1, strings[17]);
		
		JPanel panel_11 = new JPanel();
		add(panel_11, strings[62]);
		panel_11.setLayout(new MigLayout("", strings[55], strings[36]));
		
		JLabel lblTool = new JLabel(strings[69]);
		panel_11.add(lblTool, strings[75]);
		
		// The tool panel gets Messages.title, false, POSITION3, ENABLED and null. setTarget then
		// fills it with a fixed Point32 built from three coordinates.
		AbstractToolPanel fixedTargetPanel = new AbstractToolPanel(
				Messages.title, false, PositionType.POSITION3, ActionResult.ENABLED, null);
		panel_11.add(fixedTargetPanel, strings[42]);
		Point32 p = new Point32(500480.123, 600879.345, 7000.678);
		fixedTargetPanel.setTarget(p);
				
				
	JPanel panel_17 = new JPanel();
	add(panel_17, strings[52]);
	panel_17.setLayout(new MigLayout("", strings[60], strings[60]));

	JScrollPane scrollPane = new JScrollPane();
	panel_17.add(scrollPane, strings[64]);

	table = new JTable();
	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	table.setBackground(SystemColor.controlLtHighlight);
	table.setBorder(null);
	table.setCellSelectionEnabled(true);
	// The model starts with four rows of five columns. Every cell is null except the empty string
	// in row 0, column 4, and the headers come from the strings table.
	table.setModel(new DefaultTableModel(
			new Object[][] { { null, null, null, null, "" },
					{ null, null, null, null, null },
					{ null, null, null, null, null },
					{ null, null, null, null, null }, }, new String[] {
					strings[10], strings[35], strings[2],
					strings[13], strings[22] }));
	// Equal min, preferred and max widths pin column 0 at 25 px. Column 4 may range from 25 to 40
	// px and cannot be resized by the user. Column 1 sets only a preferred width, and column 3
	// keeps the defaults.
	table.getColumnModel().getColumn(0).setPreferredWidth(25);
	table.getColumnModel().getColumn(0).setMinWidth(25);
	table.getColumnModel().getColumn(0).setMaxWidth(25);
	table.getColumnModel().getColumn(1).setPreferredWidth(60);
	table.getColumnModel().getColumn(2).setPreferredWidth(150);
	table.getColumnModel().getColumn(2).setMinWidth(60);
	table.getColumnModel().getColumn(4).setResizable(false);
	table.getColumnModel().getColumn(4).setPreferredWidth(40);
	table.getColumnModel().getColumn(4).setMinWidth(25);
	table.getColumnModel().getColumn(4).setMaxWidth(40);
	scrollPane.setViewportView(table);

JPanel panel_18 = new JPanel();
add(panel_18, strings[46]);
panel_18.setLayout(new MigLayout("", strings[61], strings[24]));


JLabel lblNewLabel_9 = new JLabel(strings[58]);
panel_18.add(lblNewLabel_9, strings[75]);

JLabel lblNewLabel_7 = new JLabel(strings[40]);
panel_18.add(lblNewLabel_7, strings[33]);

JLabel lblNewLabel_8 = new JLabel(strings[7]);
panel_18.add(lblNewLabel_8, strings[53]);

JLabel lblNewLabel_10 = new JLabel(strings[28]);
panel_18.add(lblNewLabel_10, strings[32]);

JLabel lblNewLabel_11 = new JLabel(strings[14]);
panel_18.add(lblNewLabel_11, strings[18]);

// If ActionRegistry has no counters, Counter2's static count goes up by one through a separate
// read, increment and write.
if (counter==null){
	int count=Counter2.getCount(); count++; Counter2.setCount(count);
}
	}

/**
 * invokeLater queues SettingsPanel2Launcher on the Swing event dispatch thread instead of running
 * it on the main thread.
 */
public static void main(String[] args) {
	EventQueue.invokeLater(new SettingsPanel2Launcher());
}
	/**
	 * Holds 83 entries that the constructor reads by index, filled once by the static block below.
	 */
	private static final String strings[];
	// Unpacks the UI strings: two packed sources split into length-prefixed parts, each XOR-decoded
	static {
 		// i counts the slots filled so far across both sources.
 		String str[]= new String[83];	
		int i=0;
		String composed="";
		int w=composed.length();
		// The first source starts with a 16-char part and key 12. start is -1 because the loop
		// increments it before reading.
		int key=12;
		int splitSize=16;
		int start=-1;
		boolean secondSource=false;

		while (true) {
			start++;
			char[] ch=composed.substring(start, start+splitSize).toCharArray();
			int b=0;
			do {
				int tail;
				// Each char is XORed with key^tail, where tail cycles through seven values by b%7.
				// For example, with key 12, position 8 gives b%7 = 1 and tail 47, so the mask is
				// 12^47 = 35.
				switch (b%7){
				case 0: tail=111; break;
				case 1: tail=47; break;
				case 2: tail=111; break;
				case 3: tail=117; break;
				case 4: tail=88; break;
				case 5: tail=28; break;
				default: tail=40;
				}
				ch[b]=(char)(ch[b]^(key^tail));
				b++;
			} while (b<ch.length);
			// intern makes equal decoded parts share one String instance.
			str[i++]=(new String(ch)).intern();

			// start now points just past the part. The char there gives the next part's length,
			// and the increment at the top of the loop skips over it.
			start+=splitSize;
			if (start<w) {
				splitSize=composed.charAt(start);
				continue;
			}
			// When the first source is used up, parsing restarts on the second source with 5-char
			// first parts and key 17. The loop ends when the second source is used up.
			if (secondSource) {
				break;
			}
			secondSource=true;
			composed="";
			w=composed.length();
			splitSize=5;
			start=-1;
			key=17;
		}

		// The array is published only after every part has been decoded.
		strings=str;
		maxSize=400;
	}
	

}
