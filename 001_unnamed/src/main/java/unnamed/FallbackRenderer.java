package unnamed;

public class FallbackRenderer {
}
