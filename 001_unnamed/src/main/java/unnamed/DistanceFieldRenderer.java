package unnamed;

public class DistanceFieldRenderer {
}
