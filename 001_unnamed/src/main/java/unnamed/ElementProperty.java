package unnamed;

/**
 * Variant of {@link Property} tied to a specific {@link Element}.
 */
class ElementProperty extends Property {

    final Element element;

    ElementProperty(final Element p_element, final String internalName) {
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
