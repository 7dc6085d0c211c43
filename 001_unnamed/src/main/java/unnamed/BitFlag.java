/*
 * Treats each implementing constant's ordinal as one bit position in an int, so flag sets are
 * built, tested, added to and cleared with shifts and masks.
 */
package unnamed;

public interface BitFlag
{
    int ordinal();
    
    default int mask() {
        // Java int shifts use only the low five bits, so ordinal 32 wraps to bit 0; ordinal 3
        // gives 8.
        return 1 << this.ordinal();
    }
    
    default <T extends BitFlag> int maskOf(final T... others) {
        return this.mask() | combine(others);
    }
    
    default boolean isSet(final int flags) {
        return (flags & this.mask()) != 0x0;
    }
    
    default int with(final int flags) {
        return flags | this.mask();
    }
    
    default int without(final int flags) {
        return flags & ~this.mask();
    }
    
    default boolean anySet(final int... values) {
        for (final int element : values) {
            if (this.isSet(element)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * With no arguments this returns 0, the empty set.
     */
    static <T extends BitFlag> int combine(final T... flags) {
        int val = 0;
        for (final T flag : flags) {
            val |= flag.mask();
        }
        return val;
    }
}
