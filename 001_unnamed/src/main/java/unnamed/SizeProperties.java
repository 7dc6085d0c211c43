/*
 * Adds width, height and depth to a titled item, and narrows getSelf to return SizeProperties
 * without a cast.
 */
package unnamed;

public interface SizeProperties extends TitledItem {
    int getWidth();

    int getHeight();

    int getDepth();

    void setWidth(int width);

    void setHeight(int height);

    void setDepth(int depth);

    @Override
    default SizeProperties getSelf() {
        return this;
    }
}
