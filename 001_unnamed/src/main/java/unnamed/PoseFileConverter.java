/*
 * Command-line tool that reads a rigid transform from a small text file and applies it to a copy
 * of a source file. main checks the arguments and paths, works out the output folder, and hands
 * the three paths to an instance whose convert reads the transform through readTransform and then
 * lets TransformWriter update the copy. Console and log texts come from the messages table, which
 * the static initializer fills once at class load. Both the source and the output are passed to
 * ArchiveUtil afterwards, and main ends through exitWithStatus.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.ParseException;
import java.util.Arrays;

import geometry.Transform;
import runtime.SystemInfo;
import org.jogamp.vecmath.AxisAngle4d;
import org.jogamp.vecmath.Matrix3d;
import org.jogamp.vecmath.Vector3d;

public class PoseFileConverter
{
    /**
     * Set once by the constructor and read only by convert.
     */
    private Path sourcePath;
    private Path matrixPath;
    private Path outputPath;

    /**
     * Holds the 21 console and log texts; every use picks its text by index.
     */
    private static final String[] messages;

    static
    {
        //两段数据均按长度前缀分块，每块用该段的密钥异或还原
        String[] decoded = new String[21];
        // The returned count tells the second call where to continue filling the same array, so
        // the two segments land one after the other.
        int count = decodeChunks("", 16, 127, decoded, 0);
        decodeChunks("", 2, 81, decoded, count);
        messages = decoded;
    }

    /**
     * The first chunk is firstLength chars long, and each later chunk is preceded by one char
     * holding its length; each chunk is restored char by char, stored at target[count], and the
     * new count is returned.
     */
    private static int decodeChunks(String data, int firstLength, int key, String[] target, int count)
    {
        int length = firstLength;
        int pos = 0;
        while (true)
        {
            char[] chars = data.substring(pos, pos + length).toCharArray();
            int i = 0;
            do
            {
                // i restarts at 0 in each chunk; e.g. with key 127 the char at i=8 uses
                // mask(1)=47, so it is XORed with 127^47=80.
                chars[i] = (char) (chars[i] ^ (key ^ mask(i)));
                i++;
            } while (i < chars.length);
            target[count++] = new String(chars).intern();
            pos += length;
            // The loop ends only when a chunk finishes exactly at the end of data.
            if (pos >= data.length())
            {
                return count;
            }
            length = data.charAt(pos);
            pos++;
        }
    }

    /**
     * Masks repeat every seven positions, so index 7 reuses the value of index 0.
     */
    private static int mask(int index)
    {
        switch (index % 7)
        {
            case 0:
                return 91;
            case 1:
                return 47;
            case 2:
                return 14;
            case 3:
                return 123;
            case 4:
                return 58;
            case 5:
                return 88;
            default:
                return 97;
        }
    }

    /**
     * <pre>
     * PoseFileConverter 源文件 变换文件 [输出目录]
     *
     * 从变换文件读取平移、旋转轴和角度，
     * 将源文件复制到输出目录后用该变换更新。
     * 未指定输出目录时，使用源文件所在目录下的子目录。
     * </pre>
     */
    public static void main(String[] args)
    {
        System.out.println(messages[7]);
        InputStream stdin = System.in;
        final String LOCK_FILE = SystemInfo.getLockFile();
        boolean hasError = false;
        Path source = null;
        Path matFile = null;
        Path outputFolder = null;
        Path outputFile = null;
        try
        {
            String inputFile = "";
            String matrixFile = "";
            String outputDirName = messages[5];
            if (args.length>=2)
            {
                inputFile = args[0];
                matrixFile = args[1];
                System.out.print(messages[3]+inputFile+" "+matrixFile);
                source= Paths.get(inputFile);
                matFile= Paths.get(matrixFile);
                if (args.length>=3)
                {
                    outputFolder = Paths.get(args[2]);
                    System.out.print(" "+args[2]);
                }
            }
            else
            {
                System.out.println(messages[8]);
                // exitWithStatus calls System.exit and never returns, so the null matFile below is
                // never reached.
                exitWithStatus(stdin, true);
            }
            if (!matFile.toFile().exists())
            {
                System.out.println(messages[0]+matFile);
                exitWithStatus(stdin, true);
            }
            if (!source.toFile().exists())
            {
                System.out.println(messages[6]+source);
                exitWithStatus(stdin, true);
            }
            String sourceName = source.getFileName().toString();
            if (outputFolder == null)
            {
                // E.g. source /data/a.txt gives outputFolder /data/<messages[5]> and outputFile
                // /data/<messages[5]>/a.txt.
                outputFolder = Paths.get(source.toAbsolutePath().getParent().toString(), outputDirName);
            }
            outputFile = Paths.get(outputFolder.toString(), sourceName);
            // An existing folder or one mkdirs manages to create is accepted; otherwise conversion
            // is skipped and the run ends with error status.
            if (!(outputFolder.toFile().exists() || outputFolder.toFile().mkdirs()))
            {
                System.out.println(messages[1]+outputFolder);
                hasError = true;
            }
            if (!hasError)
            {
                hasError = !new PoseFileConverter(source,matFile,outputFile).convert();
                // Both files are archived even when convert returned false.
                ArchiveUtil.archive(source, false);
                ArchiveUtil.archive(outputFile, false);
            }
        }
        catch(Exception e)
        {
            hasError = true;
            System.err.println(messages[4]+e.getMessage()+messages[19]+Arrays.toString(e.getStackTrace()));
        }
        if (!hasError)
        {
            System.out.println(messages[17]+outputFile);
        }
        // The closing message also appears on success whenever getLockFile returned non-null.
        if (hasError || LOCK_FILE!=null)
        {
            System.out.println(messages[20]);
        }
        exitWithStatus(stdin,hasError);
    }
    
    public PoseFileConverter(Path source, Path matFile, Path outputFile) {
        this.sourcePath=source;
        this.matrixPath=matFile;
        this.outputPath=outputFile;
    }

    /**
     * On error it waits on the console before exiting with status 1; otherwise it exits with 0.
     */
    private static void exitWithStatus(InputStream stdin, boolean hasError)
    {
        if (hasError)
        {
            ConsoleInput.await(stdin, messages[18]);
            System.exit(1);
        }
        System.exit(0);
    }

    private boolean convert()
    {
        try
        {
            // The transform is read before copying, so a bad transform file leaves the output
            // untouched.
            Transform trans=readTransform(matrixPath.toFile());
            // Copying is skipped when the output path equals the source, so the source is then
            // updated in place.
            if (!outputPath.equals(sourcePath))
            {
                Files.copy(sourcePath, outputPath, StandardCopyOption.REPLACE_EXISTING);
            }
            new TransformWriter(outputPath).updateFromSource(trans);
            return true;
        }
        catch(IOException|ParseException ex)
        {
            Log.logger.error(messages[11]);
            Log.logger.error(Log.format(ex));
            return false;
        }
    }
    
    /**
     * Expects three non-skipped lines: a translation "x y z", a rotation axis "x y z" and an
     * angle, each value parsed by FileStore2.parseNumber.
     */
    private static Transform readTransform(File file) throws ParseException, FileNotFoundException, IOException
    {
        SystemInfo.getLockFile();
        //检测并跳过BOM，然后按行读取。
        int bomLen=0;
        try (InputStream in=new BufferedInputStream(new FileInputStream(file)))
        {
        // mark and reset let the BOM check peek at the first bytes and then decode from the very
        // start.
        in.mark(4);
        byte[]first4=new byte[4];
        // A file shorter than four bytes leaves zeros in the unread slots, which match no BOM.
        in.read(first4);
        Charset charset=Charset.forName(messages[9]);
        if (first4[0]==(byte)0xEF && first4[1]==(byte)0xBB && first4[2]==(byte)0xBF )
        {//utf-8 with bom
            // A BOM decodes to one char, whether it was three UTF-8 bytes or two UTF-16 bytes, so
            // one char is skipped after decoding.
            bomLen=1;
            System.out.println(messages[10]);
        }
        else if ((first4[0]==(byte)0xFE && first4[1]==(byte)0xFF ))
        {//utf-16 big endian
            bomLen=1;
            charset=Charset.forName(messages[16]);
            System.out.println(messages[13]);
        }
        else if ((first4[0]==(byte)0xFF && first4[1]==(byte)0xFE ))
        {//utf-16 little endian
            bomLen=1;
            charset=Charset.forName(messages[2]);
            System.out.println(messages[12]);
        }
        in.reset();
        BufferedReader reader=new BufferedReader(new InputStreamReader(in, charset));
        if (bomLen>0)
        {
            reader.skip(bomLen);
        }
        String str=readNonBlankLine(reader);
        // Splitting on a single space means doubled spaces produce empty tokens and the length
        // check fails.
        String[]strs=str.split(" ");
        if(strs.length!=3){throw new IOException(messages[15]+str);}
        Vector3d translation
                =new Vector3d(FileStore2.parseNumber(strs[0]).doubleValue(),FileStore2.parseNumber(strs[1]).doubleValue(),
                FileStore2.parseNumber(strs[2]).doubleValue());
        // Scales by 0.001, e.g. 1500 becomes 1.5.
        translation.scale(0.001f);
        str=readNonBlankLine(reader);
        strs=str.split(" ");
        if(strs.length!=3){throw new IOException(messages[14]+str);}
        Vector3d rotation
                =new Vector3d(FileStore2.parseNumber(strs[0]).doubleValue(),FileStore2.parseNumber(strs[1]).doubleValue(),
                FileStore2.parseNumber(strs[2]).doubleValue());
        double angle=FileStore2.parseNumber(readNonBlankLine(reader)).doubleValue();
        // vecmath takes this angle in radians.
        AxisAngle4d axisAngle=new AxisAngle4d(rotation,angle);
        Matrix3d matrix3d=new Matrix3d();
        matrix3d.set(axisAngle);
        Transform transform=new Transform();
        // The rotation is set before the translation.
        transform.set(matrix3d);
        transform.setTranslation(translation);
        return transform;
        }
    }

    /**
     * Lines that are empty or caught by the prefix check are read and discarded until one remains,
     * which is returned trimmed.
     */
    private static String readNonBlankLine(BufferedReader in) throws IOException
    {
        String string;
        while(true)
        {
            string = in.readLine().trim();
            if(CollectionUtil.isEmpty(string) || string.startsWith(""))
            {
                continue;
            }
            return string;
        }
    }
}
