package unnamed;

import geometry.Matrix4;
import geometry.Point3;
import geometry.Transform3;

/**
 * A node placed by a transform, which it can be moved by, and which holds a list of items (bounds), one of them
 * selected.
 */
public interface Transformable {

	Transform3 getTransform();

	void setTransform(Transform3 transform);

	Point3 getPosition();

	boolean move(float amount, float prevAmount, float allotted, boolean animate);

	default boolean move(double amount, double prevAmount, double allotted, boolean animate) {
		return move((float) amount, (float) prevAmount, (float) allotted, animate);
	}

	Transform3 createTransform(Matrix4 matrix, PropertyMap2 attributes, boolean includeScale,
			boolean includeRotation, boolean includeTranslation);

	Transform3 createTransform(Matrix4 matrix, PropertyMap2 attributes, boolean includeScale,
			boolean includeRotation);

	Bounds4 getItem(int i);

	Bounds4 findItem(int i);

	int getItemCount();

	int getMaxItemCount();

	boolean hasItems();

	boolean isItemSelected(int i);

	int getSelectedIndex();

	void setItem(int i, Bounds4 item);
}
