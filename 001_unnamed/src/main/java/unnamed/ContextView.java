package unnamed;

/** A view that registers with the application context. */
public interface ContextView {
}
