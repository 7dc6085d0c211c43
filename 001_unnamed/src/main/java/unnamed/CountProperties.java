/*
 * Adds a count, an index and an enabled flag to a titled item, and narrows getSelf to return
 * CountProperties.
 */
package unnamed;

public interface CountProperties extends TitledItem {
    int getCount();

    int getIndex();

    boolean isEnabled();

    void setCount(int count);

    void setIndex(int index);

    void setEnabled(boolean enabled);

    @Override
    default CountProperties getSelf() {
        return this;
    }
}
