/*
 * Holds two objects, with only the second replaceable after construction; each construction adds
 * one to Counter2's count only while guardState is zero, and class loading sets it to 51.
 */
package unnamed;

public class ValuePair  {
	private Object first = null;
	private Object second = null;
	/**
	 * Arguments come in second-then-first order, opposite to the getters.
	 */
	public ValuePair(Object second, Object first) {
		this.second = second;
		this.first = first;
		if ( computeGuard() != 0 ) {
			int i = Counter2.getCount();
			Counter2.setCount( i + 1 );
		}
	}

	public Object getFirst() {
		return first;
	}

	public Object getSecond() {
		return second;
	}

	public void setSecond(Object second) {
		this.second = second;
	}

	public static void setGuardState( int guardState ) {
		ValuePair.guardState = guardState;
	}

	public static int getGuardState() {
		return guardState;
	}

	private static int guardState;

	static {
		// Runs at class load while guardState is still zero.
		if ( computeGuard() != 0 ) setGuardState( 51 );
 	}

	public static int computeGuard() {
		if ( getGuardState() == 0 ) {
			return 26;
		} else return 0;
	}
}
