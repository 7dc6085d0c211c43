package unnamed;

public class DocumentFactory {
}
