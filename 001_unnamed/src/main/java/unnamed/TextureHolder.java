/*
 * Hands out one Texture per Canvas3D. The first canvas to ask gets the wrapped texture itself, and
 * each later canvas gets a clone from copyTexture, kept per canvas in a synchronized map. NONE is
 * a shared holder with no texture, and its copies are null. The image constructor first converts
 * the image through ImageUtil.toTexture.
 */
package unnamed;

import annotations.Internal;
import annotations.Nullable;

import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jogamp.java3d.Canvas3D;
import org.jogamp.java3d.Texture;

public class TextureHolder {
    /**
     * Keys are canvases; values are marked nullable.
     */
    private final Map<Canvas3D, @Nullable Texture> textures = Collections.synchronizedMap(new HashMap<>());

    @Nullable
    private final Texture texture;

    public static final TextureHolder NONE;
    private static final String missingMessage;

    static {
        // decode the obfuscated message text
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 20;
                    break;
                case 1:
                    mask = 81;
                    break;
                case 2:
                    mask = 42;
                    break;
                case 3:
                    mask = 126;
                    break;
                case 4:
                    mask = 98;
                    break;
                case 5:
                    mask = 49;
                    break;
                default:
                    mask = 68;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (54 ^ mask));
        } while (++index < chars.length);
        missingMessage = new String(chars).intern();
        NONE = new NullTextureHolder(null);
    }

    public TextureHolder(Texture texture) {
        this.texture = texture;
    }

    public TextureHolder(BufferedImage image) {
        this(ImageUtil.toTexture(image));
    }

    public synchronized Texture textureFor(@Internal TextureRequest request) {
        // The first request stores and returns the original. If the original is null, compute
        // stores nothing, so the map stays empty and later requests come here too.
        if (textures.isEmpty()) {
            return textures.compute(request.canvas, (canvas, old)->texture);
        } else {
            // Each later canvas gets its own clone, made once and reused; a null copy is not
            // stored, so it is tried again on the next request.
            return textures.computeIfAbsent(request.canvas, (canvas)->copyTexture());
        }
    }

    public Texture getTexture() {
        return texture;
    }

    protected synchronized Texture copyTexture() {
        if (texture == null) {
            // Logs at debug level and returns null when there is nothing to copy.
            Log.logger.debug(missingMessage);
            return null;
        }

        final Texture ret = (Texture)texture.cloneNodeComponent(false);

        // Boundary modes and filters on the clone are set from the source.
        ret.setBoundaryModeS(texture.getBoundaryModeS());
        ret.setBoundaryModeT(texture.getBoundaryModeT());
        ret.setMagFilter(texture.getMagFilter());
        ret.setMinFilter(texture.getMinFilter());

        return ret;
    }
}
