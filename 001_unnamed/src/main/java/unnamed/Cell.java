/*
 * An empty public class; its instances carry no state of their own.
 */
package unnamed;

public class Cell {
}
