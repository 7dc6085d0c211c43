package unnamed;

/**
 * How the user's input is taken: the sensitivity of the pointer and the delay and rate at which held keys repeat,
 * which the program's settings keep.
 */
public class InputSettings {

	/** How far the view moves for a move of the pointer. */
	public static double sensitivity = 1.0;
	/** Milliseconds before a held key repeats. */
	public static int repeatDelay = 500;
	/** Repeats a second of a held key. */
	public static int repeatRate = 30;

}
