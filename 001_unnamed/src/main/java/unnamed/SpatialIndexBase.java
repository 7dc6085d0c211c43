package unnamed;

import Support.NotNull;
import Support.Nullable;
import geometry.HomogeneousPoint;
import geometry.Vector3;
import ready.FilterEntry;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.poi.ss.formula.eval.NotImplementedException;

public abstract class SpatialIndexBase implements SpatialIndex {

	public final static String typeName;
	public static IndexType indexType;
	protected String indexName = strings[1];

	public String getIndexName() {
		return indexName;
	}

	public final static int MODE_INTERSECTS = 1;
	public final static int MODE_CONTAINS = 2;


	public final static int MODE_WITHIN = 1;
	public final static int MODE_NEAREST = 2;
	public final static int MODE_COUNT = 3;

	protected final static String[] fieldNames;

	protected Map<String, IndexEntry> itemsByKey = new HashMap<>();

	private static final String[] strings;

	// Decodes the packed string table.
	static {
		String[] decoded = new String[14];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char segmentLength = '%';
		int position = -1;
		setEnabled( true );
		int xorKey = 45;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = packed.substring( position, position + segmentLength ).toCharArray();
			int index = 0;
			do {
				int charKey;
				switch (index % 7) {
					case 0:
						charKey = 36;
						break;
					case 1:
						charKey = 19;
						break;
					case 2:
						charKey = 8;
						break;
					case 3:
						charKey = 111;
						break;
					case 4:
						charKey = 49;
						break;
					case 5:
						charKey = 36;
						break;
					default:
						charKey = 6;
						break;
				}
				chars[index] = (char) (chars[index] ^ (xorKey ^ charKey));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String( chars ).intern();
			position += segmentLength;
			if (position < packedLength) {
				segmentLength = packed.charAt( position );
				continue;
			}
			if (lastBlock) break;
			packed = "";
			packedLength = packed.length();
			segmentLength = '\u0003';
			position = -1;
			xorKey = 118;
			lastBlock = true;
		}
		strings = decoded;
		typeName = strings[3];
		indexType = IndexType.SPATIALINDEX;
		fieldNames = new String[] { strings[9], strings[11], strings[7], strings[12], strings[6], strings[4], strings[13] };
	}

	protected IndexEntry findEntry( String key ) {
		return itemsByKey.get( key );
	}

	public abstract CampaignData getCoordinateSystem();
	@Deprecated
	public CampaignData getCoordinateSystemLegacy() {
		return getCoordinateSystem();
	}

	abstract public void reset();

	abstract public String getDescription();

	abstract public boolean isReady();

	@Deprecated
	abstract public Analysis getLegacyIndex();

	abstract public List<Entity> queryEntries( @NotNull Query query );

	abstract public Entity buildEntries(HomogeneousPoint point, Vector3 vector3, double n1, double n2, float n3, int n4, CopyTask copyTask, boolean flag, List<Candidate> candidates, BuildOptions options, List<Candidate> candidates2, Predicate<Entity> entityTest, Predicate<Entity> included );

	public boolean save( Path path ) throws IOException {
		return writeEntries( path, itemsByKey );
	}

	public static boolean writeEntries( Path path, Map<String, IndexEntry> itemsByKey ) throws IOException {
		boolean enabled = isEnabled();
		File f = path.toFile();
		if (!f.exists() || ! f.isDirectory()) {
			if (!f.mkdirs()) return false;
		}
		File file = path.resolve( strings[10] ).toFile();
		if (!file.exists()) {
			if (!file.createNewFile()) return false;
		}
		try (BufferedWriter writer = new BufferedWriter( new FileWriter( file ) )) {
			List<String> keys = new ArrayList<>( itemsByKey.keySet() );
			Collections.sort( keys );
			Iterator<String> iterator = keys.iterator();
			// While disabled, the first key is written without a hasNext check.
			boolean checkNext = enabled;
			while (!checkNext || iterator.hasNext()) {
				String key = iterator.next();
				String value = String.valueOf( itemsByKey.get( key ).id );
				writer.write( key + strings[8] + value + "\n" );
				checkNext = true;
			}
		}
		return true;
	}

	public int getEntryId( String key ) {
		return itemsByKey.getOrDefault( key, new IndexEntry( -1, "" ) ).id;
	}

	public boolean addProgressListener(@Nullable Consumer<Float> onProgress) {
		throw new NotImplementedException(strings[2]);
	}

	public void collectMatches( @NotNull Consumer<Entity> entities, @NotNull Query query, boolean forward, boolean repeat, RenderContext renderContext, double depth, int radius, boolean cached ) {
		boolean disabled = isDisabled();
		List<?> candidates = query.getCandidates();
		int taskId = query.getTaskId();
		BaseTask task = query.getTask();
		if (CollectionUtil.isEmpty( candidates )) return;
		boolean handled = false;
		if (this instanceof PathIndex) {
			((PathIndex) this).collectPathMatches( entities, query, forward, repeat, renderContext, depth, radius, cached );
			handled = !disabled;
		}
		if (!handled) {
			Log.logger.debug( strings[5] );
			List<Entity> entityList = queryPageAt( query, depth, radius );
			if (!CollectionUtil.isEmpty( entityList )) {
				Iterator<Entity> iterator = entityList.iterator();
				// While disabled, the first entry is taken without a hasNext check.
				boolean checkNext = !disabled;
				while (!checkNext || iterator.hasNext()) {
					entities.accept( iterator.next() );
					checkNext = true;
				}
			}
		}
		if (task != null) {
			task.update( taskId );
		}
	}

	public void collectMatches( @NotNull Consumer<Entity> entities, @NotNull Query query, boolean forward, boolean repeat, RenderContext renderContext, int radius, boolean cached ) {
		boolean disabled = isDisabled();
		List<?> candidates = query.getCandidates();
		int taskId = query.getTaskId();
		BaseTask task = query.getTask();
		if (CollectionUtil.isEmpty( candidates )) return;
		boolean handled = false;
		if ( this instanceof PathIndex) {
			((PathIndex) this).collectPathMatches( entities, query, forward, repeat, renderContext, radius, cached );
			handled = !disabled;
		}
		if (!handled) {
			Log.logger.debug( strings[0] );
			List<Entity> entityList = queryPage( query, radius );
			if (!CollectionUtil.isEmpty( entityList )) {
				Iterator<Entity> iterator = entityList.iterator();
				// While disabled, the first entry is taken without a hasNext check.
				boolean checkNext = !disabled;
				while (!checkNext || iterator.hasNext()) {
					entities.accept( iterator.next() );
					checkNext = true;
				}
			}
		}
		if (task != null) {
			task.update( taskId );
		}
	}

	public List<Entity> queryPage( @NotNull Query query, int radius ) {
		BaseTask task = query.getTask();
		boolean disabled = isDisabled();
		int taskId = query.getTaskId();
		if ( CollectionUtil.isEmpty( query.getCandidates() )  ) {
			  if (task != null ) {
				task.update( taskId );
			}
			  return null;
		}
		List<Entity> results;
		if (this instanceof PathIndex) {
			PathIndex pathIndex = (PathIndex) this;
			results = pathIndex.queryPath( query, radius );
			if ( disabled ) {
				results = queryEntries( query );
			}
		} else {
			results = queryEntries( query );
		}
		List list = ResultLists.convert( results, getCoordinateSystem(), query.getMapper() );
		if ( task != null ) {
			task.update( taskId );
		}
		return list;
	}

	public List<Entity> queryPageAt( @NotNull Query query, double depth, int radius ) {
		boolean enabled = isEnabled();
		BaseTask task = query.getTask();
		int taskId = query.getTaskId();
		if ( CollectionUtil.isEmpty( query.getCandidates() )) {
			  if (task != null ) {
				task.update( taskId );
			}
		 	 return null;
		}
		List<Entity> results;
		if (this instanceof PathIndex) {
			PathIndex pathIndex = (PathIndex) this;
			results = pathIndex.queryPath( query, depth, radius );
			if ( !enabled ) {
				results = queryEntries( query );
			}
		} else {
			results = queryEntries( query );
		}
		List list = ResultLists.convert( results, getCoordinateSystem(), query.getMapper() );
		if ( task != null ) {
			task.update( taskId );
		}
		return list;
	}

	public List<Entity> buildAndQuery(@NotNull HomogeneousPoint point, CampaignData campaignData, double v, List<Candidate> patterns, List<Candidate> included, Predicate<Entity> entityTest, Function<? super Entity, Entity> onEntry, int radius, Map<Dataset, Dataset> renderIndexes, int flag) {

		SphereObject sphere = new SphereObject( null, campaignData );
		sphere.place( point, campaignData, false );
		sphere.setRadius( v, false );
		sphere.finish();

		List<Candidate> patterns1 = new ArrayList<>();
		if (patterns != null) {
			patterns1.addAll(patterns);
		}
		patterns1.add( new FilterEntry( sphere, sphere.getBounds() ) );

		Query query = new Query().coordinateSystem( campaignData )
				.candidates( patterns1 )
				.exclude( included )
				.filter( entityTest )
				.flag( flag )
				.task( null, 0 )
				.mapper( onEntry )
				.renderIndexes( renderIndexes  );
		return queryPage( query, radius );
	}

	public List<Entity> buildAndQueryAt(@NotNull HomogeneousPoint point, CampaignData campaignData, double v, List<Candidate> patterns, List<Candidate> included, Predicate<Entity> entityTest, Function<? super Entity, Entity> onEntry, Map<Dataset, Dataset> renderIndexes, double depth, int radius, int flag) {

			SphereObject sphere = new SphereObject( null, campaignData );
			sphere.place( point, campaignData, false );
			sphere.setRadius( v, false );
			sphere.finish();

			List<Candidate> patterns1 = new ArrayList<>();
			if (patterns != null) patterns1.addAll(patterns);
			patterns1.add( new FilterEntry( sphere, sphere.getBounds() ) );

			Query query = new Query().coordinateSystem( campaignData )
					.candidates(patterns1)
					.exclude(included)
					.filter(entityTest)
					.flag(flag)
					.task(null, 0)
					.mapper(onEntry)
					.renderIndexes(renderIndexes)
			;
			return queryPageAt( query, depth, radius );
	}


	private static boolean enabled;

	public static void setEnabled( boolean enabled ) {
		SpatialIndexBase.enabled = enabled;
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static boolean isDisabled() {
		return !isEnabled();
	}

}
