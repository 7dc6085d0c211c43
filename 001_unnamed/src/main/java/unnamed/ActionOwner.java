/*
 * Declares a package-private owner whose single method, perform, carries out its action.
 */
package unnamed;

interface ActionOwner {
    void perform();
}
