/*
 * The kinds of view there are; the only one is the 3D view.
 */
package unnamed;

public enum ViewType {
    VIEW3D
}
