package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A cell of a histogram over a grid: its number, column, row and level, the entities that fell into it with their
 * indices in the histogram's input, and a value an analysis keeps on it.
 */
public class Sample {

	private final int id;
	private final int column;
	private final int row;
	private final int level;
	/**
	 * The two lists grow together: entry i of indices is the input index of entry i of entities.
	 */
	private final List<Integer> indices = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	/**
	 * Null until an analysis sets it.
	 */
	private Object value;

	public Sample(int id, int column, int row, int level) {
		this.id = id;
		this.column = column;
		this.row = row;
		this.level = level;
	}

	/** Puts the entity that stands at {@code index} of the histogram's input into this cell. */
	public void add(int index, Entity entity) {
		indices.add(index);
		entities.add(entity);
	}

	public int getId() {
		return id;
	}

	public int getIndex() {
		// The same as getId: a cell's number is its index.
		return id;
	}

	public int getColumn() {
		return column;
	}

	public int getRow() {
		return row;
	}

	public int getLevel() {
		return level;
	}

	/** How many entities the cell holds. */
	public int getCount() {
		return entities.size();
	}

	public int value() {
		// The entity count, the same as getCount.
		return getCount();
	}

	public List<Integer> indices() {
		// Live lists: changes made through them change the cell.
		return indices;
	}

	public List<Entity> getEntries() {
		return entities;
	}

	public Object getValue() {
		return value;
	}

	/** Keeps a value of an analysis on the cell (a pair of counts, a point). */
	public void setPoint(Object value) {
		this.value = value;
	}
}
