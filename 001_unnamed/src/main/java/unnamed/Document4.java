package unnamed;

public class Document4 {
}
