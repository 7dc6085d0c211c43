package unnamed;

public interface Named {
    String getName();

    /** The name to show. */
    default String getDisplayName() {
        return getName();
    }
}
