/*
 * Sorts an array in place with a top-down, stable merge sort. The order comes from a subclass's
 * compare, which receives two indices into items rather than two values. sort keeps the array and
 * a same-length scratch buffer in fields for one call, so sortRange, merge and compare all share
 * them; arrays that are null or shorter than two are left untouched.
 */
package unnamed;

public abstract class MergeSorter {

    protected Object[] buffer;
    protected Object[] items;

    public MergeSorter() {
    }

    public void sort(Object[] values) {
        if (values != null && values.length > 1) {
            int length = values.length;
            this.buffer = new Object[length];
            this.items = values;
            this.sortRange(0, length - 1);
            this.buffer = null;
            this.items = null;
        }
    }

    public abstract int compare(int first, int second);

    protected void sortRange(int from, int to) {
        if (from != to) {
            int middle = (from + to) / 2;
            this.sortRange(from, middle);
            this.sortRange(middle + 1, to);
            this.merge(from, middle, to);
        }
    }

    protected void merge(int from, int middle, int to) {
        int target = from;
        int left = from;
        int right = middle + 1;

        while (left <= middle && right <= to) {
            // Taking the right element only when it is strictly smaller keeps equal elements in
            // their original order.
            if (this.compare(right, left) < 0) {
                this.buffer[target++] = this.items[right++];
            } else {
                this.buffer[target++] = this.items[left++];
            }
        }

        if (left <= middle) {
            while (left <= middle) {
                this.buffer[target++] = this.items[left++];
            }
        } else {
            while (right <= to) {
                this.buffer[target++] = this.items[right++];
            }
        }

        for (int i = from; i <= to; i++) {
            this.items[i] = this.buffer[i];
        }
    }
}
