package unnamed;

public class ColumnSource {
}
