package unnamed;

/** The document type of the DXF files that the torlatro reader plug-in registers (read through the CAD library). */
public class DxfReaderGroup implements LoadedDocument {
}
