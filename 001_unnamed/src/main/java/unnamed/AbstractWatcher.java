package unnamed;

public class AbstractWatcher {
}
