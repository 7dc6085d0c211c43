/*
 * Declares that implementors must supply their own string description.
 */
package unnamed;

interface Describable {
	@Override
	String toString();
}
