package unnamed;

import com.jogamp.opencl.CLDevice;
import com.jogamp.opencl.CLPlatform;

/**
 * The OpenCL device the computations run on: its name and the platform and version behind it. Without an OpenCL
 * runtime there is none, and the computations run on the processor.
 */
public class SessionInfo {

    private static SessionInfo current;
    private static boolean probed;

    private final String label;
    private final String detail;

    private SessionInfo(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }

    /** The device in use, or null when there is no OpenCL runtime or device. */
    public static synchronized SessionInfo current() {
        if (!probed) {
            // The flag is set before the probe, so a failed probe isn't repeated and a null result
            // stays cached.
            probed = true;
            try {
                CLPlatform platform = CLPlatform.getDefault();
                // The device picked is the platform's one with the most flops.
                CLDevice device = platform == null ? null : platform.getMaxFlopsDevice();
                if (device != null) {
                    // The detail begins with a space so it can follow the label directly: "name
                    // (platform, version)".
                    current = new SessionInfo(device.getName(), " (" + platform.getName() + ", " + device.getVersion() + ")");
                }
            } catch (Throwable e) {
                current = null;
            }
        }
        return current;
    }

    /** What is said of the computations when there is no device. */
    public static String defaultText() {
        return "CPU";
    }

    public String label() {
        return label;
    }

    public String detail() {
        return detail;
    }
}
