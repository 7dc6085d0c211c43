package unnamed;

/** The SQL type of a key column that a row query sorts by. */
public enum ColumnType2 {
	/**
	 * INT is the only constant, so every key column this enum describes is an integer one.
	 */
	INT
}
