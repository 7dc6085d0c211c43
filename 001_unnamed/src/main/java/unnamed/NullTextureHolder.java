/*
 * Texture holder whose copyTexture returns null instead of cloning the wrapped texture.
 */
package unnamed;

import org.jogamp.java3d.Texture;

class NullTextureHolder extends TextureHolder {

    NullTextureHolder(Texture texture) {
        super(texture);
    }

    @Override
    protected synchronized Texture copyTexture() {
        return null;
    }
}
