package unnamed;

/**
 * A window that shows a model and takes its changes.
 */
public interface ViewModel {
}
