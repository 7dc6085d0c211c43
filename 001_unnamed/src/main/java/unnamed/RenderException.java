package unnamed;

/** A failure of a rendering step, with the export status it ends the export with. */
public class RenderException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final ExportStatus status;

	public RenderException(String message, ExportStatus status) {
		super(message);
		this.status = status;
	}

	public RenderException(String message, ExportStatus status, Throwable cause) {
		super(message, cause);
		this.status = status;
	}

	public ExportStatus getStatus() {
		return status;
	}
}
