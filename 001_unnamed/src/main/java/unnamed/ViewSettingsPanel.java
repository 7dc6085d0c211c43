/*
 * Presents rendering and view options as a panel of spinners, with save and reset buttons. One
 * shared listener rebuilds `currentSettings` from the spinners on each change, turns the two
 * toggles on or off from the smoothing choice, and pushes values out to views and `MouseConfig`.
 * Save copies `currentSettings` into `savedSettings` and writes it to a settings file. Reset
 * replaces `savedSettings` with defaults, writes that, and sets the spinners while `ignoreEvent`
 * keeps the listener quiet.
 */
package unnamed;

import Support.NotNull;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

import net.miginfocom.swing.MigLayout;

import java.awt.event.ActionListener;

public class ViewSettingsPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	@NotNull
	protected final AppContext6 appContext;
	private IntegerSpinner detailBox;
	private IntegerSpinner smoothBox;
	private IntegerSpinner leftToggle;
	private IntegerSpinner rightToggle;
	private IntegerSpinner sizeSlider;
	private JButton saveButton;
	private JButton loadButton;
	/**
	 * Holds the live choices and is rebuilt by the shared listener; `savedSettings` only changes
	 * through the save and reset buttons.
	 */
	RenderSettings currentSettings;
	RenderSettings savedSettings;
	@NotNull
	private App getProject()
	{
		return appContext.b();
	}
	public ViewSettingsPanel(@NotNull AppContext6 appContext)
	{
		super();
		this.appContext = Objects.requireNonNull(appContext);
		buildUi();
	}
	public final JPanel buildUi()
	{
		// Resolved once here; the save and reset handlers both capture this same file.
		File settingsFile = appContext.a().C()
			.resolve(ViewSettingsPanel.strings[10]).toFile();

		int[] flags = SettingsDialog2.flags();
		savedSettings = RenderSettings.o();
		currentSettings = RenderSettings.o();

		String[] qualities = new String[] { 
				DetailLevel2.NONE.c().toString(),
				DetailLevel2.MEDIUM.c().toString(),
				DetailLevel2.HIGH.c().toString() };

		// Drops levels above `RenderSettings.j`; for example, if `j.ordinal()` is 1,
		// `copyOfRange(0, 2)` keeps the first two labels.
		if (RenderSettings.j.ordinal() < DetailLevel2.HIGH.ordinal())
		{
			qualities = Arrays.copyOfRange(qualities, 0,
					RenderSettings.j.ordinal() + 1);
		}
		// The starting index is the saved level's ordinal, so label positions must line up with
		// enum ordinals.
		detailBox = new IntegerSpinner(Messages2.f(strings[9]), qualities,
				savedSettings.a().ordinal());

		String[] qualities2 = new String[] {
				Messages2.f(strings[11]),
				Messages2.f(strings[6]),
				Messages2.f(strings[4]) };
		
		if (RenderSettings.l.ordinal() < Quality.MEDIUM.ordinal())
		{
			qualities2 = Arrays.copyOfRange(qualities2, 0,
					RenderSettings.l.ordinal() + 1);
		}
		smoothBox = new IntegerSpinner(Messages2.f(strings[13]), qualities2,
				savedSettings.b().ordinal());
		leftToggle = new IntegerSpinner(Messages2.f(strings[12]), 1,
				DisplayConfig.a,
				MouseConfig.a(false));
		rightToggle = new IntegerSpinner(Messages2.f(strings[16]), 1,
				DisplayConfig.a,
				MouseConfig.a(true));
		sizeSlider = new IntegerSpinner(
				Messages2.f(strings[0]), 1, 15,
				50);
		
		/**
		 * When state of settings is modified programmatically,
		 * ignore triggered events
		 */
		final AtomicBoolean ignoreEvent = new AtomicBoolean(false);
		// The left toggle needs smoothing index 1 or more and the right one needs 2 or more; the
		// listener applies the same rule after every change.
		leftToggle.setEnabled(smoothBox.c().intValue() > 0);
		rightToggle.setEnabled(smoothBox.c().intValue() > 1);
		saveButton = new JButton(Messages
			.a(strings[15]));
		saveButton.setToolTipText(strings[17]);
		loadButton = new JButton(Messages
			.a(strings[14]));
		loadButton.setToolTipText(strings[5]);
		
		/**
		 * Applies the current settings and enables/disables UI items
		 * based on their state
		 */ 
		ActionListener listener = e ->
		{
			// Returns early while the reset handler is setting spinners, so those changes neither
			// rewrite `currentSettings` nor refresh views.
			int[] listenerFlags = SettingsDialog2.flags();
			if (ignoreEvent.get())
				return;

			// Rebuilt from every spinner on each event, whichever spinner fired, by mapping
			// indices back through `DetailLevel2.a` and `Quality.a`.
			currentSettings.a(DetailLevel2.a(detailBox.c().intValue()),
					Quality.a(smoothBox.c().intValue()), false,
					leftToggle.c().intValue(), rightToggle.c().intValue());

			Integer quality = smoothBox.c();
			leftToggle.setEnabled(quality.intValue() > 0);
			rightToggle.setEnabled(quality.intValue() > 1);

			boolean updateRenderers = false;
			// Each toggle stores its value in `MouseConfig` under the same false/true flag that
			// supplied its starting value.
			if (e.getSource() == leftToggle) {
				updateRenderers = true;
				MouseConfig.a(false, leftToggle
					.c().intValue());
			}
			if (e.getSource() == rightToggle) {
				updateRenderers = true;
				MouseConfig.a(true, rightToggle
					.c().intValue());
			}
			if (e.getSource() == sizeSlider)
			{
				// Sends the new size to every 3D view.
				Iterator<DebugGuard> views = getProject().a(Renderer.VIEW3D).iterator();
				boolean skipCheck = listenerFlags == null;
				while (skipCheck || views.hasNext())
				{
					skipCheck = false;
					DebugGuard view = views.next();
					view.f(
							sizeSlider.c().intValue());
					view.v(false);
				}
			}
			if (updateRenderers)
			{
				// `bR` runs at once and then once more after 2000 ms, because the timer is
				// non-repeating and fires on the Swing event thread.
				Runnable updateRend = getProject()::bR;
				getProject().bR();
				Timer t = new Timer(2000, arg0 -> updateRend.run());
				t.setRepeats(false);
				t.start();
			}
			applySettings(currentSettings);
			saveButton.setEnabled(canSave());
		};
		smoothBox.a(listener);
		detailBox.a(listener);
		leftToggle.a(listener);
		rightToggle.a(listener);
		sizeSlider.a(listener);
		saveButton.addActionListener(e -> {
			// Saved settings change only here and in the reset handler; the write follows the copy
			// so the file matches `savedSettings`.
			savedSettings.a(currentSettings);
			writeSettings(savedSettings, settingsFile);
		});
		loadButton.addActionListener(e -> {
			// The defaults are written to the file before the spinners move. The spinner setters
			// run with `ignoreEvent` set, and the `finally` clears the flag even if a setter
			// throws.
			RenderSettings defaultSettings = RenderSettings.g();
			savedSettings.a(defaultSettings);
			applySettings(currentSettings);
			writeSettings(savedSettings, settingsFile);
			try
			{
				ignoreEvent.set(true);
				smoothBox.b(savedSettings.b().ordinal());
				detailBox.b(savedSettings.a().ordinal());
				leftToggle.a(savedSettings.q);
				rightToggle.b(savedSettings.r);
			}
			finally
			{
				ignoreEvent.set(false);
			}
		});
		setLayout(new MigLayout(strings[2],
				strings[8], ""));
		// Controls appear only when `RenderSettings.p()` is false. In that branch, if `flags` is
		// null the code falls through, so the panel is disabled and gets the label as well.
		if (!RenderSettings.p())
		{
			add(detailBox);
			add(smoothBox);
			add(leftToggle);
			add(rightToggle);

			add(saveButton);
			add(loadButton);
			saveButton.setEnabled(canSave());
			addComponentListener(new ResizeListener4(this));
			if (flags != null)
				return this;
		}
		setEnabled(false);
		add(new JLabel(strings[1]));
		return this;
	}
	private boolean canSave()
	{
		return true;
	}
	@Override
	public void doLayout()
	{
		// Each spinner is laid out before the panel's own layout runs.
		smoothBox.doLayout();
		detailBox.doLayout();
		leftToggle.doLayout();
		rightToggle.doLayout();
		sizeSlider.doLayout();
		super.doLayout();
	}
	private static void writeSettings(RenderSettings settings, File location)
	{
		SettingsDialog2.flags();
		// try-with-resources closes the writer. An `IOException`, including a file-open failure in
		// the constructor, is only logged at debug level, so callers get no signal that the write
		// failed.
		try (PrintWriter p = new PrintWriter(location))
		{
			settings.a(p);
		}
		catch (IOException e)
		{
			Log.v.debug(ViewSettingsPanel.strings[3]);
			Log.v.debug(Log.a(e));
		}
	}
	/**
	 * Lets callers without a panel write settings to a file resolved under the same directory as
	 * the panel's settings file.
	 */
	public static void saveSettings(AppContext6 ctx, RenderSettings settings)
	{
		writeSettings(settings, ctx.a()
			.C().resolve(strings[7]).toFile());
	}
	private void applySettings(RenderSettings settings)
	{
		int[] flags = SettingsDialog2.flags();
		// Applies the settings, then marks each view through `N(true)`.
		settings.a(true);
		Iterator<DebugGuard> views = getProject().aa().iterator();
		boolean skipCheck = flags == null;
		while (skipCheck || views.hasNext())
		{
			skipCheck = false;
			views.next().N(true);
		}
	}
	private static final String[] strings;
	/**
	 * Fills the string table by XORing fixed-length chunks of a pool with `key ^ mask`, where the
	 * mask cycles through seven values by position. The length of each next chunk is read from the
	 * character that follows the current chunk. After the first pool runs out, a second pool is
	 * read with its own key and starting length.
	 */
	static
	{
		// Decodes the packed string table
		String[] decoded = new String[18];
		int count = 0;
		String pool = "";
		int poolLength = pool.length();
		char partLength = '\u0010';
		int index = -1;
		int key = 39;
		boolean lastPool = false;
		while (true)
		{
			index++;
			char[] chars = pool.substring(index, index + partLength).toCharArray();
			int pos = 0;
			do
			{
				int mask;
				switch (pos % 7)
				{
					case 0:
						mask = 62;
						break;
					case 1:
						mask = 51;
						break;
					case 2:
						mask = 5;
						break;
					case 3:
						mask = 127;
						break;
					case 4:
						mask = 66;
						break;
					case 5:
						mask = 123;
						break;
					default:
						mask = 71;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				pos++;
			}
			while (pos < chars.length);
			decoded[count++] = new String(chars).intern();
			index += partLength;
			if (index < poolLength)
			{
				partLength = pool.charAt(index);
				continue;
			}
			if (lastPool)
				break;
			pool = "";
			poolLength = pool.length();
			partLength = '+';
			index = -1;
			key = 64;
			lastPool = true;
		}
		strings = decoded;
	}
}
