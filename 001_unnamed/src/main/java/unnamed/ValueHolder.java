package unnamed;

/**
 * Holds a property map value
 */
public class ValueHolder {

    private PropertyMap2 value = null;

    /**
     * Constructor with argument
     * @param value: Property map of the value held
     */
	public ValueHolder(PropertyMap2 value) {
        this.value = value;
	}

    /**
     * Getter for value
     * @return The property map of the value held
     */
	public PropertyMap2 getValue() {
	    return this.value;
	}
}
