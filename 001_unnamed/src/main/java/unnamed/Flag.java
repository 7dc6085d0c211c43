package unnamed;

/** A boolean that code in lambdas sets and reads. */
public class Flag {

    /**
     * False until set; the no-argument constructor leaves it so.
     */
    private boolean value;

    public Flag() {
    }

    public Flag(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    /**
     * Same value as get(); both read the one field.
     */
    public boolean isSet() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
