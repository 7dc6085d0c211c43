package unnamed;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import net.miginfocom.swing.MigLayout;

public class RecordsWindow extends JFrame implements KeyHandler, MouseListener {
	private static boolean initialized;
	private static final String[] labels;
	private JTable table;
	private JTextField searchField;
	private DefaultTableModel tableModel;
	private Settings2 dataSource = null;
	private HashMap<String, Assignment> entries;
	private JPanel contentPanel;
	private ItemResource snapshot = null;
	private HashMap<String, ItemResource> index;

	public static void main(String[] args) {
		EventQueue.invokeLater(new NoOpRunnable3());
	}

	public Settings2 getDataSource() {
		return dataSource;
	}

	public void setDataSource(Settings2 dataSource) {
		this.dataSource = dataSource;
	}

	public HashMap<String, Assignment> getEntries() {
		return entries;
	}

	public HashMap<String, ItemResource> getIndex() {
		return index;
	}

	public List<PanelListener> getItems() {
		return dataSource.getListeners();
	}

	public RecordsWindow(Settings2 source, ItemResource animator) {
		this.entries = new HashMap<>();
		this.index = new HashMap<>();
		this.setTitle(RecordsWindow.labels[5]);
		this.setAlwaysOnTop(true);
		this.setBounds(100, 100, 450, 300);
		this.contentPanel = new JPanel();
		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.setContentPane(this.contentPanel);
		this.contentPanel.setLayout(new MigLayout("", RecordsWindow.labels[22], RecordsWindow.labels[17]));
		this.addWindowFocusListener(new WindowFocusHandler3(this, source));
		final JPanel panel = new JPanel();
		this.contentPanel.add(panel, RecordsWindow.labels[13]);
		panel.setLayout(new MigLayout("", RecordsWindow.labels[6], RecordsWindow.labels[12]));
		this.dataSource = source;
		this.snapshot = animator;
		final JLabel child = new JLabel();
		child.setText(this.snapshot.getName());
		panel.add(child, RecordsWindow.labels[16]);
		final JScrollPane viewport = new JScrollPane();
		this.contentPanel.add(viewport, RecordsWindow.labels[9]);
		this.contentPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), "", TitledBorder.CENTER, TitledBorder.TOP, null, null));
		final Object[] columnIdentifiers = { RecordsWindow.labels[4], RecordsWindow.labels[21], RecordsWindow.labels[11], RecordsWindow.labels[10], RecordsWindow.labels[14], RecordsWindow.labels[3], RecordsWindow.labels[20], RecordsWindow.labels[19] };
		this.tableModel = new ItemTableModel(this, null, columnIdentifiers);
		this.table = new ItemTable(this, this.tableModel);
		final Iterator iterator = this.snapshot.getRows().iterator();
		// when the flag is cleared, the first record is taken without checking hasNext()
		boolean skipCheck = !RecordsWindow.isInitialized();
		while (skipCheck || iterator.hasNext()) {
			skipCheck = false;
			final LayerRow record = (LayerRow) iterator.next();
			final int id = record.getIndex();
			final double n = record.getPosition().x;
			final double n2 = record.getPosition().y;
			final double n3 = record.getPosition().z;
			final double n4 = record.getAngle() * 180.0 / 3.141592653589793;
			final String label = record.getCategory();
			final long n5 = record.getInterval();
			final String note = record.getDescription();
			this.tableModel.addRow(new Object[] { id, n, n2, n3, n4, label, FormUtils.formatDuration(n5), note });
		}
		viewport.setViewportView(this.table);
		this.table.addMouseListener(new MouseHandler(this));
		final JPanel contentPanel = this.contentPanel;
		final JPanel added = new JPanel();
		contentPanel.add(added, RecordsWindow.labels[1]);
		final JButton button = new JButton(RecordsWindow.labels[0]);
		button.addActionListener(e -> this.setVisible(false));
		added.setLayout(new MigLayout("", RecordsWindow.labels[18], RecordsWindow.labels[8]));
		added.add(button, RecordsWindow.labels[7]);
		final JButton button2 = new JButton(RecordsWindow.labels[2]);
		button2.addActionListener(e -> this.setVisible(false));
		added.add(button2, RecordsWindow.labels[15]);
	}

	@Override
	public boolean handleKey(final KeyEvent obj) {
		switch (obj.getKeyCode()) {
			case KeyEvent.VK_CONTROL: {
				return true;
			}
			default: {
				return true;
			}
		}
	}

	@Override
	public void mouseClicked(final MouseEvent mouseEvent) {
	}

	@Override
	public void mousePressed(final MouseEvent mouseEvent) {
	}

	@Override
	public void mouseReleased(final MouseEvent mouseEvent) {
	}

	@Override
	public void mouseEntered(final MouseEvent mouseEvent) {
	}

	@Override
	public void mouseExited(final MouseEvent mouseEvent) {
	}

	public static void setInitialized(final boolean initialized) {
		RecordsWindow.initialized = initialized;
	}

	public static boolean isInitialized() {
		return RecordsWindow.initialized;
	}

	public static boolean isUninitialized() {
		return !isInitialized();
	}

	static {
		// decodes the labels from two blobs of length-prefixed, xor-masked chunks
		final String[] label = new String[23];
		int count = 0;
		String blob = "";
		int blobLength = "".length();
		int chunkLength = '\u0002';
		setInitialized(true);
		int position = -1;
		int key = 90;
		boolean secondBlob = false;
		while (true) {
			position++;
			final char[] chars = blob.substring(position, position + chunkLength).toCharArray();
			int charIndex = 0;
			do {
				int mask;
				switch (charIndex % 7) {
					case 0:
						mask = 83;
						break;
					case 1:
						mask = 87;
						break;
					case 2:
						mask = 71;
						break;
					case 3:
						mask = 91;
						break;
					case 4:
						mask = 107;
						break;
					case 5:
						mask = 36;
						break;
					default:
						mask = 80;
						break;
				}
				chars[charIndex] ^= (char) (key ^ mask);
				charIndex++;
			} while (charIndex < chars.length);
			label[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < blobLength) {
				chunkLength = blob.charAt(position);
				continue;
			}
			if (secondBlob) {
				break;
			}
			blob = "";
			blobLength = "".length();
			chunkLength = '\r';
			position = -1;
			key = 123;
			secondBlob = true;
		}
		labels = label;
	}
}
