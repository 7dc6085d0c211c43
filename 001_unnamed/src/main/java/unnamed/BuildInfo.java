/*
 * Holds build metadata in static fields. A class initializer fills a string table and uses it to
 * set the product name, home directory, data path, default build date and version text. init then
 * either formats the version from two class-path property resources during development, or reads
 * the manifest of the archive the class was loaded from. In a development test run it does both,
 * so the manifest values are applied last. readManifest and formatVersion both overwrite the
 * mutable buildDate and versionInfo fields that the getters return.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class BuildInfo {
	public static final String homeDir;
	public static final String productName;

	public static final Path dataPath;

	private static final String title;
	private static final String emptyString = "";
	/**
	 * Mutable: set by the initializer, then replaced by readManifest or formatVersion.
	 */
	private static String buildDate;
	private static String versionInfo;
	private static String manifestText;

	public static final boolean enabled = true;

	public static String getManifestText() {
		return manifestText;
	}

	public static String getTitle() {
		return strings[29];
	}

	public static String getSuffix() { return ""; }

	public static String getBuildDate() {
		return buildDate;
	}

	public static String getVersionInfo() {
		return versionInfo;
	}

	private static final String[] strings;

	static {
		// decodes the encrypted string table, stored as two blocks of length-prefixed chunks
		String[] decoded = new String[36];
		int currentCode = 0;
		String workString = "";
		int workLength = workString.length();
		// The first block starts with a 12-char chunk; after each chunk, the char at the next
		// position gives the length of the following chunk.
		int chunkLength = 12;
		int i = -1;
		int seedAdjust = 72;
		boolean lastBlock = false;

		while (true) {
			i++;
			char[] chunkChars = workString.substring(i, i + chunkLength).toCharArray();

			for (int end = 0; end < chunkChars.length; end++) {
				int unreliableNumber;
				switch (end % 7) {
					case 0:
						unreliableNumber = 66;
						break;
					case 1:
						unreliableNumber = 38;
						break;
					case 2:
						unreliableNumber = 4;
						break;
					case 3:
						unreliableNumber = 44;
						break;
					case 4:
						unreliableNumber = 45;
						break;
					case 5:
						unreliableNumber = 31;
						break;
					default:
						unreliableNumber = 8;
				}
				// Each char is XORed with the block seed XORed with a key that cycles every 7
				// positions, so position 7 reuses the key of position 0.
				chunkChars[end] = (char) (chunkChars[end] ^ (seedAdjust ^ unreliableNumber));
			}

			decoded[currentCode++] = new String(chunkChars).intern();

			// When the first block is used up, a second block starts with 8-char chunks and seed
			// 33; when that one is used up, the loop ends.
			if ((i += chunkLength) < workLength) {
				chunkLength = workString.charAt(i);
			} else if (!lastBlock) {
				workString = "";
				workLength = workString.length();
				chunkLength = 8;
				i = -1;
				seedAdjust = 33;
				lastBlock = true;
			} else {
				break;
			}
		}

		// The table must be assigned before the fields below, which all read from it.
		strings = decoded;

		title = strings[11];

		productName = strings[18];

		// Reading this constant initializes FilterRegistry first if it has not been initialized
		// yet.
		final String suffix = FilterRegistry.PARAM_1.getExtension();
		homeDir = strings[9] + suffix;

		dataPath = Paths.get(strings[31], homeDir);

		buildDate = strings[22];

		versionInfo = strings[27];
	}

	private BuildInfo() {}

	public static void readManifest(Manifest mf) {
		boolean isTest = Environment.isTestMode();

		System.out.println(strings[12]);

		Attributes attrs = mf.getEntries().get(strings[2]);

		String version = strings[23];
		String revision = emptyString;
		String qualifier = null;

		// Without the section, qualifier stays null, so versionInfo and manifestText keep their
		// earlier values.
		if (attrs != null) {
			List<String> lines = new ArrayList<>(attrs.size());

			for (Map.Entry<Object, Object> entry : attrs.entrySet()) {
				String key = entry.getKey().toString();
				String value = entry.getValue().toString();

				lines.add(key + strings[7] + value);

				// without the flag, each matched entry also fills the fields after it
				if (key.equals(strings[13])) {
					buildDate = value;
					if (isTest)
						continue;
					revision = value;
					version = value;
					qualifier = value;
				} else if (key.equals(strings[5])) {
					revision = value;
					if (isTest)
						continue;
					version = value;
					qualifier = value;
				} else if (key.equals(strings[17])) {
					version = value;
					if (isTest)
						continue;
					qualifier = value;
				} else if (key.equals(strings[20])) {
					qualifier = value;
				}
			}

			// Sorting makes the joined text independent of the attribute map's iteration order.
			lines.sort((s1, s2) -> s1.compareTo(s2));

			manifestText = String.join("\n", lines);

			versionInfo = String.format(strings[14], new Object[] { version, revision });
		}

		if (qualifier != null && !qualifier.equals(""))
			versionInfo = String.format(strings[28], new Object[] { versionInfo, qualifier });
	}

	public static void loadBuildInfo(Properties versionIni, Properties buildIni, Properties gitIni) {
		// Delegates to formatVersion with the version and build properties.
		formatVersion(versionIni, buildIni);
	}

	public static void formatVersion(Properties versionIni, Properties buildIni) {
		// Each numeric property must be present and an integer: a missing one gives parseInt("")
		// and a NumberFormatException.
		int major = Integer.parseInt(versionIni.getProperty(strings[15], ""));

		int minor = Integer.parseInt(versionIni.getProperty(strings[32], ""));

		int maintenance = Integer.parseInt(versionIni.getProperty(strings[0], ""));

		int revision = Integer.parseInt(buildIni.getProperty(strings[24], ""));

		String qualifier = versionIni.getProperty(strings[21], "");

		versionInfo = String.format(strings[33], new Object[] {
				Integer.valueOf(major), Integer.valueOf(minor), Integer.valueOf(maintenance), Integer.valueOf(revision) });

		if (qualifier != null && !qualifier.equals(""))
			versionInfo = String.format(strings[1], new Object[] { versionInfo, qualifier });

		// The build date is the current time at the moment of the call, not a value read from the
		// properties.
		buildDate = (new SimpleDateFormat(strings[25])).format(new Date());

		versionInfo += strings[6];
	}

	public static void init() throws URISyntaxException, IOException {
		boolean isTest = Environment.isTestRun();

		Properties buildIni;
		Properties gitIni;
		if (Platform2.isDevelopment()) {
			gitIni = new Properties();
			gitIni.load(BuildInfo.class.getClassLoader().getResourceAsStream(strings[8]));

			buildIni = new Properties();
			buildIni.load(BuildInfo.class.getClassLoader().getResourceAsStream(strings[4]));

			formatVersion(gitIni, buildIni);
			// In a test run, control goes on to the manifest, and readManifest then overwrites
			// what formatVersion set.
			if (!isTest)
				return;
		}

		URI uri = BuildInfo.class.getProtectionDomain().getCodeSource().getLocation().toURI();
		Path path = Path.of(uri);
		try {
			JarFile jar = new JarFile(path.toFile());
			Throwable throwable1 = null;
			try {
				readManifest(jar.getManifest());
			} catch (Throwable error) {
				throwable1 = error;
				throw error;
			} finally {
				// If reading failed, a failure on close is attached to the first error as
				// suppressed, so it does not hide that error.
				if (jar != null)
					if (throwable1 != null) {
						try {
							jar.close();
						} catch (Throwable closeError) {
							throwable1.addSuppressed(closeError);
						}
					} else {
						jar.close();
					}
			}
		} catch (Exception exception) {
			// Any Exception, including one from opening the archive or from readManifest, is
			// wrapped with the location URI; Errors pass through unwrapped.
			throw new IOException(CollectionUtil.format(strings[16], new Object[] { uri }), exception);
		}
	}
}
