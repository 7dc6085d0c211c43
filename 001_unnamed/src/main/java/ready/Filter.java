/*
 * Declares an empty type with no fields, methods or state.
 */
package ready;

public class Filter {
}
