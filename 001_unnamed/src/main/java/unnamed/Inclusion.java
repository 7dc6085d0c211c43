package unnamed;

/** Where bounds stand against a shape: inside it, partly inside, or outside. */
public enum Inclusion {
	INCLUDED, PARTIALLY, EXCLUDED
}
