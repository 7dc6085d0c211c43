package unnamed;

/**
 * Variant of {@link Property} tied to a specific {@link MenuHost2}.
 */
class ScopedProperty extends Property {

    final MenuHost2 item;

    ScopedProperty(final MenuHost2 p_item, final String internalName) {
        super(internalName);
        item = p_item;
    }

    // ----------------------------------------
    // OVERRIDES
    // ----------------------------------------

    /**
     * @return name of property as printable label
     */
    @Override
    public String toString() {
        return getKey();
    }
}
