package unnamed;

public class DialogSizes {
}
