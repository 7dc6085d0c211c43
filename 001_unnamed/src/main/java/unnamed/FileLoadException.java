package unnamed;

import java.io.File;

/**
 * Exception thrown when an attempt to load a file fails.
 * 
 */
class FileLoadException extends RuntimeException {

	/**
	 * File the loading of which caused the exception.
	 */
	private File file;

	/**
	 * Offset in the file.
	 */
	private int offset;

	final MoveDirection owner;

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            Enclosing instance.
	 * @param message
	 *            Exception message.
	 * @param file
	 *            File the load of which caused the exception.
	 * @param offset
	 *            Offset in the file.
	 */
	public FileLoadException(MoveDirection owner, String message, final File file,
			final int offset) {
		super(message);
		this.owner = owner;

		this.file = file;
		this.offset = offset;
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            Enclosing instance.
	 * @param exception
	 *            Throwable causing this exception.
	 * @param file
	 *            File the load of which failed.
	 * @param offset
	 *            Offset in the file.
	 */
	public FileLoadException(MoveDirection owner, Exception exception, final File file,
			final int offset) {
		super(exception);
		this.owner = owner;
		this.file = file;

		this.offset = offset;
	}

}
