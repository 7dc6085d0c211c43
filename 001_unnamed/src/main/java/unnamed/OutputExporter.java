package unnamed;

/** An entry that exports the project's output (ItemUtils sorts such entries among those deleted outright). */
public interface OutputExporter {
}
