package unnamed;

public class FitResult {
}
