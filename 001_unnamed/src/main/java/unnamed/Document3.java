package unnamed;

import geometry.Transform3;

import java.util.List;

import org.jogamp.vecmath.Matrix4d;

/**
 * A document a schedule node instances: an element with its name and id, where it stands (its transform), the box
 * it takes and the properties its global transform is worked out from. Groups and items are documents.
 */
public interface Document3 {

	String getName();

	/** The name the document is shown under. */
	String getLabel();

	long getId();

	Transform3 getTransform();

	/**
	 * The properties the global transform is worked out from; setTransform with populate replaces
	 * them.
	 */
	PropertyMap2 getProperties();

	/** The box the document takes in space. */
	Bounds2 getBounds();

	/** The offsets a node instancing the document may be placed by. */
	List<Bounds4> getEntries();

	/** Places the document at {@code t}; with populate its properties become {@code properties}. Gives its transform. */
	Transform3 setTransform(Matrix4d t, PropertyMap2 properties, boolean populate, boolean notify);

	/** The name of the document's own file; null for a document without one. */
	default String getFileName() {
		// Documents without their own file keep this default.
		return null;
	}

	/** As {@link #setTransform}, and (with applyToChildren) the same for the documents below it. */
	Transform3 applyTransform(Matrix4d t, PropertyMap2 properties, boolean populate, boolean applyToChildren,
			boolean notify);
}
