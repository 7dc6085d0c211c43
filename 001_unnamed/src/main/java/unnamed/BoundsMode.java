package unnamed;

public enum BoundsMode {
}
