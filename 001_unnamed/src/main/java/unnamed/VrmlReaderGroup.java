package unnamed;

/** The document type of the VRML files that the torlatro reader plug-in registers (read through the CAD library). */
public class VrmlReaderGroup implements LoadedDocument {
}
