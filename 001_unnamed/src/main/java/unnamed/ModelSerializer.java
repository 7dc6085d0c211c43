package unnamed;

import geometry.Point32;

/**
 * Reads the values of a model's settings lines.
 */
public final class ModelSerializer {

    private ModelSerializer() {
    }

    /**
     * The point written as three numbers apart by spaces (as {@link CollectionUtil#formatPoint} writes it); given in
     * the frame's coordinates, it is returned in the world's (as it is without a frame).
     */
    public static Point32 parse(final String text, final ElementSet frame) {
        // Trimming first keeps leading spaces from giving an empty first part. Parts beyond the
        // third are ignored.
        final String[] parts = text.trim().split("\\s+");
        // This throws when there are fewer than three parts or a part is not a number.
        final Point32 p = new Point32(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
                Double.parseDouble(parts[2]));
        return frame == null ? p : new Point32(ElementSet.of(p, frame));
    }
}
