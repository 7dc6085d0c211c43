/*
 * A FilenameFilter that rejects every file name it gets.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class RejectAllFilter implements FilenameFilter {
	@Override
	public boolean accept(File dir, String name) {
		return false;
	}
}
