package unnamed;

/** A point source picked by hand on a scan's image, at a pixel of it. */
public interface SubPointSource {
}
