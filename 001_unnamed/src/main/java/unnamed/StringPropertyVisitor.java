/*
 * Gathers a property table's entries as texts. The table calls back the Apply overload for each
 * value's type, and every overload passes the name and value to put, which stores both as strings.
 * getProperties gives the collected map, or null if no property arrived.
 */
package unnamed;

import torlatro.Base_UTF16String;
import torlatro.ModelData_Box;
import torlatro.ModelData_Point;
import torlatro.ModelData_PropertyTable;

/** Reads the properties of a scene graph element as texts into a {@link PropertyMap}. */
class StringPropertyVisitor extends ModelData_PropertyTable.VoidVisitor {

	/** How deep in the scene graph the element lies. */
	final int depth;
	private final PropertyMap properties = new PropertyMap();

	StringPropertyVisitor(int depth) {
		this.depth = depth;
	}

	PropertyMap getProperties() {
		// An element without properties yields null rather than an empty map.
		return properties.isEmpty() ? null : properties;
	}

	private void put(Base_UTF16String name, Object value) {
		// String.valueOf prints each value through its toString, so points, boxes and times appear
		// as those types print themselves.
		properties.put(name.toString(), String.valueOf(value));
	}

	@Override
	public void Apply(Base_UTF16String theName, int theValue) {
		// Primitive values arrive boxed and print in Java's decimal form; for example, 2.5f
		// becomes "2.5".
		put(theName, theValue);
	}

	@Override
	public void Apply(Base_UTF16String theName, long theValue) {
		put(theName, theValue);
	}

	@Override
	public void Apply(Base_UTF16String theName, float theValue) {
		put(theName, theValue);
	}

	@Override
	public void Apply(Base_UTF16String theName, double theValue) {
		put(theName, theValue);
	}

	@Override
	public void Apply(Base_UTF16String theName, ModelData_PropertyTable.TimeType theValue) {
		put(theName, theValue);
	}

	@Override
	public void Apply(Base_UTF16String theName, Base_UTF16String theValue) {
		put(theName, theValue);
	}

	@Override
	public void Apply(Base_UTF16String theName, ModelData_Point theValue) {
		put(theName, theValue);
	}

	@Override
	public void Apply(Base_UTF16String theName, ModelData_Box theValue) {
		put(theName, theValue);
	}
}
