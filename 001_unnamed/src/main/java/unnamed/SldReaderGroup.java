package unnamed;

/** The document type of the SolidWorks files that the torlatro reader plug-in registers (read through the CAD library). */
public class SldReaderGroup implements LoadedDocument {
}
