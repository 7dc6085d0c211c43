package unnamed;

/** The document type of the Parasolid files that the torlatro reader plug-in registers (read through the CAD library). */
public class ParaReaderGroup implements LoadedDocument {
}
