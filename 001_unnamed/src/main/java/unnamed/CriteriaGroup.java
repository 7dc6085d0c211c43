package unnamed;

/** A criterion joined to the next group of criteria by a connective. */
public class CriteriaGroup {
    final Criterion criterion;
    CriteriaGroup next;
    Connective connective;

    public CriteriaGroup(Criterion criterion) {
        this.criterion = criterion;
    }

    public void add(CriteriaGroup group, Connective connective) {
        // Replaces any group linked before; the connective joins this criterion to that group.
        this.next = group;
        this.connective = connective;
    }
}
