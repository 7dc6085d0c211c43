package unnamed;

/** Tests the text of a property's value. */
public interface ValueMatcher {

    boolean matches(String value);
}
