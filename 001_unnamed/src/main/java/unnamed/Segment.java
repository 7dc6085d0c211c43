package unnamed;

import geometry.Transform3;
import geometry.Vertex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

/**
 * A span of a timeline during which a node is linked to its owner node: its name and description, its start and
 * end (ms), whether the node turns about a pivot (from one vertex to the other, with its axis width) or is fixed,
 * and the entry and exit matrices it is mapped by, when it has them. A segment is stored as its fields in this
 * order, its owner (the node it links to) aside.
 */
public class Segment extends Constraint2 {

	/**
	 * Name and description must not be null when written, since writeUTF throws on null.
	 */
	private String name = "";
	private String description = "";
	private long startTime;
	private long endTime;
	private boolean pivot;
	private boolean fixed;
	private double axis;
	private final Vertex from = new Vertex();
	private final Vertex to = new Vertex();
	private Transform3 entryMatrix;
	private Transform3 exitMatrix;
	/** The node the segment links to. */
	public Node2 owner;

	public Segment() {
	}

	/** A span from start to end (ms), neither pivot nor fixed, without matrices. */
	public Segment(String name, String description, long startTime, long endTime) {
		this.name = name;
		this.description = description;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	/**
	 * For a span from 1000 to 4000 ms, this gives 3000.
	 */
	public long getDuration() {
		return endTime - startTime;
	}

	/** Whether the time lies in the segment, its start and end included. */
	public boolean isActiveAt(long time) {
		// Both ends count, so a span whose start equals its end is active at that one instant.
		return time >= startTime && time <= endTime;
	}

	public boolean isPivot() {
		return pivot;
	}

	public boolean isFixed() {
		return fixed;
	}

	public Vertex getFrom() {
		return from;
	}

	public Vertex getTo() {
		return to;
	}

	public double getAxis() {
		return axis;
	}

	public boolean hasMatrices() {
		return entryMatrix != null && exitMatrix != null;
	}

	public Transform3 getEntryMatrix() {
		return entryMatrix;
	}

	public Transform3 getExitMatrix() {
		return exitMatrix;
	}

	/** Reads the segment's fields (the same in every version of the file). */
	public void read(DataInputStream in, String version) {
		try {
			// The fields carry no tags, so this order must match write exactly.
			name = in.readUTF();
			description = in.readUTF();
			startTime = in.readLong();
			endTime = in.readLong();
			pivot = in.readBoolean();
			fixed = in.readBoolean();
			axis = in.readDouble();
			readVertex(in, from);
			readVertex(in, to);
			// A flag tells whether the two matrices follow.
			if (in.readBoolean()) {
				entryMatrix = readMatrix(in);
				exitMatrix = readMatrix(in);
			} else {
				// The matrices are cleared so a reused segment keeps none from its last read.
				entryMatrix = null;
				exitMatrix = null;
			}
		} catch (IOException e) {
			// The methods declare no checked exceptions, so I/O failures leave unchecked.
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the segment's fields; a segment holds no references or paths to resolve. */
	public void write(DataOutputStream out, String version, boolean parseReferences, Path relTo) {
		try {
			out.writeUTF(name);
			out.writeUTF(description);
			out.writeLong(startTime);
			out.writeLong(endTime);
			out.writeBoolean(pivot);
			out.writeBoolean(fixed);
			out.writeDouble(axis);
			writeVertex(out, from);
			writeVertex(out, to);
			// Matrices are stored only as a pair; a segment with just one is written with none.
			out.writeBoolean(hasMatrices());
			if (hasMatrices()) {
				writeMatrix(out, entryMatrix);
				writeMatrix(out, exitMatrix);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the segment as the legacy tree files hold it: the same fields. */
	public void writeLegacy(DataOutputStream out, String tag, boolean isMorphLibrary, Path relTo) {
		// The tag goes in as the version, with references left unparsed.
		write(out, tag, false, relTo);
	}

	private static void readVertex(DataInputStream in, Vertex v) throws IOException {
		// Java evaluates the arguments left to right, so x, y and z are read in the order written.
		v.set(in.readFloat(), in.readFloat(), in.readFloat());
	}

	private static void writeVertex(DataOutputStream out, Vertex v) throws IOException {
		out.writeFloat(v.x);
		out.writeFloat(v.y);
		out.writeFloat(v.z);
	}

	private static Transform3 readMatrix(DataInputStream in) throws IOException {
		Transform3 m = new Transform3();
		// Sixteen floats in row order make 64 bytes per matrix.
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++)
				m.setElement(row, col, in.readFloat());
		return m;
	}

	private static void writeMatrix(DataOutputStream out, Transform3 m) throws IOException {
		// The order is rows then columns, the same order readMatrix uses.
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++)
				out.writeFloat(m.getElement(row, col));
	}
}
