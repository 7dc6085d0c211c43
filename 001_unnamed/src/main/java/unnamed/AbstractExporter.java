package unnamed;

public class AbstractExporter {
}
