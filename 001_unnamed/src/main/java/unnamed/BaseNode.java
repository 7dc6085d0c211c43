package unnamed;

public class BaseNode<D, N> {
}
