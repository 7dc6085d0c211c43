package unnamed;

public class BinStats {
}
