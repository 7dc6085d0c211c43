/*
 * Turns a render pass into batches of point records and runs them through OpenCL kernels to
 * produce an exported image and a minimap. The order of calls is setUp, which compiles the kernel
 * and allocates the record, output and transform buffers, then bindState, which fixes the level
 * and step count, then execute. execute fills the record buffer chunk by chunk and flushes it into
 * runBatch whenever it fills. After that, processMask and processImages read the shared output,
 * scratch and distance buffers back into images. All buffers, the kernel, the level and the
 * orientation live in instance fields shared by these steps, and the main entry points are
 * synchronized on the instance.
 */
package unnamed;

import annotation.NotNull;
import annotation.Nullable;

import app.App;
import app.ClDeviceInfo;

import com.jogamp.opencl.CLMemory;
import com.jogamp.opencl.CLProgram;

import geom.Counter2;
import geom.Point2;
import geom.Point32;
import geom.Transform;
import geom.Transform3;
import geom.Vector3;

import app.resource.ImageFactory;

import app.bench.ClBuffer;
import app.bench.ClConstants;
import app.bench.ClContext;
import app.bench.ClException;
import app.bench.ClKernel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Subclasses supply the campaign state, the level rule and the inversion flag, and they read or
 * replace the protected buffers and the stage list.
 */
public abstract class AbstractClRenderer
{
	
	/**
	 * Passed, in this order, as the radius and the two thresholds of the filter kernel in
	 * uploadImagePair.
	 */
	private static final int   FILTER_RADIUS = 3;
	private static final float FILTER_LOW    = 0.5F;
	private static final float FILTER_HIGH   = 0.9F;
	
	/**
	 * Combined last in computeStageFor, after the pass transform and the source's local transform;
	 * null is stored as given.
	 */
	@Nullable
	private Transform orientation;
	private double    scale;
	/**
	 * Starts at -10 until bindState or a subclass sets it; processImages accepts a level of -1
	 * only when isInverted() is true, and any other level only when it is false.
	 */
	private int       level = -10;
	
	/**
	 * Float buffer that processMask frees and reallocates with one float per mask pixel;
	 * processImages and runBatch read it as a kernel argument.
	 */
	protected ClBuffer<FloatBuffer> scratchBuffer;
	/**
	 * Allocated in setUp with one element of 7 floats (28 bytes) per image pixel.
	 */
	protected ClBuffer<ByteBuffer>  outputBuffer;
	/**
	 * Holds the 20-byte point records that writeRecord appends and the task created in createTask
	 * flushes; its size comes from the device allocation limit in setUp.
	 */
	protected ClBuffer<ByteBuffer>  inputBuffer;
	/**
	 * runKernelPair loads the forward combined transform into this buffer.
	 */
	protected ClBuffer<FloatBuffer> distanceBuffer;
	/**
	 * runKernelPair loads the inverse of the transform held in distanceBuffer into this buffer.
	 */
	protected ClBuffer<FloatBuffer> indexBuffer;
	/**
	 * Passed to the main kernel in runBatch, and used in setUp to size the record buffer as a
	 * whole number of groups.
	 */
	protected int                   workGroupSize = 16;
	/**
	 * Copied from the device in bindState; runBatch refuses to run while it is negative.
	 */
	private   int                   stepCount     = 0;
	/**
	 * Both singletons are fixed at construction and cannot be null afterwards, because the
	 * constructor uses requireNonNull.
	 */
	@NotNull
	private final ClContext context;
	/**
	 * Set by setUp; execute returns COMPILE_FAILED while it is still null.
	 */
	protected ClKernel kernel;
	@NotNull
	private final App device;
	/**
	 * Used both as the budget factor for passes that are not eye-based and as the first argument
	 * of each BatchStats.
	 */
	private static final int EXPORT_BATCH_SIZE = 50;
	/**
	 * getStages returns this list object itself, so callers share it with the renderer.
	 */
	protected List<RenderPass> stages = new ArrayList<>();
	/**
	 * Every log and error message in the class is looked up here by index; the indexes are fixed
	 * positions in the decoded table.
	 */
	private static final String[] strings;
	
	/* Decodes the string table. */
	static
	{
		// The table has room for 144 entries; each decoded chunk takes the next slot in order.
		final String[] decoded     = new String[ 144 ];
		int            count       = 0;
		String         packed      = "";
		int            packedLength = packed.length();
		int            chunkLength = '$';
		// Starts at -1 because the loop increments it before each chunk; the increment skips the
		// length character that precedes the chunk.
		int            offset      = -1;
		int            key         = 122;
		boolean        lastPart    = false;
		
		while ( true )
		{
			offset++;
			
			// Copies one chunk of chunkLength characters out of the packed text for decoding.
			final char[] chars = packed.substring( offset, offset + chunkLength ).toCharArray();
			
			int i = 0;
			
			do
			{
				final int mix;
				
				// The mix value cycles through seven constants by position in the chunk, so
				// positions 0 and 7 share one constant, 1 and 8 the next, and so on.
				switch ( i % 7 )
				{
					case 0:
						mix = 106;
						break;
					case 1:
						mix = 91;
						break;
					case 2:
						mix = 33;
						break;
					case 3:
						mix = 1;
						break;
					case 4:
						mix = 31;
						break;
					case 5:
						mix = 83;
						break;
					default:
						mix = 102;
						break;
				}
				
				// Each character is XORed with the part key combined with the positional mix;
				// applying the same XOR twice restores the input.
				chars[ i ] = (char) ( chars[ i ] ^ ( key ^ mix ) );
				i++;
			}
			while ( i < chars.length );
			
			// Interning lets equal messages share one String instance.
			decoded[ count++ ] = new String( chars ).intern();
			
			// Moving the offset past the chunk lands on the character that holds the next chunk's
			// length; the loop continues while that offset is still inside the packed text.
			if ( ( offset += chunkLength ) < packedLength )
			{
				chunkLength = packed.charAt( offset );
			}
			else if ( !lastPart )
			{
				// The second part restarts at offset -1 with its own key and a fixed first chunk
				// length of 15.
				lastPart = true;
				packed = "";
				packedLength = packed.length();
				chunkLength = 15;
				offset = -1;
				key = 55;
			}
			else
			{
				// Ends the loop once both parts have been consumed.
				break;
			}
		}
		
		strings = decoded;
	}
	
	/**
	 * Throws NullPointerException if either singleton is not available yet.
	 */
	protected AbstractClRenderer ()
	{
		context = Objects.requireNonNull( ClContext.getInstance() );
		device = Objects.requireNonNull( App.getInstance() );
	}
	
	public ClContext getContext ()
	{
		return context;
	}
	
	public App getDevice ()
	{
		return device;
	}
	
	public double getScale ()
	{
		return scale;
	}
	
	@Nullable
	public Transform getOrientation ()
	{
		return orientation;
	}
	
	public void setOrientation ( @Nullable Transform orientation )
	{
		this.orientation = orientation;
	}
	
	public int getLevel ()
	{
		return level;
	}
	
	public void setLevel ( int level )
	{
		this.level = level;
	}
	
	public List<RenderPass> getStages ()
	{
		return stages;
	}
	
	@Deprecated
	public abstract boolean isInverted ();
	
	/**
	 * Chooses a projection for the item. It returns null for a material with invalid bounds, and a
	 * FallbackRenderer for a plain scene node, a corner at or behind the viewer, or a field of
	 * view that is too wide. Otherwise it returns a ProjectedRenderer aimed at the bounds centre.
	 */
	protected static Projection synthesizeProjection ( SceneNode item, Point32 center, double scale )
	{
		final Bounds2[] i = new Bounds2[1];
		
		if ( item instanceof ProjectMaterial )
		{
			i[ 0 ] = ((ProjectMaterial) item).getBounds();
			
			// Invalid bounds give null, not a fallback, so callers must handle both results.
			if ( !Bounds2.isValid( i[ 0 ] ) ) return null;
		}
		else if ( item instanceof SceneNode )
		{
			return new FallbackRenderer( center, null, scale );
		}
		else
		{
			// Because item is declared as SceneNode, this branch is reached only when item is
			// null.
			return null;
		}
		
		final Point32 focus = i[ 0 ].getCenter();
		// The parent's world transform, when present, moves the bounds centre and each corner into
		// world coordinates before the view transform is applied.
		final Transform t   = ((ProjectMaterial) item).getParent().getWorldTransform( false );
		final Point32   org = new Point32( focus );
		
		if ( t != null ) t.transform( org );
		
		final Vector3   direction = VectorMath.direction( center, org );
		// The view looks along the direction from center to the transformed bounds centre, so
		// corners in front of the viewer end up with negative z.
		final Transform s         = VectorMath.lookAt( center, VectorMath.up(), direction );
		
		final Point2 hr = new Point2();
		
		for ( Counter2 corner : i[ 0 ].getCorners() )
		{
			if ( t != null ) t.transform( corner );
			
			s.transform( corner );
			
			final Vector3 vec = new Vector3( corner );
			
			vec.normalize();
			
			// A corner with z at or above zero is not in front of the viewer, and its angles
			// cannot bound a frustum, so the fallback is used instead.
			if ( corner.z >= 0 )
			{
				Log.logger.error( strings[ 41 ] );
				return new FallbackRenderer( center, null, scale );
			}
			
			// These are the horizontal and vertical angles of the corner off the view axis;
			// normalizing the vector does not change atan2 of its ratios. For example, a corner at
			// (1, 0, -1) gives atan2(1, 1) = PI/4 horizontally and 0 vertically.
			final Point2 hr0 = new Point2( Math.atan2( vec.x, -vec.z ), Math.atan2( vec.y, -vec.z ) );
			// Doubling the largest absolute angle gives a full symmetric field of view; the corner
			// at PI/4 yields hr.x = PI/2, or 90 degrees. The vertical value is capped at PI.
			hr.x = Math.max( hr.x, 2 * Math.abs( hr0.x ) );
			hr.y = Math.max( hr.y, Math.min( Math.PI, 2 * Math.abs( hr0.y ) ) );
		}
		
		final double limit = 0.9;
		
		// The limit is 0.9 * PI, or 162 degrees, on either axis; a wider view is handed to the
		// fallback renderer.
		if ( hr.x > limit * Math.PI || hr.y > limit * Math.PI )
			return new FallbackRenderer( center, null, scale );
		
		Log.logger.debug( String.format( strings[ 75 ],
		                                 180 * hr.x / Math.PI,
		                                 180 * hr.y / Math.PI ) );
		
		// The projection takes half of each field of view, so the 90-degree example gives PI/4,
		// together with near and far values of 0.1 and 600.
		return new ProjectedRenderer( new ProjectionParams( center,
		                                                    direction,
		                                                    VectorMath.up(),
		                                                    hr.x / 2,
		                                                    hr.y / 2,
		                                                    0.1, 600 ),
		                              null,
		                              scale,
		                              0,
		                              q -> false,
		                              BoundsMode.PROJECT_BB_BERNARD );
	}
	
	/**
	 * Runs the main kernel over the batchSize records that are currently in inputBuffer. A
	 * non-positive batchSize counts as success without doing anything. Otherwise every buffer is
	 * checked, then the kernel is prepared, bound, uploaded and enqueued, and the first failure
	 * decides the returned status.
	 */
	private synchronized ExportStatus runBatch ( int batchSize, Dimension out, MessageLog msg )
	{
		if ( batchSize <= 0 ) return ExportStatus.SUCCESS;
		
		ExportStatus retval = ExportStatus.UNPREPARED;
		String       reason = "";
		
		// The checks run in a fixed order and only the first missing item is reported. An aborted
		// device returns ABORT, and every other failed check returns UNPREPARED.
		if ( getDevice() == null )
		{
			reason = strings[ 123 ];
		}
		else if ( getDevice().isAborted() )
		{
			reason = strings[ 59 ];
			retval = ExportStatus.ABORT;
		}
		else if ( out == null )
		{
			reason = strings[ 66 ];
		}
		else if ( stepCount < 0 )
		{
			reason = strings[ 65 ];
		}
		else if ( kernel == null )
		{
			reason = strings[ 3 ];
		}
		else if ( inputBuffer == null )
		{
			reason = strings[ 124 ];
		}
		else if ( scratchBuffer == null )
		{
			reason = strings[ 105 ];
		}
		else if ( indexBuffer == null )
		{
			reason = strings[ 57 ];
		}
		else if ( outputBuffer == null )
		{
			reason = strings[ 49 ];
		}
		else if ( getDevice().getSampleBuffer() == null )
		{
			reason = strings[ 117 ];
		}
		else if ( getDevice().getParameterBuffer() == null )
		{
			reason = strings[ 30 ];
		}
		else if ( getDevice().getColorBuffer() == null )
		{
			reason = strings[ 26 ];
		}
		else if ( getDevice().getWeightBuffer() == null )
		{
			reason = strings[ 36 ];
		}
		else
		{
			retval = ExportStatus.SUCCESS;
		}
		
		if ( retval != ExportStatus.SUCCESS )
		{
			msg.error( reason );
			
			return retval;
		}
		
		final ClBuffer<?> cr = getDevice().getSampleBuffer();
		
		// Each later step is guarded by e == null, so once one step fails the remaining steps are
		// skipped and its exception is the one reported.
		RenderException e      = null;
		final int       wxSize = (int) out.getWidth();
		final int       wySize = (int) out.getHeight();
		
		try
		{
			kernel.prepare();
		}
		catch ( Exception ex )
		{
			e = new RenderException( strings[ 8 ], ExportStatus.OCL_KERNEL_ERROR, ex );
		}
		
		if ( e == null ) try
		{
			kernel.rewind();
			// Arguments are bound by position, so this order must match the kernel's parameter
			// list exactly: 15 values, mixing buffers and ints.
			kernel.putBuffer( inputBuffer )
			      .putInt( batchSize )
			      .putInt( workGroupSize )
			      .putInt( wxSize )
			      .putInt( wySize )
			      .putBuffer( scratchBuffer )
			      .putBuffer( cr )
			      .putInt( stepCount )
			      .putInt( getLevel() )
			      .putBuffer( indexBuffer )
			      .putBuffer( getDevice().getParameterBuffer() )
			      .putBuffer( outputBuffer )
			      .putBuffer( getDevice().getColorBuffer() )
			      .putBuffer( getDevice().getWeightBuffer() )
			      .putBuffer( getDevice().getFlagBuffer() );
		}
		catch ( Exception ex )
		{
			e = new RenderException( strings[ 130 ], ExportStatus.OCL_KERNEL_ERROR, ex );
		}
		
		// The global size is the batch rounded by the context for this kernel; this happens even
		// when binding has already failed.
		int batch = getContext().roundWorkSize( kernel, batchSize );
		
		if ( e == null ) try
		{
			// An abort noticed after binding returns SKIPPED, not ABORT, and nothing is uploaded.
			if ( getDevice().isAborted() ) return ExportStatus.SKIPPED;
			
			// The record buffer must upload successfully before the kernel is enqueued over the
			// rounded batch.
			if ( !getContext().uploadAsync( inputBuffer ) )
			{
				throw new Exception( strings[ 50 ] );
			}
			
			kernel.enqueue( 0, batch, 0, false );
		}
		catch ( Exception ex )
		{
			e = new RenderException( strings[ 82 ], ExportStatus.OCL_KERNEL_ERROR, ex );
		}
		
		if ( e != null )
		{
			// On failure the log gets every buffer size and scalar argument next to the error.
			// This path calls getSize on the flag buffer, which the checks above do not test.
			msg.report( e.getMessage() +
			            strings[ 52 ] + inputBuffer.getSize() +
			            strings[ 143 ] + batchSize +
			            strings[ 84 ] + workGroupSize +
			            strings[ 11 ] + out.getWidth() +
			            strings[ 107 ] + out.getHeight() +
			            strings[ 5 ] + scratchBuffer.getSize() +
			            strings[ 54 ] + getDevice().getSampleBuffer().getSize() +
			            strings[ 87 ] + stepCount +
			            strings[ 2 ] + getLevel() +
			            strings[ 46 ] + indexBuffer.getSize() +
			            strings[ 116 ] + getDevice().getParameterBuffer().getSize() +
			            strings[ 111 ] + outputBuffer.getSize() +
			            strings[ 131 ] + getDevice().getColorBuffer().getSize() +
			            strings[ 125 ] + getDevice().getWeightBuffer().getSize() +
			            strings[ 126 ] + getDevice().getFlagBuffer().getSize(), e );
			
			return e.getStatus();
		}
		
		return ExportStatus.SUCCESS;
	}
	
	/**
	 * Builds the per-pixel scratch data for a mask image by running two kernels in sequence. The
	 * first kernel uses outputBuffer, the mask, the flag and distance buffers and the parameter
	 * buffer. The second then works over scratchBuffer alone. scratchBuffer is reallocated to one
	 * float per mask pixel, kept on success and released on failure.
	 */
	protected synchronized ExportStatus processMask ( ImageFactory maskFactory, @NotNull MessageLog msg )
	{
		final ClKernel idxK = getContext().getKernel( strings[ 37 ] );
		final ClKernel hxK = getContext().getKernel( strings[ 137 ] );
		
		ExportStatus retval = ExportStatus.MASK;
		String       reason = "";
		
		// Missing kernels, distance buffer or flag buffer return MASK, and an aborted device
		// returns ABORT. None of these failures touch scratchBuffer.
		if ( getDevice() == null )
		{
			reason = strings[ 139 ];
		}
		else if ( getDevice().isAborted() )
		{
			reason = strings[ 115 ];
			retval = ExportStatus.ABORT;
		}
		else if ( idxK == null )
		{
			reason = strings[ 113 ];
		}
		else if ( hxK == null )
		{
			reason = strings[ 7 ];
		}
		else if ( distanceBuffer == null )
		{
			reason = strings[ 33 ];
		}
		else if ( getDevice().getFlagBuffer() == null )
		{
			reason = strings[ 43 ];
		}
		else
		{
			retval = ExportStatus.SUCCESS;
		}
		
		if ( retval != ExportStatus.SUCCESS )
		{
			Log.logger.error( strings[ 24 ] + reason );
			
			return retval;
		}
		
		retval = ExportStatus.SUCCESS;
		
		RenderException exception = null;
		
		if ( maskFactory == null )
		{
			msg.error( strings[ 62 ] );
			
			retval = ExportStatus.UNPREPARED;
			
			return retval;
		}
		else if ( !maskFactory.isReady() )
		{
			msg.error( strings[ 112 ] );
			
			retval = ExportStatus.UNPREPARED;
			
			return retval;
		}
		
		final int w    = maskFactory.getWidth();
		final int h    = maskFactory.getHeight();
		final int size = w * h;
		
		// A zero-area mask is rejected here, and so is a width times height product that overflows
		// to a negative int.
		if ( size <= 0 )
		{
			msg.error( strings[ 47 ] );
			
			retval = ExportStatus.UNPREPARED;
			
			return retval;
		}
		
		// The first kernel is sized for half the pixels and the second for all of them. For
		// example, a 640 x 480 mask has 307200 pixels, so the two sizes are rounded from 153600
		// and 307200.
		final int idxBatch = getContext().roundWorkSize( idxK, size / 2 );
		final int hxBatch = getContext().roundWorkSize( hxK, size );
		
		// The old scratch buffer is released before the size checks below; from here on, an early
		// return leaves scratchBuffer with whatever release returned.
		scratchBuffer = getContext().release( scratchBuffer );
		
		final int pCount = AppContext5.getInstance().getSources().size();
		
		// Having no sources is only logged. The capacity check below then expects a parameter
		// buffer of capacity zero.
		if ( pCount == 0 )
		{
			Log.logger.error( strings[ 98 ] );
		}
		
		// The parameter buffer must hold exactly sources x layers x 33 floats. For example, 2
		// sources and 3 layers need a capacity of 198, and any other capacity returns MASK.
		if ( ( (FloatBuffer) getDevice().getParameterBuffer().getBuffer() ).capacity()
		     != pCount * getDevice().getLayers().size() * 33 )
		{
			msg.error( strings[ 48 ] );
			
			retval = ExportStatus.MASK;
			
			return retval;
		}
		
		// Loads transforms built from the campaign state, with no pass transform, into the
		// distance and index buffers before the kernels read them. The returned status is not
		// checked.
		computeStageFor( createState(), null );
		
		ClBuffer<ByteBuffer> maskBuffer = null;
		
		try
		{
			final BufferedImage maskImage = maskFactory.getImage();
			maskBuffer = getContext().createImageBuffer( maskImage, CLMemory.Mem.READ_ONLY );
			scratchBuffer = getContext().createFloatBuffer( size, ClConstants.CL_FLOAT, 1, CLMemory.Mem.READ_WRITE );
		}
		catch ( Exception ex )
		{
			exception = new RenderException( strings[ 0 ], ExportStatus.CREATE_BUFFERS, ex );
		}
		
		if ( exception == null )
		{
			if ( maskBuffer == null )
			{
				exception = new RenderException( strings[ 13 ], ExportStatus.MASK );
			}
			else if ( scratchBuffer == null )
			{
				exception = new RenderException( strings[ 79 ], ExportStatus.MASK );
			}
		}
		
		if ( exception == null ) try
		{
			idxK.rewind();
			// The order of the arguments is fixed by the first kernel's parameter list.
			idxK.putBuffer( scratchBuffer )
			    .putBuffer( outputBuffer )
			    .putBuffer( maskBuffer )
			    .putBuffer( getDevice().getFlagBuffer() )
			    .putBuffer( distanceBuffer )
			    .putBuffer( getDevice().getParameterBuffer() )
			    .putInt( w )
			    .putInt( h );
			hxK.rewind();
			// The second kernel takes only the scratch buffer and the mask dimensions, so it works
			// from what the first kernel wrote there.
			hxK.putBuffer( scratchBuffer )
			   .putInt( w )
			   .putInt( h );
		}
		catch ( Exception ex )
		{
			exception = new RenderException( strings[ 138 ], ExportStatus.MASK, ex );
		}
		
		if ( exception == null ) try
		{
			idxK.prepare();
			
			// The flag buffer must be uploaded before the first kernel runs; if the upload returns
			// false, an OCL_KERNEL_ERROR is recorded without an exception cause.
			if ( getContext().uploadAsync( getDevice().getFlagBuffer() ) )
			{
				idxK.execute( 0, idxBatch, 0 );
			}
			else
			{
				exception = new RenderException( strings[ 127 ], ExportStatus.OCL_KERNEL_ERROR );
			}
		}
		catch ( Exception ex )
		{
			exception = new RenderException( strings[ 25 ], ExportStatus.OCL_KERNEL_ERROR, ex );
		}
		
		if ( exception == null ) try
		{
			// The second kernel runs only after the first has executed without error.
			hxK.prepare();
			hxK.execute( 0, hxBatch, 0 );
		}
		catch ( Exception ex )
		{
			exception = new RenderException( strings[ 19 ], ExportStatus.OCL_KERNEL_ERROR, ex );
		}
		
		if ( exception != null )
		{
			retval = exception.getStatus();
			
			msg.error( strings[ 60 ] + exception.getMessage() +
			           strings[ 44 ] + hxBatch +
			           strings[ 71 ] + idxBatch +
			           strings[ 108 ] + ( scratchBuffer != null
			                              ? scratchBuffer.getSize()
			                              : strings[ 101 ] ) +
			           strings[ 6 ] + ( outputBuffer != null
			                            ? outputBuffer.getSize()
			                            : strings[ 1 ] ) +
			           strings[ 42 ] + ( distanceBuffer != null
			                             ? distanceBuffer.getSize()
			                             : strings[ 1 ] ) +
			           strings[ 22 ] + ( getDevice().getFlagBuffer() != null
			                             ? getDevice().getFlagBuffer().getSize()
			                             : strings[ 1 ] ) +
			           strings[ 73 ] + ( maskBuffer != null
			                             ? maskBuffer.getSize()
			                             : strings[ 1 ] ) +
			           strings[ 86 ] + getDevice().getParameterBuffer().getSize() +
			           strings[ 103 ] + w +
			           strings[ 104 ] + h +
			           strings[ 68 ] + Log.getExceptionReport( exception.getCause() ) );
			
			// After a failure the partly filled scratch buffer is released, so later steps do not
			// read it.
			scratchBuffer = getContext().release( scratchBuffer );
		}
		
		Log.logger.debug( strings[ 76 ] );
		
		// The mask buffer is released on every path that gets this far, whether it succeeded or
		// failed.
		getContext().release( maskBuffer );
		
		return retval;
	}
	
	@NotNull protected abstract
	CampaignData createState ();
	
	/**
	 * Writes diagnostic images: first the source image, then one pixel per float of the downloaded
	 * buffer. Each float is coloured by its class. The buffer must hold at least width x height
	 * floats, and nothing after the first dump happens if the download fails.
	 */
	public void renderDistanceImage ( ClBuffer<FloatBuffer> buffer, ImageFactory tuno )
	{
		ImageUtil.dump( tuno.getImage(), strings[ 133 ] );
		
		if ( !getContext().download( buffer, true ) ) return;
		
		final int w = tuno.getWidth();
		final int h = tuno.getHeight();
		
		final BufferedImage image = new BufferedImage( w, h, BufferedImage.TYPE_INT_ARGB );
		final FloatBuffer   buf   = buffer.getBuffer();
		
		// The floats are laid out row by row, so index i maps to x = i % w and y = i / w. For
		// example, with w = 4, index 9 is pixel (1, 2).
		for ( int i = 0; i < w * h; i++ )
		{
			final float g = buf.get( i );
			
			// The infinities are tested before the sign tests so that they get their own colours;
			// NaN fails every comparison and reaches the isNaN branch. A value of -0.0 equals 0
			// and is drawn black.
			if ( g == 0 ) image.setRGB( i % w, i / w, Color.BLACK.getRGB() );
			else if ( g == Float.POSITIVE_INFINITY ) image.setRGB( i % w, i / w, Color.CYAN.getRGB() );
			else if ( g == Float.NEGATIVE_INFINITY ) image.setRGB( i % w, i / w, Color.RED.getRGB() );
			else if ( g > 0 ) image.setRGB( i % w, i / w, Color.GREEN.getRGB() );
			else if ( g < 0 ) image.setRGB( i % w, i / w, Color.YELLOW.getRGB() );
			else if ( Float.isNaN( g ) ) image.setRGB( i % w, i / w, Color.GRAY.getRGB() );
			else image.setRGB( i % w, i / w, Color.PINK.getRGB() );
		}
		
		ImageUtil.dump( image, strings[ 119 ] );
	}
	
	/**
	 * Runs one pass. It plans the record budget, streams the pass's filtered records through
	 * inputBuffer with automatic flushes and returns the final status. setUp must have succeeded
	 * first, or the kernel is missing and COMPILE_FAILED is returned.
	 */
	protected final synchronized ExportResult execute ( RenderPass stage,
	                                                    @NotNull MessageLog msg,
	                                                    long iterations,
	                                                    ExportResult result )
	{
		if ( !result.isReady() ) return ExportResult.of( ExportStatus.UNPREPARED );
		
		if ( kernel == null )
		{
			getContext().printInfo();
			
			msg.error( strings[ 109 ] );
			
			return ExportResult.of( ExportStatus.COMPILE_FAILED );
		}
		
		BatchStats bStats = buildBatch( stage, iterations );
		
		// An empty plan still runs the pass; the -1 progress value tells the log that no
		// percentage is available.
		if ( bStats.getTotal() == 0 )
		{
			msg.accept( -1f, Messages.get( strings[ 132 ], new Object[0] ) );
		}
		
		final ByteBuffer buffer = inputBuffer.getBuffer();
		// The records start at position zero, because the flush task treats the buffer position as
		// the number of bytes written.
		buffer.rewind();
		
		final AtomicLong totalSent = new AtomicLong( 0 );
		
		ExportStatus status = runPass( stage, createTask( result.getImage(),
		                                                  msg,
		                                                  bStats,
		                                                  buffer,
		                                                  totalSent ) );
		
		if ( status != ExportStatus.SUCCESS ) return ExportResult.of( status );
		
		// More records sent than planned only produces a warning; the result stays successful
		// unless the device was aborted.
		if ( totalSent.get() > bStats.getTotal() )
		{
			msg.warn( strings[ 69 ] +
			          totalSent.get() +
			          "" +
			          bStats.getTotal() );
		}
		
		status = getDevice().isAborted() ? ExportStatus.ABORT : ExportStatus.SUCCESS;
		
		return result.withStatus( status );
	}
	
	/**
	 * Returns the flush step shared by writeRecord and runPass. It turns the bytes written so far
	 * into a record count, rewinds the buffer for reuse, updates the running total and progress,
	 * and runs runBatch on those records.
	 */
	private final Supplier<ExportStatus> createTask ( @NotNull BufferedImage image,
	                                                  @NotNull MessageLog msg,
	                                                  BatchStats bStats,
	                                                  ByteBuffer inputBuffer,
	                                                  AtomicLong totalSent )
	{
		return () -> {
			if ( getDevice().isAborted() ) return ExportStatus.ABORT;
			
			// The position is the number of bytes appended since the last rewind; an empty buffer
			// means there is nothing to flush.
			final int byteCount = inputBuffer.position();
			
			if ( byteCount == 0 ) return ExportStatus.SUCCESS;
			
			/* Each record takes 20 bytes. */
			final int batchSize = byteCount / 20;
			
			/* Prepare the buffer for processing. */
			inputBuffer.rewind();
			
			// The running total is shared across every flush of the pass. For example, 500 records
			// sent out of a planned 1000 reports 50 percent, and the value is clamped to the range
			// 0 to 100.
			final long totalSubmitted = totalSent.addAndGet( batchSize );
			
			Log.logger.debug( strings[ 45 ] +
			                  batchSize );
			
			msg.accept( CollectionUtil.clamp( 100f * totalSubmitted / bStats.getTotal(), 0f, 100f ),
			            totalSubmitted +
			            Messages.get( strings[ 99 ], new Object[0] ) );
			
			return runBatch( batchSize,
			                 new Dimension( image.getWidth(), image.getHeight() ),
			                 msg );
		};
	}
	
	/**
	 * Returns a per-chunk callback that appends every entity of the chunk, or only those the
	 * filter accepts, to the record buffer. It then releases the chunk and returns false once the
	 * device is aborted. A null filter writes every entity.
	 */
	private final Predicate<Chunk> createChunkPredicate ( ByteBuffer inputBuffer,
	                                                      Supplier<ExportStatus> task,
	                                                      Predicate<Entity> chunkFilter )
	{
		return o -> {
			// Each chunk is cast to Dataset, so a chunk of any other type throws
			// ClassCastException here.
			final Dataset chunk = (Dataset) o;
			
			if ( chunkFilter == null )
			{
				for ( Entity entity : chunk )
					writeRecord( inputBuffer, task, entity );
			}
			else
			{
				for ( Entity entity : chunk )
					if ( chunkFilter.test( entity ) )
						writeRecord( inputBuffer, task, entity );
			}
			
			chunk.release();
			
			return !getDevice().isAborted();
		};
	}
	
	/**
	 * Plans the record budget for a pass and logs a summary. The budget is iterations times 4 for
	 * eye-based pyramids and iterations times 50 otherwise; for example, 1000 iterations give 4000
	 * or 50000.
	 */
	private static BatchStats buildBatch ( RenderPass stage, long iterations )
	{
		final long startTime = System.currentTimeMillis();
		
		final Filter2 pyramid    = stage.getPyramid();
		final int dimensionFactor = pyramid.getMode() == BoundsMode.EYE_BASED
		                            ? 4
		                            : EXPORT_BATCH_SIZE;
		final List<Filter> stages = stage.getFilters();
		final long goalBudget    = iterations * dimensionFactor;
		final BatchStats bStats  = new BatchStats( EXPORT_BATCH_SIZE, stages );
		
		bStats.setPyramid( pyramid );
		
		// This timestamp is taken right after the stats are built, so the logged time covers only
		// their construction and pyramid setup.
		final long elapsed = System.currentTimeMillis();
		
		// With no points the stats are returned before any budget is set; execute then sees a
		// total of zero.
		if ( bStats.getPointCount() == 0 )
		{
			Log.logger.error( strings[ 110 ] );
			
			return bStats;
		}
		
		bStats.setBudget( goalBudget );
		
		// The sum starts at 1 so that the percentage below never divides by zero when every
		// dataset is empty.
		double totalPoints = 1;
		
		for ( Filter stager : stages ) totalPoints += ( (Dataset) stager.getData() ).getPointCount();
		
		final double pct = 100f * bStats.getTotal() / totalPoints;
		
		Log.logger.info( String.format( strings[ 39 ],
		                                pyramid.getMode(),
		                                bStats.getTotal() / 1e6,
		                                totalPoints / 1e6,
		                                pct,
		                                bStats.getRatio(),
		                                bStats.getPointCount() / 1e6,
		                                ( elapsed - startTime ) ) );
		return bStats;
	}
	
	/**
	 * For the canvas, only candidates whose layer is an ImportedShapeLayer contribute a filter,
	 * and all others are skipped; otherwise the global filter list is returned.
	 */
	protected final List<Filter> collectStages ( boolean fromCanvas )
	{
		if ( !fromCanvas ) return AppContext5.getInstance().getFilters();
		
		final List<Filter> results = new ArrayList<>();
		
		for ( Candidate nb : getDevice().getCandidates() )
			if ( nb.getLayer() instanceof ImportedShapeLayer )
				results.add( ( (ImportedShapeLayer) nb.getLayer() ).getFilter() );
		
		return results;
	}
	
	/**
	 * Fixes the level and step count for a scene. A negative level is kept as given. A
	 * non-negative one becomes resolveLevel() when createState() returns the very same object as
	 * the scene's campaign, and 0 otherwise.
	 */
	private final ExportStatus bindState ( Analysis scene, int level )
	{
		CampaignData scan = scene.getProject().getSettings().getCampaign();
		
		CampaignData cuo = createState();
		
		/* A negative level leaves the current level untouched. */
		if ( level >= 0 )
		{
			// The comparison is by identity, so an equal but distinct campaign object gives level
			// 0.
			level = cuo == scan ? resolveLevel() : 0;
			
			setLevel( level );
		}
		
		// If the device cannot prepare the scene, the step count is reset to zero and all renderer
		// buffers are released, so setUp must run again before rendering.
		if ( !getDevice().prepareScene( scene, null, level ) )
		{
			stepCount = 0;
			
			releaseBuffers();
			
			return ExportStatus.CREATE_BUFFERS;
		}
		
		stepCount = getDevice().getStepCount();
		
		// A negative step count is rejected here, and runBatch also refuses to run while it is
		// negative.
		if ( stepCount < 0 )
		{
			Log.logger.error( strings[ 129 ] +
			                  stepCount );
			
			return ExportStatus.CREATE_BUFFERS;
		}
		
		return ExportStatus.SUCCESS;
	}
	
	protected abstract int resolveLevel ();
	
	/**
	 * Runs the final kernel, which writes the full image and the minimap from the output, scratch
	 * and distance buffers, then reads both images back from the device. The two temporary device
	 * images are released on every path after the checks.
	 */
	protected final synchronized ExportStatus processImages ( BufferedImage image,
	                                                          BufferedImage minimap,
	                                                          @NotNull MessageLog msg )
	{
		ExportStatus retval = ExportStatus.UNPREPARED;
		String       reason = "";
		
		if ( getDevice() == null )
			reason = strings[ 77 ];
		else if ( getDevice().isAborted() )
		{
			reason = strings[ 70 ];
			retval = ExportStatus.ABORT;
		}
		else if ( image == null )
			reason = strings[ 89 ];
		else if ( minimap == null )
			reason = strings[ 91 ];
		else if ( outputBuffer == null )
			reason = strings[ 128 ];
		else if ( scratchBuffer == null )
			reason = strings[ 12 ];
		else if ( distanceBuffer == null )
			reason = strings[ 14 ];
		else if ( getDevice().getColorBuffer() == null )
			reason = strings[ 142 ];
		else if ( getDevice().getWeightBuffer() == null )
			reason = strings[ 122 ];
		else if ( isInverted() != ( getLevel() == -1 ) )
		{
			reason = strings[ 121 ] + getLevel();
		}
		else
		{
			retval = ExportStatus.SUCCESS;
		}
		
		if ( retval != ExportStatus.SUCCESS )
		{
			msg.error( strings[ 16 ] + reason );
			
			return retval;
		}
		
		final int w      = image.getWidth();
		final int h      = image.getHeight();
		final ClKernel pK = getContext().getKernel( strings[ 23 ] );
		
		// A missing kernel sets COMPILE_FAILED. The buffers below are still allocated and
		// released, but the kernel does not run.
		if ( pK == null )
		{
			msg.error( strings[ 114 ] );
			
			retval = ExportStatus.COMPILE_FAILED;
		}
		
		final int size   = w * h;
		final int batch = getContext().roundWorkSize( pK, size );
		final int areaX = w;
		final int areaY = h;
		
		ClBuffer<ByteBuffer> imgBuffer  = null;
		ClBuffer<ByteBuffer> mimgBuffer = null;
		
		try
		{
			// Each device image holds 4 unsigned bytes per pixel, one element per pixel of the
			// target image.
			imgBuffer = getContext().createTypedBuffer( size,
			                                            ClConstants.CL_UCHAR,
			                                            4,
			                                            new CLMemory.Mem[]{ CLMemory.Mem.WRITE_ONLY } );
			
			mimgBuffer = getContext().createTypedBuffer( size,
			                                             ClConstants.CL_UCHAR,
			                                             4,
			                                             new CLMemory.Mem[]{ CLMemory.Mem.WRITE_ONLY } );
		}
		catch ( Exception ex )
		{
			msg.error( strings[ 97 ] +
			           ex.getMessage() +
			           "\n" +
			           Log.getExceptionReport( ex ) );
			
			retval = ExportStatus.CREATE_BUFFERS;
		}
		
		if ( retval == ExportStatus.SUCCESS ) try
		{
			msg.info( strings[ 67 ] );
			
			pK.rewind();
			// The binding order must match the final kernel's parameter list. The minimap buffer
			// has the same pixel count as the main image.
			pK.putBuffer( imgBuffer )
			  .putBuffer( mimgBuffer )
			  .putBuffer( outputBuffer )
			  .putBuffer( scratchBuffer )
			  .putBuffer( distanceBuffer )
			  .putInt( areaX )
			  .putInt( areaY )
			  .putBuffer( getDevice().getColorBuffer() )
			  .putBuffer( getDevice().getWeightBuffer() )
			  .putInt( getLevel() );
			
			pK.execute( 0, batch, 0 );
		}
		catch ( Exception ex )
		{
			final String report = strings[ 55 ] + ex.getMessage() +
			                      "\n" + Log.getExceptionReport( ex ) +
			                      strings[ 21 ] + batch +
			                      strings[ 102 ] + imgBuffer.getSize() +
			                      strings[ 4 ] + mimgBuffer.getSize() +
			                      strings[ 136 ] + outputBuffer.getSize() +
			                      strings[ 134 ] + scratchBuffer.getSize() +
			                      strings[ 74 ] + distanceBuffer.getSize() +
			                      strings[ 20 ] + areaX +
			                      strings[ 93 ] + areaY +
			                      strings[ 35 ] + getDevice().getColorBuffer().getSize() +
			                      strings[ 40 ] + getDevice().getWeightBuffer().getSize() +
			                      strings[ 92 ] + getLevel();
			
			msg.error( report + strings[ 90 ] );
			
			msg.exception( ex );
			
			retval = ExportStatus.OCL_KERNEL_ERROR;
		}
		
		// Reading back happens only when the kernel ran; a failed read returns DL_BUFFERS.
		if ( retval == ExportStatus.SUCCESS )
		{
			Log.logger.debug( strings[ 120 ] );
			
			try
			{
				if ( image == null )
				{
					Log.logger.error( strings[ 53 ] );
				}
				
				msg.info( strings[ 38 ] );
				
				getContext().readImage( image, imgBuffer );
				getContext().readImage( minimap, mimgBuffer );
			}
			catch ( Exception ex )
			{
				msg.error( strings[ 18 ] +
				           ex.getMessage() +
				           "\n" +
				           Log.getExceptionReport( ex ) );

				retval = ExportStatus.DL_BUFFERS;
			}
		}
		
		getContext().release( imgBuffer );
		getContext().release( mimgBuffer );
		
		return retval;
	}
	
	/**
	 * Turns the image into a 0/1 occupancy mask, with 0 for pixels whose value is 0 and 1 for all
	 * others. It uploads the mask, runs the filter kernel with the class's radius and thresholds
	 * on the image, and reads the filtered result back into the image.
	 */
	private final void uploadImagePair ( BufferedImage buf1, BufferedImage image, int level )
	{
		ClContext ctx         = ClContext.getInstance();
		int       w           = image.getWidth();
		int       h           = image.getHeight();
		ClKernel  idxK        = ctx.getKernel( strings[ 83 ] );
		int       batch       = ctx.roundWorkSize( idxK, w * h );
		ClBuffer<IntBuffer>  clImage = null;
		ClBuffer<ByteBuffer> cBuf    = null;
		
		try
		{
			clImage = getContext().createIntImageBuffer( image, CLMemory.Mem.READ_WRITE );
			// The mask buffer is sized by the rounded work size, while the loop below writes one
			// byte per int in the image buffer.
			cBuf = ctx.createByteBuffer( batch, ClConstants.CL_CHAR, 1, CLMemory.Mem.READ_ONLY );
		}
		catch ( Exception ex )
		{
			Log.logger.error( strings[ 100 ] +
			                  ex.getMessage() +
			                  "\n" +
			                  Log.getExceptionReport( ex ) );
			
			getContext().release( clImage );
			getContext().release( cBuf );
			
			return;
		}
		
		final IntBuffer  cs = clImage.getBuffer();
		final ByteBuffer db = cBuf.getBuffer();
		
		try
		{
			// Each pixel is read with a relative get, so cs must start at position zero; for
			// example, 0 becomes 0 and 0xFF000000 becomes 1.
			for ( int i = 0; i < cs.capacity(); i++ )
				db.put( (byte) ( cs.get() == 0 ? 0 : 1 ) );
			
			if ( !ctx.upload( cBuf, false ) )
			{
				throw new Exception( strings[ 28 ] );
			}
		}
		catch ( Exception ex )
		{
			Log.logger.error( strings[ 10 ] +
			                  ex.getMessage() +
			                  "\n" +
			                  Log.getExceptionReport( ex ) );
			
			return;
		}
		
		try
		{
			idxK.rewind();
			idxK.putBuffer( clImage )
			    .putBuffer( cBuf )
			    .putInt( w )
			    .putInt( h )
			    .putInt( FILTER_RADIUS )
			    .putFloat( FILTER_LOW )
			    .putFloat( FILTER_HIGH );
			
			idxK.execute( 0, batch, 0 );
			
			getContext().readImage( image, clImage );
		}
		catch ( Exception ex )
		{
			Log.logger.error( strings[ 95 ] +
			                  ex.getMessage() +
			                  "\n" +
			                  Log.getExceptionReport( ex ) );
			
			return;
		}
		
		getContext().release( cBuf );
		getContext().release( clImage );
	}
	
	/**
	 * Loads the transforms for the filter's source, using the filter's own transform as the pass
	 * transform.
	 */
	private ExportStatus runStage ( Filter stage )
	{
		return computeStageFor( stage.getSource(), stage.getTransform() );
	}
	
	/**
	 * Combines the pass transform, the source's local transform and the renderer orientation, in
	 * that order, then loads the result and its inverse into the device; processMask passes null
	 * as proj.
	 */
	private ExportStatus computeStageFor ( ElementSet source, Transform proj )
	{
		Transform3 transforms = new Transform3( TransformUtils.combine( new Transform[]{ proj,
		                                                                                 source.getLocalTransform( false ),
		                                                                                 getOrientation() } ) );
		
		return runKernelPair( transforms );
	}
	
	/**
	 * The result is twice the tangent of PI / width; for example, width 360 gives 2 *
	 * tan(0.0087266), which is about 0.017454.
	 */
	public static float focalFactor ( int width )
	{
		return (float) ( 2 * Math.tan( 2 * Math.PI / width / 2 ) );
	}
	
	/**
	 * Stores and returns the per-pixel factor for the image width, divided by the device profile's
	 * scale factor when device info is available. For example, width 360 with a factor of 2 gives
	 * about 0.008727.
	 */
	public double updateScale ( int width )
	{
		scale = focalFactor( width );
		
		final ClDeviceInfo devStats = getDevice().getDeviceInfo();
		
		if ( devStats != null )
			scale = getScale() / getDevice().getProfile( devStats ).getScaleFactor();
		
		
		return getScale();
	}
	
	/**
	 * Writes the transform into distanceBuffer and its inverse into indexBuffer, then uploads
	 * both. Any failure, including a failed inversion, is logged with the orientation and the
	 * buffers and returns CREATE_BUFFERS.
	 */
	private ExportStatus runKernelPair ( Transform3 transforms )
	{
		Transform3 inverse = null;
		
		try
		{
			inverse = TransformUtils.invert( transforms );
			
			try
			{
				getContext().setTransform( distanceBuffer, transforms );
				getContext().setTransform( indexBuffer, inverse );
				
				// An upload that returns false is turned into an exception so that it shares the
				// single error report below.
				if ( !getContext().upload( distanceBuffer, false ) )
				{
					throw new RenderException( strings[ 85 ],
					                           ExportStatus.EXCEPTION );
				}
			}
			catch ( Exception ex )
			{
				throw ex;
			}
			
			try
			{
				if ( !getContext().upload( indexBuffer, false ) )
				{
					throw new RenderException( strings[ 56 ],
					                           ExportStatus.EXCEPTION );
				}
			}
			catch ( Exception ex )
			{
				throw ex;
			}
		}
		catch ( Exception ex )
		{
			Log.logger.error( strings[ 63 ] + ex.getMessage() +
			                  strings[ 106 ] + getOrientation() +
			                  strings[ 17 ] + inverse +
			                  strings[ 58 ] + distanceBuffer +
			                  strings[ 31 ] + indexBuffer );
			
			Log.logger.error( Log.getExceptionReport( ex ) );
			
			return ExportStatus.CREATE_BUFFERS;
		}
		
		return ExportStatus.SUCCESS;
	}
	
	protected void dispose ()
	{
		releaseBuffers();
	}
	
	/**
	 * Each field is replaced by what release returns. The input buffer goes through
	 * releaseInputBuffer, so an override of that method also changes this one.
	 */
	protected void releaseBuffers ()
	{
		distanceBuffer = getContext().release( distanceBuffer );
		indexBuffer = getContext().release( indexBuffer );
		releaseInputBuffer();
		outputBuffer = getContext().release( outputBuffer );
		scratchBuffer = getContext().release( scratchBuffer );
	}
	
	protected void releaseInputBuffer ()
	{
		inputBuffer = getContext().release( inputBuffer );
	}
	
	/**
	 * Prepares a render. It stores the orientation, resets a running context, compiles the program
	 * and main kernel, creates and prepares the device buffers, and sets the scale from the image
	 * width. It then allocates the record, output and transform buffers, and returns the first
	 * failure or the given result marked SUCCESS.
	 */
	@NotNull protected ExportResult setUp ( @Nullable Transform orientation,
	                                        @NotNull ExportResult retval )
	{
		setOrientation( orientation );
		
		if ( ClContext.isRunning() )
		{
			getContext().reset();
		}
		
		Log.logger.error( strings[ 61 ] +
		                  CollectionUtil.describe( getContext().getStatus() ) );
		
		final CLProgram program = getContext().getProgram( strings[ 88 ] );
		
		if ( program == null )
		{
			Log.logger.error( strings[ 135 ] );
			
			return ExportResult.of( ExportStatus.COMPILE_FAILED );
		}
		
		kernel = getContext().getKernel( strings[ 94 ] );
		
		if ( kernel == null )
		{
			Log.logger.error( strings[ 140 ] );
			
			return ExportResult.of( ExportStatus.COMPILE_FAILED );
		}
		
		if ( !getDevice().createBuffers() )
		{
			return ExportResult.of( ExportStatus.CREATE_BUFFERS );
		}
		
		if ( !getDevice().prepareDevice( getDevice().getDeviceInfo() ) )
		{
			return ExportResult.of( ExportStatus.CREATE_BUFFERS );
		}
		
		final BufferedImage image = retval.getImage();
		
		if ( image == null )
		{
			Log.logger.error( strings[ 15 ] );
			
			return ExportResult.of( ExportStatus.UNPREPARED );
		}
		
		updateScale( image.getWidth() );
		
		final int size = image.getWidth() * image.getHeight();
		
		if ( size <= 0 )
		{
			Log.logger.error( strings[ 27 ] );
			
			return ExportResult.of( ExportStatus.UNPREPARED );
		}
		
		// The allocation limit is converted to a count of floats and capped at about 2.68e8. For
		// example, a device limit of 1 GiB gives 268435456, so the cap applies.
		final int bufferSize = (int) Math.min( getContext().getClDevice()
		                                                   .getMaxMemAllocSize()
		                                       / (float) Float.BYTES, 2.6786182E08F );
		// The divisor is 20, so the capped value of about 2.68e8 gives about 13.39 million
		// records.
		final int stageBatch = bufferSize / ( 1 * Float.BYTES + 4 * Float.BYTES );
		
		// Dividing by the group size of 16 and rounding per kernel, then multiplying back, makes
		// the record count a whole number of work groups.
		final int maxGroup  = getContext().roundWorkSize( kernel, stageBatch / workGroupSize );
		final int inputSize = maxGroup * workGroupSize;
		
		try
		{
			// Each input element is 20 bytes, the size of one record written by writeRecord; each
			// output element is 7 floats per image pixel.
			inputBuffer = getContext().createBuffer( inputSize, 20, new CLMemory.Mem[]{ CLMemory.Mem.READ_ONLY } );
			outputBuffer = getContext().createBuffer( size, 7 * Float.BYTES, new CLMemory.Mem[]{ CLMemory.Mem.READ_WRITE } );
			
			Log.logger.debug( strings[ 72 ] +
			                  CollectionUtil.describe( getContext().getStatus() ) );
		}
		catch ( Exception ex )
		{
			/* Write out a detailed report of the failed allocation. */
			Log.logger.error( strings[ 96 ] + ex.getMessage() +
			                  strings[ 64 ] + size +
			                  strings[ 80 ] + bufferSize +
			                  strings[ 81 ] + inputSize +
			                  strings[ 9 ] + maxGroup );
			
			Log.logger.error( Log.getExceptionReport( ex ) );
			
			return ExportResult.of( ExportStatus.CREATE_BUFFERS );
		}
		
		try
		{
			/* Set up rendering buffers. */
			distanceBuffer = getContext().createTransformBuffer( (Transform3) null );
			// Both transform buffers start empty; runKernelPair fills them before each kernel run.
			indexBuffer = getContext().createTransformBuffer( (Transform3) null );
		}
		catch ( ClException ex )
		{
			Log.logger.error( strings[ 34 ] + ex.getMessage() + strings[ 118 ] );
			
			Log.logger.error( Log.getExceptionReport( ex ) );
			
			return ExportResult.of( ExportStatus.CREATE_BUFFERS );
		}
		
		if ( getDevice().isAborted() )
		{
			return ExportResult.of( ExportStatus.ABORT );
		}
		
		return retval.withStatus( ExportStatus.SUCCESS );
	}
	
	/**
	 * Runs every filter of the pass in order, and the first failure stops the loop. For each
	 * filter it loads the source transforms and then the target and view transforms, streams the
	 * accepted chunks into the record buffer, and flushes the remaining records.
	 */
	private final ExportStatus runPass ( RenderPass stage,
	                                     Supplier<ExportStatus> task )
	{
		for ( Filter stager : stage.getFilters() )
		{
			// Binds the pass pyramid to this filter; chunks it rejects are never handed to the
			// record writer.
			final Filter2 pyramid      = stager.withPyramid( stage.getPyramid() );
			ExportStatus status = runStage( stager );
			
			if ( status != ExportStatus.SUCCESS ) return status;
			
			// This call writes the same two buffers as runStage, so the target and view transforms
			// are the ones in place when the kernel runs for this filter.
			status = computeStageFor( stager.getTarget(), stage.getViewTransform() );
			
			if ( status != ExportStatus.SUCCESS ) return status;
			
			final Predicate<Chunk> inputBinderBinder = createChunkPredicate( inputBuffer.getBuffer(),
			                                                                 task,
			                                                                 stager.getEntityFilter( null ) );
			
			Predicate<Chunk> inputBinder = null;
			
			if ( inputBinderBinder != null )
				inputBinder = andPredicate( pyramid, inputBinderBinder );
			
			status = inputBinderBinder == null || inputBinder == null
			         ? ExportStatus.PROJECTION
			         : stager.forEachChunk( inputBinder );
			
			if ( status == ExportStatus.SUCCESS && getDevice().isAborted() )
			{
				status = ExportStatus.ABORT;
			}
			
			// A chunk walk that fails or ends in abort releases every buffer, so setUp must run
			// again before another pass.
			if ( status != ExportStatus.SUCCESS )
			{
				Log.logger.error( strings[ 29 ] );
				
				releaseBuffers();
				
				return status;
			}
			
			// Flushes the partial batch left after the last chunk, so each filter's records reach
			// the kernel before the next filter changes the transforms.
			status = task.get();
			
			if ( status != ExportStatus.SUCCESS )
			{
				Log.logger.error( strings[ 32 ] );
				
				return status;
			}
		}
		
		return ExportStatus.SUCCESS;
	}
	
	private final Predicate<Chunk> andPredicate ( Filter2 pyramid,
	                                              Predicate<Chunk> inputBinder )
	{
		// The pyramid is tested first and short-circuits, so chunks it rejects are neither written
		// nor released by the record callback.
		return o -> pyramid.test( o ) && inputBinder.test( o );
	}
	
	/**
	 * Appends one 20-byte record: x, y and z as floats, then the index and the flags as ints, in
	 * the buffer's byte order. If fewer than 20 bytes remain, the buffer is flushed through the
	 * task first. A failed flush cancels the device and throws.
	 */
	private final void writeRecord ( ByteBuffer inputBuffer, Supplier<ExportStatus> task, Entity rec )
	{
		int size = inputBuffer.position();

		/* Flush the buffer to the kernel when the next record does not fit. */
		if ( inputBuffer.capacity() - size < 20 )
		{
			final ExportStatus test = task.get();

			if ( test != ExportStatus.SUCCESS )
			{
				getDevice().cancel();

				// RenderException must be unchecked, since it is thrown here and from the chunk
				// callback without being declared; it carries ABORT or the failing status up
				// through forEachChunk.
				throw new RenderException( test == ExportStatus.ABORT
				                           ? strings[ 141 ]
				                           : strings[ 78 ] + test,
				                           test );
			}
		}

		try
		{
			inputBuffer.putFloat( rec.getX() )
					.putFloat( rec.getY() )
					.putFloat( rec.getZ() )
					.putInt( rec.getIndex() )
					.putInt( rec.getFlags() );
		}
		catch ( Exception e )
		{
			// A write that still fails after the flush is reported as CREATE_BUFFERS, with the
			// original exception attached as the cause.
			throw new RenderException( strings[ 51 ],
			                           ExportStatus.CREATE_BUFFERS,
			                           e );
		}
	}
	
}
