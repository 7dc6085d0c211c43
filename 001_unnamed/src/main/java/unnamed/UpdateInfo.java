package unnamed;

import java.io.File;

/**
 * What an update hands a project (Project4.setUpdateInfo): its data file, whether it is enabled, and its vendor,
 * edition and platform.
 */
public interface UpdateInfo {

	File getDataFile();

	boolean isEnabled();

	String getVendor();

	String getEdition();

	String getPlatform();
}
