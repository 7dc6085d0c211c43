package unnamed;

/** Asks a view to refresh what it shows. */
public class RefreshRequest {
}
