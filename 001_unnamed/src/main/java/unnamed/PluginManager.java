package unnamed;

import runtime.SystemInfo;

import annotations.Nullable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

public class PluginManager {
	
	public static final PluginManager instance;
	
	@Nullable private AppContext host;
	private final Map<String, Plugin> plugins;
	private final WatchKey[] watchKeys;
	private static final String[] STRINGS;
	
	static {
		// decodes the string table from its two encoded blocks of length-prefixed chunks
		String[] decoded = new String[57];
		int count = 0;
		int[] mask = { 110, 54, 10, 118, 19, 55, 97 };
		String data = "";
		int dataLength = data.length();
		int chunkLength = '%';
		int key = 81;
		boolean lastBlock = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				chars[j] = (char) (chars[j] ^ (key ^ mask[j % 7]));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = '\u0004';
			key = 64;
			lastBlock = true;
			pos = -1;
		}
		STRINGS = decoded;
		instance = new PluginManager(null, new File[0], new File[0]);
	}
	
	private PluginManager() {
		throw new IllegalAccessError(STRINGS[11]);
	}
	
	public List<Hit> collect(Object context) {
		List<Hit> result = new ArrayList<>();
		collectInto(context, result);
		return result;
	}
	
	public void collectInto(Object context, List<Hit> collectInto) {
		for (Map.Entry<String, Plugin> plugin : plugins.entrySet()) {
			plugin.getValue().collect(context, collectInto);
		}
	}
	
	public void addPath(String path) throws IOException {
		File folderPath = new File(path);
		collectUrls(folderPath, new File(""));
	}
	
	public PluginManager(@Nullable AppContext host, File[] plugins, File[] devModePlugins) {
		this.plugins = new HashMap<String, Plugin>();
		this.host = host;
		
		for (File pdir : plugins) {
			Log.logger.debug(STRINGS[2] + pdir);
			scanFiles(pdir);
		}
		
		WatchKey[] pluginWatchKeys = new WatchKey[devModePlugins.length];
		try {
			if (devModePlugins.length > 0) {
				WatchService watchService = FileSystems.getDefault().newWatchService();
				for (int i = 0; i < devModePlugins.length; i++) {
					File pdir = devModePlugins[i];
					Log.logger.debug(STRINGS[53] + pdir);
					scanFiles(pdir);
					pluginWatchKeys[i] = pdir.toPath().register(watchService, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY);
					
					Scheduler.schedule(this::processWatchEvents, 500L);
				}
			}
		} catch (NoSuchFileException e) {
			Log.logger.warn(STRINGS[43]);
		} catch (Exception e) {
			Log.logger.error(Log.stackTrace(e));
			pluginWatchKeys = new WatchKey[0];
		}
		watchKeys = pluginWatchKeys;
		
		
		if (Platform2.isActive()) {
			String[] plugin = new String[] {};
			for (String plstr : plugin) {
				String[] plinfo = plstr.split(STRINGS[13]);
				String pname = plinfo[0];
				String main_class = plinfo[1];
				Path pluginPath = Paths.get(STRINGS[30] + pname);
				String paths = null;
				
				if (plinfo.length == 3) {
					paths = plinfo[2];
				}
				
				loadPluginFromDir(pluginPath, main_class, paths);
			}
		}
	}
	
	private void processWatchEvents() {
		if (watchKeys == null) return;

		for (final WatchKey key : watchKeys) {
			for (final WatchEvent<?> event : key.pollEvents()) {
				Path watchablePath = (Path)key.watchable();
				Path contextPath = (Path)event.context();
				Path absPath = watchablePath.resolve(contextPath);
				
				if (event.kind() == StandardWatchEventKinds.ENTRY_CREATE) {
					installPlugin(absPath.toAbsolutePath().toFile());
				} else if (event.kind() == StandardWatchEventKinds.ENTRY_DELETE) {
					removePlugin(readPluginName(absPath.toAbsolutePath().toFile()));
				}
			}
		}
	}
	
	private Plugin loadPluginJar(File multijar) {
		try (JarFile file = new JarFile(multijar)) {
			String mainClass = file.getManifest().getMainAttributes().getValue(STRINGS[44]);
			Class<?> pluginClass;
		
			if (mainClass == null) {
				return null;
			}
				
			URLClassLoader pluginClassLoader = URLClassLoader.newInstance(new URL[] { new URL(STRINGS[27] + multijar.getAbsolutePath() + STRINGS[28]) }, Thread.currentThread().getContextClassLoader());
		
			if (mainClass != null) {
				pluginClass = pluginClassLoader.loadClass(ClassNameMapper.mapClassName(mainClass));
				Log.logger.debug(STRINGS[50] + describeClass(pluginClass));
				return instantiatePlugin(pluginClass, pluginClassLoader);
			} else {
				Log.logger.error(String.format(STRINGS[23]));
			}
		} catch (ClassNotFoundException e) {
			Log.logger.error(String.format(STRINGS[15]));
		} catch (IOException e) {
			Log.logger.error(String.format(STRINGS[18]));
		} catch (InstantiationException e) {
			Log.logger.error(String.format(STRINGS[10]));
			Log.logger.error(Log.stackTrace(e));
		} catch (IllegalAccessException e) {
			Log.logger.error(String.format(STRINGS[35]));
			Log.logger.error(Log.stackTrace(e));
		} catch (Exception e) {
			Log.logger.error(String.format(STRINGS[36]));
			Log.logger.error(Log.stackTrace(e));
		}
		Log.logger.error(String.format(STRINGS[20]));
		return null;
	}
	
	public boolean loadPlugin(String pname) {
		if (isRegistered(pname)) return true;
		ClassLoader classLoader = getClass().getClassLoader();
		Class<?> clazz;
		
		try {
			clazz = classLoader.loadClass(ClassNameMapper.mapClassName(pname));

			if (clazz == null) {
				return false;
			}
			
			Plugin objectFromClass = instantiatePlugin(clazz, classLoader);
			
			if (!pname.equals(registerPlugin(objectFromClass, classLoader))) {
				return false;
			}
			return objectFromClass.isEnabled();
		} catch (ClassNotFoundException e) {
			Log.logger.debug(STRINGS[22] + pname);
		} catch (InstantiationException e) {
			Log.logger.debug(STRINGS[5] + pname);
		} catch (IllegalAccessException e) {
			Log.logger.debug(STRINGS[39] + pname);
		} catch (SecurityException e) {
			Log.logger.debug(STRINGS[47] + pname);
		} catch (IllegalArgumentException | InvocationTargetException e) {
			Log.logger.debug(STRINGS[25] + pname);
		}
		
		return false;
	}
	
	private Plugin loadPluginFromDir(Path absPathToPlugin, String className, String libPaths) {
		try {
			List<URL> urlList = new ArrayList<URL>();
			urlList.add(absPathToPlugin.resolve(STRINGS[9]).toUri().toURL());
			if (libPaths != null) {
				for (String callJar : libPaths.split("")) {
					urlList.addAll(collectUrls(absPathToPlugin.resolve(callJar).toFile(), absPathToPlugin.resolve(STRINGS[17]).toFile()));
				}
			}
			
			URL[] urls = new URL[urlList.size()];
			for (int i = 0; i < urlList.size(); i++) {
				urls[i] = urlList.get(i);
			}
			
			URLClassLoader urlcl = URLClassLoader.newInstance(urls, Thread.currentThread().getContextClassLoader());
		
			Class<?> classToLoad = urlcl.loadClass(ClassNameMapper.mapClassName(className));
			Plugin plugin = instantiatePlugin(classToLoad, urlcl);
			registerPlugin(plugin, urlcl);
			return plugin;
		} catch (MalformedURLException e) {
			e.printStackTrace(System.err);
		} catch (ClassNotFoundException e) {
			e.printStackTrace(System.err);
		} catch (InstantiationException e) {
			e.printStackTrace(System.err);
		} catch (IllegalAccessException e) {
			e.printStackTrace(System.err);
		} catch (IOException e) {
			e.printStackTrace(System.err);
		} catch (SecurityException e) {
			e.printStackTrace(System.err);
		} catch (IllegalArgumentException e) {
			e.printStackTrace(System.err);
		} catch (InvocationTargetException e) {
			e.printStackTrace(System.err);
		}
		return null;
	}

	public Collection<? extends URL> collectUrls(File libsDir, File pluginsCacheDir) throws IOException {
		List<URL> urlList = new ArrayList<URL>();
		
		// libs
		if (libsDir.isDirectory()) {
			String[] list = libsDir.list((dir, name) -> { return name.toLowerCase().endsWith(STRINGS[42]); });
			Path cachePath = getPluginDir();
			if (!cachePath.toFile().exists()) {
				cachePath.toFile().mkdirs();
			}
			Path libsPath = libsDir.toPath();
			
			// -- caching on filesystem -- //
			for (String file : list) {
				File libJar = libsPath.resolve(file).toFile();
				File libJarInstalled = cachePath.resolve(file).toFile();
				if (!libJarInstalled.exists()) {
					FileUtils.copyFile(libJar, libJarInstalled);
				}
			}
			
			list = libsDir.list((dir, name) -> { return name.toLowerCase().endsWith(STRINGS[55]); });
			pluginsCacheDir.toPath();

			for (String file : list) {
				urlList.add(libsPath.resolve(file).toUri().toURL());
			}
		}
		
		return urlList;
	}
	
	private Plugin instantiatePlugin(Class<?> classObject, ClassLoader pluginClassLoader) throws InstantiationException, IllegalAccessException, SecurityException, IllegalArgumentException, InvocationTargetException {
		Plugin plugin = null;
		ClassLoader currentThreadLoader = Thread.currentThread().getContextClassLoader();
			
		try {
			if (Platform2.isActive() && classObject.isAnnotationPresent(PluginInfo.class)) {
				File setLibraryBinPath = getPluginDir().toFile();
				PluginInfo i = classObject.getAnnotation(PluginInfo.class);
				
				for (String strPath : i.paths()) {
					File libPath = Paths.get(STRINGS[24] + strPath).toFile();
					try {
						collectUrls(libPath, setLibraryBinPath);
					} catch (IOException e) {
						Log.logger.debug(String.format(STRINGS[21], libPath, setLibraryBinPath));
					}
				}
			}
			
			if (!Plugin.class.isAssignableFrom(classObject)) {
				Log.logger.error(String.format(STRINGS[33], describeClass(classObject)));
			}
			
			Thread.currentThread().setContextClassLoader(pluginClassLoader);
			Object obj = classObject.newInstance();
			
			if (Plugin.class.isInstance(obj)) {
				plugin = Plugin.class.cast(obj);
			} else {
				Log.logger.warn(String.format(STRINGS[12], describeClass(classObject)));
			}
		} catch (Throwable e) {
			Thread.currentThread().setContextClassLoader(currentThreadLoader);
			
			if (plugin == null) {
				Log.logger.debug(STRINGS[29]);
				for (Method method : classObject.getDeclaredMethods())
					Log.logger.debug(STRINGS[1] + describeMethod(method));
				
				Log.logger.debug(STRINGS[49]);
				for (Class<?> sup : classObject.getInterfaces()) {
					Log.logger.debug(STRINGS[38] + describeClass(sup));
				}
				while (true) {
					if (classObject == null || classObject.equals(Object.class)) {
						break;
					}
					classObject = classObject.getSuperclass();
					Log.logger.debug(STRINGS[16] + describeClass(classObject));
				}
			} else {
				Log.logger.debug(STRINGS[19]);
			}
			throw e;
		}
		
		Thread.currentThread().setContextClassLoader(currentThreadLoader);
		
		if (plugin == null) {
			Log.logger.debug(STRINGS[4]);
			for (Method method : classObject.getDeclaredMethods())
				Log.logger.debug(STRINGS[38] + describeMethod(method));
			
			Log.logger.debug(STRINGS[0]);
			for (Class<?> sup : classObject.getInterfaces()) {
				Log.logger.debug(STRINGS[38] + describeClass(sup));
			}
			while (true) {
				if (classObject == null || classObject.equals(Object.class)) {
					break;
				}
				classObject = classObject.getSuperclass();
				Log.logger.debug(STRINGS[26] + describeClass(classObject));
			}
		} else {
			Log.logger.debug(STRINGS[48]);
		}
		return plugin;
	}

	private static String describeMethod(Method method) {
		return MessageFormat.format(STRINGS[40], method.toGenericString());
	}
	
	private static String describeClass(Class<?> clazz) {
		return MessageFormat.format(STRINGS[52], clazz.getSimpleName(), clazz.getCanonicalName(), clazz);
	}
	
	private Path getPluginDir() {
		return Platform2.isActive() ? new File(STRINGS[54]).toPath() : Paths.get(Settings.getInstance().getDataPath()).resolve(STRINGS[8]);
	}

	public String installPlugin(File multijar) {
		Log.logger.debug(STRINGS[51] + multijar);
		
		Plugin pluginClassObject = loadPluginJar(multijar);
		
		if (!isValidPlugin(pluginClassObject)) {
			Log.logger.error(String.format(STRINGS[3], multijar.toString()));
			return null;
		}
		
		if (isRegistered(pluginClassObject.getName())) {
			Log.logger.error(String.format(STRINGS[56], pluginClassObject.getName()));
			return pluginClassObject.getName();
		}
		
		if (!extractResources(multijar)) {
			Log.logger.error(String.format(STRINGS[14], pluginClassObject.getName()));
			return null;
		}
		
		return registerPlugin(pluginClassObject, pluginClassObject.getClass().getClassLoader());
	}
	
	private String registerPlugin(@Nullable Plugin plugin, ClassLoader pluginClassLoader) {
		if (plugin == null) {
			return null;
		}

		plugins.put(plugin.getName(), plugin);
		plugin.setClassLoader(pluginClassLoader);
		plugin.initialize(host, this);
		Log.logger.debug(STRINGS[7] + plugin.getClass().getSimpleName());
		
		return plugin.getName();
	}
	
	public void removePlugin(String pluginName) {
		
	}
	
	private String readPluginName(File multijar) {
		Plugin plugin = loadPluginJar(multijar);
		if (plugin != null) {
			return plugin.getName();
		}
		return null;
	}

    private boolean isRegistered(String pluginName) {
    	Plugin prevPlugin = plugins.getOrDefault(pluginName, null);
		return prevPlugin != null;
	}

	private boolean extractResources(File multijar) {
		try (JarFile file = new JarFile(multijar)) {
			Enumeration<JarEntry> entries = file.entries();
			Path cacheDir = getPluginDir();
			File rDir = cacheDir.toFile();
			if (!rDir.exists()) {
				rDir.mkdir();
			}
			while (entries.hasMoreElements()) {
				JarEntry je = entries.nextElement();
				String fileName = je.getName();
				if (fileName.endsWith(STRINGS[37])) {
					File curFile = cacheDir.resolve(FilenameUtils.getName(fileName)).toFile();
					if (curFile.exists()) continue;
					try (InputStream fis = file.getInputStream(je)) {
						curFile.createNewFile();
						OutputStream os = new BufferedOutputStream(new FileOutputStream(curFile), 4096);
						
						IOUtils.copy(fis, os);
						os.close();
					} catch (Exception e1) {
						Log.logger.debug(Log.stackTrace(e1));
					}
				}
			}
			System.out.println(STRINGS[41] + System.getProperty(STRINGS[45]));
			return true;
		} catch (IOException e) {
			Log.logger.debug(Log.stackTrace(e));
			return false;
		}
	}

	private boolean isValidPlugin(Plugin plugin) {
        return plugin != null && plugin.isValid();
    }
	
	public void scanFiles(File folder) {
		if (!folder.exists()) return;
		if (folder.isDirectory()) {
			for (File jar : folder.listFiles(pluginFileFilter())) {
				installPlugin(jar);
			}
		} else {
			installPlugin(folder);
		}
	}
	
	private FilenameFilter pluginFileFilter() {
		if (DebugMode.DebugMode.isEnabled()) {
			return (dir, name) -> STRINGS[6].equals(FilenameUtils.getExtension(name)) || STRINGS[31].equals(FilenameUtils.getExtension(name));
		} else {
			return (dir, name) -> STRINGS[32].equals(FilenameUtils.getExtension(name));
		}
	}
	
	static PluginManager create(AppContext host) {
		String flag = SystemInfo.getFlag();
		PluginManager pluginManager = new PluginManager(host, new File[0], new File[0]);
		if (flag != null) {
			Counter.setCount(Counter.getCount() + 1);
		}
		return pluginManager;
	}
	
	public static void main(String[] args) {
		System.out.println(STRINGS[46]);
		
		PluginManager man = PluginManager.create(null);
		man.installPlugin(new File(STRINGS[34]));
		
		if (Counter.getCount() == 0) {
			SystemInfo.setFlag("");
		}
	}
}
