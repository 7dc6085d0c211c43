package unnamed;

/** An element of the model that carries media items: selected alone, the media dialog shows its list. */
public interface SelectableElement {
}
