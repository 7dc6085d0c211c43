package unnamed;

public class Document2 {
}
