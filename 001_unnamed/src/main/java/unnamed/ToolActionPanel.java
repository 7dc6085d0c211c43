/*
 * A tool panel with up to four buttons that set a direction property: one runs a centre-move
 * action, two start interactive picking tools, and one reverses the current direction. Picking
 * goes through the AppContext4 singleton. startTool and startSecondTool cancel any earlier
 * session, create a new tool and register a completion callback that applies the picked vector and
 * finishes the tool. While the vector tool runs, handlePress feeds hit points into it, and
 * handleMove previews the direction live and passes start and end points to an optional listener.
 * setActive clears the tool, start point and listener, and layout, button and log texts come from
 * a static table filled at class load.
 */
package unnamed;

import geometry.Coordinate;
import geometry.HomogeneousPoint;
import geometry.Vec3;
import geometry.Vector3;

import Support.NotNull;
import Support.Nullable;

import java.util.List;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ToolActionPanel extends AbstractToolPanel {

	/**
	 * Non-null only while a picking session started by this panel is running; isToolActive and
	 * both event handlers depend on it.
	 */
	@Nullable
	protected AsyncTask tool;               // Tool, which is active now
	/**
	 * Passed as the initial point when the vector tool starts picking; setActive resets it to
	 * null.
	 */
	protected HomogeneousPoint startPoint;             // Starting point for a tool
	/**
	 * Handed to the listener once the first point of the vector tool has been placed.
	 */
	protected Orientation target; // Target property
	protected PropertyDefault listener;

	private AbstractButton firstButton, secondButton, thirdButton, fourthButton;

	public void setListener(PropertyDefault listener) {
		this.listener = listener;
	}

	@Override
	public boolean isToolActive() {
		return tool != null;
	}

	public ToolActionPanel(@NotNull Messages bundle, boolean hint, boolean border,
			PositionType alignment, ActionResult status, JPanel buttons) {
		// The enabled flag given to the superclass is true only when status is ENABLED.
		super(bundle, status == ActionResult.ENABLED, alignment, status, buttons);
	}

	@Override
	protected void buildLayout() {
		// One column constraint per column, each formatted with 100 / columnCount; with 3 columns
		// each gets 33 (integer division), so the shares sum to 99.
		String no = String.format(strings[1], 100 / columnCount);
		StringBuilder sb = new StringBuilder();
		for (int n = 0; n < columnCount; n++) {
			sb.append(no);
		}
		String[] texts = strings;
		layoutBuilder = new EditorModelBuilder(texts[17], sb.toString(), texts[3]);
		setLayout(layoutBuilder.createLayout());
	}

	@Override
	protected void resetButtons() {
		super.resetButtons();

		// After the superclass reset, all four buttons are rebuilt in the ENABLED mode.
		createButtons(buttonPanel, ActionResult.ENABLED, ActionResult.ENABLED,
				ActionResult.ENABLED, ActionResult.ENABLED);
	}

	@Override
	public void updateButtons() {
		super.updateButtons();

		// All four buttons share one enabled state taken from buttonState; the null checks are
		// needed because createButtons skips any button whose mode is HIDDEN.
		boolean densitiesOn = buttonState == ActionResult.ENABLED;
		if (firstButton != null) {
			firstButton.setEnabled(densitiesOn);
		}
		if (secondButton != null) {
			secondButton.setEnabled(densitiesOn);
		}
		if (thirdButton != null) {
			thirdButton.setEnabled(densitiesOn);
		}
		if (fourthButton != null) {
			fourthButton.setEnabled(densitiesOn);
		}
	}

	private void createButtons(JPanel buttons, ActionResult mode0,
			ActionResult mode1, ActionResult mode2, ActionResult mode3) {
		// A null target panel falls back to adding the buttons to this panel itself.
		if (buttons == null) {
			buttons = this;
		}

		String[] texts = strings;
		String key$ = texts[8];
		int smallIconSize = 16;
		boolean rollover$ = true;

		// Every button is built the same way, with the shared key, 16-pixel icons and rollover on,
		// and differs only in its names, messages and action.
		if (mode0 != ActionResult.HIDDEN) {
			List<String> acs = ButtonFactory.names(texts[4], texts[13],
					texts[9]);
			// The first button runs a CenterMoveAction bound to this panel; the other three wrap
			// methods of this panel through ButtonFactory.actionOf.
			Action action = new CenterMoveAction(this, "");
			firstButton = new ButtonFactory(Messages.bundle,
					new Messages(texts[15]),
					acs, smallIconSize, mode0, rollover$, JButton.class).withKey(key$)
							.withAction(action)
							.build();
			buttons.add(firstButton);
		}
		if (mode1 != ActionResult.HIDDEN) {
			List<String> ss = ButtonFactory
					.names(texts[5]);
			Action action = ButtonFactory
					.actionOf(this::startTool);
			secondButton = new ButtonFactory(Messages.bundle, new Messages(texts[6]), ss,
					smallIconSize, mode1, rollover$, JButton.class).withKey(key$)
							.withAction(action)
							.build();
			buttons.add(secondButton);
		}
		if (mode2 != ActionResult.HIDDEN) {
			List<String> ss = ButtonFactory
					.names(texts[10]);
			Action action = ButtonFactory
					.actionOf(this::startSecondTool);
			thirdButton = new ButtonFactory(Messages.bundle, new Messages(texts[11]), ss,
					smallIconSize, mode2, rollover$, JButton.class).withKey(key$)
							.withAction(action)
							.build();
			buttons.add(thirdButton);
		}
		if (mode3 != ActionResult.HIDDEN) {
			List<String> ss = ButtonFactory
					.names(texts[7]);
			Action action = ButtonFactory
					.actionOf(this::applyReverse);
			fourthButton = new ButtonFactory(Messages.bundle, new Messages(texts[16]), ss,
					smallIconSize, mode3, rollover$, JButton.class).withKey(key$)
							.withAction(action)
							.build();
			buttons.add(fourthButton);
		}
	}

	/**
	 * If this panel owns the running tool, it is released and picking is cancelled; otherwise any
	 * tool the context still reports as active is cancelled, so a new session never starts on top
	 * of an old one.
	 */
	protected void cancelTool(boolean removeListener) {
		AppContext4 appContext = AppContext4.getInstance();

		if (tool != null) {
			releaseTool(removeListener);
			appContext.cancelPicking(true);
			return;
		}
		if (appContext.getActiveTool() != null) {
			appContext.cancelPicking(true);
		}
	}

	@Override
	public void startTool() {
		// The earlier session must be cancelled before the tool field is replaced; otherwise its
		// release would act on the new tool.
		cancelTool(false);
		super.startTool();

		tool = new VectorTool();
		// A Vector3 result becomes the new direction; any other result is logged with its simple
		// class name, or with a fallback text for null, and reported as FAILED, and both paths
		// finish the tool.
		Function<Object, Result> onFini = (picked) -> {
			if (picked instanceof Vector3) {
				applyVector((Vector3) picked);
				finishTool();
				return Result.SUCCESS;
			}
			Log.logger.error(strings[14] + (picked == null ? strings[0] : picked.getClass().getSimpleName()));
			finishTool();
			return Result.FAILED;
		};

		AppContext4 appContext = AppContext4.getInstance();
		appContext.startPicking(tool, startPoint, onFini);
	}

	@Override
	protected synchronized void setActive(boolean active) {
		super.setActive(active);
		startPoint = null;

		AppContext4 appContext = AppContext4.getInstance();
		appContext.cancelPicking(active);
		tool = null;

		if (listener != null) {
			listener.clear();
		}
	}

	protected void applyReverse() {
		// Works on a copy of the current direction, so reversing (1, 0, 0) stores (-1, 0, 0) as
		// the DIR3 property.
		HomogeneousPoint newDir = new HomogeneousPoint(direction);
		newDir.negate();
		setProperty(PropertyKey.DIR3, newDir, true);
	}

	protected void applyVector(Vector3 vector) {
		// A zero-length vector has no direction, so it is skipped and normalize is never called on
		// it.
		if (vector.lengthSquared() == 0d) {
			return;
		}

		// Copies before adjusting and normalizing so the caller's vector is left unchanged; for
		// example, (3, 4, 0) is normalized to (0.6, 0.8, 0).
		Vector3 dirVector = new Vector3(vector);
		CommandFactory.adjust(dirVector);
		dirVector.normalize();
		setProperty(PropertyKey.DIR3, dirVector, true);
	}

	@Override
	protected synchronized boolean handlePress(@Nullable PickEvent event) {
		// A press with no running tool is logged and rejected, and a press that hits nothing is
		// ignored.
		if (tool == null) {
			Log.logger.error(strings[18]);
			return false;
		}
		if (event == null || event.getHit() == null) {
			return false;
		}

		HomogeneousPoint point = event.getHit().getPoint();

		Marker marker = new Marker(point, EventType3.MOUSE_CLICK);
		// Each hit becomes a click marker for the tool. When the tool reports itself exhausted,
		// the session is finished; after the first point (selected index 1), the listener receives
		// the target orientation and start point for its preview.
		tool.addItem((ToolInput) marker);

		if (tool.isExhausted()) {
			finishTool();
			return true;
		}
		if (tool.getSelectedIndex() == 1 && listener != null) {
			listener.setOrientation(target);
			listener.setStartPoint(point);
		}

		return true;
	}

	@Override
	protected boolean handleMove(@Nullable PickEvent event) {
		if (tool == null) {
			Log.logger.error(strings[12]);
			return false;
		}

		// Moves matter only after the first point is placed. The vector from that point to the
		// current hit is applied at once, so the direction follows the cursor.
		if (tool.getSelectedIndex() == 1) {
			if (event == null || event.getHit() == null) {
				return false;
			}
			HomogeneousPoint start = ((VectorTool) tool).getPoint(0);
			HomogeneousPoint end = event.getHit().getPoint();

			if (listener != null) {
				listener.setEndPoint(end);
			}

			Vector3 vector = VectorMath.between((Coordinate) start, (Coordinate) end);
			applyVector(vector);

			return true;
		}
		return false;
	}

	protected void startSecondTool() {
		// Unlike startTool, this skips super.startTool, passes no start point, and converts a Vec3
		// result into a Vector3 before applying it.
		cancelTool(false);

		tool = new DirectionTool();
		Function<Object, Result> onFini = (picked) -> {
			if (picked instanceof Vec3) {
				applyVector(new Vector3((Vec3) picked));
				finishTool();
				return Result.SUCCESS;
			}
			Log.logger.error(strings[2] + (picked == null ? strings[0] : picked.getClass().getSimpleName()));
			finishTool();
			return Result.FAILED;
		};

		AppContext4 appContext = AppContext4.getInstance();
		appContext.startPicking(tool, null, onFini);
	}

	public Orientation getTarget() {
		return target;
	}

	public void setTarget(Orientation target) {
		this.target = target;
	}

	private static final String[] strings;

	static {
		String[] decoded = new String[19];
		// The first call fills entries from index 0 and returns how many it wrote, so the second
		// call continues filling from that index.
		int count = decode("", 4, 27, decoded, 0);
		decode("", 27, 26, decoded, count);
		strings = decoded;
	}

	// Decodes length-prefixed chunks, each char XOR-ed with the key and a 7-step mask
	private static int decode(String data, int length, int key, String[] out, int count) {
		int pos = 0;
		while (true) {
			// Each chunk is read with the current length, then the next character of the data
			// gives the length of the following chunk; decoding stops once the position reaches
			// the end of the data.
			char[] chars = data.substring(pos, pos + length).toCharArray();
			for (int n = 0; n < chars.length; n++) {
				chars[n] = (char) (chars[n] ^ (key ^ mask(n)));
			}
			out[count++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length()) {
				return count;
			}
			length = data.charAt(pos);
			pos++;
		}
	}

	private static int mask(int index) {
		// The mask repeats every seven characters, so index 9 uses the same value as index 2,
		// namely 89.
		switch (index % 7) {
			case 0:
				return 77;
			case 1:
				return 50;
			case 2:
				return 89;
			case 3:
				return 35;
			case 4:
				return 74;
			case 5:
				return 93;
			default:
				return 67;
		}
	}

}
