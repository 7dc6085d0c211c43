package unnamed;

/**
 * A way of drawing a page on a canvas.
 */
public interface PageStyle {
}
