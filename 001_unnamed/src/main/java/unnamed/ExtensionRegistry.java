package unnamed;

public enum ExtensionRegistry {
}
