package unnamed;

public class DimensionRenderer {
}
