/*
 * Builds a plain-text diagnostic report from project, version, environment and runtime details and
 * opens it in the desktop browser as a URL. buildAndSendReport reads its data from the Project4
 * held by the shared AppContext5 instance and from the context passed to the constructor, then
 * passes the text to openUrl, which encodes title and body with urlEncode. Every label, the URL
 * template and the charset name come from a static string table that the static initializer builds
 * before any other member runs. That block also sets appName, clears the pending fields and sets
 * the shared status.
 */
package unnamed;

import java.awt.Desktop;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;

public class DiagnosticsReporter {
	public PropertyMap2 store;
	/**
	 * Status is static and so shared by all instances; the static block sets it to UNDEFINED.
	 */
	public static ReportStatus getStatus() {
		return status;
	}

	public DiagnosticsReporter(AppContext2 c) {
		context = c;
		store = new PropertyMap2();
	}
	
	/**
	 * A null set is never reportable and an empty set always is, without consulting Engine; any
	 * other set is reportable only when Engine.findMatch, called with false, finds a match.
	 */
	public static boolean isReportable(ElementSet p) {
		if (p == null)
			return false;
		if (p.isEmpty())
			return true;
		return Engine.findMatch(p, false) != null;
	}
	
	/**
	 * Returns false only when an exception escapes while gathering data or opening the URL;
	 * openUrl's own false result is ignored, so a missing browser still yields true.
	 */
	private boolean buildAndSendReport() {
		AppContext5 ac = AppContext5.getInstance();
		Project4 prj = ac.get(Project4.class);
		String urlString = prj.getReportAddress();
		String title = strings[20];
		String urlBody = "";
		try {
			urlBody = strings[13] + prj.getProjectName() + strings[15];
			urlBody += "\n";
			String vers = VersionInfo2.getVersionInfo();
			String date = VersionInfo2.getBuildDate(); 
			urlBody += strings[22] + vers + strings[1] + date + "\n";
			urlBody += "\n";
			urlBody += strings[4]; 
			String osNameAndVersion = prj.getOsInfo();
			urlBody += strings[19] + osNameAndVersion + "\n"; 
			String jvmVerndor = prj.describe(true);
			urlBody += strings[0] + jvmVerndor + "\n"; 
			String user = prj.getUserName();
			urlBody += strings[5] + user + "\n";
			String locale = prj.getLocale();
			urlBody += strings[3] + locale + "\n";
			String filePath = prj.getFilePath();
			urlBody += strings[2] + filePath + "\n"; 
			int count = prj.getCount();
			urlBody += strings[12] + count + "\n";
			String projectName = prj.getProjectName();
			String enabled = String.valueOf(prj.getEnabledFlag());
			urlBody += strings[16] + projectName + strings[8] + enabled + "\n"; 
			String description = prj.getDescription();
			String revision = prj.getRevision(); 
			urlBody += strings[14] + description + strings[21] + revision + "\n"; 
			String runtimeInfo = context.getRuntimeInfo();
			urlBody += strings[18] + runtimeInfo + "\n";
			// Code comes from the static status, so every instance reports the same value.
			int code = status.getCode();
			urlBody += strings[10] + code + "\n";
			urlBody += strings[9];
			urlBody += "\n";
			String messageBody = strings[23];
			urlBody += messageBody + "\n"; 
			openUrl(urlString, title, urlBody);
		} catch (Exception e) {
			Log.logger.error(strings[6] + e.getMessage());
			return false;
		} 
		return true;
	}
	
	public static boolean openUrl(String site, String title, String message) throws IOException, URISyntaxException {		
		// The template receives three arguments in order: the site as given, then the encoded
		// title and the encoded message.
		String extendedUrl = String.format(strings[24], site, urlEncode(title), urlEncode(message));        
		Desktop  desktop = null;
		if (Desktop.isDesktopSupported())
            desktop = Desktop.getDesktop();
        // Returns false instead of throwing when there is no desktop or it cannot browse, for
        // example in a headless environment.
        if (desktop == null || !desktop.isSupported(Desktop.Action.BROWSE))
            return false;

        Desktop.getDesktop().browse(new URI(extendedUrl));
        return true;
	}
	
	private static final String urlEncode(String what) {
		try {
			// The charset name comes from the string table; an UnsupportedEncodingException is
			// wrapped unchecked so callers need not declare it.
			what = URLEncoder.encode(what, strings[11]).replace("", strings[7]);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		return what;
	}

	private AppContext2 context = null;
	public static final String appName;
	private static String pendingNote;
	private static String pendingTitle;
	private static ReportStatus status;
	private static final String[] strings;
	static {
		// decode the packed string table (two blocks with different keys)
		String[] decrypted = new String[25];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		int partLength = 15;
		int pos = -1;
		int key = 37;
		boolean secondBlock = false;
		// Each entry is cut from packed, and every character is XORed with key^mask, where mask
		// cycles on the index modulo 7. The first entry's length is fixed, and each following
		// length is the character just after the previous entry. When the first block runs out, a
		// second block is read with its own starting length and key, and the loop stops after it.
		while (true) {
			// Starting at -1 makes the first entry begin at 0; later the increment skips the
			// length character.
			pos++;
			char[] chars = packed.substring(pos, pos + partLength).toCharArray();
			int i = 0;
			do {
				int mask;
				switch (i % 7) {
				case 0:
					mask = 54;
					break;
				case 1:
					mask = 97;
					break;
				case 2:
					mask = 41;
					break;
				case 3:
					mask = 71;
					break;
				case 4:
					mask = 36;
					break;
				case 5:
					mask = 27;
					break;
				default:
					mask = 54;
					break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
				i++;
			} while (i < chars.length);
			decrypted[count++] = new String(chars).intern();
			pos += partLength;
			if (pos < packedLength) {
				partLength = packed.charAt(pos);
				continue;
			}
			if (secondBlock)
				break;
			secondBlock = true;
			packed = "";
			packedLength = packed.length();
			partLength = 17;
			pos = -1;
			key = 99;
		}
		// Strings must be assigned before appName reads index 17 from it.
		strings = decrypted;
		appName = strings[17];
		pendingNote = "";
		pendingTitle = "";
		status = ReportStatus.UNDEFINED;
	}
}
