package unnamed;

/**
 * Plain variant of {@link Property}.
 */
class SimpleProperty extends Property {

    SimpleProperty(final String internalName) {
        super(internalName);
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
