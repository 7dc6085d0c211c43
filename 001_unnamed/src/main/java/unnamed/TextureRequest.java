package unnamed;

import org.jogamp.java3d.Canvas3D;

/** A request for a texture on one canvas: each canvas gets its own copy of a shared texture. */
public class TextureRequest {

	/**
	 * The canvas this copy of the texture is for.
	 */
	public final Canvas3D canvas;

	public TextureRequest(Canvas3D canvas) {
		this.canvas = canvas;
	}
}
