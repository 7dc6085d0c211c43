/*
 * Accepts directories and files whose lowercased name ends with a suffix rebuilt once at class
 * load, so a directory walk can descend into folders while keeping only matching files.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

class SuffixDirFilterOne implements FileFilter{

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
                    mask=61;
                    break;
                case 1:
                    mask=100;
                    break;
                case 2:
                    mask=106;
                    break;
                case 3:
                    mask=110;
                    break;
                case 4:
                    mask=98;
                    break;
                case 5:
                    mask=34;
                    break;
                default:
                    mask=115;
                    break;
            }
            // Each char is XORed with 102^mask; at position 0 that is 102^61=91, and position 7
            // uses the same value.
            chars[i]=(char)(chars[i]^(102^mask));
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
