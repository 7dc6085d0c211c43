package unnamed;

import java.util.function.Consumer;

/**
 * A run through the point records of a scan ({@link SymbolLayer#createPlayer}): the record's columns of the three
 * coordinates, of the padding and of the offsets, the consumer told the progress, the flags and the layer's
 * options (alternative frames, hidden, cached).
 */
public class FramePlayer {

	final SymbolLayer layer;
	final int a, b, c;
	final int paddingX, paddingY, paddingWidth, paddingHeight;
	final int offsetX, offsetY;
	final Consumer<Double> progress;
	final int flags;
	final boolean useAltFrames, hidden, cached;

	/**
	 * The values are kept as given, with no range checks. All fields are final, so a run with
	 * other settings needs a new player.
	 */
	public FramePlayer(SymbolLayer layer, int a, int b, int c, int paddingX, int paddingY, int paddingWidth,
			int paddingHeight, int offsetX, int offsetY, Consumer<Double> progress, int flags, boolean useAltFrames,
			boolean hidden, boolean cached) {
		this.layer = layer;
		this.a = a;
		this.b = b;
		this.c = c;
		this.paddingX = paddingX;
		this.paddingY = paddingY;
		this.paddingWidth = paddingWidth;
		this.paddingHeight = paddingHeight;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.progress = progress;
		this.flags = flags;
		this.useAltFrames = useAltFrames;
		this.hidden = hidden;
		this.cached = cached;
	}
}
