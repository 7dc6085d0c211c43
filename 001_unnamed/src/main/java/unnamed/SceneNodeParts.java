/*
 * Groups a transform group, a shape and its quad array for one scene node.
 */
package unnamed;

import org.jogamp.java3d.QuadArray;
import org.jogamp.java3d.Shape3D;
import org.jogamp.java3d.TransformGroup;

class SceneNodeParts
{
	TransformGroup transformGroup;
	Shape3D shape;
	QuadArray quads;

	public SceneNodeParts()
	{
	}
}
