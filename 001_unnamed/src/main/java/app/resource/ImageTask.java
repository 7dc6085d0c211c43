package app.resource;

import java.awt.image.BufferedImage;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import org.jogamp.java3d.Texture;
import org.jogamp.java3d.utils.image.TextureLoader;

/**
 * The texture of an image (an entry's picture in a 3D view), made when it is first needed and kept while a holder
 * attached to it keeps it in view.
 */
public class ImageTask implements Event<Texture> {

	private final ImageFuture image;
	/**
	 * Volatile so isLoaded, which doesn't lock, sees the texture that load sets and detach clears.
	 */
	private volatile Texture texture;
	private final Set<Binding<? super Texture>> holders = ConcurrentHashMap.newKeySet();

	ImageTask(ImageFuture image) {
		this.image = image;
	}

	/** Whether the texture is made. */
	public boolean isLoaded() {
		return texture != null;
	}

	/** Attaches the holder, which keeps the texture until it is detached; this task. */
	public ImageTask attach(Binding<? super Texture> holder) {
		holders.add(holder);
		return this;
	}

	/** Drops the holder; once no holder keeps the texture in view, it is freed (and made again when needed). */
	public synchronized void detach(Binding<? super Texture> holder) {
		// The holder is dropped before the check, so it no longer keeps the texture.
		holders.remove(holder);
		if (holders.stream().noneMatch(h -> h.isInView(this)))
			texture = null;
	}

	/** Makes the texture in the background. */
	public void loadInBackground() {
		// Runs load on the common pool; the caller gets no handle to wait on.
		CompletableFuture.runAsync(this::load);
	}

	@Override
	public synchronized Texture load() {
		if (texture == null) {
			// Loading the texture reads the image too, which its ImageFuture then keeps; without
			// an image the texture stays null and is tried again next call.
			BufferedImage img = image.load();
			if (img != null)
				texture = new TextureLoader(img).getTexture();
		}
		return texture;
	}
}
