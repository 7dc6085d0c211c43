package unnamed;

/** The document type of the Collada files that the torlatro reader plug-in registers (read through the CAD library). */
public class ColladaReaderGroup implements LoadedDocument {
}
