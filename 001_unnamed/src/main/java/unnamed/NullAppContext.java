/*
 * Implements AppContext3 with operations that do nothing or return fixed answers. Handlers and
 * confirmations report success and open returns SUCCESS. Creation and most UI, history and watcher
 * lookups return null, and save, lock and render checks return false. JavaFX startup and shutdown
 * run through the static methods: startPlatform, also reached through initPlatform, creates a
 * JFXPanel at most once, guarded by the static platformStarted flag shared across instances, and
 * stopPlatform calls Platform.exit. current narrows the shared context to this type.
 */
package unnamed;

import Support.Exposed;
import Support.Internal;
import Support.Nullable;

import java.awt.Window;
import java.nio.file.Path;
import java.util.Map;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;

@Deprecated
public class NullAppContext extends AppContext3 {
	/**
	 * Never assigned in this class, so isActive reports false unless a subclass or same-package
	 * code sets it.
	 */
	protected boolean active;
	
	// Decoded string table
	private static final String[] STRINGS = new String[2];
	private static final int[] XOR_TABLE = { 90, 115, 87, 53, 5, 111, 34 };
	
	static {
		decodeStrings("", (char) 10, 104, STRINGS, 0);
	}
	
	// Each entry is XOR-encoded; the length of every following entry precedes it.
	private static int decodeStrings(String data, char length, int key, String[] out, int index) {
		int pos = 0;
		while (true) {
			char[] chars = data.substring(pos, pos + length).toCharArray();
			int i = 0;
			do {
				chars[i] = (char) (chars[i] ^ (key ^ XOR_TABLE[i % 7]));
				i++;
			} while (i < chars.length);
			out[index++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length()) return index;
			length = data.charAt(pos++);
		}
	}
	
	@Override
	public Quality getQuality() { return Quality.MEDIUM; }
	@Override
	public Host getHost() { return null; }
	
	@Exposed
	public NullAppContext() {}
	
	/**
	 * Yields null for a context of any other type, and also for a null context, because instanceof
	 * is false for null.
	 */
	public static NullAppContext current() {
		AppContext3 c = AppContext3.ba();
		if (c instanceof NullAppContext) return (NullAppContext)c;
		else return null;
	}
	
	/**
	 * Autoboxes to Boolean.TRUE, so callers that cast the result to Boolean see the action as
	 * handled.
	 */
	@Override
	public Object handle(ActionKind action, Object sender) { return true; }
	 
	@Override
	public void release() {}
	
	@Override
	public boolean accepts(ProjectDocument document) { return true; }
	
	@Override
	public void onAction(ActionKind action, Object sender) {}
	
	@Override
	public ButtonFactory createButton(Amount amount, DocumentState state) { return null; }
	
	@Override
	public void onStateChanged(@Internal Amount amount, @Internal DocumentState state) {}
	
	@Override
	public boolean isOwned(Path path) { return LeftDividerMouse.a(path); }
	
	@Override
	public JFrame getMainFrame() { return null; }
	
	@Override
	@Deprecated
	public JDialog getDialog() { return null; }
	
	@Override
	public JFrame getWindow() { return null; }
	
	@Override
	public void onAttach(Object sender) {}
	
	@Override
	public void onDetach(Object sender) {}
	
	@Override
	public boolean isModal() { return false; }
	
	/**
	 * Static and public: one flag covers every instance, and once it is true, later startPlatform
	 * calls skip the JavaFX start. stopPlatform does not clear it.
	 */
	public static boolean platformStarted;
	@Override
	@Deprecated
	public void init() {}
	
	@Override
	@Deprecated
	public void shutdown() {}
	
	public static void startPlatform() {
		if (!platformStarted) {
			platformStarted = true;
			
			// Start JavaFX
			final JFXPanel p = new JFXPanel();
			// Constructing a JFXPanel initializes the JavaFX toolkit as a side effect.
			// setImplicitExit(false) keeps the FX runtime alive after its last window closes, so
			// later FX work can still run until stopPlatform.
			Platform.setImplicitExit(false);
		}
	}
	
	@Override
	public MessageController getController() { return null; }
	
	@Override
	public void reset() {}
	
	/**
	 * Refuses every save request, whatever the record and data.
	 */
	@Override
	public boolean canSave(ModelRecord record, CampaignData data) { return false; }
	
	@Override
	public boolean isActive() { return this.active; }
	
	@Override
	public DebugGuard getGuard() { return null; }
	
	/**
	 * Returns true even when the platform was already started, because startPlatform simply skips
	 * the second start.
	 */
	@Override
	public boolean initPlatform() {
		startPlatform();
		return true;
	}
	
	@Override
	public void showMessage(Messages message, Messages subject, 
		LogLevel level, Icon icon)
	{
		return;
	}

	/**
	 * Reports every confirmation as accepted without showing anything, so callers continue as if
	 * the user agreed.
	 */
	@Override
	public boolean confirm(Messages message, Messages subject, LogLevel level) {
		return true;
	}
	
	/**
	 * Reports success without reading the model or options, so callers go on as if loading worked.
	 */
	@Override
	public LoadResult open(AppContext context, CampaignData model, Map<String, String> options) {
		return LoadResult.SUCCESS;
	}
	
	@Override
	public CampaignData create(Map<String, String> options,
		AppContext environment, EntryStore store)
	{
		return null;
	}
	
	@Override
	public void setObserver(Observer observer) {}
	
	@Override
	public boolean isPlatformStarted() { return platformStarted; }
	
	/**
	 * Platform.exit shuts down the JavaFX runtime. It leaves platformStarted set, so
	 * isPlatformStarted still returns true afterwards.
	 */
	public static void stopPlatform() {
		Platform.exit();
	}
	
	/**
	 * Name and description both come from the static string table that is filled when the class is
	 * initialized.
	 */
	@Override
	public String getName() { return STRINGS[1]; }
	@Override
	public String getDescription() { return STRINGS[0]; }
	
	@Override
	public boolean isLocked() { return false; }
	
	@Override
	public void showDialog(Window owner, Messages title, Messages content, String relText) {
		return;
	}
	
	@Override
	public void attachGuard(DebugGuard guard) {}
	
	@Override
	public void flush() {}
	
	@Override
	public boolean render(int frames, Renderer environment) { return false; }
	
	@Override
	public boolean isCached() { return false; }
	
	@Override
	@Nullable
	public FileEntryTable getEntryTable() { return null; }
	
	@Override
	public FileWatcher getWatcher() { return null; }
	
	@Override
	public DocumentHistory getHistory() { return null; }
	
	@Override
	public void onDocument(Document2 document) {}
	
	@Override
	public void clearCache() {}

	@Override
	public String getVersion() {
		return "";
	}

	@Override
	public String getBuild() {
		return "";
	}

	@Override
	public ViewState getViewState() { return null; }
	
	@Override
	public void setCompound(Compound compound) {}
}
