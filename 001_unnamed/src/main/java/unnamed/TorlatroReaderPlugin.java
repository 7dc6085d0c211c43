package unnamed;

import torlatro.Collada_Reader;
import torlatro.DXF_Reader;
import torlatro.FBX_Reader;
import torlatro.IFC_Reader;
import torlatro.Para_Reader;
import torlatro.SLD_Reader;
import torlatro.STEP_Reader;
import torlatro.STL_Reader;
import torlatro.VRML_Reader;

import Support.Nullable;
import Support.Exposed;

import java.io.File;
import java.io.IOException;
import java.util.List;

@NativeLibrary(directory = "lib/CADExchange/", path = "Plugin_STEP/lib_64bits/CADExchange")
@Exposed
public class TorlatroReaderPlugin implements Plugin {
	public static final NameResolver[] stepGroupsA;
	public static final NameResolver[] stepGroupsB;
	public static final NameResolver[] stepGroupsC;
	public static final NameResolver[] stepGroupsD;
	public static final NameResolver[] stepGroupsE;
	public static final NameResolver[] stepGroupsF;

	public static final NameResolver[] stepGroupsG;

	public static final NameResolver[] stepGroupsH;
	public static final NameResolver[] stepGroupsI;
	private static StepReaderGroup stepReaderGroup;
	private static IfcReaderGroup ifcReaderGroup;
	private static FbxReaderGroup fbxReaderGroup;
	private static DxfReaderGroup dxfReaderGroup;
	private static StlReaderGroup stlReaderGroup;
	private static VrmlReaderGroup vrmlReaderGroup;
	private static ColladaReaderGroup colladaReaderGroup;
	private static ParaReaderGroup paraReaderGroup;
	private static SldReaderGroup sldReaderGroup;

	static boolean loaded;

	static ClassLoader classLoader;

	private static final String[] strings;

	static {
		// Decodes the length-prefixed, XOR-masked string table
		String[] decoded = new String[31];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char segmentLength = '\u0004';
		int pos = -1;
		int key = 41;
		boolean lastPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 18;
						break;
					case 1:
						mask = 62;
						break;
					case 2:
						mask = 13;
						break;
					case 3:
						mask = 68;
						break;
					case 4:
						mask = 50;
						break;
					case 5:
						mask = 90;
						break;
					default:
						mask = 99;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			pos += segmentLength;
			if (pos < packedLength) {
				segmentLength = packed.charAt(pos);
				continue;
			}
			if (lastPart) {
				break;
			}
			packed = "";
			packedLength = packed.length();
			segmentLength = '\u0006';
			pos = -1;
			key = 105;
			lastPart = true;
		}
		strings = decoded;
		stepGroupsA = new NameResolver[]{NameResolvers.STEP, NameResolvers.STEP_ALT};
		stepGroupsB = new NameResolver[]{NameResolvers.IFC};
		stepGroupsC = new NameResolver[]{NameResolvers.STL};
		stepGroupsD = new NameResolver[]{NameResolvers.VRML};
		stepGroupsE = new NameResolver[]{NameResolvers.COLLADA};
		stepGroupsF = new NameResolver[]{NameResolvers.PARA, NameResolvers.PARA_ALT};
		stepGroupsG = new NameResolver[]{NameResolvers.SLD, NameResolvers.SLD_ALT};
		stepGroupsH = new NameResolver[]{NameResolvers.FBX};
		stepGroupsI = new NameResolver[]{NameResolvers.DXF};
	}

	@Exposed
	public TorlatroReaderPlugin() {
	}

	private static Amount loadDocument(DocumentReader reader, ClassLoader classLoader) {
		Amount document = null;

		File file = reader.getFile();
		String location = reader.getDescriptor().getLocation();
		ClassLoader previous = Thread.currentThread().getContextClassLoader();
		boolean isSet = false;
		try {
			if (classLoader != null) {
				Thread.currentThread().setContextClassLoader(classLoader);
				isSet = true;
			}

			document = CadModelLoader.loadModel(reader);

			Log.debug(strings[26], location, file);

			Log.debug(strings[10], location, document);

		} catch (Exception ex) {
			Log.error(ex, strings[7], location, file);
		} finally {
			if (isSet) {
				Thread.currentThread().setContextClassLoader(previous);
			}
		}
		return document;
	}

	@Override
	public boolean initialize(@Nullable AppContext3 context, @Nullable PluginManager manager) {
		try {
			if (CadModelLoader.loadNativeLibraries()) {
				loaded = CadModelLoader.activateLicense();
			} else {
				loaded = false;
			}
			Log.logger.info(strings[24]);
		} catch (Exception ex) {
			Log.error(ex, strings[13]);
		}
		if (!loaded) {
			Log.logger.error(strings[25]);
			return false;
		}
		try {
			return registerReaders();
		} catch (Throwable e) {
			Log.logger.error(strings[23]);
			return false;
		}
	}

	public static boolean registerReaders() {
		String path = Workspace.current.getPath();

		if (stepReaderGroup == null) {
			Log.logger.info(strings[30]);
			stepReaderGroup = new StepReaderGroup();
			ExtensionRegistry.GROUP.register(stepReaderGroup);
			ImportSession.registerReader(strings[0], STEP_Reader.class);
			ImportSession.registerReader(strings[8], STEP_Reader.class);
		}
		if (ifcReaderGroup == null) {
			Log.logger.info(strings[18]);
			ifcReaderGroup = new IfcReaderGroup();
			ExtensionRegistry.GROUP.register(ifcReaderGroup);
			ImportSession.registerReader(strings[17], IFC_Reader.class);
		}
		if (stlReaderGroup == null) {
			Log.logger.info(strings[21]);
			stlReaderGroup = new StlReaderGroup();
			ExtensionRegistry.GROUP.register(stlReaderGroup);
			ImportSession.registerReader(strings[20], STL_Reader.class);
		}
		if (vrmlReaderGroup == null) {
			Log.logger.info(strings[19]);
			vrmlReaderGroup = new VrmlReaderGroup();
			ExtensionRegistry.GROUP.register(vrmlReaderGroup);
			ImportSession.registerReader(strings[16], VRML_Reader.class);
		}
		if (colladaReaderGroup == null) {
			Log.logger.info(strings[5]);
			colladaReaderGroup = new ColladaReaderGroup();
			ExtensionRegistry.GROUP.register(colladaReaderGroup);
			ImportSession.registerReader(strings[11], Collada_Reader.class);
		}
		if (paraReaderGroup == null) {
			Log.logger.info(strings[12]);
			paraReaderGroup = new ParaReaderGroup();
			ExtensionRegistry.GROUP.register(paraReaderGroup);
			ImportSession.registerReader(strings[1], Para_Reader.class);
			ImportSession.registerReader(strings[14], Para_Reader.class);
		}
		if (sldReaderGroup == null) {
			Log.logger.info(strings[3]);
			sldReaderGroup = new SldReaderGroup();
			ExtensionRegistry.GROUP.register(sldReaderGroup);
			ImportSession.registerReader(strings[9], SLD_Reader.class);
			ImportSession.registerReader(strings[29], SLD_Reader.class);
		}
		if (fbxReaderGroup == null) {
			Log.logger.info(strings[28]);
			fbxReaderGroup = new FbxReaderGroup();
			ExtensionRegistry.GROUP.register(fbxReaderGroup);
			ImportSession.registerReader(strings[15], FBX_Reader.class);
		}
		if (dxfReaderGroup == null) {
			Log.logger.info(strings[4]);
			dxfReaderGroup = new DxfReaderGroup();
			ExtensionRegistry.GROUP.register(dxfReaderGroup);
			ImportSession.registerReader(strings[22], DXF_Reader.class);
		}
		Log.logger.info(strings[27]);
		if (path != null) {
			LoginExtractor.setCount(LoginExtractor.getCount() + 1);
		}
		return true;
	}

	@Override
	public boolean accepts(File file) {
		return false;
	}

	@Override
	public PluginVersion getFormatVersion() {
		return new PluginVersion(0, 1);
	}

	@Override
	public PluginVersion getSupportedVersions() {
		return new PluginVersion(1, 4, 2, 0);
	}

	public static void main(String[] args) {
		System.out.println(strings[6]);
		System.out.println(strings[2]);
		try {
			System.in.read();
		} catch (IOException e) {
			Log.logger.debug(Log.stackTrace(e));
		}
	}

	@Override
	public void setClassLoader(ClassLoader classLoader) {
		TorlatroReaderPlugin.classLoader = classLoader;
	}

	@Override
	public void collect(Object object, List<ListItem> list) {
	}

	@Override
	public boolean isLoaded() {
		return loaded;
	}
}
