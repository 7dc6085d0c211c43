package app.bench;

/** OpenCL element types of a buffer, with their size in bytes. */
public enum ClConstants {
    /**
     * The sizes are OpenCL's: char and uchar 1 byte, int and float 4.
     */
    CL_CHAR(1), CL_UCHAR(1), CL_INT(4), CL_FLOAT(4);

    private final int size;

    ClConstants(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
