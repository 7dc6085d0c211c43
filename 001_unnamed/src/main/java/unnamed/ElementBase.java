package unnamed;

public class ElementBase {
}
