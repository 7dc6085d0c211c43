package unnamed;

/** Observes the application (App2.addObserver). */
public interface AppObserver {
}
