package app.bench;

/** An OpenCL call failed: the message names the call and the error code it returned. */
public class ClException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ClException(String message) {
        super(message);
    }

    public ClException(String message, Throwable cause) {
        super(message, cause);
    }
}
