package unnamed;

/** The document type of the STL files that the torlatro reader plug-in registers (read through the CAD library). */
public class StlReaderGroup implements LoadedDocument {
}
