package unnamed;

public class AttachedVisitor {
}
