/*
 * Switches the Swing look and feel among the themes listed by LookAndFeelType, which include
 * JTattoo themes and Nimbus. Its string constants come from a table decoded once in the static
 * initializer, before the static fields that index it are set. setThemeByName resolves a display
 * name or class name to an index and passes it to applyThemeByIndex, which maps the index to a
 * LookAndFeelType for applyTheme. applyTheme configures and installs the theme, records it in
 * currentTheme, refreshes the frames of initialized App nodes and adjusts tooltip defaults.
 */
package unnamed;

import com.jtattoo.plaf.aero.AeroLookAndFeel;
import com.jtattoo.plaf.aluminium.AluminiumLookAndFeel;
import com.jtattoo.plaf.fast.FastLookAndFeel;
import com.jtattoo.plaf.graphite.GraphiteLookAndFeel;
import com.jtattoo.plaf.hifi.HiFiLookAndFeel;
import com.jtattoo.plaf.mcwin.McWinLookAndFeel;
import com.jtattoo.plaf.noire.NoireLookAndFeel;
import com.jtattoo.plaf.texture.TextureLookAndFeel;

import java.awt.Color;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;

public class LookAndFeelManager {

	/**
	 * The UI keys, look-and-feel class names and log messages used below are looked up by index in
	 * this table.
	 */
	private static final String[] strings;

	// Decodes the string table: two data parts, each made of length-prefixed chunks
	static {
		String[] decoded = new String[36];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		// Each part starts with a fixed first-chunk length (10 here, 11 for the second part);
		// later chunk lengths are read from the data itself.
		int chunkLength = 10;
		int pos = -1;
		int key = 97;
		boolean secondPart = false;
		while(true) {
			// Steps over the length character: starting at -1 the first chunk begins at 0, and
			// after a chunk ending at 9 pos sits on the length char at 10, so the next chunk
			// starts at 11.
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				int mask;
				// The mask repeats with period 7 over a chunk's positions and is combined with the
				// part's key.
				switch(j % 7) {
					case 0:
						mask = 118;
						break;
					case 1:
						mask = 21;
						break;
					case 2:
						mask = 113;
						break;
					case 3:
						mask = 13;
						break;
					case 4:
						mask = 79;
						break;
					case 5:
						mask = 44;
						break;
					default:
						mask = 67;
						break;
				}
				// For example, position 0 in the first part is XORed with 97 ^ 118 = 23.
				chars[j] = (char) (chars[j] ^ (key ^ mask));
				j++;
			} while(j < chars.length);
			// Strings are stored in decode order across both parts, so every index used below
			// depends on that order.
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			// A length char follows each chunk; when none remains, the first part switches to the
			// second and the second ends the loop.
			if(pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if(secondPart)
				break;
			data = "";
			dataLength = data.length();
			chunkLength = 11;
			pos = -1;
			key = 36;
			secondPart = true;
		}
		strings = decoded;
	}

	private static Properties createProperties() {
		return new Properties();
	}
	/**
	 * Must come after the static block, because static initializers run in textual order and
	 * strings would still be null before it.
	 */
	private static final String  defaultThemeName   = strings[20];
	/**
	 * Position i here and in themeClassNames must match LookAndFeelType.fromIndex(i) and
	 * getIndex(), since applyTheme reads themeNames[laf.getIndex()].
	 */
	public static final String[] themeNames  		= new String[] {
														LookAndFeelType.AERO.getDisplayName(),
														LookAndFeelType.FAST.getDisplayName(),
														LookAndFeelType.MCWIN.getDisplayName(),
														LookAndFeelType.ALUMINIUM.getDisplayName(),
														LookAndFeelType.GRAPHITE.getDisplayName(),
														LookAndFeelType.HIFI.getDisplayName(),
														LookAndFeelType.NOIRE.getDisplayName(),
														LookAndFeelType.TEXTURE.getDisplayName(),
														LookAndFeelType.NIMBUS.getDisplayName()
	};
	public static final String[] themeClassNames  	= new String[] {
														LookAndFeelType.AERO.getClassName(),
														LookAndFeelType.FAST.getClassName(),
														LookAndFeelType.MCWIN.getClassName(),
														LookAndFeelType.ALUMINIUM.getClassName(),
														LookAndFeelType.GRAPHITE.getClassName(),
														LookAndFeelType.HIFI.getClassName(),
														LookAndFeelType.NOIRE.getClassName(),
														LookAndFeelType.TEXTURE.getClassName(),
														LookAndFeelType.NIMBUS.getClassName()
	};

	public static String currentTheme = LookAndFeelType.ALUMINIUM.getDisplayName();
	private static String themeOverride = "";

	/**
	 * An empty override means none is set, so the last applied theme is reported.
	 */
	public static String getThemeName() {
		if("".equals(themeOverride))
			return getDefaultTheme();
		return themeOverride;
	}

	private static String getDefaultTheme() {
		return currentTheme;
	}

	/**
	 * Display names are searched before class names, and the position in the matching array
	 * becomes the index, e.g. the fourth display name gives index 3. A name matching neither array
	 * does nothing and logs nothing.
	 */
	public static void setThemeByName(String themeName) {
		int i = 0;
		for(String name : themeNames) {
			if(name.equals(themeName)) {
				if(applyThemeByIndex(i)) {
					if(Log.logger != null)
						Log.logger.info(Messages2.format(strings[7]) + themeName);
				}
				else if(Log.logger != null)
					Log.logger.error(Messages2.format(strings[1]) + themeName);
				// Returning here keeps a display-name match from also running the class-name
				// search.
				return;
			}
			i++;
		}
		i = 0;
		for(String name : themeClassNames) {
			if(name.equals(themeName)) {
				if(applyThemeByIndex(i)) {
					if(Log.logger != null)
						Log.logger.info(Messages2.format(strings[33]) + themeName);
				}
				else if(Log.logger != null)
					Log.logger.error(Messages2.format(strings[24]) + themeName);
				return;
			}
			i++;
		}
	}

	// returns false on failure
	public static boolean applyThemeByIndex(int themeIndex) {
		LookAndFeelType laf = LookAndFeelType.fromIndex(themeIndex);
		return applyTheme(laf);
	}

	/**
	 * Returns false if an exception occurs or the type has no case; otherwise true.
	 */
	public static boolean applyTheme(LookAndFeelType laf) {
		boolean applied = true;
		try {
			// JTattoo
			Properties props = createProperties();
			// The same property set is passed to whichever JTattoo theme is chosen.
			props.put(strings[35],        strings[27]);
			props.put(strings[0],         "");
			props.put(strings[3],         strings[11]);
			props.put(strings[25],         strings[32]);
			props.put(strings[15],         strings[32]);
			props.put(strings[9],         strings[30]);
			props.put(strings[5],         strings[12]);
			props.put(strings[31],         strings[32]);
			props.put(strings[4],           strings[22]);
			props.put(strings[29],          strings[13]);
			props.put(strings[34],    strings[22]);

			switch(laf) {
				case ALUMINIUM: {
					AluminiumLookAndFeel.setTheme(props);
					UIManager.setLookAndFeel (strings[18]);
					break;
				}
				case FAST: {
					FastLookAndFeel.setTheme(props);
					UIManager.setLookAndFeel(strings[28]);
					break;
				}
				case GRAPHITE: {
					GraphiteLookAndFeel.setTheme(props);
					UIManager.setLookAndFeel(strings[16]);
					break;
				}
				case HIFI: {
					HiFiLookAndFeel.setTheme(props);
					UIManager.setLookAndFeel(strings[23]);
					break;
				}
				case NOIRE: {
					NoireLookAndFeel.setTheme(props);
					UIManager.setLookAndFeel(strings[14]);
					break;
				}
				case TEXTURE: {
					TextureLookAndFeel.setTheme(props);
					UIManager.setLookAndFeel(strings[2]);
					break;
				}
				case MCWIN: {
					McWinLookAndFeel.setTheme(props);
					UIManager.setLookAndFeel(strings[21]);
					break;
				}
				case AERO: {
					AeroLookAndFeel.setTheme(props);
					UIManager.setLookAndFeel(strings[17]);
					break;
				}
				// Nimbus is not a JTattoo theme, so only its class name is installed.
				case NIMBUS:
				{
					UIManager.setLookAndFeel(strings[19]);
					break;
				}
				default:
				{
					// The steps after the switch still run for this case.
					applied = false;
					break;
				}
			}

			ThemeSettings.applyLookAndFeel(laf.toString());
			currentTheme = themeNames[laf.getIndex()];
			// Recursive theme update
			App.visitAll((n) -> {
				// Only INITIALIZED nodes that are App instances get their frame's component tree
				// updated to the new look and feel.
				if(n.getLifecycle().matches(LifecycleState.INITIALIZED)) {
					if(n instanceof App) {
						App app = n;
						SwingUtilities.updateComponentTreeUI(app.getFrame());
					}
				}
			});

			UIDefaults def = UIManager.getDefaults();
			def.put( strings[26], strings[10]);

			// Tooltips get a pale yellow background (RGB 255, 247, 200) and a dark grey line
			// border.
			UIManager.put(strings[6], new ColorUIResource( 255, 247, 200 ));
			Border emptyBorder = BorderFactory.createLineBorder( new Color( 76, 79, 83 ) );
			UIManager.put(strings[8], emptyBorder);
			// Tooltips stay visible for 15000 ms, that is 15 seconds.
			ToolTipManager.sharedInstance().setDismissDelay(15000);
		} catch (Exception ex) {
			Log.logger.error(ex.getMessage());
			Log.logger.debug(Log.stackTrace(ex));
			// An exception from any theme call or UI refresh marks the change as failed.
			applied = false;
		}

		return applied;
	}
}
