/*
 * Orders Attribute objects by their value field in ascending order, returning only -1, 0 or 1.
 */
package unnamed;

import java.util.Comparator;

class ValueComparator implements Comparator<Attribute> {

    final Project3 owner;

    ValueComparator(Project3 adarg) {
        this.owner=adarg;
    }

    @Override
    public int compare(Attribute a, Attribute b) {
        return a.value > b.value ? 1 : a.value == b.value ? 0 : -1;
    }
}
