package unnamed;

/** Takes a folder dropped on the target field of the {@link ConverterFrame}. */
class TargetDropHandler extends SourceDropHandler {

	private static final long serialVersionUID = 1L;

	TargetDropHandler(ConverterFrame owner) {
		super(owner);
	}

	@Override
	void take(String path) {
		// Unlike the source handler, the dropped path goes to the target field.
		owner.setTargetPath(path, true);
	}
}
