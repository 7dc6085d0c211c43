package unnamed;

/** The name forms of the CAD formats that the torlatro reader plug-in reads (two forms for some formats). */
public enum NameResolvers implements NameResolver {
	STEP, STEP_ALT, IFC, STL, VRML, COLLADA, PARA, PARA_ALT, SLD, SLD_ALT, FBX, DXF
}
