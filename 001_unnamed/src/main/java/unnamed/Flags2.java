package unnamed;

/** How the program's output goes: to a console or a stream, and the line ends of the platform. */
public final class Flags2 {

    private Flags2() {
    }

    /** Whether the output goes to a stream (a pipe or a file) rather than a console. */
    public static boolean isStreaming() {
        // System.console() is null when input or output is redirected or no terminal is attached.
        return System.console() == null;
    }

    /** Whether lines end with a single line feed here. */
    public static boolean usesLineFeed() {
        return "\n".equals(System.lineSeparator());
    }
}
