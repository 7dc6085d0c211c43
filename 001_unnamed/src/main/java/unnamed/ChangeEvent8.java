package unnamed;

/** A change that a ChangeEventListener hears of. */
public class ChangeEvent8 {
}
