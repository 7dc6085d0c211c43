package unnamed;

import geometry.Vec3;
import java.awt.Color;
import java.util.ArrayList;

public class Config {
	private static final String[] strings;

	public static final int DEFAULT_COUNT = 20;
	public static final float DEFAULT_RATIO = 0.15f;
	
	private static double scale;
	private static double minRatio;
	private static double maxRatio;
	
	public static int count;
	public static int padding;
	public static double sampling;
	public static Color background;
	
	public static PropertyMap2 config;
	public static PropertyMap2 settings;
	public static String[] tags;

	public static String title;
	public static PropertyMap2 extra;

	private static int state;

	public static double getScale () {
		return scale;
	}
	
	public static double getMinRatio () {
		return minRatio;
	}
	
	public static double getMaxRatio () {
		return maxRatio;
	}

	public static void load (PropertyMap2 pm) {
		final int j = getState();
		Config.settings = pm;
		
		if (settings.hasKey(strings[16])) {
			Config.scale = (Double) settings.getValue(strings[6]);
		}
		
		Config.minRatio = settings.getDouble(strings[10], Config.minRatio);
		Config.maxRatio = settings.getDouble(strings[24], Config.maxRatio);
		Config.padding  = settings.getInt(strings[13], Config.padding);
		Config.sampling = settings.getDouble(strings[19], Config.sampling);
		
		if (settings.hasKey(strings[14])) {
			Config.count = (Integer) settings.getValue(strings[1]);
		}
		
		if (settings.hasKey(strings[7])) {
			Vec3 v = settings.getAs(strings[4], Vec3.class, new Vec3(0, 150 / 255f, 0));
			Config.background = new Color(v.getX(), v.getY(), v.getZ());
		}
		
		if (settings.hasKey(strings[11])) {
			Config.title = (String) settings.getValue(strings[25]);
		}

		if (settings.hasKey(strings[26])) {
			String[] keys = ((String) settings.getValue(strings[9])).split("");
			Config.tags = new String[keys.length];
			
			int i = 0;
			boolean checkBound = true;
			if (j != 0) {
				int counter = Counter.getValue();
				counter++;
				Counter.setValue(counter);
				// the first entry is processed before the bound check
				checkBound = false;
			}
			
			while (!checkBound || i < tags.length) {
				String key = keys[i].trim();
				
				if (key.contains(strings[12])) {
					String[] parts = key.split(strings[8]);
					Config.tags[i] = parts[0].trim();
					if (j != 0) {
						Config.tags[i] = key;
					}
				}
				else {
					Config.tags[i] = key;
				}
				
				i++;
				checkBound = true;
			}
			
			// set the default tag
			Preferences.tags = Config.tags;
			Preferences.defaultTag = tags[0];
		}
		
		Config.config = Columns.resolve(settings);
	}

	public static String[] getTags () {
		if (config == null) {
			return null;
		}
		
		return (String[]) config.getValue(strings[3]);
	}

	public static int getCount () {
		if (config == null) {
			return DEFAULT_COUNT;
		}
		
		final PropertyMap2 pm = config;
		
		if (pm.hasKey(strings[5])) {
			return Integer.parseInt((String) pm.getValue(strings[15]));
		}
		
		return DEFAULT_COUNT;
	}

	public static boolean isActive () {
		if (config == null) {
			return true;
		}
		
		return !(config.hasKey(strings[2]) && ((String) config.getValue(strings[20])).equalsIgnoreCase(strings[17]));

	}

	public static String getTitle () {
		if (config == null) {
			return null;
		}
		
		return (String) config.getValue(strings[18]);
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<PropertyMap2> getEntries () {
		if (config == null) {
			return null;
		}
		
		return (ArrayList<PropertyMap2>) config.getValue(strings[0]);
	}

	public static PropertyMap2 getSection () {
		if (config == null) {
			return null;
		}
		
		return (PropertyMap2) config.getValue(strings[21]);
	}

	public static String getLabel () {
			return (String) settings.getValue(strings[22]);
	}
	
	public static void setState (int n) {
		state = n;
	}
	
	public static int getState () {
		return state;
	}
	
	public static int getCode () {
		if (getState() == 0) {
			return 53;
		}
		
		return 0;
	}
	
	static {
		// decode the string table
		String[] decoded = new String[27];
		int index = 0;
		String data = "";
		int length = "".length();
		char chunkLength = '\u000e';
		int pos = -1;
		setState(0);
		decode:
		while (true) {
			int key = 72;
			String chunk = data.substring(++pos, pos + chunkLength);
			int mode = -1;
			while (true) {
				char[] charArray = chunk.toCharArray();
				int n = 0;
				do {
					int mask;
					switch (n % 7) {
					case 0:
						mask = 7;
						break;
					case 1:
						mask = 116;
						break;
					case 2:
						mask = 42;
						break;
					case 3:
						mask = 124;
						break;
					case 4:
						mask = 73;
						break;
					case 5:
						mask = 71;
						break;
					default:
						mask = 92;
						break;
					}
					charArray[n] = (char) (charArray[n] ^ (key ^ mask));
					n++;
				} while (n < charArray.length);
				String value = new String(charArray).intern();
				switch (mode) {
				case 0:
					decoded[index++] = value;
					if ((pos += chunkLength) < length) {
						chunkLength = data.charAt(pos);
						break;
					}
					break decode;
				default:
					decoded[index++] = value;
					if ((pos += chunkLength) < length) {
						chunkLength = data.charAt(pos);
						continue decode;
					}
					data = "";
					length = "".length();
					chunkLength = '\u000b';
					pos = -1;
					break;
				}
				key = 112;
				chunk = data.substring(++pos, pos + chunkLength);
				mode = 0;
			}
		}
		strings = decoded;
		Config.scale = 3.0;
		Config.count = 3;
		Config.minRatio = 0.3f;
		Config.maxRatio = 0.45f;
		Config.padding = 15;
		Config.sampling = 0.5;
		Config.background = new Color(0, 0.5f, 0);
		Config.config = null;
		Config.settings = new PropertyMap2();
		Config.tags = null;
		Config.title = strings[23];
		Config.extra = null;
	}

}
/**
 * Default application settings and global configuration 
 */
