package unnamed;

import geometry.Transform;
import geometry.Transform3;

/**
 * A document a schedule node instances: an element with its name and id, where it stands (its transform) and the
 * properties its global transform is worked out from. Groups and items are documents.
 */
public interface Document3 {

	String getName();

	long getId();

	Transform3 getTransform();

	PropertyMap2 getProperties();

	/** Places the document at {@code t}; with populate its properties become {@code properties}. Gives its transform. */
	Transform3 setTransform(Transform t, PropertyMap2 properties, boolean populate, boolean notify);

	/** As {@link #setTransform}, and (with applyToChildren) the same for the documents below it. */
	Transform3 applyTransform(Transform t, PropertyMap2 properties, boolean populate, boolean applyToChildren,
			boolean notify);
}
