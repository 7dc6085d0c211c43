package unnamed;

/**
 * Thrown when a project's content stream cannot be decrypted.
 */
public class StreamCipherException extends Exception {
}
