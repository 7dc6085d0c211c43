/*
 * A property of type EMPTY whose evaluate returns null for every settings object. Its name and
 * toString return entries 1 and 0 of a two-entry table decoded once in the static initializer.
 */
package unnamed;

class EmptyType implements DerivedProperty<DebugSettings, Object> {

    private static final String[] strings;

    @Override
    public PositionType getType()
    {
        return PositionType.EMPTY;
    }

    @Override
    public String toString()
    {
        return strings[0];
    }

    @Override
    public String name()
    {
        return strings[1];
    }

    @Override
    public Object evaluate(DebugSettings settings)
    {
        return null;
    }

    // Decodes the string table
    static
    {
        String as[] = new String[2];
        int i = 0;
        String s = "";
        int j = s.length();
        int k = -1;
        // Length of the first chunk; each later chunk's length is the character just before it.
        char c = '\r';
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
                    c2 = 'J';
                    break;

                case 1:
                    c2 = '2';
                    break;

                case 2:
                    c2 = ':';
                    break;

                case 3:
                    c2 = '\t';
                    break;

                case 4:
                    c2 = 'O';
                    break;

                case 5:
                    c2 = 'R';
                    break;

                default:
                    c2 = 'Z';
                    break;
                }
                // The key is 103 XORed with a per-position key repeating every 7 characters, e.g.
                // position 8 gives 8 % 7 = 1, so '2'.
                ac[i1] = (char) (c1 ^ (103 ^ c2));
            }
            String s2 = new String(ac);
            s2 = s2.intern();
            as[i++] = s2;
            k += c;
            if (k < j)
            {
                // Reads the next chunk's length.
                c = s.charAt(k);
            } else
            {
                // Stops once the position passes the end of the source.
                break;
            }
        }
        strings = as;
    }

    EmptyType()
    {
    }
}
