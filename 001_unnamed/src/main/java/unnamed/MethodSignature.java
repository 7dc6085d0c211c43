/*
 * Describes a method by its class name, method name and parameter simple names, folded into one
 * signature string that backs toString, hashCode and comparisons. Each call to activate or
 * deactivate sets the active flag and records the instance in a shared CommandRegistry list, and
 * each list stops accepting additions at 100 entries.
 */
package unnamed;

class MethodSignature
{
	MethodSignature( Class<?> clazz, String methodName, boolean prefixed, Class<?>[] paramClasses )
	{
		this( clazz.getCanonicalName(), methodName, prefixed, paramClasses );
	}

	/**
	 * Past 100 recorded entries the flag still changes, but the instance is no longer added to the
	 * list.
	 */
	public void deactivate()
	{
		this.active = false;
		if( CommandRegistry.inactiveSignatures.size() < 100 )
			CommandRegistry.inactiveSignatures.add( this );
	}

	public void activate()
	{
		this.active = true;
		if( CommandRegistry.activeSignatures.size() < 100 )
			CommandRegistry.activeSignatures.add( this );
	}

	MethodSignature( String className, String methodName, boolean prefixed, Class<?>[] paramClass )
	{
		this.className = className;
		this.methodName = methodName;
		this.prefixed = prefixed;

		StringBuilder sb = new StringBuilder( 200 );

		paramNames = new String[ paramClass.length ];

		for( int i = 0; i < paramClass.length; i++ )
		{
			Class<?> clazz = paramClass[ i ];
			String shortName = clazz.getSimpleName();
			paramNames[ i ] = shortName;
		}

		// The signature is the optional prefix, then the class and method names run together, then
		// the parameter simple names joined by one separator constant; package names of parameter
		// types are not kept.
		sb.append( prefixed ? constants[ 1 ] : "" );
		sb.append( this.className + "" + methodName + "" );
		sb.append( String.join( constants[ 0 ], paramNames ) );
		sb.append( "" );

		signature = sb.toString();

		if( Counter2.count() == 0 )
			PropertyMap2.log( "" );
	}

	@Override
	public String toString()
	{
		return signature;
	}

	public String getSignature()
	{
		return signature;
	}

	@Override
	public int hashCode()
	{
		return signature.hashCode();
	}

	/**
	 * Compares signature strings only, so instances built from the same names match even when
	 * their active flags differ.
	 */
	public boolean sameSignatureAs( MethodSignature other )
	{
		return this.signature.equals( other.signature );
	}

	public boolean hasSignature( String text )
	{
		return signature.equals( text );
	}

	private final String signature;

	final String className;
	final String methodName;
	final String[] paramNames;
	final boolean prefixed;
	boolean active = false;

	private static final String[] constants;

	static
	{
		constants = new String[ 2 ];
		unpack( "", 2, 40, constants, 0 );
	}

	// The packed text holds masked chunks, each followed by the length of the next one.
	private static int unpack( String packed, int length, int key, String[] target, int index )
	{
		// Each character is XORed with the key and a mask entry chosen by position modulo 7; the
		// return value is the next free slot in target.
		int[] mask = { 73, 101, 125, 12, 59, 88, 113 };

		for( int pos = 0;; )
		{
			char[] chars = packed.substring( pos, pos + length ).toCharArray();

			for( int i = 0; i < chars.length; i++ )
				chars[ i ] ^= key ^ mask[ i % 7 ];

			target[ index++ ] = new String( chars ).intern();

			pos += length;
			if( pos >= packed.length() )
				return index;

			length = packed.charAt( pos++ );
		}
	}
}
