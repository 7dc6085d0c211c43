package unnamed;

public class CanvasTool {
}
