package unnamed;

public interface ActionHandler2 {
}
