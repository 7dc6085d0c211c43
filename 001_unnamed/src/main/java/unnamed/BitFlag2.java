/*
 * Turns an ordinal into a single bit (1 << ordinal), so flags can be tested in an int or OR-ed
 * into a BitField.
 */
package unnamed;

interface BitFlag2 {
    int ordinal();

    default int bitMask() {
        return 1 << this.ordinal();
    }

    default boolean hasBits(int flags) {
        int mask = this.bitMask();
        return (flags & mask) == mask;
    }

    default void addTo(BitField bits) {
        bits.set(bits.get() | this.bitMask());
    }
}
