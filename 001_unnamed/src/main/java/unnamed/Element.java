package unnamed;

/**
 * A part of the program that its properties ({@link ElementProperty}) are tied to and that the about dialog
 * describes. Its users name it as a type; its members come with the users that call them.
 */
public class Element {
}
