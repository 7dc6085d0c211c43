/*
 * Supplies the VRML flavour of the export writer: the static block unpacks two metadata strings
 * once at class load, and createWriter builds a VRML_Writer that uses meters as its length unit
 * and writes the boundary representation instead of polygon data. It then records the two strings
 * in the output as organization and author.
 */
package unnamed;

import torlatro.Base_LengthUnit;
import torlatro.Base_UTF16String;
import torlatro.Base_Writer;
import torlatro.VRML_Writer;
import torlatro.VRML_WriterParameters;

public class VrmlExportFormat extends RuntimeInfo {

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
        // pos starts at -1 because each pass increments it first, so the first chunk covers
        // indices 0 to 25; pos then lands on 25, where the next chunk's length is read, and the
        // next increment to 26 steps past it.
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 32;
                        break;
                    case 1:
                        mask = 94;
                        break;
                    case 2:
                        mask = 21;
                        break;
                    case 3:
                        mask = 114;
                        break;
                    case 4:
                        mask = 81;
                        break;
                    case 5:
                        mask = 16;
                        break;
                    default:
                        mask = 62;
                        break;
                }
                // Each character is XORed with 25 combined with its position's mask; i restarts at
                // zero for every chunk, so the seven-step mask cycle restarts too.
                chars[i] = (char) (chars[i] ^ (25 ^ mask));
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
     * Creates a VRML_Writer instance and initializes it with a set of parameters.
     */
    @Override
    protected Base_Writer createWriter()
            throws InstantiationException, IllegalAccessException {

        VRML_Writer Writer = new VRML_Writer();
        VRML_WriterParameters Parameters = Writer.Parameters();
        Parameters.SetLengthUnit(Base_LengthUnit.Base_LU_Meters);
        Parameters.SetWriteBRepRepresentation(true);
        Parameters.SetWritePolyRepresentation(false);
        String[] metadata=VrmlExportFormat.metadata;
        Parameters.SetOrganization(new Base_UTF16String(metadata[0]));
        Parameters.SetAuthor(new Base_UTF16String(metadata[1]));

        return Writer;
    }
}
