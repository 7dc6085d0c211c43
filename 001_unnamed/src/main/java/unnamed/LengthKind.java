package unnamed;

/** The kinds of quantity the program measures, each shown in units of its own (see {@link Quantity#kind()}). */
public enum LengthKind {
	LENGTH, ANGLE, SURFACE, VOLUME, TIME
}
