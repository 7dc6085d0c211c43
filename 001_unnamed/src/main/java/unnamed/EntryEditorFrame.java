package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

public class EntryEditorFrame extends JFrame implements KeyHandler, MouseListener {

 	private JPanel contentPanel;
	private Project3 session = null;
	private DateTimeDialog stamp;
    PanelListener host = null;
	private DiaryEntry entry = null;


	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		
		EventQueue.invokeLater(new AppStarter2());
			
	}


	
	public EntryEditorFrame(Project3 ss, PanelListener ll) {
		setTitle(strings[35]);
		contentPanel = new JPanel();

		session = ss;
		host = ll;
		if(host == null){
			return;
		}

		JPanel detail = new JPanel();
		contentPanel.setLayout(new MigLayout("",
											strings[3],
											strings[4]));
		contentPanel.add(detail, strings[28]);
		setContentPane(contentPanel);
		addWindowFocusListener(new FocusRefresher(this, session));
		

		if(host.getSelectionCount() == 1) {
			entry = (DiaryEntry)host.getSelected();
		}
		detail.setLayout(new MigLayout("",
						strings[15],
							strings[32]));
		detail.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
																Color.DARK_GRAY, 
																null),
																strings[21],
																TitledBorder.CENTER,
																TitledBorder.TOP,
																null,
																null));
		detail.add(new JLabel(strings[7]), strings[18]);
		final JTextField title = new JTextField();
		title.setText((entry != null ? entry.getTitle(): ""));
		title.setColumns(10);
		detail.add(title, strings[5]);
		detail.add(new JLabel(strings[27]), strings[33]);
		
		JButton showStamp = new JButton(strings[14]);
		showStamp.addActionListener( event -> {
			Date startingDate = null;
			if(entry != null) {
				startingDate = entry.getStartCalendar().getTime();
			}
			else{
				startingDate = new Date();
			}
			stamp = new DateTimeDialog(2, startingDate);
		});
		detail.add(showStamp, strings[10]);
		JPanel buttons2 = new JPanel();
		contentPanel.add(buttons2, strings[34]);

		JButton save = new JButton(strings[20]);
		save.addActionListener(event -> {
			String editedText = title.getText();
			if(entry == null) {
				entry = new DiaryEntry();
			}
			entry.setTitle(editedText);
			if(stamp != null) {
				entry.getStartCalendar().setTime(stamp.getDate());
				entry.getEndCalendar().setTime(stamp.getDate());
			}
			host.saveEntry(entry);
			setVisible(false);
		});
		buttons2.setLayout(new MigLayout("",
									strings[24],
									strings[11]));
		buttons2.add(save, strings[22]); 
		JButton cancel = new JButton(strings[9]);
		cancel.addActionListener(event -> setVisible(false));
		buttons2.add(cancel, strings[12]);

		JButton btnShowHelp = ButtonFactory.createButton(
			null,
			strings[6], 
			strings[6], 
			strings[6], 
			strings[6], 
			strings[26], 
			null,
			new NoOpListenerL(this, ("")),
			new Messages(buildQuery()),
			32);
		btnShowHelp.setSelected(false);
		buttons2.add(btnShowHelp, strings[13]);
		setAlwaysOnTop(true);

		setBounds(100, 100, 450, 300);
		setPreferredSize(new Dimension(400, 200));
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setVisible(true);
		pack();

		return;
	}
	public String buildQuery(){
		String r = "";
		final String ctag = strings[25];
		r = r + strings[2] + strings[29];
		if(ctag != null) {
			r = r + strings[16] + ctag + strings[36];
		}
		r = r + strings[23];
		r = r + strings[30];
		r = r + strings[19];
		r = r + strings[31];  
		r = r + strings[17];
		r = r + strings[0];
		r = r + strings[8];
		r = r + strings[1];

		return r;
	}

	@Override
	public boolean handleKey(KeyEvent event) {
		switch (event.getKeyCode()) {
			case KeyEvent.VK_CONTROL:
				return true;
			default:
				return true;
		}
	}

	@Override
	public void mouseClicked(MouseEvent event) {}

	@Override
	public void mouseEntered(MouseEvent event) {}

	@Override
	public void mouseExited(MouseEvent event) {}

	@Override
	public void mousePressed(MouseEvent event) {}

	@Override
	public void mouseReleased(MouseEvent event) {}

	private static final String[] strings;

	// Decodes the packed string table.
	static {
		String[] decoded = new String[37];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0007';
		int offset = -1;
		outer: while (true) {
			int seed = 23;
			offset++;
			String chunk = packed.substring(offset, offset + chunkLength);
			int mode = -1;
			while (true) {
				int currentMode = mode;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int index = 0;
				int key = seed;
				boolean checkDone = charCount > 1;
				while (true) {
					if (checkDone) {
						if (charCount <= index) {
							String value = new String(chars).intern();
							switch (currentMode) {
								case 0:
									decoded[count++] = value;
									if ((offset += chunkLength) < packedLength) {
										chunkLength = packed.charAt(offset);
										break;
									}
									strings = decoded;
									break outer;
								default:
									decoded[count++] = value;
									if ((offset += chunkLength) < packedLength) {
										chunkLength = packed.charAt(offset);
										continue outer;
									}
									packed = "";
									packedLength = "".length();
									chunkLength = '\n';
									offset = -1;
									break;
							}
							seed = 119;
							offset++;
							chunk = packed.substring(offset, offset + chunkLength);
							mode = 0;
							break;
						}
						checkDone = false;
						continue;
					}
					int position = index;
					while (true) {
						int mask;
						switch (index % 7) {
							case 0:
								mask = 33;
								break;
							case 1:
								mask = 119;
								break;
							case 2:
								mask = 111;
								break;
							case 3:
								mask = 102;
								break;
							case 4:
								mask = 5;
								break;
							case 5:
								mask = 63;
								break;
							default:
								mask = 91;
								break;
						}
						chars[position] = (char) (chars[position] ^ (key ^ mask));
						index++;
						if (key != 0) {
							checkDone = true;
							break;
						}
						position = key;
					}
				}
			}
		}
	}
}
