package unnamed;

/** The document type of the STEP files that the torlatro reader plug-in registers (read through the CAD library). */
public class StepReaderGroup implements LoadedDocument {
}
