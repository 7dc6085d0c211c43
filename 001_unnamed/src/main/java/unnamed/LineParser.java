/*
 * Parses lines of comma-separated key:value items, either pulling one key's value from each line
 * or gathering every pair on a line into an IndexMetadata record. Tabs are removed and items
 * trimmed. The key is the text before an item's first colon, and the value keeps any later colons.
 */
package unnamed;

import support.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineParser
{
	/**
	 * Returns one entry per input line, in input order, holding the first value whose key equals
	 * searchFor exactly (case-sensitive); for the line "a:1, b:10:30" and searchFor "b" the entry
	 * is "10:30".
	 */
	public static List<String> valuesFor( String[] array, String searchFor )
	{
		List<String> list = new ArrayList<>();

		for( int i = 0; i < array.length; i++ )
		{
			String line = array[ i ];

			line = line.replace( "\t", "" ).trim();

			boolean hasProperty = false;

			String[] items = line.split( "," );

			for( int j = 0; j < items.length; j++ )
			{
				String item = items[ j ];
				item = item.trim();

				String[] strings = item.split( ":" );

				// Items without a colon, or with nothing after it, hold no pair and are skipped,
				// because split drops trailing empty strings.
				if( strings.length < 2 )
					continue;

				String key = strings[ 0 ].trim();

				String value = strings[ 1 ];

				//check if there are more colons and add them to the value
				if( strings.length > 2 )
				{
					for( int k = 2; k < strings.length; k++ )
						value += ":" + strings[ k ];
				}

				value = value.trim();

				if( key.equals( searchFor ) )
				{
					list.add( value.trim() );
					hasProperty = true;

					break; // Only add the first value found...
				}
			}
			// Adding null keeps the result index-aligned with the input lines.
			if( !hasProperty )
				list.add( null );
		}

		return list;
	}

	public static String[] valuesArrayFor( String[] rawText, String searchFor )
	{
		List<String> list = valuesFor( rawText, searchFor );
		String[] toArray = new String[ list.size() ];

		int pos = 0;

		for( String str : list )
		{
			toArray[ pos++ ] = str;
		}

		return toArray;
	}

	/**
	 * Returns null for null input. Each line with at least one pair adds one record, and lines
	 * without any are left out, so record positions need not match line positions.
	 */
	public static ArrayList<IndexMetadata> parseRecords( @Nullable String[] array )
	{
		if( array == null )
			return null;

		ArrayList<IndexMetadata> indices = new ArrayList<>();

		for( int i = 0; i < array.length; i++ )
		{
			String line = array[ i ];
			line = line.replace( "\t", "" ).trim();

			IndexMetadata entry = null;

			String[] items = line.split( "," );

			for( int j = 0; j < items.length; j++ )
			{
				String item = items[ j ];
				item = item.trim();
				String[] strings = item.split( ":" );

				if( strings.length < 2 )
					continue;

				String key = strings[ 0 ].trim();
				String value = String.join( ":", Arrays.copyOfRange( strings, 1, strings.length ) ).trim();

				if( entry == null )
				{
					entry = new IndexMetadata();
					indices.add( entry );
				}

				entry.put( key, value );
			}
		}

		return indices;
	}
}
