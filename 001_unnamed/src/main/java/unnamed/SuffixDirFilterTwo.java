/*
 * Accepts directories and files whose lowercased name ends with a suffix rebuilt once at class
 * load, so a directory walk can descend into folders while keeping only matching files.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

class SuffixDirFilterTwo implements FileFilter{

    private static final String suffix;

    static
    {
        //按位置取掩码，与密钥一起异或还原后缀
        char[] chars="".toCharArray();
        int i=0;
        do
        {
            int mask;
            switch(i%7)
            {
                case 0:
                    mask=17;
                    break;
                case 1:
                    mask=50;
                    break;
                case 2:
                    mask=71;
                    break;
                case 3:
                    mask=73;
                    break;
                case 4:
                    mask=75;
                    break;
                case 5:
                    mask=90;
                    break;
                default:
                    mask=20;
                    break;
            }
            // Each char is XORed with 77^mask; at position 0 that is 77^17=92, and position 7 uses
            // the same value.
            chars[i]=(char)(chars[i]^(77^mask));
            i++;
        }while(i<chars.length);
        suffix=new String(chars).intern();
    }

    @Override
    public boolean accept(File file){
        // Only the file name is lowercased; directories pass whatever their name.
        return file.isDirectory()||file.getName().toLowerCase().endsWith(suffix);
    }
}
