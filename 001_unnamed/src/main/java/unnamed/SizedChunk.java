package unnamed;

/** A node of a point index whose records take a known number of bytes, at its depth in the index tree. */
public abstract class SizedChunk extends Chunk {

	/** The bytes of the node's point records. */
	public abstract long getBytes();

	/** The depth of the node: 0 for the root. */
	public abstract int getDepth();
}
