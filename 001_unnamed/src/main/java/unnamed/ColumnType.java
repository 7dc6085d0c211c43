package unnamed;

public class ColumnType {
}
