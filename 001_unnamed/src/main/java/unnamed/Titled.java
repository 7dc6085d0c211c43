/*
 * Interface for change listeners that also expose a title and subtitle.
 */
package unnamed;

public interface Titled extends ChangeListener3 {
   String getTitle();

   String getSubtitle();
}
