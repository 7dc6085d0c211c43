/*
 * Holds string properties in a map whose keys are sorted and compared case-insensitively, and
 * moves them to and from XML elements, separator-joined text and line-based readers. Each text
 * form writes key, keyValueSeparator, value, with line breaks inside values swapped for a marker
 * on output and restored on input. load and loadXml clear the map first, while parseLines and read
 * merge into it. The static initializer fills nine text constants, including the separator, from
 * two packed runs.
 */
package unnamed;

import support.Internal;
import support.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PropertyMap
{
	public static final String EMPTY = "";
	public static final String keyValueSeparator;

	public PropertyMap()
	{
		// Because keys compare case-insensitively, "Name" and "name" share one entry; a later put
		// replaces the value while the first key spelling stays.
		this.map = new TreeMap<>( String.CASE_INSENSITIVE_ORDER );
	}

	public PropertyMap( PropertyMap map )
	{
		this.map = new TreeMap<>( String.CASE_INSENSITIVE_ORDER );
		// Copies the entries, so later puts or removals on either map do not affect the other.
		this.map.putAll( map.map );
	}

	public String put( String name, String value )
	{
		return map.put( name, value );
	}

	public String remove( String name )
	{
		return map.remove( name );
	}

	public void clear()
	{
		map.clear();
	}

	public void putAll( @Nullable PropertyMap source )
	{
		if( source != null )
			map.putAll( source.map );
	}

	/**
	 * @param key
	 *            the key to look up
	 * @return the stored value, or null if absent
	 */
	@Nullable
	public String get( String key )
	{
		return map.get( key );
	}

	@Internal
	public String getOrEmpty( @Nullable String key )
	{
		// The null check is needed because the case-insensitive comparator cannot compare a null
		// key.
		if( key == null )
			return EMPTY;
		return this.map.getOrDefault( key, EMPTY );
	}

	public Set<Map.Entry<String, String>> entries()
	{
		return map.entrySet();
	}

	public boolean isEmpty()
	{
		return map.isEmpty();
	}

	public int size()
	{
		return map.size();
	}

	/**
	 * Replaces the contents with one entry per matching descendant element whose first child text
	 * contains the separator. Only the text between the first and second separator becomes the
	 * value, and elements with no child are ignored.
	 */
	public void loadXml( Element parent )
	{
		map.clear();

		NodeList list = parent.getElementsByTagName( strings[ 8 ] );

		for( int i = 0; list != null && i < list.getLength(); i++ )
		{
			Element child = (Element) list.item( i );

			String str = EMPTY;

			if( child.getFirstChild() != null )
			{
				str = child.getFirstChild().getNodeValue();
				if( str.contains( keyValueSeparator ) )
				{
					String[] tokens = str.split( keyValueSeparator );
					String key = tokens[ 0 ].trim();
					String value = tokens.length <= 1 || tokens[ 1 ] == null ? EMPTY : tokens[ 1 ].trim();

					put( key, value );
				}
			}
		}
	}

	public Element toXml( Document doc )
	{
		if( isEmpty() )
			return null;

		Element parent = doc.createElement( strings[ 1 ] );

		for( Iterator<Map.Entry<String, String>> it = entries().iterator(); it.hasNext(); )
		{
			Map.Entry<String, String> e = it.next();

			String key = e.getKey();
			String value = e.getValue();

			Element sub = doc.createElement( strings[ 0 ] );
			sub.appendChild( doc.createTextNode( key + keyValueSeparator + value ) );
			parent.appendChild( sub );
		}

		return parent;
	}

	@Override
	public String toString()
	{
		return join( "\n" );
	}

	public String joinDefault()
	{
		return join( strings[ 6 ] );
	}

	/**
	 * Entries come out in key order. An empty map yields a fixed constant rather than an empty
	 * string, and null values are written as empty.
	 */
	public String join( String separator )
	{
		if( isEmpty() )
			return strings[ 7 ];

		StringBuilder sb = new StringBuilder();

		for( Iterator<Map.Entry<String, String>> it = entries().iterator(); it.hasNext(); )
		{
			Map.Entry<String, String> e = it.next();

			String key = e.getKey();
			String value = e.getValue();

			if( value == null )
				value = EMPTY;

			if( sb.length() != 0 )
				sb.append( separator );

			sb.append( key + keyValueSeparator + value.replace( "\n", strings[ 5 ] ) );
		}

		return sb.toString();
	}

	public boolean load( String text )
	{
		map.clear();

		return parseLines( text );
	}

	/**
	 * Returns false and leaves the map untouched for blank text; otherwise it adds or overwrites
	 * one entry per qualifying line and returns true, even when no line qualified.
	 */
	public boolean parseLines( String text )
	{
		if( CollectionUtil.isBlank( text ) )
			return false;

		String[] lines = text.split( "\n" );

		for( int i = 0; i < lines.length; i++ )
		{
			String line = lines[ i ].trim();

			if( line.contains( strings[ 2 ] ) )
			{
				int pos = line.indexOf( keyValueSeparator );

				String key = line.substring( 0, pos );
				// If the separator ends the line the value is empty; otherwise the remainder is
				// trimmed and the marker is turned back into line breaks.
				String value = line.length() > key.length() + keyValueSeparator.length() ? line.substring( pos + keyValueSeparator.length() ) : EMPTY;

				map.put( key, value.trim().replace( strings[ 4 ], "\n" ) );
			}
		}

		return true;
	}

	public void read( Reader in ) throws IOException
	{
		BufferedReader reader = new BufferedReader( in );

		String line = null;

		while( ( line = reader.readLine() ) != null )
		{
			// String.split treats the separator as a regular expression and drops trailing empty
			// tokens, so a line ending in the separator gives one token and is skipped.
			String[] tokens = line.split( keyValueSeparator );

			if( tokens.length < 2 )
				continue;

			String key = tokens[ 0 ].trim();

			// the value may itself contain the separator, so rejoin the remaining tokens with it
			String value = String.join( keyValueSeparator, Arrays.copyOfRange( tokens, 1, tokens.length ) );
			value = value.trim().replace( strings[ 5 ], "\n" );
			put( key, value );
		}
	}

	public Set<String> keys()
	{
		return map.keySet();
	}

	public void forEach( BiConsumer<? super String, ? super String> consumer )
	{
		map.forEach( consumer );
	}

	@Internal
	protected final Map<String, String> map;

	private static final String[] strings;

	static
	{
		// The second run continues at the slot returned by the first, and keyValueSeparator is
		// read only after both runs have filled the array.
		strings = new String[ 9 ];
		int count = unpack( "", 4, 83, strings, 0 );
		unpack( "", 5, 126, strings, count );
		keyValueSeparator = strings[ 3 ];
	}

	// The packed text holds masked chunks, each followed by the length of the next one.
	private static int unpack( String packed, int length, int key, String[] target, int index )
	{
		// Each character is XORed with the key and a mask entry chosen by position modulo 7; the
		// return value is the next free slot.
		int[] mask = { 32, 119, 94, 112, 86, 113, 8 };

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
