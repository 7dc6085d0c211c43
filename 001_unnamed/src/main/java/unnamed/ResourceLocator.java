/*
 * Resolves application resource names, such as image names, into URLs. It checks the file system
 * first and then the class path below a configurable root directory. A static initializer builds a
 * shared table of interned strings, and the class takes resource names, log messages and the
 * initial root directory from it by index. The icon and URL getters pick a table entry, sometimes
 * according to whether an AppContext3 is current and reports isAlternate, then pass it to
 * resolveFileOrResource, which falls back to findResource. The deprecated lookups also compare
 * file names with canonical names, and rootDir and currentDir are mutable static state seen by
 * every caller.
 */
package unnamed;

import Support.Nullable;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * This class resolves Urls which point to application resources like images.
 */
public class ResourceLocator
{
    /**
     * Prefix joined directly, with no separator added, in front of names for class-path lookups.
     * It starts as table entry 6 and is static and mutable, so setRootDir changes all later
     * lookups in the process.
     */
    private static       String  rootDir;
    /**
     * Read once per call by findUrl and resolveFileUrl as dirSet; null there enables their early
     * returns, and findUrl itself may set it to a non-null value.
     */
    private static       String  currentDir;
    /**
     * Assigned once from the string table in the static initializer.
     */
    private final static String  defaultName;
    private final static String  iconName;
    private final static String  fallbackName;
    private final static String  labelName;
    private final static String  helpName;
    private final static String  titleName;
    private final static String  versionName;
    private final static String  pathName;
    private final static String  scheme;

    /**
     * Table of 37 decoded strings; getters and log calls select entries by fixed index.
     */
    private final static String[] strings;

    static
    {
        // Runs before the table is built, so currentDir always starts as null.
        setCurrentDir(null);

        // Each blob holds length-prefixed segments, masked with a per-blob seed.
        String[] blobs = {"", ""};
        // Length of the first segment of each blob; every later segment length is read from the
        // character that follows the previous segment.
        char[] firstLengths = {'\u0017', '\u0018'};
        // Each character is XORed with its blob's seed combined with mask[n % 7], where n is its
        // position within the segment; the eighth character of a segment reuses mask[0].
        int[] seeds = {6, 28};
        int[] mask = {110, 49, 69, 36, 85, 45, 55};
        // count runs across both blobs, so entries from the second blob continue after the last
        // index used by the first.
        String[] decoded = new String[37];
        int count = 0;
        for (int blob = 0; blob < blobs.length; blob++)
        {
            String encoded = blobs[blob];
            int length = encoded.length();
            char segmentLength = firstLengths[blob];
            // Starts at -1 because the loop increments first; after a segment of length L read
            // from 0 to L-1, pos becomes L, charAt(L) gives the next length, and the next
            // increment skips that length character to start at L+1.
            int pos = -1;
            while (true)
            {
                pos++;
                char[] chars = encoded.substring(pos, pos + segmentLength).toCharArray();
                for (int n = 0; n < chars.length; n++)
                {
                    chars[n] = (char) (chars[n] ^ (seeds[blob] ^ mask[n % 7]));
                }
                // Interned so that equal entries share one instance.
                decoded[count++] = new String(chars).intern();
                // Decoding of a blob stops once pos reaches or passes its end.
                if ((pos += segmentLength) >= length)
                {
                    break;
                }
                segmentLength = encoded.charAt(pos);
            }
        }

        // The final fields are assigned only after both blobs are decoded, because they index into
        // the finished table.
        strings      = decoded;
        iconName     = strings[12];
        titleName    = strings[36];
        fallbackName = strings[22];
        labelName    = strings[11];
        helpName     = strings[29];
        versionName  = strings[19];
        pathName     = strings[23];
        defaultName  = strings[17];
        scheme       = strings[27];
        rootDir      = strings[6];
    }

    public static String getRootDir()
    {
        return rootDir;
    }


    /**
     * @param rootDir The root directory prefixed to resource names
     */
    public static void setRootDir(String rootDir)
    {
        ResourceLocator.rootDir = rootDir;
    }

    public static URL getDefaultUrl()
    {
        AppContext3 ac = AppContext3.current();
        // Picks one of three entries: one when no context is current, one for an alternate
        // context, and one otherwise.
        return ac == null ? resolveFileOrResource(strings[21]) : ac.isAlternate() ? resolveFileOrResource(strings[7]) : resolveFileOrResource(strings[13]);
    }

    public static Icon getDefaultIcon()
    {
        return new ImageIcon(getDefaultUrl());
    }

    public static URL getIconUrl(boolean small)
    {
        AppContext3 appContext = AppContext3.current();
        // Without a context, or with a non-alternate one, small selects entry 3 and large entry 0;
        // alternate contexts use entries 15 and 24 instead.
        return (appContext == null ? small ? resolveFileOrResource(strings[3]) : resolveFileOrResource(strings[0]) : appContext.isAlternate() ? small ? resolveFileOrResource(strings[15]) : resolveFileOrResource(strings[24]) : small ? resolveFileOrResource(strings[3]) : resolveFileOrResource(strings[0]));
    }

    public static Icon getIcon(boolean small)
    {
        return new ImageIcon(getIconUrl(small));
    }

    public static URL getFallbackUrl()
    {
        return resolveFileOrResource(strings[16]);
    }

    public static Icon getFallbackIcon()
    {
        return new ImageIcon(getFallbackUrl());
    }

    /**
     * Returns the table entry directly, with no resolution step.
     */
    public static final String getLabel()
    {
        return strings[9];
    }


    /**
     * Every class-path lookup here uses this class's loader.
     */
    public static Class<ResourceLocator> getSelfClass()
    {
        return ResourceLocator.class;
    }


    /**
     * The two parts are concatenated without a separator; resolveFileOrResource then prefixes the
     * static rootDir again, but only for its class-path lookup.
     */
    public static URL resolveUrl(String rootDir, String resourcePath)
    {
        return resolveFileOrResource(rootDir + resourcePath);
    }


    /**
     * @param resourceName Name of resource
     * @return If a resource is not found, null is returned.
     */
    @Nullable
    public static URL findResource(String resourceName)
    {
        if (resourceName == null)
        {
            return null;
        }

        // In debug mode a name containing table entry 8 is logged as an error, and the lookup
        // still goes on.
        if (Platform2.isDebug())
        {
            if (resourceName.contains(strings[8]))
            {
                Log.logger.error(
                    strings[2] + resourceName);
            }
        }

        if (resourceName.startsWith(""))
        {
            resourceName = resourceName.substring(1);
        }

        // The class loader returns null when nothing matches, which gives the documented null
        // result.
        return getSelfClass().getClassLoader().getResource(resourceName);
    }


    /**
     * A resource is searched for, first as a File, second as a Resource
     * below the root directory.
     *
     * @return If a resource is not found (failed resolution), a null is returned.
     */
    @Nullable
    public static URL resolveFileOrResource(String resourceName)
    {
        if (resourceName == null)
        {
            return null;
        }

        // 1. Check file system for resource.
        // 2. If above fails, then check resources of the jar / classpath.
        Path path = Paths.get(resourceName);

        // A relative name is checked against the working directory; an existing file is returned
        // as a file URL without consulting rootDir.
        if (path.toFile().exists())
        {
            try
            {
                return path.toUri().toURL();
            }
            catch (MalformedURLException e)
            {
                // A malformed URL is logged, and control falls through to the class-path lookup.
                Log.logError(e, strings[31]);
            }
        }

        return findResource(rootDir + resourceName);
    }


    @Nullable
    public static URL toUrl(Path resultPath)
    {
        // The path is turned into a string by EmptyPath.asString and then resolved like any name.
        return resolveFileOrResource(EmptyPath.asString(resultPath));
    }


    @Nullable
    public static URL resolvePath(Path resourcePath)
    {
        // Looks only on the class path, with neither a file-system check nor the rootDir prefix.
        return findResource(EmptyPath.asString(resourcePath));
    }


    @Deprecated
    public static URL getUrlForName(String name)
    {
        // Always warns.
        return findUrl(name, true);
    }


    /**
     * Gets the Url for a resource with the given name, falling back to the
     * default resource under the root directory.
     *
     * @param name of resources (extensions are expected as well)
     * @return Url of resource with name
     */
    @Deprecated
    public static URL findUrl(String name, boolean warn)
    {
        // This snapshot decides whether the early exits below apply; a later change to currentDir
        // does not affect this call.
        String dirSet = getCurrentDir();
        URL url = resolveFileOrResource(name);
        // Each break resolve jumps to the Counter2 check at the end, keeping the url found so far.
        resolve:
        {
            if (url != null)
            {
                // A URL whose file name differs from its canonical name is replaced by the root
                // resource.
                url = checkCanonicalUrl(rootDir, name, url, warn);
                if (dirSet == null)
                {
                    break resolve;
                }
            }
            try
            {
                // With currentDir set, or with nothing found, a file URL is built from the name
                // itself, which overwrites the earlier result.
                if (name != null)
                {
                    url = new File(name).toURI()
                                        .toURL();
                }
            }
            catch (MalformedURLException e)
            {
                Log.logger.debug(Log.stackTrace(e));
            }
            if (url != null)
            {
                // URLs whose protocol differs from entry 14 are returned unchecked.
                if (!strings[14].equals(
                    url.getProtocol()))
                {
                    break resolve;
                }
                url = checkCanonicalUrl(rootDir, name, url, true);
                if (dirSet == null)
                {
                    break resolve;
                }
            }
            // Reached only when no early exit fired; the root resource becomes the result.
            url = getRootResourceUrl();
            if (warn)
            {
                if (name != null)
                {
                    Log.logger.error(strings[18] +
                        rootDir + name);
                }
                // A second error is logged when the name is null or currentDir is set.
                if (name == null || dirSet != null)
                {
                    Log.logger.error(strings[25] + rootDir);
                }
            }
            // print call stack.
            StackTraceElement[] trace = Thread.currentThread()
                                              .getStackTrace();
            // Each frame is logged at trace level, and it is also written to standard error when
            // there is no logger or when currentDir is set.
            for (StackTraceElement aTrace : trace)
            {
                String s = aTrace.toString();
                if (s.indexOf("") > -1)
                {
                    s = s.substring(s.indexOf(""), s.length());
                }
                if (Log.logger != null)
                {
                    Log.logger.log(Log.traceLevel, strings[32] + s);
                }
                if (Log.logger == null || dirSet != null)
                {
                    System.err.println(
                        strings[33] + s);
                }
            }
        }
        // Setting a non-null currentDir disables the early exits at both dirSet checks for every
        // later call.
        if (Counter2.getState() == 0)
        {
            setCurrentDir("");
        }
        return url;
    }


    /**
     * Compares the file name of the url with its canonical file name.
     * If they differ, or the canonical file cannot be determined, the
     * default resource below rootDir is returned instead.
     *
     * @param url of resource.
     * @return the same url, or if the names don't match, the default resource.
     */
    @Deprecated
    private static URL checkCanonicalUrl(String rootDir, String name, URL url, boolean warnIfFail)
    {
        // For example, a URL ending in Img.PNG that points to a file actually named img.png on a
        // case-insensitive file system gets a canonical name that differs, so the root resource is
        // returned. Links resolved by getCanonicalFile can differ in the same way.
        try
        {
            File f = new File(url.getFile());
            File canonicalFile = new File(
                url.getFile()).getCanonicalFile();
            if (!f.getName()
                  .equals(canonicalFile.getName()))
            {
                if (warnIfFail)
                {
                    Log.logger.error(strings[26] +
                        rootDir + name + strings[10] + canonicalFile.getName());
                }

                url = getSelfClass().getClassLoader()
                                    .getResource(rootDir + strings[19]);
            }
        }
        catch (IOException e)
        {
            // When the canonical file cannot be determined, the root resource is used as well,
            // just as on a name mismatch.
            if (warnIfFail)
            {
                Log.logger.error(strings[4] +
                    rootDir + name + strings[1] + e.getMessage());
            }
            url = getSelfClass().getClassLoader()
                                .getResource(rootDir + strings[19]);
        }
        return url;
    }


    /**
     * @return Url of root Resource name
     */
    public static URL getRootResourceUrl()
    {
        // Looks only on the class path; it never checks the file system.
        return getSelfClass().getClassLoader()
                             .getResource(rootDir + strings[19]);
    }


    /**
     * @param name of URL
     * @return the file Url of name, or the default resource below rootDir.
     */
    @Deprecated
    public static URL resolveFileUrl(String name)
    {
        String dirSet = getCurrentDir();

        URL url = null;
        try
        {
            if (name != null)
            {
                url = new File(name).toURI()
                                    .toURL();
            }
        }
        catch (MalformedURLException e)
        {
            Log.logger.debug(Log.stackTrace(e));
        }
        if (url != null)
        {
            // URLs with a protocol other than entry 20 are returned without the canonical check.
            if (!strings[20].equals(
                url.getProtocol()))
            {
                return url;
            }
            try
            {
                File f = new File(url.getFile());
                File canonicalFile = new File(
                    url.getFile()).getCanonicalFile();
                if (!f.getName()
                      .equals(canonicalFile.getName()))
                {
                    Log.logger.error(strings[5] +
                        name + strings[30] + canonicalFile.getName());
                    url = resolveFileOrResource(rootDir + strings[19]);
                }
                return url;
            }
            catch (IOException e)
            {
                Log.logger.error(strings[35] +
                    name + strings[28] + e.getMessage());
                url = resolveFileOrResource(rootDir + strings[19]);
                // With no currentDir set, the fallback is returned at once; otherwise Counter2's
                // count is incremented and the final fallback below is computed again.
                if (dirSet == null)
                {
                    return url;
                }
                int count = Counter2.getCount();
                count++;
                Counter2.setCount(count);
            }
        }
        // Also reached when name is null; only a non-null name produces the error log.
        url = resolveFileOrResource(rootDir + strings[19]);
        if (name != null)
        {
            Log.logger.error(strings[34] +
                rootDir + name);
        }
        return url;
    }


    /**
     * @param path specify the path of relative resource lookup.
     */
    public static void setCurrentDir(String path)
    {
        currentDir = path;
    }


    public static String getCurrentDir()
    {
        return currentDir;
    }
}
