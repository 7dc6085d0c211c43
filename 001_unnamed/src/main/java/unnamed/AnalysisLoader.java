package unnamed;

public class AnalysisLoader<T> {
}
