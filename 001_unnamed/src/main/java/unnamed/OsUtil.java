package unnamed;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

/** Facts about the operating system and its windows. */
public final class OsUtil {

	private OsUtil() {
	}

	public static boolean isWindows() {
		// A missing os.name reads as empty and gives false.
		return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
	}

	/** True when windows can't be made translucent here. */
	public static boolean isOpacityUnsupported() {
		// Headless means there is no screen, so it is treated as unsupported.
		if (GraphicsEnvironment.isHeadless())
			return true;
		GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
		return !device.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT);
	}
}
