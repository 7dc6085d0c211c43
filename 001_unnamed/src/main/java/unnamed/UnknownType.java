/*
 * A property of type UNKNOWN whose name and toString return entries 1 and 0 of a two-entry table.
 * The table is decoded once in the static initializer, chunk by chunk.
 */
package unnamed;

class UnknownType implements AssemblyProperty {

    private static final String[] strings;

    @Override
    public PositionType getType()
    {
        return PositionType.UNKNOWN;
    }

    @Override
    public String name()
    {
        return strings[1];
    }

    @Override
    public String toString()
    {
        return strings[0];
    }

    // Decodes the string table
    static
    {
        String as[] = new String[2];
        int i = 0;
        String s = "";
        int j = s.length();
        int k = -1;
        // The first chunk is 16 characters long; each later length is the character just before
        // its chunk.
        char c = '\020';
        while (true)
        {
            k++;
            char ac[] = s.substring(k, k + c).toCharArray();
            int l = ac.length;
            for (int i1 = 0; l > i1; i1++)
            {
                char c1 = ac[i1];
                char c2;
                switch (i1 % 7)
                {
                case 0:
                    c2 = '/';
                    break;

                case 1:
                    c2 = 'b';
                    break;

                case 2:
                    c2 = 'D';
                    break;

                case 3:
                    c2 = 'a';
                    break;

                case 4:
                    c2 = 'Y';
                    break;

                case 5:
                    c2 = '\037';
                    break;

                default:
                    c2 = '\026';
                    break;
                }
                // The key is 38 XORed with a per-position key repeating every 7 characters, e.g.
                // position 12 gives 12 % 7 = 5, so '\037'.
                ac[i1] = (char) (c1 ^ (38 ^ c2));
            }
            String s2 = new String(ac);
            s2 = s2.intern();
            as[i++] = s2;
            k += c;
            if (k < j)
            {
                // Reads the next chunk's length; the loop ends once the position passes the end.
                c = s.charAt(k);
            } else
            {
                break;
            }
        }
        strings = as;
    }

    UnknownType()
    {
    }
}
