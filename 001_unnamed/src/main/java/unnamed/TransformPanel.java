/*
 * A Swing panel that moves the current selection by a typed distance or angle along an axis picked
 * with toggle buttons. The constructor nests MigLayout panels holding decrease and increase
 * buttons, a lock toggle, three exclusive mode toggles, a value editor and an info label, and
 * subscribes to length and angle unit changes. The step buttons call applyStep with -1 or +1,
 * which combines the selection, the attacher's grid axes, the chosen mode and getValue to move the
 * selection through the shared History. Unit changes rebuild the editor and label, while the
 * string table, mode names, lock flag and toggle action are static and set once in the static
 * initializer.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.util.Observable;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.EventListenerList;

import net.miginfocom.swing.MigLayout;

import org.apache.logging.log4j.Logger;

import geometry.Vector3;

public class TransformPanel extends JPanel {
	
	private static final long serialVersionUID = 1L;
	private JPanel innerPanel;
	/**
	 * Re-entrancy guard for fireListeners, so a listener that causes another change does not start
	 * a nested round of notifications.
	 */
	private boolean updating = false;
	/**
	 * The three mode names are assigned from fixed slots of the decoded table in the static block,
	 * and applyStep compares mode against them with equals.
	 */
	public static final String modeFirst;
	public static final String modeSecond;
	public static final String modeThird;
	
	
	public static final int STATE_ONE = 1;
	public static final int STATE_TWO = 2;
	/**
	 * Current axis mode, reassigned by the toggle handlers and read by applyStep and updateLabel.
	 */
	private String mode = modeFirst;
	private int step = STATE_ONE;
	private AppContext3 host = null;
	private final EventListenerList listeners = new EventListenerList();
	/**
	 * Replaced on every rebuildModel call, so callers must not keep a reference to an older
	 * editor.
	 */
	public ObjectEditor valueModel;
	private JButton increaseButton;
	private JButton decreaseButton;
	private int margin = 1;
	private double scaleFactor = 1d;
	private JPanel unitPanel;
	private JToggleButton defaultToggle;
	private JToggleButton secondToggle;
	private JToggleButton thirdToggle;
	/**
	 * Makes the three mode toggles mutually exclusive, while the lock toggle stays outside the
	 * group.
	 */
	private final ButtonGroup modeGroup = new ButtonGroup();
	@SuppressWarnings("unused")
	private JPanel labelPanel;
	private JLabel infoLabel;
	/**
	 * Fixed at construction; selects the editor type in rebuildModel and the unit conversion in
	 * getValue.
	 */
	private final DisplayMode kind;
	private SettingsStore displayFormat = AppContext2.defaultDisplayFormat();
	private JToggleButton flagToggle;

	/**
	 * Static, so one lock state is shared by every panel; each panel's toggle re-reads it when the
	 * panel becomes visible.
	 */
	public static boolean locked = false;
	/**
	 * A single action instance, created in the static block and attached to the lock toggle of
	 * every panel.
	 */
	private static Action toggleAction;

	public void addUnitListener(UnitListener listener) {
		listeners.add(UnitListener.class, listener);
	}
	public void removeUnitListener(UnitListener listener) {
		listeners.remove(UnitListener.class, listener);
	}
	public UnitListener[] getUnitListeners() {
		return listeners.getListeners(UnitListener.class);
	}
	public SettingsStore getDisplayFormat() {
		return displayFormat;
	}
	public void setDisplayFormat(SettingsStore displayFormat) {
		this.displayFormat = displayFormat;
	}
	
	/**
	 * Converts the editor quantity to metres for TRANSLATE or radians for ROTATE before unwrapping
	 * it, so applyStep always moves in those units; DEFAULT returns the raw amount.
	 */
	public Double getValue() {
		Counter2[] units = getSharedUnits();
		Quantity q = valueModel.getQuantity();
		switch(kind) {
		case TRANSLATE:
			q = q.convertLength(LengthUnit.METRE);
			break;
		case ROTATE:
			q = q.convertAngle(AngleUnit.RADIAN);
			// The extra length conversion only happens if the shared units array was set to null,
			// since the static block starts it non-null.
			if (units == null) {
				q = q.convertLength(LengthUnit.METRE);
			}
			break;
		case DEFAULT:
		default:
			break;
		}

		if(q!=null) return q.doubleValue();
		else return null;
	}

	public double getScaleFactor() {
		return scaleFactor;
	}


	@SuppressWarnings("serial")
	public TransformPanel(AppContext3 host, String string, int row, int col, DisplayMode kind) {
		super();
		setBorder(null);
		this.kind = kind;
		this.host = host;

		try {
			innerPanel = new JPanel();
			setLayout(new MigLayout(strings[31], strings[5], strings[23]));
			setPreferredSize(new Dimension(159, 86));
			innerPanel.setLayout(new MigLayout(strings[54], strings[27], strings[41]));
			this.add(innerPanel, strings[38]);
			decreaseButton = new JButton("");
			decreaseButton.setIcon(IconLoader.load(strings[6], strings[0], 16));
			decreaseButton.setMargin(new Insets(0, margin, 0, margin));
			// The decrease button steps with direction -1, which applyStep multiplies into the
			// moved distance.
			decreaseButton.addActionListener(e -> applyStep(-1));
			unitPanel = new JPanel();
			innerPanel.add(unitPanel, strings[16]);
			unitPanel.setLayout(new MigLayout(strings[54], strings[9], strings[8]));
			String parent = strings[55];
			flagToggle = new JToggleButton("");
			Messages tt17 = new Messages(strings[33]);
			flagToggle.setToolTipText(tt17.toString());
			flagToggle.setSelected(false);
			flagToggle.setOpaque(true);
			flagToggle.setMargin(new Insets(0, 0, 0, 0));
			flagToggle.setContentAreaFilled(true);
			flagToggle.setBorderPainted(true);
			flagToggle.setIcon(IconLoader.load(parent, strings[19], 24));
			flagToggle.setSelectedIcon(IconLoader.load(parent, strings[14], 24));
			unitPanel.add(flagToggle, strings[36]);
			flagToggle.addActionListener(toggleAction );
			// The initial selection comes from the shared static flag rather than a per-panel
			// value.
			flagToggle.setSelected(locked);
			defaultToggle = new JToggleButton("");
			// Selected up front so the visible toggle matches the initial mode of modeFirst.
			defaultToggle.setSelected(true);
			mode = modeFirst;
			modeGroup.add(defaultToggle);
			defaultToggle.setIcon(IconLoader.load(parent, strings[21], 24));
			defaultToggle.setSelectedIcon(IconLoader.load(parent, strings[13], 24));
			defaultToggle.setToolTipText(strings[1]);
			defaultToggle.setMargin(new Insets(0, 0, 0, 0));
			defaultToggle.setBorderPainted(false);
			defaultToggle.setOpaque(true);
			defaultToggle.setContentAreaFilled(false);
			defaultToggle.addActionListener(e -> {
				mode = strings[15];
				updateLabel();
			});
			unitPanel.add(defaultToggle, strings[10]);
			secondToggle = new JToggleButton("");
			modeGroup.add(secondToggle);
			secondToggle.setIcon(IconLoader.load(parent, strings[30], 24));
			secondToggle.setSelectedIcon(IconLoader.load(parent, strings[52], 24));
			secondToggle.setToolTipText(strings[17]);
			secondToggle.setMargin(new Insets(0, 0, 0, 0));
			secondToggle.setBorderPainted(false);
			secondToggle.setFocusPainted(true);
			secondToggle.setOpaque(true);
			secondToggle.setContentAreaFilled(false);
			secondToggle.addActionListener(e -> {
				mode = strings[26];
				updateLabel();
			});
			unitPanel.add(secondToggle, strings[50]);
			thirdToggle = new JToggleButton("");
			modeGroup.add(thirdToggle);
			thirdToggle.setIcon(IconLoader.load(parent, strings[43], 24));
			thirdToggle.setSelectedIcon(IconLoader.load(parent, strings[3], 24));
			thirdToggle.setToolTipText(strings[40]);
			thirdToggle.setMargin(new Insets(0, 0, 0, 0));
			thirdToggle.setBorderPainted(false);
			thirdToggle.setFocusPainted(true);
			thirdToggle.setOpaque(true);
			thirdToggle.setContentAreaFilled(false);
			thirdToggle.addActionListener(e -> {
				mode = modeThird;
				updateLabel();
			});
			unitPanel.add(thirdToggle, strings[18]);
			innerPanel.add(decreaseButton, strings[46]);
		
			AppContext4.getCurrent();
			// Creates the editor with a starting value of 1. It must run before updateLabel, which
			// reads valueModel.
			rebuildModel(1);
			increaseButton = new JButton("");
			increaseButton.addActionListener(e -> applyStep(1));
			increaseButton.setMargin(new Insets(0, margin, 0, margin));
			increaseButton.setIcon(IconLoader.load(strings[34], strings[25], 16));
			innerPanel.add(increaseButton, strings[22]);
			labelPanel = new JPanel();
			innerPanel.add(labelPanel, strings[53]);
			labelPanel.setLayout(new MigLayout(strings[54], strings[48], strings[44]));
			infoLabel = new JLabel("");
			labelPanel.add(infoLabel, strings[47]);
			 // Both the length and the angle unit observables trigger a rebuild, whatever this
			 // panel's kind.
			 UnitValueAccess.addObserver(this::onUnitChanged, LengthKind.LENGTH.getObservable());
			 UnitValueAccess.addObserver(this::onUnitChanged, LengthKind.ANGLE.getObservable());
			 updateLabel();
			 // Re-syncs the lock toggle each time the panel is shown, because the static flag may
			 // have changed while it was hidden.
			 addHierarchyListener(new HierarchyListener() {
				 public void hierarchyChanged(HierarchyEvent e) {
				    // important: check HierarchyEvent.SHOWING_CHANGED
				    if((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()) {
				    	// sync the lock toggle with the shared state once shown
				    	flagToggle.setSelected(locked);
				    }
				  	
				 }
				});
		}
		catch(Exception p) {Log.LOGGER.debug(Log.stackTrace(p)); }
	}

	/**
	 * Writes the quantity's display string into every text field inside the editor, leaving its
	 * other children untouched.
	 */
	public void refreshFields(Observable source, Object property) {
		Component[] comps = valueModel.getEditor().getComponents();
		for(Component c : comps) {
			if(c instanceof JTextField) ((JTextField)c).setText(valueModel.getQuantity().getAmount().toDisplayString());
		}
	}

	public void onUnitChanged(Observable source, Object property) {
		// Adjusting the displayed fields
		innerPanel.remove(valueModel.getEditor());
		// Keeps the numeric amount but not the unit: an amount of 2.5 becomes 2.5 in the new
		// default unit.
		rebuildModel(valueModel.getQuantity().getAmount().floatValue());
		updateLabel();
	}

	private void rebuildModel(float value) {
		switch(kind) {
		case TRANSLATE:
			valueModel = ComponentUtil.createEditor(PositionType.LENGTH, LengthUnit.getDefault(), value, strings[32], null);
			// Each call registers one more refreshFields observer, so the count grows with every
			// rebuild.
			UnitValueAccess.addObserver(this::refreshFields, LengthKind.LENGTH.getObservable());
			break;
		case ROTATE:
			valueModel = ComponentUtil.createEditor(PositionType.ANGLE, AngleUnit.getDefault(), value, strings[2], null);
			UnitValueAccess.addObserver(this::refreshFields, LengthKind.ANGLE.getObservable());
			break;
		case DEFAULT:
		default:
			break;
		}
		// Attached to each fresh editor, because the previous editor and its listeners are
		// dropped.
		valueModel.getEditor().addChangeListener(new UnitChangeBridge(this));
		innerPanel.add(valueModel.getEditor(), strings[45]);
	}

	public void updateLabel() {
		Counter2[] units = getSharedUnits();
		String ttip;
		DimensionRenderer r = DimensionRenderer.getInstance();
		// The tooltip follows the global renderer's mode, not this panel's own kind.
		switch(r.mode){
		case TRANSLATE: ttip = strings[7]; break;
		case ROTATE: ttip = strings[28]; break;
		default:
		ttip = ""; break;	
	}
		
		Quantity q = valueModel.getQuantity();
		
		String ullnam = Messages2.translate(strings[11]);
		String fmt = strings[49] + ullnam + strings[42];
		// Strips a fixed substring from the mode name before inserting it together with the amount
		// into the label format.
		String newmod = mode.replace(strings[12], "");
		String tfmt = String.format(fmt, q.getAmount().toDisplayString(), newmod);
		infoLabel.setText(tfmt);
		Messages msg = new Messages(ttip, q.getUnit().name());
		this.setToolTipText(msg.toString());
		// Bumps the shared Counter2 count only while the shared units array is null.
		if (units == null) {
			int n = Counter2.getCount();
			n++; Counter2.setCount(n);
		}
	}

	/**
	 * Returns the text field only for default spinner editors. For any other editor it prints the
	 * editor class to stderr and returns null.
	 */
	public JFormattedTextField getSpinnerTextField(JSpinner sp) {
		JComponent editor = sp.getEditor();
		if (editor instanceof JSpinner.DefaultEditor) {
			return ((JSpinner.DefaultEditor) editor).getTextField();
		} else {
			System.err.println(strings[29] + sp.getEditor().getClass() + strings[39]);
			return null;
		}
	}

	/**
	 * Each missing prerequisite ends the method silently with no move: no attacher, history or
	 * selection, a DEFAULT renderer mode, an unmatched mode, an unsupported operation or a null
	 * value.
	 */
	public void applyStep(int dir) {
		Attacher m = host.getAttacher();
		if(m == null) { return; }
		History h = History.getInstance();
		if(h == null) { return; }
		DimensionRenderer r = DimensionRenderer.getInstance();
		Compound so = AppContext4.getSelection();

		if(so == null) { return; }
		Logger logger = Log.LOGGER;
		String alias = so.toString();
		String endAlias = strings[51] + alias;
		logger.debug(endAlias);

		logger = Log.LOGGER;
		endAlias = AppContext4.getCurrent() != null ? AppContext4.getCurrent().getLabel() : "";
		endAlias = strings[35] + endAlias;
		logger.debug(endAlias);
		DisplayMode u = r.mode;
		if(u == DisplayMode.DEFAULT) { return; }

		Grid state = m.getBounds();
		Vector3 container = null;
		// The first mode moves against the grid's U axis, the second along V, and the third along
		// the normal.
		if (mode.equals(modeFirst)) {
			container = new Vector3(state.getAxisU());
			container.negate();
		} else if (mode.equals(modeSecond)) {
			container = new Vector3(state.getAxisV());
		} else if (mode.equals(strings[37])) {
			container = new Vector3(state.getNormal());
		}
		if(container == null) { return; }
		if(!so.supports(u, (TransformOption) null)) { return; }
		Double value = getValue();
		if(value == null) { return; }
		// Sets the attacher's mode and orientation for the selection before the move so the move
		// applies the renderer's current operation.
		m.setMode(so, u, r.getOrientation());

		// The signed distance is value times dir; for example, 0.5 metres with the decrease button
		// moves -0.5 along the chosen axis.
		m.move(so, container, (double)(value*dir), h);
		// Refreshes the selection against the history's current state after the move.
		Attacher.refresh(so, h.current(), true);
	}

	void fireListeners() {
		try {
			if(!updating) {
				updating = true;
				UnitEvent event = null;
				for(UnitListener li : getUnitListeners()) {
					// Creates the event lazily, so nothing is allocated when no listener is
					// registered.
					if(event == null) { event = new UnitEvent(this); }
					li.unitChanged(event);
				}
				updating = false;
			}
		}catch(Exception e) { Logger lo = Log.LOGGER;
		String msg = e.getMessage();
		lo.error(strings[20] + msg); }
		// Reset again after the catch, so an exception from a listener cannot leave the guard set
		// and block later notifications.
		updating = false;
	}
	
	static {
		// decodes the string table from two encoded blocks
		String[] decoded = new String[57];
		// Each chunk is XORed character by character with the block key combined with one of seven
		// masks chosen by position; the character after a chunk gives the next chunk's length.
		int index = 0;
		// Set before any instance exists, so getValue and updateLabel see a non-null shared array
		// by default.
		setSharedUnits(new Counter2[1]);
		String data = "";
		int dataLength = data.length();
		int chunkLength = 19;
		int key = 56;
		int position = -1;
		boolean lastBlock = false;
		while (true) {
			String chunk = data.substring(++position, position + chunkLength);
			char[] charz = chunk.toCharArray();
			int counter = 0;
			do {
				int mask;
				switch(counter%7) {
				case 0: mask = 5; break;
				case 1: mask = 28; break;
				case 2: mask = 72; break;
				case 3: mask = 95; break;
				case 4: mask = 18; break;
				case 5: mask = 19; break;
				default: mask = 92; break;
				}
				charz[counter] = (char) (charz[counter] ^ (key ^ mask));
				counter++;
			} while (counter < charz.length);
			// Interned so equal decoded strings share one instance.
			decoded[index++] = new String(charz).intern();
			position += chunkLength;
			if (position < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			// After the first block ends, the loop restarts on the second block with its own key
			// and initial chunk length, and stops when that block ends.
			lastBlock = true;
			data = "";
			dataLength = data.length();
			chunkLength = 26;
			key = 102;
			position = -1;
		}

		// The static final fields must each be assigned exactly once here, after the table is
		// complete.
		strings = decoded;
		modeSecond = decoded[4];
		modeFirst = decoded[24];
		modeThird = decoded[56];
	
		locked = false;
		toggleAction = new ToggleViewAction(null);
	}
	
	
	/**
	 * Shared by all panels; a null value changes how getValue converts rotations and makes
	 * updateLabel increment the Counter2 count.
	 */
	public static void setSharedUnits(Counter2[] units) {
		sharedUnits = units;
	}
	public static Counter2[] getSharedUnits() {
		return sharedUnits;
	}
	private static Counter2[] sharedUnits;
	/**
	 * Indexed by fixed positions throughout for layout constraints, icon paths, tooltips and log
	 * prefixes.
	 */
	private static final String[] strings;

}
