package unnamed;

public class BaseTreeTable {
}
