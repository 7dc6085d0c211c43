/*
 * File chooser filter that accepts directories only, so plain files are hidden; its description is
 * computed once at class load by XORing each char with a repeating seven-entry pattern.
 */
package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class DirectoryFileFilter extends FileFilter {
    private static final String description;
    
    static {
        char[] chars = "".toCharArray();
        int i = 0;
        do {
            chars[i] ^= 77 ^ new int[]{33, 20, 37, 20, 81, 89, 124}[i % 7];
            i++;
        } while (i < chars.length);
        description = new String(chars).intern();
    }
    
	@Override
	public boolean accept(File pathname) {
		return pathname.isDirectory();
	}

	@Override
	public String getDescription() {
		return description;
	}
}
