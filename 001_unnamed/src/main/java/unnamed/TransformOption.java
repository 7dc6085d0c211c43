package unnamed;

/** An option of a transform that an item may or may not support (see {@code supports}); none when null. */
public interface TransformOption {
}
