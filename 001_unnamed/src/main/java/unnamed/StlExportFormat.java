/*
 * Supplies the STL flavour of the export writer: the static block unpacks two metadata strings
 * once at class load, and createWriter builds an STL_Writer set to write multi-part output from
 * the boundary representation rather than polygon data. It then stamps the two strings into the
 * file as organization and author.
 */
package unnamed;

import torlatro.Base_UTF16String;
import torlatro.Base_Writer;
import torlatro.STL_Writer;
import torlatro.STL_WriterParameters;

public class StlExportFormat extends RuntimeInfo {

    /**
     * Holds the unpacked strings in order: index 0 goes to the writer as organization, index 1 as
     * author.
     */
    private static final String[] metadata;

    static {
        // packed chunks: the first has length 25, each later one is preceded by its length
        String[] decoded = new String[2];
        int count = 0;
        String packed = "";
        int length = packed.length();
        int chunkLength = 25;
        // pos starts at -1 because each pass increments it first, so the first chunk is read from
        // 0 to 25; pos then moves to 25, where the next chunk's length is read, and the following
        // increment to 26 skips that length character.
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 66;
                        break;
                    case 1:
                        mask = 22;
                        break;
                    case 2:
                        mask = 20;
                        break;
                    case 3:
                        mask = 48;
                        break;
                    case 4:
                        mask = 94;
                        break;
                    case 5:
                        mask = 127;
                        break;
                    default:
                        mask = 65;
                        break;
                }
                // Each character is XORed with 52 combined with its position's mask; i is reset
                // per chunk, so the seven-step mask cycle restarts at each chunk.
                chars[i] = (char) (chars[i] ^ (52 ^ mask));
                i++;
            } while (i < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos >= length) {
                break;
            }
            chunkLength = packed.charAt(pos);
        }
        metadata = decoded;
    }

    /**
     * Creates an STL_Writer instance and initializes it with a set of parameters,
     * including the organization and author which are placed in the STL file.
     */
    @Override
    protected Base_Writer createWriter()
            throws InstantiationException, IllegalAccessException {

        STL_Writer Writer = new STL_Writer();
        STL_WriterParameters Parameters = Writer.Parameters();
        Parameters.SetMultiPart(true);
        Parameters.SetWriteBRepRepresentation(true);
        Parameters.SetWritePolyRepresentation(false);
        String[] metadata=StlExportFormat.metadata;
        Parameters.SetOrganization(new Base_UTF16String(metadata[0]));
        Parameters.SetAuthor(new Base_UTF16String(metadata[1]));

        return Writer;
    }
}
