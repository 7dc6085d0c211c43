package unnamed;

/** The document type of the FBX files that the torlatro reader plug-in registers (read through the CAD library). */
public class FbxReaderGroup implements LoadedDocument {
}
