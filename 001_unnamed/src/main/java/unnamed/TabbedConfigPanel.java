/*
 * Builds configuration panels into a container and wraps them in a JTabbedPane that is created on
 * the first tab. It also offers static lookups into a PropertyMap2 whose keys are fixed prefixes
 * from a table filled in the static initializer, each with an optional suffix. createPanel and
 * createSimplePanel both go through addTab, which remembers the last panel added. collapseTabs can
 * then replace a one-tab pane with that panel. Most getters return a default when the map is null,
 * and several fall back to an unsuffixed key when the suffixed one yields null.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class TabbedConfigPanel {
	public static final String KEY_TEXT, KEY_TOOLTIP, KEY_ID, KEY_HELP, KEY_LABEL;
	public static final int DEFAULT_TAB_SIZE = 18;
	/**
	 * Mutable shared colour, dark green (red 0, green 0.5, blue 0) at start.
	 */
	public static Color highlightColor = new Color(0,0.5f,0);
	protected static final String[] defaultKeys;
	private static final String[] keyTable;
	protected JPanel container;
	protected JTabbedPane tabbedPane = null;
	/**
	 * Last panel passed to addTab; collapseTabs and getComponent use it.
	 */
	private JPanel currentPanel = null;
	public TabbedConfigPanel(JPanel container) {
		this.container = container;
	}
	public JPanel createPanel(TabContent content, PropertyMap2 cfg, PanelBuilder builder) {
		JPanel ret = PanelBuilder.build(content, cfg, builder,
				new EditorModelBuilder(keyTable[0], keyTable[20], keyTable[2]),
				defaultKeys);
		addTab(ret, content.getTitle(), content.getIcon(), content.getDescription());
		return ret;
	}
	public void addTab(JPanel tab, String title, Icon icon, String description) {
		// The pane is created only when the first tab arrives, so a container with no tabs has no
		// empty pane.
		if(tabbedPane == null) {
			tabbedPane = new JTabbedPane();
			container.add(tabbedPane);
		}
		currentPanel = tab;
		tabbedPane.addTab(title, icon, tab, description);
	}
	public JPanel createSimplePanel(PlainTab tab) {
		JPanel ret = new JPanel(new BorderLayout());
		addTab(ret, tab.getTitle(), null, tab.getDescription());
		return ret;
	}
	public void collapseTabs() {
		if(getCurrentPanel() == null || tabbedPane == null) return;
		// With two or more tabs the pane stays.
		if(tabbedPane.getTabCount() > 1) return;
		container.remove(tabbedPane);
		// Removing the tab takes the panel out of the pane, so it can then be added to the
		// container directly.
		tabbedPane.removeTabAt(0);
		tabbedPane = null;
		container.add(getCurrentPanel());
	}
	public static String getString(PropertyMap2 cfg, String key) {
		// When CollectionUtil.isEmpty reports the key empty the bare prefix is used; otherwise the
		// key is appended, e.g. key "2" looks up prefix + "2".
		String k = CollectionUtil.isEmpty(key) ? "" : "" + key;
		return (String)cfg.get((Object)(keyTable[10] + k));
	}
	/**
	 * Copies up to four suffixed entries from source into propertyMap, creating the map when it is
	 * null, and converts each one on the way.
	 */
	public static PropertyMap2 copyConfig(PropertyMap2 source, PropertyMap2 propertyMap, String key) {
		String k = CollectionUtil.isEmpty(key) ? "" : "" + key;
		String name = keyTable[6];
		String mt = keyTable[17];
		String id = keyTable[1];
		String help = keyTable[11];
		name += k;
		mt += k;
		id += k;
		help += k;
		if(propertyMap == null) propertyMap = new PropertyMap2();
		// split("") breaks the text into single characters, e.g. "abc" becomes {"a","b","c"}.
		if(source.containsKey(name)) propertyMap.put(name, ((String)source.get((Object)name)).split(""));
		if(source.containsKey(id)) {
			String sid = (String)source.get((Object)id);
			// An id entry that is present but null is skipped; otherwise Columns.parseIds converts
			// it.
			if(sid != null) propertyMap.put(id, Columns.parseIds(sid));
		}
		if(source.containsKey(help)) propertyMap.put(help, Columns.parseHelp((String)source.get((Object)help)));
		// This entry is inverted: its stored value becomes the new key and the suffix becomes the
		// value.
		if(source.containsKey(mt)) propertyMap.put((String)source.get((Object)mt), k);
		return propertyMap;
	}
	public static String getDescription(PropertyMap2 cfg, String key) {
		if(cfg == null) return null;
		String k = CollectionUtil.isEmpty(key) ? "" : "" + key;
		return (String)cfg.get((Object)(keyTable[22] + k));
	}
	public static int getSize(PropertyMap2 cfg, String key) {
		// With no map or no size entry the size is 18; otherwise the stored text is parsed, so
		// non-numeric text throws NumberFormatException.
		if(cfg == null) return DEFAULT_TAB_SIZE;
		String k = CollectionUtil.isEmpty(key) ? "" : "" + key;
		String size = keyTable[3] + k;
		if(cfg.containsKey(size)) 
			return Integer.parseInt((String)cfg.get((Object)size));
		else
			return DEFAULT_TAB_SIZE;
	}
	public static boolean isVisible(PropertyMap2 cfg, String key) {
		if(cfg == null) return true;
		String k = CollectionUtil.isEmpty(key) ? "" : "" + key;
		String visible = keyTable[9] + k;
		// A tab is hidden only when the entry exists and equals keyTable[13] ignoring case; a
		// missing map or entry means visible.
		if(cfg.containsKey(visible) && ((String)cfg.get((Object)visible)).equalsIgnoreCase(keyTable[13]))
			return false;
		else
			return true;
	}
	public static String[] getStringArray(PropertyMap2 cfg, String key) {
		if(cfg == null) return null;
		String k = CollectionUtil.isEmpty(key) ? "" : "" + key;
		String[] ret = (String[])cfg.get((Object)(keyTable[12] + k));
		// A null suffixed result falls back to the fixed key keyTable[4], which is a different
		// slot from the prefix.
		if(ret == null) ret = (String[])cfg.get((Object)keyTable[4]);
		return ret;
	}
	public static List<PropertyMap2> getList(PropertyMap2 cfg, String key) {
		if(cfg == null) return null;
		String k = CollectionUtil.isEmpty(key) ? "" : "" + key;
		List<PropertyMap2> ret = (List<PropertyMap2>)cfg.get((Object)(keyTable[8] + k));
		// Same fallback pattern, to the fixed key keyTable[15].
		if(ret == null) ret = (List<PropertyMap2>)cfg.get((Object)keyTable[15]);
		return ret;
	}
	public static PropertyMap2 getSubConfig(PropertyMap2 cfg, String key) {
		if(cfg == null) return null;
		String k = CollectionUtil.isEmpty(key) ? "" : "" + key;
		PropertyMap2 ret = (PropertyMap2)cfg.get((Object)(keyTable[19] + k));
		// Same fallback pattern, to the fixed key keyTable[21].
		if(ret == null) ret = (PropertyMap2)cfg.get((Object)keyTable[21]);
		return ret;
	}
	public JPanel getCurrentPanel() {
		return currentPanel;
	}
	public Component getComponent() {
		// Returns the pane while it exists, otherwise the collapsed panel, and null before any tab
		// is added.
		return tabbedPane != null ? tabbedPane : currentPanel;
	}
	static {
		// decode the obfuscated key table; each further chunk is prefixed by its length
		String[] kT = new String[23];
		int kt0 = 0;
		String data = "";
		int len = data.length();
		// The first block starts with a 12-char chunk and key 70; the second block starts with 16
		// chars and key 46 and fills the remaining slots of the 23.
		int chunkLength = 12;
		int key = 70;
		boolean secondPart = false;
		int offset = -1;
		while(true) {
			offset++;
			char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch(index % 7) {
					case 0:
						mask = 72;
						break;
					case 1:
						mask = 21;
						break;
					case 2:
						mask = 83;
						break;
					case 3:
						mask = 118;
						break;
					case 4:
						mask = 38;
						break;
					case 5:
						mask = 46;
						break;
					default:
						mask = 49;
						break;
				}
				chars[index] = (char)(chars[index] ^ (key ^ mask));
			} while(++index < chars.length);
			kT[kt0++] = new String(chars).intern();
			if((offset += chunkLength) < len) {
				// The char after each chunk gives the next chunk's length; offset++ at the loop
				// top then skips it.
				chunkLength = data.charAt(offset);
				continue;
			}
			// The table is complete only after the second block ends.
			if(secondPart) break;
			// the remaining entries come from a second block with its own key
			data = "";
			len = data.length();
			chunkLength = 16;
			key = 46;
			secondPart = true;
			offset = -1;
		}
		keyTable = kT;
		KEY_TEXT    = keyTable[6];
		KEY_HELP    = keyTable[11];
		KEY_TOOLTIP = keyTable[7];
		KEY_LABEL   = keyTable[18];
		KEY_ID      = keyTable[1];
		// The three default keys passed to PanelBuilder.build, like the public KEY_ constants, are
		// aliases of table slots.
		String[] dK = new String[3];
		dK[0] = keyTable[5];
		dK[1] = keyTable[14];
		dK[2] = keyTable[16];
		defaultKeys = dK;
	}
}
