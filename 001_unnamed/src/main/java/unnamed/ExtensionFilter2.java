/*
 * File filter that accepts every directory, plus any file whose lowercased name ends with a fixed
 * extension string decoded once when the class loads.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

class ExtensionFilter2 implements FileFilter {
      	@Override
	 public boolean accept(File f) {
	    	
          // Directories always pass, so a directory listing that uses this filter can still
          // descend into them.
          if (f.isDirectory()  || f.getName().toLowerCase().endsWith(extension)) {
            return true;
          }
          
          return false;
    }

	private final static  
	 String extension = decode("", 102);

	// the extension is stored XOR-encoded
	private static String decode(String data, int key) {
		char[] chars = data.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 7) {
				case 0: mask = 20; break;
				case 1: mask = 40; break;
				case 2: mask = 89; break;
				case 3: mask = 72; break;
				case 4: mask = 32; break;
				case 5: mask = 8; break;
				default: mask = 92; break;
			}
			// Each char is XORed with the key combined with a mask that repeats every seven
			// positions, so applying the same key again restores the input.
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

}
