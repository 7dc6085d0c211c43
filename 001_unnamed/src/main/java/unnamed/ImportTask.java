package unnamed;

import annotations.Internal;
import annotations.Nullable;
import common.Matrix4;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javafx.util.Pair;

import org.apache.commons.io.FilenameUtils;

/**
 * Class responsible for supervising loading actions for imported models.
 *
 */
public class ImportTask
{
	/**
	 * Model node to import the model onto.
	 */
	public Amount layer;

	/**
	 * Custom import options.
	 */
	public LoadedDocument options;

	/**
	 * If true, the import itself is carried out and a model record is created.
	 */
	public boolean applyToChildren;

	/**
	 * If true, the parts of the layer are reset and a color modification event is fired instead of an import.
	 */
	public boolean colorModified;

	/**
	 * If true, import errors are displayed in errors log.
	 */
	public boolean reportErrors;

	/**
	 * If true, workspace for import task is released upon import task completion.
	 */
	public boolean releaseWorkspace;

	/**
	 * If true, the imported model is marked as selected.
	 */
	public boolean selected;

	/**
	 * Additional data.
	 */
	public Category2 context;

	/**
	 * Custom transformation or operation.
	 */
	public Matrix4 fallbackData;

	/**
	 * If true, the layer is closed on import task completion.
	 */
	public boolean closeOnExit;

	/**
	 * If true, a group added event is fired.
	 */
	public boolean groupAdded;

	/**
	 * Content passed to the export task, or stored on the record when no export is done.
	 */
	public byte[] data;

	/**
	 * If true, the file goes through the export task even if its format is supported.
	 */
	public boolean forceLoad;

	/**
	 * Title stored on the record when no export is done.
	 */
	public String author;

	/**
	 * Session id stored on the record when no export is done.
	 */
	public String comment;

	/**
	 * Record whose metadata is copied to the new record, if available.
	 */
	public ModelRecord template;

	/**
	 * Import file.
	 */
	public File sourceFile;

	/**
	 * Maps source document paths into their replacements used in actual import.
	 */
	private Map<Path, Path> pathMap = new HashMap<>();

	private static final String[] strings;

	static
	{
		final String[] decoded = new String[19];
		int count = 0;
		String packed = "";
		int packed_length = packed.length();
		char chunk_length = '\n';
		int offset = -1;
		boolean second_part = false;

		while ( true )
		{
			final int key = second_part ? 104 : 42;
			offset++;
			final char[] chars = packed.substring( offset, offset + chunk_length )
					.toCharArray();
			int pos = 0;

			// Each character is xored with the part key and a mask depending on its position
			do
			{
				final int mask = switch ( pos % 7 )
				{
					case 0 -> 116;
					case 1 -> 112;
					case 2 -> 103;
					case 3 -> 7;
					case 4 -> 75;
					case 5 -> 127;
					default -> 67;
				};
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				pos++;
			}
			while ( pos < chars.length );

			decoded[count++] = new String( chars ).intern();

			if ( (offset += chunk_length) < packed_length )
			{
				chunk_length = packed.charAt( offset );
				continue;
			}

			if ( second_part ) break;

			// Continue with the second packed string
			packed = "";
			packed_length = packed.length();
			chunk_length = ';';
			offset = -1;
			second_part = true;
		}

		strings = decoded;
	}

	public void setPathMap( Map<Path, Path> pathMap )
	{
		this.pathMap = pathMap;
	}

	public void addPathMapping( @Internal
	Path source, Path replacement )
	{
		pathMap.put( source, replacement );
	}

	public ImportTask( Amount layer, File sourceFile, LoadedDocument options, boolean applyToChildren, boolean colorModified, boolean reportErrors, boolean releaseWorkspace, boolean selected, Category2 context,
			Matrix4 fallbackData, boolean closeOnExit, boolean groupAdded, byte[] data, boolean forceLoad, String author, String comment, ModelRecord template )
	{
		this.layer = layer;
		this.sourceFile = sourceFile;
		this.options = options;
		this.applyToChildren = applyToChildren;
		this.colorModified = colorModified;
		this.reportErrors = reportErrors;
		this.releaseWorkspace = releaseWorkspace;
		this.selected = selected;
		this.context = context;
		this.fallbackData = fallbackData;
		this.closeOnExit = closeOnExit;
		this.groupAdded = groupAdded;
		this.data = data;
		this.forceLoad = forceLoad;
		this.author = author;
		this.comment = comment;
		this.template = template;
	}

	/**
	 * Import task supervised execution.
	 **/
	public ModelRecord execute()
	{
		ModelRecord model_record = null;

		if ( layer == null || context == null )
		{
			Log.logger.error( strings[11] );
			return null;
		}

		final var apply_metadata = applyToChildren && colorModified;
		applyToTree( layer, apply_metadata );

		if ( applyToChildren )
		{
			final var campaign = context.getCampaign();

			if ( colorModified )
			{
				layer.forEachPart( t -> t.resetColor() );
			}
			else
			{
				// Final import file
				File final_import_file = sourceFile;
				final var task_options = options;
				final boolean probe_document = !FormatSupport.isSupported( AppResources.forFile( final_import_file ) );
				String session_id;
				String title;
				byte[] content;
				Matrix4 source_uri;

				// Unsupported formats, or a forced load, go through the export task
				if ( probe_document || forceLoad )
				{
					final var displaced_import_name = sourceFile != null ? sourceFile.getName() : layer.getName();
					final OutputPath output_path = resolveOutput( displaced_import_name, campaign, true );

					if ( output_path == null ) return null;

					final Path actual_source_path = output_path.getPath();
					final boolean indirected_import = output_path.isTemporary();

					if ( actual_source_path == null )
					{
						return null;
					}
					else
					{
						final_import_file = actual_source_path.toFile();
						final var source_workspace = output_path.getDirectory();

						final var import_sid = Config2.getHint();
						final var message = strings[15];

						final ExportTask2 et = new ExportTask2();

						final var listener = et.reporter;
						listener.setName( strings[18] );
						listener.setGroup( strings[0] );

						et.setContent( data );
						et.source = final_import_file;
						et.targetDir = null;
						et.title = message;
						et.sessionId = import_sid;
						et.host = layer;
						et.flatten = false;
						et.progress = null;
						et.verbose = true;

						for ( final var path_mapping : pathMap.entrySet() )
						{
							et.addMapping( path_mapping.getKey(), path_mapping.getValue() );
						}

						et.setFullCopy( false );
						final boolean is_resolved = et.execute();

						// File content as provided by export task
						content = et.getContent();

						if ( indirected_import )
						{
							listener.info( strings[7] + final_import_file );
							EmptyPath.delete( source_workspace, true );
						}

						if ( !is_resolved )
						{
							listener.error( strings[16] + layer.getName() + strings[12] + final_import_file + strings[4] + et.reporter.getText() );
						}
						else if ( !indirected_import )
						{
							listener.info( strings[1] + final_import_file );
						}

						layer.getCategory()
								.forEachItem( scope_item -> scope_item.refresh() );

						session_id = import_sid;
						title = message;
						source_uri = null;
					}
				}
				else
				{
					content = data;
					title = author;
					session_id = comment;
					source_uri = fallbackData;
				}

				final var kind = context.getRoot();
				final var element_kind = ElementKind.of( kind );

				if ( element_kind == ElementKind.NULL && reportErrors )
				{
					if ( !Platform2.isHeadless() )
					{
						Log.logger.error( strings[10], final_import_file );
					}
				}

				model_record = RecordFactory.create( final_import_file.toPath(), element_kind, campaign );

				if ( template != null )
				{
					model_record.metadata = new IndexMetadata( template.metadata );
				}

				model_record.properties = task_options.getProperties()
						.copy();

				model_record.setRoot( kind );
				model_record.setLayer( layer );
				layer.setRecord( model_record );
				model_record.order = (int) layer.getOrder();
				model_record.selected = this.selected;
				model_record.closeOnExit = closeOnExit;
				model_record.content = content;
				model_record.sessionId = session_id;
				model_record.title = title;

				if ( source_uri != null )
				{
					model_record.setTransform( source_uri );
				}

				if ( reportErrors && campaign != null && releaseWorkspace )
				{
					campaign.release();
				}
			}

			finish();
		}

		final List<Amount> groups = new ArrayList<Amount>();

		layer.collectGroups( groups );
		layer.invalidate();
		checkPerformance();
		notifyGroupChanges( groups );

		return model_record;
	}

	/**
	 * Resolves final source path from base name in context of provided work or temp directory.
	 *
	 * @param base_name         input name
	 * @param campaign          campaign data
	 * @param should_create_dir if true, create if necessary a workspace directory
	 *
	 * @return OutputPath for destination
	 */
	public static OutputPath resolveOutput( String base_name, CampaignData campaign, boolean should_create_dir )
	{
		final var target = resolveTarget( campaign, should_create_dir );

		if ( target == null ) return null;

		final var dir_path = target.getKey();
		final var created_dir = target.getValue();
		final AppResources data = EngineType.MSZ.getResources();
		final String file_base_name = FilenameUtils.getBaseName( base_name );
		final File file = EmptyPath.createFile( file_base_name, dir_path, data );

		return new OutputPath( file.toPath(), dir_path, created_dir );
	}

	/**
	 * Gets output spec for preferred directory.
	 *
	 * @param campaign          campaign data (if available)
	 * @param should_create_dir true creates a temporary directory when no campaign is given
	 *
	 * @return directory path and whether it was created
	 */
	public static Pair<Path, Boolean> resolveTarget( CampaignData campaign, boolean should_create_dir )
	{
		boolean created_dir = false;
		Path dir_path = null;

		if ( campaign != null )
		{
			dir_path = Paths.get( campaign.getWorkspace()
					.getPath() );
		}
		else if ( should_create_dir )
		{
			try
			{
				dir_path = EmptyPath.createTempDirectory( strings[5], 10f );
				created_dir = true;
			}
			catch ( Exception exc )
			{
				Log.logger.error( Log.describe( exc ) );
				return null;
			}
		}

		return new Pair<Path, Boolean>( dir_path, new Boolean( created_dir ) );
	}

	/**
	 * Finish up import task. Closes the layer if requested, otherwise updates it.
	 */
	public void finish()
	{
		if ( closeOnExit ) layer.close( false, true );
		else if ( !colorModified ) layer.update( true );
	}

	/**
	 * Reports a model with more than 1000 faces whose size is less than twice the view size.
	 */
	public void checkPerformance()
	{
		final InputSettings inputs = layer.getScene() != null ? layer.getScene()
				.getInputSettings() : null;

		if ( inputs == null ) return;

		final Bounds2 extent = layer.getBounds();
		final int num_faces = layer.getFaceCount();

		if ( Bounds2.isValid( extent ) && num_faces > 1000 && extent.getSize() < 2.0 * inputs.getViewSize() )
		{
			Log.logger.error( strings[2] + num_faces + strings[6] + extent.getSize() + "" );
		}
	}

	/**
	 * If import task spec requires, fire events for group change and colorization change;
	 *
	 * @param changed_list list of affected groups
	 */
	public void notifyGroupChanges( List<Amount> changed_list )
	{
		final SceneContext scene = layer.getScene();

		if ( groupAdded && scene != null ) scene.fireEvent( new ModifiedEvent( EventType.GROUP_ADDED, false )
				.withCategory( layer.getCategory() ) );

		if ( colorModified && scene != null ) scene.fireEvent( new ModifiedEvent( EventType.GROUP_COLOR_MODIFIED, false ).withGroups(
				changed_list ) );
	}

	/**
	 * If importing options require, assemblies get hierachically hidden or unhidden and meta imports are applied.
	 *
	 * @param context discriminated root node
	 * @param hide    if true, assemblies are hidden, otherwise shown
	 *
	 * @return always true
	 */
	public static boolean applyToTree( Amount context, boolean hide )
	{
		hideAssemblies( context, hide );
		applyMetaImports( context, hide );

		return true;
	}

	/**
	 * If importing options require, assemblies get hierachically hidden or unhidden.
	 *
	 * @param root discriminated root node
	 * @param hide if true, assemblies are hidden, otherwise shown
	 */
	private static void hideAssemblies( Amount root, boolean hide )
	{
		final List<Amount> assembly_result = new ArrayList<Amount>();

		root.forEachChild( (Consumer<Amount>) p -> collectAssemblies( p, assembly_result ) );

		for ( final Amount group : assembly_result )
		{
			if ( group.isExcluded() || group.isHidden() ) continue;
			group.setHidden( hide );
		}
	}

	/**
	 * Adds the group to the result list when a rule marks it as an assembly.
	 *
	 * @param group  probed group
	 * @param result result collector
	 *
	 * @return result of the rule visit
	 */
	public static boolean collectAssemblies( final Amount group, final List<Amount> result )
	{
		final Consumer<VisitableNode> visitable = p -> {
			if ( ((Message) p).getType() != OutType.ASSEMBLY ) return;
			result.add( group );
			Log.logger.debug( strings[13] + group.getName() );
		};

		final RuleManager key_instance = RuleManager.getInstance();
		if ( key_instance.getRevision() > 2 ) Log.logger.debug( strings[3] + group.getName() );
		return key_instance.visit( visitable, group );
	}

	/**
	 * Applies meta imports to every counter of the node.
	 *
	 * @param context discriminated root node
	 * @param enabled flag passed on with each imported metadata property
	 */
	private static void applyMetaImports( Amount context, boolean enabled )
	{
		context.forEachCounter( item -> importMeta( (Counter2) item, enabled ) );
	}

	/**
	 * Import metadata settings as defined by rule.
	 *
	 * @param context discriminated counter
	 * @param enabled flag passed on with each imported metadata property
	 *
	 * @return false if no counter is given, otherwise result of the rule visit
	 */
	protected static boolean importMeta( @Nullable
	Counter2 context, boolean enabled )
	{
		if ( context == null ) return false;

		final Consumer<VisitableNode> metaImport = import_record -> handleMetaImport( (Message) import_record, context, enabled );

		hookMetaListener( context );

		final RuleManager key_instance = RuleManager.getInstance();
		if ( key_instance.getRevision() > 2 ) Log.logger.debug( strings[8] + context.getName() );
		return key_instance.visit( metaImport, context );
	}

	/**
	 * When the metadata key setting matches, registers every property key of the counter with a string value in the rules.
	 *
	 * @return true if the property keys were registered
	 */
	private static boolean hookMetaListener( @Internal
	final Counter2 context )
	{
		final String metadata_key_name = TokenParser.decodeName( Refactoring.METADATA_KEY_AS_PROP.name() );
		if ( !strings[9].equals( metadata_key_name ) ) return false;

		// Acquire reference to property library (not clone)
		final TokenParser tree_root = RuleManager.getInstance()
				.getRules();

		context.forEachProperty( ( property, value ) -> {
			if ( !(property instanceof String) || !(value instanceof String) ) return;

			final String metadataChamp = (String) property;

			tree_root.register( metadataChamp );
		} );

		return true;
	}

	/**
	 * Sets in counter mapped metadata property.
	 *
	 * @param visitable import message instruction message
	 * @param context   discriminated counter
	 * @param enabled   true or false
	 */
	private static void handleMetaImport( Message visitable, Counter2 context, boolean enabled )
	{
		if ( visitable.getType() != OutType.ADD_META_IMPORT ) return;

		final var arguments = visitable.getArguments();

		// Check if amount of arguments is less than two
		if ( arguments.size() < 2 )
		{
			Log.logger.error( strings[17] + context.getName() );
			return;
		}

		// Everything checks out, add imported metadata
		final String key = ((RuleArgument) arguments.get( 0 ))
				.getText();

		final String value = ((RuleArgument) arguments.get( 1 ))
				.getText();

		context.setProperty( key, (Object) value, enabled );
		Log.logger.debug( String.format( strings[14], key, value ) );
	}
}
