package unnamed;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

public class RecordsPanel extends EventListFrame implements ModelListener, MouseListener {

	HashMap<String, Node2> itemsByName = new HashMap<>();
	private HashMap<String, ItemResource> groupsByName = new HashMap<>();
	RangeEditor leftTab = null;
	RangeEditor rightTab = null;
	private List<Document3> entries;
	JComboBox nameCombo;
	JComboBox primaryCombo = null;
	private JTextField searchField;
	private JComboBox filterCombo;
	private JComboBox sortCombo;
	JTextField inputField;
	private String[] itemNames;
	JComboBox firstListCombo;
	JComboBox secondListCombo;
	HashMap<String, Bounds4> firstEntriesByName = new HashMap<>();
	HashMap<String, Bounds4> secondEntriesByName = new HashMap<>();
	JComboBox firstOptionCombo;
	JComboBox secondOptionCombo;
	CheckBoxRow startDateFilter;
	CheckBoxRow endDateFilter;
	CheckBoxRow amountFilter;
	CheckBoxRow statusFilter;
	CheckBoxRow typeFilter;
	CheckBoxRow ownerFilter;
	JButton deleteButton = null;
	JComboBox modeCombo = null;
	RangeEditor primaryPane = null;
	RangeEditor secondaryPane = null;
	private EventListFrame detailPanel = null;
	JTextField nameField = null;
	JCheckBox enabledCheck;
	JButton confirmButton;
	JButton resetButton;
	JLabel statusLabel;
	JLabel hintLabel;
	JCheckBox extendedCheck;
	JRadioButton secondRadio = null;
	JPanel topPanel;
	private JCheckBox autoCheck;
	JPanel actionPanel2;
	EventListFrame subDialog;
	JCheckBox toggleCheck;
	private static final String[] texts;

	public static void main(String[] args) {
		EventQueue.invokeLater(new NoOpRunnable());
	}

	@Override
	public HashMap<String, Node2> getPlans() {
		return itemsByName;
	}

	public HashMap<String, ItemResource> getGroupsByName() {
		return groupsByName;
	}

	@Override
	public List<Controller2> getItems() {
		return session.getControllers();
	}

	public RecordsPanel(String title, MainFrame4 frame, Node2 node) {
		super(title, frame, node);
		inputPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), texts[4], TitledBorder.CENTER, TitledBorder.TOP, null, null));
		optionsPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), texts[32], TitledBorder.CENTER, TitledBorder.TOP, null, null));
		buildUi();
	}

	private void showDefaultDialog() {
		showDialog(true, true, true, true, true, true);
	}

	final void showDialog(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth) {
		String[] strings = texts;
		EventListFrame dialog = new DetailDialog(this, strings[8], context, plan, first, second, third, fourth, fifth, sixth);
		dialog.optionsPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), strings[30], TitledBorder.CENTER, TitledBorder.TOP, null, null));
		dialog.centerPanel.remove(dialog.tablePanel);
		dialog.buildUi();
		dialog.setVisible(true);
	}

	@Override
	protected void buildOptionsPanel() {
		topPanel = new JPanel();
		topPanel.setLayout(new MigLayout("", texts[17], texts[72]));
		optionsPanel.add(topPanel, texts[61]);
		autoCheck = new JCheckBox(texts[1]);
		optionsPanel.add(autoCheck, texts[9]);
		actionPanel2 = new OwnerPanel(this);
		autoCheck.addActionListener(new AutoCheckListener(this));
		actionPanel2.setLayout(new MigLayout("", texts[2], texts[13]));
		populateItems();
		buildExtendedControls(true);
		addOpenButton();
	}

	private void addOpenButton() {
		String[] strings = texts;
		JButton button = new JButton(strings[51]);
		button.addActionListener(new OpenListener(this));
		optionsPanel.add(button, strings[55]);
	}

	private void populateItems() {
		entries = null;
		if (session != null) {
			entries = session.getObjects();
		}
		itemNames = null;
		if (currentItem.getChildren().size() > 0) {
			// one slot less: the panel's own plan is skipped below
			itemNames = new String[currentItem.getChildren().size() - 1];
		}
		int index = 0;
		for (Object element : currentItem.getChildren()) {
			Node2 node = (Node2) element;
			if (node != plan) {
				node.getFeature();
				itemNames[index] = node.getName();
				itemsByName.put(node.getName(), node);
				index++;
			}
		}
		primaryCombo = (itemNames != null && itemNames.length > 0) ? new JComboBox(itemNames) : new JComboBox();
		JLabel label = new JLabel(texts[39]);
		topPanel.add(label, texts[36]);
		inputField = new JTextField();
		inputField.setText("");
		inputField.setColumns(10);
		topPanel.add(inputField, texts[67]);
		JLabel label1 = new JLabel(texts[35]);
		topPanel.add(label1, texts[60]);
		nameCombo = (itemNames != null && itemNames.length > 0) ? new JComboBox(itemNames) : new JComboBox();
		nameCombo.addActionListener(new NameChangeListener(this));
		topPanel.add(nameCombo, texts[22]);
		JPanel panel = new JPanel();
		panel.setLayout(new MigLayout("", texts[2], texts[13]));
		JLabel label2 = new JLabel(texts[14]);
		topPanel.add(label2, texts[33]);
		toggleCheck = new JCheckBox(texts[71], true);
		topPanel.add(toggleCheck, texts[5]);
		toggleCheck.addActionListener(new CheckToggleListener(this, panel));
		JButton button = new JButton(texts[70]);
		button.addActionListener(new ShowListener(this));
		panel.add(button, texts[31]);
		JButton button1 = new JButton(texts[18]);
		button1.addActionListener(new CloseListener(this));
		panel.add(button1, texts[66]);
	}

	private void buildExtendedControls(boolean enabled) {
		Consumer<Compound> consumer = (Compound compound) -> {
			if (compound instanceof DebugSettings) {
				session.getHandler().handle((DebugSettings) compound, this);
			} else if (compound instanceof Amount) {
				session.getHandler().handle((Amount) compound, this);
			}
		};
		extendedCheck = new JCheckBox(texts[40]);
		if (DebugMode.MY4D_EXTENDED.isEnabled()) {
			JLabel label = new JLabel(texts[23]);
			label.setEnabled(enabled);
			actionPanel2.add(label, texts[42]);
			JButton button = new JButton(texts[3]);
			button.addActionListener((ActionEvent event) -> showDefaultDialog());
			button.setEnabled(enabled);
			actionPanel2.add(button, texts[31]);
			JRadioButton button1 = new JRadioButton(texts[38]);
			button1.setMnemonic(KeyEvent.VK_B);
			button1.setActionCommand(texts[10]);
			button1.setSelected(true);
			button1.addActionListener(new RadioDisableListener(this));
			button1.setEnabled(enabled);
			actionPanel2.add(button1, texts[50]);
			secondRadio = new JRadioButton(texts[56]);
			secondRadio.setMnemonic(KeyEvent.VK_C);
			secondRadio.setActionCommand(texts[6]);
			secondRadio.addActionListener(new RadioEnableListener(this));
			secondRadio.setEnabled(enabled);
			actionPanel2.add(secondRadio, texts[46]);
			ButtonGroup group = new ButtonGroup();
			group.add(button1);
			group.add(secondRadio);
			String[] options = new String[] { texts[54] };
			modeCombo = (options != null && options.length > 0) ? new JComboBox(options) : new JComboBox();
			modeCombo.setEnabled(false);
			modeCombo.addActionListener(new NoOpActionListener(this));
			actionPanel2.add(modeCombo, texts[15]);
			subDialog = new ListPanel2(this, texts[16], context, plan, consumer);
			subDialog.optionsPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), texts[49], TitledBorder.CENTER, TitledBorder.TOP, null, null));
			subDialog.centerPanel.remove(subDialog.tablePanel);
			subDialog.buildUi();
			subDialog.setVisible(false);
			deleteButton = new JButton(texts[43]);
			deleteButton.setEnabled(false);
			deleteButton.addActionListener(new ShowDialogListener2(this));
			actionPanel2.add(deleteButton, texts[24]);
			extendedCheck = new JCheckBox(texts[20]);
			extendedCheck.addActionListener(new CheckboxVisibilityListener(this));
			extendedCheck.setEnabled(enabled);
			actionPanel2.add(extendedCheck, texts[63]);
			statusLabel = new JLabel(texts[65]);
			statusLabel.setVisible(false);
			statusLabel.setEnabled(false);
			statusLabel.setEnabled(enabled);
			actionPanel2.add(statusLabel, texts[37]);
			Document3 feature = plan.getFeature();
			List bounds = (feature != null) ? feature.getEntries() : null;
			String[] boundNames = null;
			if (bounds != null) {
				boundNames = new String[bounds.size()];
				for (int index = 0; index < bounds.size(); index++) {
					Bounds4 bound = (Bounds4) bounds.get(index);
					boundNames[index] = bound.getName();
					firstEntriesByName.put(bound.getName(), bound);
				}
			}
			firstListCombo = (boundNames != null && boundNames.length > 0) ? new JComboBox(boundNames) : new JComboBox();
			firstListCombo.setVisible(false);
			firstListCombo.setEnabled(false);
			firstListCombo.setEnabled(enabled);
			actionPanel2.add(firstListCombo, texts[34]);
			if (feature instanceof Compound) {
				Compound compound = (Compound) feature;
				confirmButton = new JButton(texts[68]);
				confirmButton.addActionListener(new ValueConsumerHandler(this, consumer, compound));
				confirmButton.setVisible(false);
				confirmButton.setEnabled(false);
				confirmButton.setEnabled(enabled);
				actionPanel2.add(confirmButton, texts[73]);
			}
			hintLabel = new JLabel(texts[47]);
			hintLabel.setVisible(false);
			hintLabel.setEnabled(false);
			hintLabel.setEnabled(enabled);
			actionPanel2.add(hintLabel, texts[69]);
			String selectedItem = (String) nameCombo.getSelectedItem();
			Node2 selectedNode = itemsByName.get(selectedItem);
			Document3 selectedDocument = (selectedNode != null) ? selectedNode.getFeature() : null;
			List secondBounds = (selectedDocument != null) ? selectedDocument.getEntries() : null;
			String[] secondBoundNames = null;
			if (secondBounds != null) {
				secondBoundNames = new String[secondBounds.size()];
				for (int i = 0; i < secondBounds.size(); i++) {
					Bounds4 entry = (Bounds4) secondBounds.get(i);
					secondBoundNames[i] = entry.getName();
					secondEntriesByName.put(entry.getName(), entry);
				}
			}
			secondListCombo = (secondBoundNames != null && secondBoundNames.length > 0) ? new JComboBox(secondBoundNames) : new JComboBox();
			secondListCombo.setVisible(false);
			secondListCombo.setEnabled(false);
			secondListCombo.setEnabled(enabled);
			actionPanel2.add(secondListCombo, texts[21]);
			resetButton = new JButton(texts[25]);
			resetButton.setVisible(false);
			resetButton.setEnabled(false);
			resetButton.addActionListener(new ComboSelectionListener(this, consumer));
			resetButton.setEnabled(enabled);
			actionPanel2.add(resetButton, texts[27]);
		}
	}

	@Override
	protected Object[] columnNames() {
		return new Object[] { texts[48], texts[19], texts[28], texts[62], texts[44], texts[59], texts[12], texts[41], texts[52] };
	}

	@Override
	protected void loadRows() {
		if (plan.getSegments().size() > 0) {
			for (Segment segment : plan.getSegments()) {
				tableModel.addRow(new Object[] { segment.getName(), segment.getDescription(), (segment.owner != null) ? segment.owner.getName() : "", texts[29], texts[64], texts[64], FormUtils.formatDuration(segment.getDuration()), DateUtil.formatDateWith(new Date(segment.getStartTime()), texts[11]), DateUtil.formatDateWith(new Date(segment.getEndTime()), texts[26]) });
			}
		}
	}

	@Override
	protected void attachTableListener() {
		table.addMouseListener(new MouseHandler(this));
	}

	@Override
	protected void buildPanelButtons() {
		String[] strings = texts;
		JButton button = new JButton(strings[7]);
		button.addActionListener(new ApplyListener(this));
		actionPanel.setLayout(new MigLayout("", strings[57], strings[45]));
		actionPanel.add(button, strings[0]);
		JButton button1 = new JButton(strings[58]);
		button1.addActionListener(new CancelListener(this));
		actionPanel.add(button1, strings[53]);
	}

	static {
		// Decodes the string table; after each chunk the next char gives the next chunk's length.
		String[] decoded = new String[74];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0019';
		int position = -1;
		int key = 34;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0: {
						mask = 24;
						break;
					}
					case 1: {
						mask = 68;
						break;
					}
					case 2: {
						mask = 102;
						break;
					}
					case 3: {
						mask = 5;
						break;
					}
					case 4: {
						mask = 32;
						break;
					}
					case 5: {
						mask = 89;
						break;
					}
					default: {
						mask = 79;
						break;
					}
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((position += chunkLength) < packedLength) {
				chunkLength = packed.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			packed = "";
			packedLength = "".length();
			chunkLength = '\u000f';
			position = -1;
			key = 80;
			lastBlock = true;
		}
		texts = decoded;
	}
}
