/*
 * Turns a chosen page and figure into annotations placed around the page's point, seen in the
 * figure's space. The AsyncTask base vets inputs through canAccept, and compute reads them back
 * from items. buildItems does the geometry: it projects the point between campaign data sets,
 * applies the figure transform, and splits the result into points using half the figure's width
 * and height. It then maps each point back with the inverse transform.
 */
package unnamed;

import geometry.Coordinate;
import geometry.Point3;
import geometry.Transform3;
import geometry.Vec3;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JToolBar;

public class ToolBarSection extends AsyncTask
{
	public ToolBarSection( List<Hit> hits, int margin )
	{
		super( hits, margin );
	}

	public ToolBarSection( JToolBar toolBar, int align )
	{
		super( toolBar, align );
	}

	public ToolBarSection( int align, List<ButtonFactory> factories )
	{
		super( align, factories );
	}

	@Override
	public List<ServiceConfig> buildOptions()
	{
		// The options are listed page first and figure second, the same order in which compute
		// casts items.
		return CollectionUtil.toList(
				new ServiceConfig( Page2.class, new Messages( strings[ 1 ] ), strings[ 6 ] ),
				new ServiceConfig( Figure.class, new Messages( strings[ 4 ] ), strings[ 7 ] ) );
	}

	@Override
	public Messages createTitle()
	{
		return new Messages( strings[ 2 ] );
	}

	@Override
	public String getDescription()
	{
		return strings[ 3 ];
	}

	@Override
	public boolean canAccept( Object object )
	{
		if( !super.canAccept( object ) )
			return false;

		// When selectedIndex is anything but 1, the object is cast to Page2 and must also be
		// eligible; otherwise the base check alone decides.
		if( selectedIndex != 1 )
		{
			Page2 page = (Page2) object;

			if( !page.isEligible() )
				return false;
		}

		return true;
	}

	@Override
	public Object compute()
	{
		Page2 page = (Page2) items.get( 0 );
		Figure figure = (Figure) items.get( 1 );

		// buildItems can leave null slots. Only non-null annotations are attached to the current
		// context under the page type name and returned.
		Annotation[] annotations = buildItems( page, figure );

		// Remove null annotations...
		List<Annotation> tempItems = new ArrayList<>();

		for( Annotation annotation : annotations )
		{
			if( annotation != null )
			{
				tempItems.add( annotation );
				annotation.attach( Context.current(), page.getTypeName() );
			}
		}

		return tempItems.toArray( new Annotation[ 0 ] );
	}

	protected Annotation[] buildItems( Page2 page, Figure figure )
	{
		CampaignData campaignData = figure.getCampaignData();
		Point3 pos = AppContext5.project( page.getPoint( 1, false ), page.getCampaignData(), campaignData );

		Vec3 offset = new Vec3( page.getOffset( campaignData ) );

		Transform3 mat3 = figure.getTransform();
		mat3.transform( pos );
		mat3.transform( offset );

		Point3[] points = VectorMath.splitPoints( pos, offset, figure.getWidth( false ) / 2, figure.getHeight( false ) / 2 );
		Annotation[] annotations = new Annotation[ points.length ];

		Transform3 inverse = figure.getInverseTransform();

		// A null point leaves a null slot, but numbering still follows position: with three points
		// and the middle one null, the labels end in 1 and 3 and compute returns two annotations.
		for( int i = 0; i < points.length; i++ )
		{
			if( points[ i ] != null )
			{
				inverse.transform( points[ i ] );

				annotations[ i ] = new Annotation( AppContext3.getContext(), campaignData );
				annotations[ i ].setCoordinate( (Coordinate) points[ i ], false );
				annotations[ i ].setText( strings[ 0 ] + page.getName() + strings[ 5 ] + figure.getName() + " " + ( i + 1 ), false );
				annotations[ i ].finish();
			}
		}

		if( Counter2.count() == 0 )
			setFlags( new int[ 4 ] );

		return annotations;
	}

	private static final String[] strings;

	static
	{
		strings = new String[ 8 ];
		int count = unpack( "", 13, 51, strings, 0 );
		unpack( "", 12, 13, strings, count );
	}

	// The packed text holds masked chunks, each followed by the length of the next one.
	private static int unpack( String packed, int length, int key, String[] target, int index )
	{
		int[] mask = { 39, 98, 66, 40, 48, 9, 97 };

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
