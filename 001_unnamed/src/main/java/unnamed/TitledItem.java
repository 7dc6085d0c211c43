/*
 * Holds a title; getSelf returns this object, and subinterfaces override it to narrow the type.
 */
package unnamed;

public interface TitledItem {
    String getTitle();

    void setTitle(String title);

    default TitledItem getSelf() {
        return this;
    }
}
