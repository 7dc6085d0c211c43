package unnamed;

public class DocumentReader {
}
