package unnamed;

/** Scene graph user data that stands for a loaded resource, shown under its name in a scene dump. */
public interface ResourceNode {
}
