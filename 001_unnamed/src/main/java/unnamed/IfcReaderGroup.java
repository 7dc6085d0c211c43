package unnamed;

/** The document type of the IFC files that the torlatro reader plug-in registers (read through the CAD library). */
public class IfcReaderGroup implements LoadedDocument {
}
