/*
 * Builds the panel's column of mode radio buttons and keeps their selection and enabled state in
 * step with the controller. The constructor runs createComponents, which calls the add methods in
 * a fixed order, so that order is the order of the buttons in the panel. Each add method either
 * builds a button with ButtonFactory, wires its action to an AppController mode call and adds it,
 * or leaves the field null when its condition fails (touch screen, locked controller, empty
 * document). refresh copies the controller's mode flags onto the buttons that exist, then hands
 * off to updateToggleStates. updateToggleStates enables the translate and rotate-handle toggles
 * from the current zone's axes and shows the matching TogglePanel.
 */
package unnamed;

import Support.Nullable;

import java.util.List;
import java.util.function.Predicate;

import javax.swing.JRadioButton;

public class ModePanel extends BasePanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Null on touch screens; every later use of this field checks for null first.
	 */
	private JRadioButton _relocateButton;

	private JRadioButton _pointsButton;

	private JRadioButton _drawButton;

	private JRadioButton _rotateButton;

	@Nullable
	private JRadioButton _snapButton;

	@Nullable
	private JRadioButton _translateButton;

	@Nullable
	private JRadioButton _rotateHandleButton;

	@Nullable
	private TogglePanel _translatePanel;

	@Nullable
	private TogglePanel _rotatePanel;

	private static final String[] STRINGS;

	static {
		// Decodes the string table from length-prefixed, XOR-encoded chunks
		String[] decoded = new String[30];
		int count = 0;
		String encoded = "";
		int truncSize = 26;
		int keyRotation = 110;
		boolean lastPart = false;
		int xV = -1;
		while (true) {
			xV++;
			char[] xored = encoded.substring(xV, xV + truncSize).toCharArray();
			int i = 0;
			do {
				char character = xored[i];
				xored[i] = (char) (character ^ (keyRotation ^ (i % 7 == 0 ? 1 : (i % 7 == 1 ? 79 : (i % 7 == 2 ? 28
						: (i % 7 == 3 ? 94 : (i % 7 == 4 ? 105 : (i % 7 == 5 ? 118 : 90))))))));
				i++;
			} while (i < xored.length);

			decoded[count++] = new String(xored).intern();

			xV = xV + truncSize;
			if (xV < encoded.length()) {
				truncSize = encoded.charAt(xV);
			} else if (lastPart) {
				break;
			} else {
				encoded = "";
				truncSize = 13;
				keyRotation = 24;
				lastPart = true;
				xV = -1;
			}
		}
		STRINGS = decoded;
	}

	/**
	 * Components are built here, so a subclass override of createComponents would run before the
	 * subclass's own fields are set.
	 */
	ModePanel(AppContext6 panelList, int roundPercent) {

		super(panelList, roundPercent);

		createComponents();
	}

	@Nullable
	public JRadioButton getTranslateButton() {
		return this._translateButton;
	}

	@Override
	public final boolean createComponents() {
		addFirstButton();
		addSecondButton();
		addThirdButton();
		addFourthButton();
		addSmoothButton();
		addTranslateButton();
		addRotateButton();
		return true;
	}

	public void addFirstButton() {

		if (DebugMode.TOUCH_SCREEN.isSupported()) {
			this._relocateButton = null;
		} else {
			List<String> labels = ButtonFactory.toList(STRINGS[24], STRINGS[10], STRINGS[19]);

			this._relocateButton = ButtonFactory.createRadioButton(Messages.GROUP, labels, getLabelFont(), null,
					null, new Messages(STRINGS[22]), getButtonSize());

			this._relocateButton.addActionListener(event -> AppController.selectRelocateMode());
			add(this._relocateButton);
		}
	}

	public void addSecondButton() {

		if (DebugMode.TOUCH_SCREEN.isSupported()) {
			this._pointsButton = null;
		} else {

			List<String> labels = ButtonFactory.toList(STRINGS[11], STRINGS[17], STRINGS[3]);

			this._pointsButton = ButtonFactory.createRadioButton(Messages.GROUP, labels, getLabelFont(), null,
					null, new Messages(STRINGS[20]), getButtonSize());

			this._pointsButton.addActionListener(event -> AppController.selectPointsMode());

			add(this._pointsButton);
		}
	}

	public void addThirdButton() {

		// The draw button needs mode support, no touch screen and no AppContext3 match. It also
		// needs either visible items in the document or a locked state, so an empty, unlocked
		// document gets no draw button.
		if (isThirdButtonAllowed() && !DebugMode.TOUCH_SCREEN.isSupported()
				&& !AppContext3.hasMatch((Predicate<AppContext3>) AppContext3::matches)
				&& (!AppContext5.getDocument().getVisibleItems(true).isEmpty() || AppContext3.getState().isLocked())) {

			List<String> labels = ButtonFactory.toList(STRINGS[4], STRINGS[0], STRINGS[2], STRINGS[15]);

			this._drawButton = ButtonFactory.createRadioButton(Messages.GROUP, labels, getLabelFont(),
					null, null, new Messages(STRINGS[5]), getButtonSize());

			this._drawButton.addActionListener(event -> AppController.selectDrawMode());
			add(this._drawButton);
		} else {
			this._drawButton = null;
		}
	}

	public void addFourthButton() {

		if (AppContext3.modeEnabled && !DebugMode.TOUCH_SCREEN.isSupported() && !AppContext3.getState().isBusy()
				&& (!AppContext5.getDocument().getVisibleItems(true).isEmpty() || AppContext3.getState().isLocked())) {

			List<String> labels = ButtonFactory.toList(STRINGS[28], STRINGS[18], STRINGS[13], STRINGS[16]);

			this._rotateButton = ButtonFactory.createRadioButton(Messages.GROUP, labels, getLabelFont(), null,
					null, new Messages(STRINGS[25]), getButtonSize());

			this._rotateButton.addActionListener(event -> AppController.selectRotateMode());

			// The button is created even when the document is not shown, but it starts hidden in
			// that case.
			this._rotateButton.setVisible(AppContext5.getDocument().isShown());

			add(this._rotateButton);
		} else {
			this._rotateButton = null;
		}
	}

	public void addSmoothButton() {

		if (getController().isLocked() || DebugMode.TOUCH_SCREEN.isSupported()) {

			this._snapButton = null;
		} else {

			List<String> labels = ButtonFactory.toList(STRINGS[21], STRINGS[14], STRINGS[7]);

			this._snapButton = ButtonFactory.createRadioButton(Messages.GROUP, labels, getLabelFont(), null,
					null, new Messages(STRINGS[12]), getButtonSize());

			this._snapButton.addActionListener(event -> AppController.toggleSnap());

			Settings2 settings = Settings2.getInstance();

			// The initial selection comes from the shared Settings2 instance, and refresh re-reads
			// the same value later.
			this._snapButton.setSelected(settings.getLocked());
			add(this._snapButton);
		}
	}

	public void addTranslateButton() {
		if (getController().isLocked() || DebugMode.TOUCH_SCREEN.isSupported()) {

			this._translateButton = null;
			this._translatePanel = null;
		} else {
			List<String> labels = ButtonFactory.toList(STRINGS[26], STRINGS[1], STRINGS[6]);

			this._translateButton = ButtonFactory.createRadioButton(Messages.GROUP, labels, getLabelFont(),
					null, null, new Messages(STRINGS[27]), getButtonSize());

			this._translateButton.addActionListener(event -> AppController.selectTranslateMode());

			// The toggle panel starts hidden and is not added here; updateToggleStates attaches it
			// to the button only while that mode is selected.
			this._translatePanel = new TogglePanel(getController(), DisplayMode.TRANSLATE);

			this._translatePanel.setVisible(false);
			add(this._translateButton);
		}
	}

	/**
	 * Works like addTranslateButton, but for the rotate-handle mode with a ROTATE toggle panel.
	 */
	public void addRotateButton() {
		if (getController().isLocked() || DebugMode.TOUCH_SCREEN.isSupported()) {

			this._rotateHandleButton = null;
			this._rotatePanel = null;
		} else {

			List<String> items = ButtonFactory.toList(STRINGS[29], STRINGS[23], STRINGS[8]);

			this._rotateHandleButton = ButtonFactory.createRadioButton(Messages.GROUP, items, getLabelFont(), null,
					null, new Messages(STRINGS[9]), getButtonSize());

			this._rotateHandleButton.addActionListener(event -> AppController.selectRotateHandleMode());

			this._rotatePanel = new TogglePanel(getController(), DisplayMode.ROTATE);

			this._rotatePanel.setVisible(false);
			add(this._rotateHandleButton);
		}
	}

	private boolean isThirdButtonAllowed() {
		return AppContext3.modeSupported && !DebugMode.TOUCH_SCREEN.isSupported();
	}

	/**
	 * The call is ignored while the points button is disabled. Otherwise the cache flag is stored
	 * on the controller and the buttons are resynchronised.
	 */
	public void setOption(boolean flag) {
		if (!this._pointsButton.isEnabled()) {
			return;
		}
		getController().setCacheChanged(flag);

		refresh((String) null);
	}

	private boolean hasBothToggles() {
		return this._translateButton != null && this._rotateHandleButton != null;
	}

	/**
	 * Does nothing until the controller reports ready, so calls made during startup leave the
	 * buttons as they were built.
	 */
	public void refresh(String source) {

		if (!getController().isReady()) {
			return;
		}
		Settings2 settings = Settings2.getInstance();

		if (this._relocateButton != null) {
			this._relocateButton.setSelected(getController().isFirstMode());
		}
		if (this._pointsButton != null) {
			// Enabled is set before selected, because the selection below reads isEnabled. A
			// locked points button is therefore never shown selected.
			this._pointsButton.setEnabled(!getController().isSecondLocked());
			this._pointsButton.setSelected(((this._pointsButton.isEnabled()) && (getController().isSecondSelected())));
		}
		if (this._drawButton != null) {
			this._drawButton.setSelected(getController().isThirdSelected());
		}
		if (this._rotateButton != null) {
			this._rotateButton.setSelected(getController().isFourthSelected());
		}
		if (this._snapButton != null) {
			this._snapButton.setSelected(settings.getLocked());
		}

		updateToggleStates();

		{
			if (source == null) {
				return;
			}
		}
	}

	/**
	 * Either both toggles are turned off, or they are enabled for each axis the zone offers and
	 * the one matching the Settings2 mode is selected. Counters are loaded before the toggle
	 * check, whether or not the method returns early.
	 */
	public void updateToggleStates() {

		Counter2[] timeoutCounter = BasePanel.loadCounters();

		if (!hasBothToggles()) {
			return;
		}

		Settings2 settings = Settings2.getInstance();
		Zone zone = AppContext4.getCurrent();

		boolean groupAllowed = (zone != null) && zone.hasComposite();

		DisplayMode[] allowed = (zone != null) ? zone.getAxes() : new DisplayMode[0];

		if (zone != null) {
			Platform2.refreshPlatform();
		}

		// No zone, no composite, no axes or a busy status all disable and deselect both toggles
		// and hide both panels.
		if ((!groupAllowed) || (CollectionUtil.isEmpty(allowed)) || AppContext4.getStatus().isBusy()) {
			this._translateButton.setSelected(false);
			this._translateButton.setEnabled(false);
			this._translatePanel.setVisible(false);
			this._rotateHandleButton.setSelected(false);
			this._rotateHandleButton.setEnabled(false);
			this._rotatePanel.setVisible(false);

			return;
		}
		// This loop only enables buttons. For example, with axes {ROTATE} and counters loaded,
		// both the rotate-handle and translate buttons are enabled; without counters only the
		// rotate-handle button is.
		int index = 0;
		// With counters loaded the first entry is handled before the bounds check
		boolean checkIndex = timeoutCounter == null;
		while (true) {

			if (checkIndex && index >= allowed.length) {
				break;
			}
			switch (allowed[index]) {
			case TRANSLATE:
				this._translateButton.setEnabled(true);
				break;
			case ROTATE:
				this._rotateHandleButton.setEnabled(true);

				if (timeoutCounter != null) {
					this._translateButton.setEnabled(true);
				}

				break;
			}

			index++;
			checkIndex = true;
		}

		boolean translateSelected = false;
		boolean rotateSelected = false;

		// A mode selects its toggle only when the zone allows grouping. With counters loaded,
		// ROTATE also selects translate, so both panels can show at once.
		if (settings != null) {
			switch (settings.mode) {
			case TRANSLATE:
				translateSelected = groupAllowed;
				break;
			case ROTATE:
				rotateSelected = groupAllowed;
				if (timeoutCounter != null) {
					translateSelected = groupAllowed;
				}
				break;
			}
		}

		this._translateButton.setSelected(translateSelected);
		if (translateSelected) {
			// The panel is attached to its button before it is made visible, so it appears next to
			// the selected toggle.
			this._translatePanel.attach(this._translateButton);
		}
		this._translatePanel.setVisible(translateSelected);
		this._rotateHandleButton.setSelected(rotateSelected);
		if (rotateSelected) {
			this._rotatePanel.attach(this._rotateHandleButton);
		}

		this._rotatePanel.setVisible(rotateSelected);
	}
}
