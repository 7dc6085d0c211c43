/*
 * Pairs a Dataset with a clamped weight plus a rank, inclusion state and owning Filter. Sorting
 * puts heavier items first, while equality and hashing combine element and owner.
 */
package unnamed;

import ready.Filter;

public class WeightedItem implements Comparable<WeightedItem> {
	
    public Dataset getElement() {
        return element;
    }

    final Dataset element;

    public WeightedItem(Dataset element, double weight) {
        this(element, weight, 1);
    }

    public WeightedItem(Dataset element, double weight, double maximum) {
        this.element = element;
        // Clamped into 0..maximum, e.g. 1.7 with the default maximum 1 becomes 1.0 and -0.2
        // becomes 0.0.
        this.weight = CollectionUtil.clamp(weight, 0.0, maximum);
    }

    final double weight;

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    private int rank;

    /**
     * Arguments are reversed for descending weight, so 0.8 sorts before 0.5; equal weights fall
     * back to ascending element ID.
     */
    @Override
	public int compareTo(WeightedItem otherItem) {
        if (otherItem.weight == this.weight) {
            return Long.compare(element.getId(), otherItem.element.getId());
        }
        return Double.compare(otherItem.weight, this.weight);
    }

    @Override
	public int hashCode() {
        // Needs a non-null element and owner, so the owner must be set before hashing.
        return element.hashCode() ^ owner.hashCode();
    }

    @Override
	public boolean equals(Object other) {
        // A bare Dataset also compares equal when it equals the element; owner must be non-null
        // here.
        if (other instanceof WeightedItem) {
            WeightedItem otherItem = (WeightedItem) other;
            boolean ownerEquals = owner.equals(otherItem.owner);
            boolean elementEquals = otherItem.element != null
                    ? otherItem.element.equals(element)
                    : element == null;
            return elementEquals && ownerEquals;
        } else if (other instanceof Dataset) {
            Dataset otherPoly = (Dataset) other;
            return otherPoly.equals(element);
        }
        return false;
    }

    /**
     * New items start included.
     */
    private InclusionState state = InclusionState.INCLUDED;
    Filter owner;

    public Filter getOwner() {
        return owner;
    }

    public InclusionState getState() {
        return state;
    }

    public void setState(InclusionState state) {
        this.state = state;
    }

    public void setOwner(Filter owner) {
        this.owner = owner;
    }
}
