/*
 * A single-value enum, so any switch over it has one case.
 */
package unnamed;

public enum ScaleMode {
	BOTH
}
