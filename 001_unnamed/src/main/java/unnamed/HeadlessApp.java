package unnamed;

/** The program run without a display, as the "-headless" option asks. */
public class HeadlessApp extends App {

	public HeadlessApp() {
		setupHeadless();
	}

	static boolean parseFlag(String[] args) {
		if (args != null) {
			for (String arg : args) {
				if (arg.replaceFirst("^--?", "").equalsIgnoreCase("headless"))
					return true;
			}
		}
		return false;
	}
}
