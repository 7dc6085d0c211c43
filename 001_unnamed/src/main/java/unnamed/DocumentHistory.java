package unnamed;

public class DocumentHistory {
}
