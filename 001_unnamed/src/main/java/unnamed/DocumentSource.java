package unnamed;

public class DocumentSource {
}
