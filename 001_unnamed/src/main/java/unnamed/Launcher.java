package unnamed;

import java.io.IOException;

/**
 * Application entry point that loads the required native libraries.
 */
public class Launcher {
    private static final String[] _strings;
    private static Counter2[] _counters;

    static {
        String[] strings = new String[12];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\u0005';
        int pos = -1;
        setCounters(null);
        int key = 83;
        boolean lastBlock = false;
        // Decodes the string table: each chunk is prefixed by its length
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 4;
                        break;
                    case 1:
                        mask = 81;
                        break;
                    case 2:
                        mask = 73;
                        break;
                    case 3:
                        mask = 10;
                        break;
                    case 4:
                        mask = 15;
                        break;
                    case 5:
                        mask = 8;
                        break;
                    default:
                        mask = 23;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = ""
                    .length();
            chunkLength = '@';
            pos = -1;
            key = 11;
            lastBlock = true;
        }
        _strings = strings;
    }

    public static void main(String[] args) {
        Counter2[] counters = getCounters();
        System.out.println(_strings[9]);
        try {
            try {
                boolean loaded = CadModelLoader.loadNativeLibraries();
                if (!loaded) {
                    throw new UnsatisfiedLinkError(_strings[0]);
                }
            } catch (UnsatisfiedLinkError ex) {
                throw ex;
            }
            System.loadLibrary(_strings[1]);
        } catch (UnsatisfiedLinkError ex) {
            System.err.println(_strings[11]);
            ex.printStackTrace(System.err);
            pauseForInput();
            System.exit(1);
        } catch (Error ex) {
            System.err.println(_strings[3]);
            ex.printStackTrace(System.err);
            pauseForInput();
            System.exit(2);
        }
        System.out.println(_strings[10]);
        try {
            System.loadLibrary(_strings[7]);
        } catch (UnsatisfiedLinkError ex) {
            System.err.println(_strings[8] + ex);
            ex.printStackTrace(System.err);
            pauseForInput();
            System.exit(1);
        } catch (Error ex) {
            System.err.println(_strings[4]);
            ex.printStackTrace(System.err);
            pauseForInput();
            System.exit(2);
        }
        try {
            new Banner();
            System.out.println(_strings[5]);
            System.out.println();
            System.out.println(_strings[6]);
            if (!Platform2.isSupported()) {
                pauseForInput();
            }
        } catch (UnsatisfiedLinkError ex) {
            throw ex;
        }
        try {
            if (Counter2.isEnabled() != 0) {
                setCounters(new Counter2[4]);
            }
            return;
        } catch (UnsatisfiedLinkError ex) {
            throw ex;
        }
    }

    private static void pauseForInput() {
        try {
            System.out.println(_strings[2]);
            System.in.read();
        } catch (IOException e) {
            Log.logger.debug(Log.describe(e));
        }
    }

    public static void setCounters(Counter2[] counters2) {
        Launcher._counters = counters2;
    }

    public static Counter2[] getCounters() {
        return Launcher._counters;
    }
}
