package unnamed;

/**
 * Variant of {@link Property} tied to a specific {@link RowTableModel}.
 */
class ViewProperty extends Property {

    final RowTableModel element;

    ViewProperty(final RowTableModel p_element, final String internalName) {
        super(internalName);
        element = p_element;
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
