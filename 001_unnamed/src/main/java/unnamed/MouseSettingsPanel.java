/*
 * Builds a Swing settings panel for mouse behaviour. It holds a profile chooser, three key-binding
 * sections, and rotation and zoom controls for the panel view and the 3D view. Each widget reports
 * edits through notifyChanged, which runs the optional callback and then recounts the binding
 * errors. Loading and saving first go through every BindingSection, stopping at the first failure.
 * They then run the ActionPair syncers: the first action copies PanelViewSettings or
 * View3dSettings into the widgets, and the second writes the widgets back, also pushing zoom
 * values to the App. setOption pushes single option values by key type, either into widgets held
 * in the components map or into the sections.
 */
package unnamed;

import keybinding.KeyCombo;
import support.Internal;
import support.Nullable;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

public class MouseSettingsPanel extends JPanel {

	private static final long serialVersionUID = 4624285160587398383L;

	/**
	 * Upper bound shared by every integer speed spinner and the linear speed spinner, and shown in
	 * their tooltips with minSpeed as the allowed range.
	 */
	private static final int maxSpeed = 40;
	private static final int minSpeed = 1;

	/**
	 * Callback run on each edit; it may be null, so every call site must check it first.
	 */
	@Nullable
	protected Runnable	onChange;

	/**
	 * Binding sections in the order they were built; setOption, error counting, load and save all
	 * walk this order.
	 */
	@Internal private List<BindingSection>	sections	= new ArrayList<>();

	/**
	 * One load/save action pair per settings block, added while the rotation and zoom panels are
	 * built; loadAll runs each first action and saveAll runs each second action.
	 */
	@Internal List<ActionPair>				syncers		= new ArrayList<>();

	@Internal private AppContext3		 controller;

	/**
	 * Holds the most recent total from countErrors, overwritten on every recount.
	 */
	private int errorCount;

	/** Encoded text table, decoded by the static initializer. */
	private static final String[] strings;

	static {
		// two encoded blocks of length-prefixed entries, each block masked with its own key
		String[] decoded = new String[58];
		// Fills the text table used for layout constraints and message keys. Each entry's
		// characters are XORed with the block key combined with a mask that cycles every seven
		// characters. After each entry, the character that follows it gives the length of the next
		// entry. When the first block is used up, the loop switches to the second block and its
		// key, and publishes the table only after that block ends.
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char entryLength = '\'';
		int blockKey = 45;
		boolean lastBlock = false;
		int offset = -1;
		while (true) {
			// The pre-increment skips the length character that was just read, so the slice starts
			// at the entry's first character.
			char[] chars = data.substring(++offset, offset + entryLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 3;
					break;
				case 1:
					mask = 103;
					break;
				case 2:
					mask = 33;
					break;
				case 3:
					mask = 124;
					break;
				case 4:
					mask = 41;
					break;
				case 5:
					mask = 65;
					break;
				default:
					mask = 47;
					break;
				}
				chars[index] = (char) (chars[index] ^ (blockKey ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			// Moves past the entry. If data remains, the character at the new offset gives the
			// next entry's length and is skipped by the next pre-increment.
			if ((offset += entryLength) < dataLength) {
				entryLength = data.charAt(offset);
				continue;
			}
			if (lastBlock) {
				strings = decoded;
				break;
			}
			// Resets offset, length and key for the second block and marks it as the last, so the
			// next time data runs out the table is published.
			data = "";
			dataLength = "".length();
			entryLength = '2';
			offset = -1;
			blockKey = 81;
			lastBlock = true;
		}
	}

	@Internal
	AppContext3 getController() {
		return controller;
	}

	@Internal
	App getModel() {
		return controller.getApp();
	}
	
	JComboBox<OptionEntry> profileCombo;
	/**
	 * Maps option keys to the widget that shows them, so setOption can find it; mouse-button keys
	 * have no entry here and go to the sections instead.
	 */
	private EnumMap<OptionKey, JComponent> components = new EnumMap<>(OptionKey.class);

	/**
	 * Create the panel.
	 */
	MouseSettingsPanel(AppContext3 controller, @Nullable Runnable onChange) {
		// Fails at once on a null controller, because getModel and the validation dialog
		// dereference it later.
		this.controller = Objects.requireNonNull(controller);
		this.onChange = onChange;

		setLayout(new MigLayout("", strings[6], strings[34]));


		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, strings[54]);

		JPanel contentPanel = new JPanel();
		scrollPane.setViewportView(contentPanel);
		contentPanel.setLayout(new MigLayout(strings[11], strings[34], strings[46]));

		// Cleared before the rotation and zoom builders add their pairs, so the list holds exactly
		// the pairs for this layout: panel view first, then 3D.
		syncers.clear();
		contentPanel.add(createProfilePanel());
		addSectionsTo(contentPanel);
		contentPanel.add(createRotationPanel());
		contentPanel.add(createZoomPanel());

		// Runs last so that every section and syncer exists before current settings are copied
		// into the widgets.
		this.load();
	}

	private void addSectionsTo(JPanel contentPanel) {
		// Cleared first so a repeated call replaces the sections rather than adding to them.
		sections.clear();
		BindingSection panel;
		panel = addSection(View3dSettings.getBindings(), View3dSettings.getCategory().toString());
		contentPanel.add(panel);
		BindingSection panel2 = addSection(PanelViewSettings.getBindings(), PanelViewSettings.getCategory().toString());
		contentPanel.add(panel2);
		panel = addSection(CommonViewSettings.getBindings(), CommonViewSettings.getCategory().toString());
		contentPanel.add(panel);
	}

	/**
	 * Recounting after the callback leaves errorCount current for a later saveWithValidation.
	 */
	private void notifyChanged() {
		if (onChange != null) {
			onChange.run();
		}
		countErrors();
	}

	/**
	 * Sums each section's own count. With no sections it returns 0, which saveWithValidation
	 * treats as valid.
	 */
	protected int countErrors() {
		errorCount = 0;
		for (BindingSection section : sections) {
			errorCount += section.getErrorCount();
		}

		return errorCount;
	}



	private JPanel createProfilePanel() {
		JPanel presetPanel = new JPanel();
		presetPanel.setLayout(new MigLayout(strings[13], strings[40], strings[7]));
		presetPanel.add(new JLabel(Messages.get(strings[30])), strings[27]);
		presetPanel.setToolTipText(Messages.get(strings[55]));
		// The profiles are copied into an array for ItemSelectionModel, which also receives this
		// panel.
		List<OptionEntry> profileList = new ArrayList<>();
		profileList.addAll(AppContext2.getInstance().getOptionProfiles());
		OptionEntry[] profiles = profileList.toArray(new OptionEntry[profileList.size()]);
		ItemSelectionModel themeSelModel = new ItemSelectionModel(this, profiles);
		profileCombo = new JComboBox<>(themeSelModel);
		presetPanel.add(profileCombo);
		return presetPanel;
	}

	public void setOption(OptionKey key, String value) {
		JComponent component = components.get(key);
		// Mouse-button keys are allowed without a widget because they are routed to the sections;
		// any other key without a registered widget is logged and ignored.
		if (key.getType() != PositionType.MOUSE_BUTTON && component == null) {
			Log.warn(strings[43], key);
			return;
		}

		switch (key.getType()) {
		case ENUMERATION:
			setRotationMode(key, value);
			return;
		case INTEGER:
			JSpinner vSpinner = (JSpinner) component;
			// A non-numeric value is skipped silently, and the spinner keeps its value.
			if ( !FileStore2.isNumber(value)) {
				return;
			}
			vSpinner.setValue(FileStore2.parseInteger(value));
			return;
		case BOOLEAN:
			// A value that does not convert gives null; it is logged and the checkbox is left
			// unchanged.
			Boolean b = FileStore2.toBoolean(value);
			if (b == null) {
				Log.error(strings[15], value);
				return;
			}
			JCheckBox cb = (JCheckBox) component;
			cb.setSelected(b);
			return;
		case SCALE:
			JSpinner vSSpinner = (JSpinner) component;
			if ( !FileStore2.isNumber(value)) {
				return;
			}
			vSSpinner.setValue(FileStore2.parseDecimal(value));
			return;
		case MOUSE_BUTTON:
			applyToSections(key, value);
			return;
		default:
			Log.error(strings[5], key.getType());
			return;
		}
	}

	/**
	 * Only the panel-mode key has a widget. A checkbox stands for the enum: it is checked only for
	 * SMOOTH. Enum.valueOf throws on a name that is not a constant. Any other enumeration key is
	 * ignored.
	 */
	private void setRotationMode(OptionKey key, String value) {
		if (key == OptionKey.MOUSE_ROTATION_IN_PANEL_MODE) {
			((JCheckBox) components.get(key)).setSelected(RotationMode.valueOf(value) == RotationMode.SMOOTH);
		}
	}

	/**
	 * Offers the option to each section in order and stops at the first one whose applyOption
	 * returns true, so a key owned by two sections reaches only the earlier one.
	 */
	private void applyToSections(OptionKey key, String value) {
		if (key == null || key.getType() != PositionType.MOUSE_BUTTON) {
			return;
		}
		for (BindingSection section : sections) {
			if (section.applyOption(key, value)) {
				return;
			}
		}
	}

	/**
	 * Sections receive the raw onChange callback, not notifyChanged, so edits inside them do not
	 * recount errors here.
	 */
	private BindingSection addSection(@Internal List<KeyCombo> keyCombos, @Internal String title) {
		BindingSection panel = new BindingSection(keyCombos, title, this.onChange);
		sections.add(panel);
		return panel;
	}







	/**
	 * A failing section ends the load at once, before any syncer runs, so the widgets keep their
	 * previous values.
	 */
	public boolean loadAll() {
		for (BindingSection section : sections) {
			if ( !section.load()) {
				return false;
			}
		}
		for (ActionPair action : syncers) {
			action.runFirst();
		}
		return true;
	}

	/**
	 * Sections are saved before the syncers. A failed section save leaves the settings classes
	 * untouched by this panel.
	 */
	public boolean saveAll() {
		for (BindingSection section : sections) {
			if ( !section.save()) {
				return false;
			}
		}
		for (ActionPair action : syncers) {
			action.runSecond();
		}
		return true;
	}

	/**
	 * Saves all panel data. Performs validation before actual save
	 *
	 * @return {@code true} on success, {@code false} on error.
	 */
	public final boolean saveWithValidation() {
		// Shows a warning over the parent window and returns false without saving anything.
		if (hasErrors()) {
			ParentWindow parent = getController().getParentWindow();
			JOptionPane.showMessageDialog(parent, Messages.get(strings[3]), Messages.get(strings[42]),
									JOptionPane.WARNING_MESSAGE);
			return false;
		}

		return saveAll();
	}


	/**
	 * Forces validation of all fields
	 *
	 * @return {@code true} if the form contains errors or {@code false} otherwise.
	 */
	private boolean hasErrors() {
		return countErrors() > 0;
	}



	/**
	 * Loads all panel data.
	 *
	 * @return always {@code true}.
	 */
	public final boolean load() {

		// The result of loadAll is dropped, so a section failure is not reported to callers.
		this.loadAll();
		return true;

	}

	public final JPanel createRotationPanel() {
		JPanel rotationPanel = new JPanel();
		rotationPanel.setBorder(
				new TitledBorder(UIManager.getBorder(strings[35]), Messages.get(strings[38]), TitledBorder.LEADING,
						TitledBorder.TOP, null));
		rotationPanel.setLayout(new MigLayout("", strings[48], strings[36]));


		JCheckBox panelModeCheckBox = new JCheckBox(Messages.get(strings[4]));
		panelModeCheckBox.addActionListener(e -> notifyChanged());
		rotationPanel.add(panelModeCheckBox, strings[37]);
		components.put(OptionKey.MOUSE_ROTATION_IN_PANEL_MODE, panelModeCheckBox);



		rotationPanel.add(new JLabel(Messages.get(strings[52])), strings[16]);

		JSpinner rotationSpeedSpinner = new JSpinner();
		rotationSpeedSpinner.setToolTipText(Messages.get(strings[33], minSpeed, maxSpeed));
		rotationSpeedSpinner.addChangeListener(e -> notifyChanged());
		// An integer model with default 5, range 1 to 40 and step 1, so getValue returns an
		// Integer and the casts in the save action hold.
		rotationSpeedSpinner.setModel(new SpinnerNumberModel(5, minSpeed, maxSpeed, 1));
		rotationPanel.add(rotationSpeedSpinner, strings[49]);
		components.put(OptionKey.MOUSE_ROTATION_DIRECTION_SPEED, rotationSpeedSpinner);

		// The inversion checkbox has no components entry; its state is carried only as the sign of
		// the saved rotation speed.
		JCheckBox invertMouseCheckBox = new JCheckBox(Messages.get(strings[10]));
		invertMouseCheckBox.addActionListener(e -> notifyChanged());
		rotationPanel.add(invertMouseCheckBox, strings[51]);


		JCheckBox invertMouseCheckBoxZoom = new JCheckBox(Messages.get(strings[17]));
		invertMouseCheckBoxZoom.setEnabled(true);
		invertMouseCheckBoxZoom.addActionListener(e -> notifyChanged());
		components.put(OptionKey.MOUSE_ZOOM_CONTROL_INVERT, invertMouseCheckBoxZoom);
		rotationPanel.add(invertMouseCheckBoxZoom, strings[41]);


		rotationPanel.add(new JLabel(Messages.get(strings[28])), strings[26]);

		JSpinner zoomSpeedSpinner = new JSpinner();
		zoomSpeedSpinner.setEnabled(true);
		zoomSpeedSpinner.setToolTipText(Messages.get(strings[39], minSpeed, maxSpeed));
		zoomSpeedSpinner.addChangeListener(e -> notifyChanged());
		zoomSpeedSpinner.setModel(new SpinnerNumberModel(5, minSpeed, maxSpeed, 1));
		components.put(OptionKey.MOUSE_ZOOM_SPEED, zoomSpeedSpinner);
		// Panel-view sync: the first action reads PanelViewSettings into the widgets, and the
		// second writes them back and mirrors zoom speed and inversion into the App.
		syncers.add(new ActionPair(() -> {
				panelModeCheckBox.setSelected(PanelViewSettings.getRotationMode() == RotationMode.SMOOTH);
				int rotationSpeed = PanelViewSettings.getRotationSpeed();
				// A negative stored speed means inverted. For example, -7 shows 7 in the spinner
				// with the checkbox ticked.
				invertMouseCheckBox.setSelected(rotationSpeed < 0);
				rotationSpeedSpinner.setValue(Math.abs(rotationSpeed));
				zoomSpeedSpinner.setValue(Math.abs(PanelViewSettings.getZoomSpeed()));
				invertMouseCheckBoxZoom.setSelected(PanelViewSettings.isZoomInverted());

			}, () -> {
				// The checkbox decides between SMOOTH and MANUAL, which is the reverse of the
				// mapping used on load.
				RotationMode rm = panelModeCheckBox.isSelected() ?  RotationMode.SMOOTH : RotationMode.MANUAL;
				PanelViewSettings.setRotationMode( rm);
				int rotationSpeed = (Integer)rotationSpeedSpinner.getValue();
				// Puts the sign back, so spinner 7 with the checkbox ticked is stored as -7.
				if (invertMouseCheckBox.isSelected()) {
					rotationSpeed = -rotationSpeed;
				}
				PanelViewSettings.setRotationSpeed(rotationSpeed);
				int scaleSpeed = (Integer)zoomSpeedSpinner.getValue();
				PanelViewSettings.setZoomSpeed(scaleSpeed);
				getModel().setPanelZoomSpeed( scaleSpeed);
				PanelViewSettings.setZoomInverted(invertMouseCheckBoxZoom.isSelected());
				getModel().setPanelZoomInverted(invertMouseCheckBoxZoom.isSelected());
			}));

		rotationPanel.add(zoomSpeedSpinner, strings[18]);




		return rotationPanel;
	}

	public final JPanel createZoomPanel() {
		JPanel zoom3dPanel = new JPanel();
		zoom3dPanel.setBorder(
				new TitledBorder(UIManager.getBorder(strings[29]), Messages.get(strings[2]), TitledBorder.LEADING,
						TitledBorder.TOP, null));
		zoom3dPanel.setLayout(new MigLayout("", strings[57], strings[8]));

		JCheckBox invertMouseCheckBox3d = new JCheckBox(Messages.get(strings[56]));

		invertMouseCheckBox3d.addActionListener(e -> notifyChanged());
		zoom3dPanel.add(invertMouseCheckBox3d, strings[50]);
		components.put(OptionKey.MOUSE_ZOOM_CONTROL_INVERT_IN_3D, invertMouseCheckBox3d);

		zoom3dPanel.add(new JLabel(Messages.get(strings[9])), strings[23]);

		JSpinner rotation3dSpeedSpinner = new JSpinner();
		rotation3dSpeedSpinner.setToolTipText(Messages.get(strings[53], minSpeed, maxSpeed));
		rotation3dSpeedSpinner.addChangeListener(e -> notifyChanged());
		rotation3dSpeedSpinner.setModel(new SpinnerNumberModel(5, minSpeed, maxSpeed, 1));
		zoom3dPanel.add(rotation3dSpeedSpinner, strings[19]);
		components.put(OptionKey.MOUSE_ROTATION_DIRECTION_SPEED_IN_3D, rotation3dSpeedSpinner);

		JCheckBox invertMouseCheckBox3dZoom = new JCheckBox(Messages.get(strings[47]));
		invertMouseCheckBox3dZoom.setEnabled(true);
		invertMouseCheckBox3dZoom.addActionListener(e -> notifyChanged());
		zoom3dPanel.add(invertMouseCheckBox3dZoom, strings[21]);

		components.put(OptionKey.MOUSE_ZOOM_CONTROL_INVERT_IN_3D, invertMouseCheckBox3dZoom);
		zoom3dPanel.add(new JLabel(Messages.get(strings[0])), strings[14]);

		JSpinner zoomSpeedSpinner = new JSpinner();
		zoomSpeedSpinner.setToolTipText(Messages.get(strings[44], minSpeed, maxSpeed));
		zoomSpeedSpinner.setEnabled(true);
		zoomSpeedSpinner.addChangeListener(e -> notifyChanged());
		zoomSpeedSpinner.setModel(new SpinnerNumberModel(5, minSpeed, maxSpeed, 1));
		zoom3dPanel.add(zoomSpeedSpinner, strings[31]);
		components.put(OptionKey.MOUSE_ZOOM_SPEED_IN_3D, zoomSpeedSpinner);

		zoom3dPanel.add(new JLabel(Messages.get(strings[12])), strings[1]);



		JSpinner linearSpeedSpinner = new JSpinner();
		linearSpeedSpinner.setToolTipText(Messages.get(strings[32], minSpeed, maxSpeed));

		linearSpeedSpinner.setEnabled(true);
		linearSpeedSpinner.addChangeListener(e -> notifyChanged());
		// A decimal model whose initial value is read from View3dSettings when the panel is built:
		// minimum 0.001, maximum 40, step 1.0.
		linearSpeedSpinner.setModel(new SpinnerNumberModel(View3dSettings.getLinearSpeed(), 0.001, maxSpeed, 1.0));
		zoom3dPanel.add(linearSpeedSpinner, strings[22]);
		components.put(OptionKey.LINEAR_SPEED_3D, linearSpeedSpinner);

		JSpinner heightMetersSpinner = new JSpinner();
		// Human height from 0.1 to 10.0 in steps of 0.2, also seeded from View3dSettings only at
		// build time.
		heightMetersSpinner.setModel(new SpinnerNumberModel(View3dSettings.getHumanHeight(), 0.1, 10.0, 0.2));
		zoom3dPanel.add(new JLabel(Messages.get(strings[20])), strings[25]);
		zoom3dPanel.add(heightMetersSpinner, strings[24]);
		heightMetersSpinner.setToolTipText(Messages.get(strings[45]));
		heightMetersSpinner.addChangeListener(e -> notifyChanged());
		components.put(OptionKey.HEIGHT_HUMAN_METERS, heightMetersSpinner);

		// 3D sync: the load action does not refresh linear speed or human height, but the save
		// action writes both.
		syncers.add(new ActionPair(() -> {
			int rotation3dSpeed = View3dSettings.getRotationSpeed();
			rotation3dSpeedSpinner.setValue(Math.abs(rotation3dSpeed));
			// Here the sign is read the opposite way from the panel view: a positive stored speed
			// ticks the checkbox, so 4 shows 4 ticked and -4 shows 4 unticked.
			invertMouseCheckBox3d.setSelected(rotation3dSpeed > 0);
			zoomSpeedSpinner.setValue(Math.abs(View3dSettings.getZoomSpeed()));
			invertMouseCheckBox3dZoom.setSelected(View3dSettings.isZoomInverted());
		}, () -> {
			int rotation3dSpeed = (Integer)rotation3dSpeedSpinner.getValue();
			// Mirrors the load rule: a ticked checkbox saves a positive speed and an unticked one
			// saves a negative speed, so spinner 4 unticked is stored as -4.
			if (invertMouseCheckBox3d.isSelected()) {
				View3dSettings.setRotationSpeed(rotation3dSpeed);
			} else {
				View3dSettings.setRotationSpeed(-rotation3dSpeed);
			}
			int zoom3dSpeed = (Integer)zoomSpeedSpinner.getValue();
			View3dSettings.setZoomSpeed(zoom3dSpeed);
			getModel().setZoom3dSpeed(zoom3dSpeed);
			View3dSettings.setZoomInverted(invertMouseCheckBox3dZoom.isSelected());
			getModel().setZoom3dInverted(invertMouseCheckBox3dZoom.isSelected());
			View3dSettings.setLinearSpeed( (Double)linearSpeedSpinner.getValue());
			// The spinner value is unboxed to a double and then narrowed to float for
			// setHumanHeight.
			View3dSettings.setHumanHeight((float) (double) (Double) heightMetersSpinner.getValue());
		}));

		return zoom3dPanel;
	}

}
