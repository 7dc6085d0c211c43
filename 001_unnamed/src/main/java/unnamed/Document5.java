package unnamed;

public class Document5 {
}
