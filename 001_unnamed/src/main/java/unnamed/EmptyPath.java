package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

import org.apache.commons.io.FilenameUtils;

/** The empty path and the file and folder work built on it: creating, clearing, moving, naming. */
public final class EmptyPath {

    private static final Logger LOG = Logger.getLogger(EmptyPath.class.getName());

    /** The empty path: "no path chosen". */
    public static final Path EMPTY = Paths.get("");
    /**
     * Other names for the same empty path. Any of them compares equal to EMPTY.
     */
    public static final Path NONE = EMPTY;
    public static final Path VALUE = EMPTY;
    public static final Path PATH = EMPTY;
    /** The folder used last (by {@link #register}); file choosers start there. */
    public static Path path = EMPTY;

    private static int[] flags;

    private EmptyPath() {
    }

    public static int[] getFlags() {
        return flags;
    }

    // ---- paths and names ----

    public static Path get(String first) {
        return Paths.get(first);
    }

    /** The text as a path, or null if it is no valid path. */
    public static Path toPath(String first, String... more) {
        try {
            // Null text gives null rather than the exception Paths.get would throw.
            return first == null ? null : Paths.get(first, more);
        } catch (InvalidPathException ex) {
            return null;
        }
    }

    public static Path resolve(Path dir, String name) {
        return dir.resolve(name);
    }

    /** The chosen file made absolute. */
    public static File resolve(File file) {
        return file == null ? null : file.getAbsoluteFile();
    }

    public static String asString(Path p) {
        return p == null ? "" : p.toString();
    }

    /** The folder the program works in. */
    public static Path baseDir() {
        return Paths.get(System.getProperty("user.dir"));
    }

    public static AppResources getFileType(Path p) {
        return AppResources.extension(p);
    }

    public static String stripExtension(String name) {
        return FilenameUtils.removeExtension(name);
    }

    /** The name without the given extension (with or without its dot), when it ends with it. */
    public static String stripExtension(String name, String extension) {
        // This accepts "jpg" and ".jpg" alike, and the match ignores case: "Photo.JPG" with "jpg"
        // gives "Photo". A name without that ending comes back unchanged.
        String ext = extension.startsWith(".") ? extension : "." + extension;
        return name.toLowerCase().endsWith(ext.toLowerCase()) ? name.substring(0, name.length() - ext.length()) : name;
    }

    /** The extension of the file, "" for none. */
    public static String getExtension(File f) {
        return FilenameUtils.getExtension(f.getName());
    }

    /** The file without its extension. */
    public static File removeExtension(File f) {
        return new File(f.getParentFile(), FilenameUtils.removeExtension(f.getName()));
    }

    public static String clean(String name) {
        // The text is trimmed, then each character that Windows doesn't allow in file names and
        // each control character becomes an underscore: " a:b?.txt" gives "a_b_.txt". Null gives
        // "".
        return name == null ? "" : name.trim().replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
    }

    /** The path cut in the middle to at most max characters. */
    public static String shorten(Path p, int max) {
        String s = asString(p);
        // With max under 5 the text comes back whole, even when it is longer than max.
        if (s.length() <= max || max < 5) {
            return s;
        }
        // The head gets the smaller half and the tail the rest: "abcdefghijklmnop" with max 10
        // gives head 3 and tail 4, "abc...mnop".
        int half = (max - 3) / 2;
        return s.substring(0, half) + "..." + s.substring(s.length() - (max - 3 - half));
    }

    // ---- checks ----

    public static boolean exists(Path p) {
        return !CollectionUtil.isEmpty(p) && Files.exists(p);
    }

    public static boolean isValid(Path p) {
        return exists(p) && Files.isRegularFile(p) && Files.isReadable(p);
    }

    /** A folder that is there and can be written to. */
    public static boolean isUsable(Path dir) {
        return exists(dir) && Files.isDirectory(dir) && Files.isWritable(dir);
    }

    public static boolean checkDirectory(Path dir) {
        return isUsable(dir);
    }

    /** No file of that name is there yet. */
    public static boolean isAvailable(String fileName) {
        Path p = toPath(fileName);
        // A text that is no valid path is never available.
        return p != null && !Files.exists(p);
    }

    /** A folder with nothing in it. */
    public static boolean isEmpty(Path dir) {
        // A path that is missing, isn't a folder or can't be listed throws, and then counts as not
        // empty.
        try (DirectoryStream<Path> s = Files.newDirectoryStream(dir)) {
            return !s.iterator().hasNext();
        } catch (IOException ex) {
            return false;
        }
    }

    public static String readString(Path p) {
        try {
            return Files.readString(p, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
            // Null, not "", marks a failed read, so an empty file can still be told apart.
            return null;
        }
    }

    // ---- folders ----

    /** Creates the folder and its parents; false if that failed. */
    public static boolean ensureDirectory(Path dir) {
        if (CollectionUtil.isEmpty(dir)) {
            return false;
        }
        try {
            // This is also true when the folder already exists. It fails when a file stands at the
            // path.
            Files.createDirectories(dir);
            return true;
        } catch (IOException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
            return false;
        }
    }

    public static void ensureExists(Path dir) {
        ensureDirectory(dir);
    }

    public static void createDirectories(Path dir) {
        ensureDirectory(dir);
    }

    public static void create(Path dir) {
        ensureDirectory(dir);
    }

    /** Creates the folder; with clear, what it holds is deleted first. */
    public static boolean ensureExists(Path dir, boolean clear) {
        // The result of clearing is not checked; the return value only says whether the folder
        // exists afterwards.
        if (clear && exists(dir)) {
            clear(dir, false);
        }
        return ensureDirectory(dir);
    }

    public static void create(Path dir, boolean clear) {
        ensureExists(dir, clear);
    }

    public static void prepareDirectory(Path dir, boolean clear) {
        ensureExists(dir, clear);
    }

    public static void ensureParent(Path file) {
        // A bare file name has no parent, so there is no folder to make.
        if (file.getParent() != null) {
            ensureDirectory(file.getParent());
        }
    }

    /** Readies a place to write to: its parent folder is made and, with replace, what stands there is deleted. */
    public static boolean prepare(Path target, boolean replace) {
        // When the old target can't be deleted, this returns false before any folder is made.
        if (replace && exists(target) && !delete(target)) {
            return false;
        }
        return target.getParent() == null || ensureDirectory(target.getParent());
    }

    /** Deletes what the folder holds; with keepFolders, its sub-folders stay (emptied). Whether the folder could be read. */
    public static boolean clear(Path dir, boolean keepFolders) {
        // A missing path or a plain file counts as cleared.
        if (!exists(dir) || !Files.isDirectory(dir)) {
            return true;
        }
        try (Stream<Path> s = Files.list(dir)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (keepFolders && Files.isDirectory(p)) {
                    // This descends through every level with keepFolders, so the whole folder tree
                    // stays and only files go.
                    clear(p, true);
                } else {
                    // A failed delete is logged and skipped, so a true result doesn't mean the
                    // folder is empty.
                    delete(p);
                }
            }
        } catch (IOException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
            return false;
        }
        return true;
    }

    public static void clean(Path dir, boolean keepFolders) {
        clear(dir, keepFolders);
    }

    /** A new temporary folder, where at least minFreeGigabytes are free. */
    public static Path createTempDirectory(String prefix, float minFreeGigabytes) throws IOException {
        Path tmp = Paths.get(System.getProperty("java.io.tmpdir"));
        // Gigabytes are decimal: 2.5 asks for 2,500,000,000 usable bytes.
        if (Files.getFileStore(tmp).getUsableSpace() < minFreeGigabytes * 1e9) {
            throw new IOException("not enough free space in " + tmp);
        }
        return Files.createTempDirectory(tmp, prefix);
    }

    // ---- files ----

    /** Deletes the file or the folder with all it holds; true when nothing is left. */
    public static boolean delete(Path p) {
        if (!exists(p)) {
            return true;
        }
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts each entry before the folder that holds it, so every folder
            // is already empty by the time its turn comes.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) {
                Files.deleteIfExists(q);
            }
            // The first failure ends the loop and leaves what wasn't yet deleted.
            return true;
        } catch (IOException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
            return false;
        }
    }

    public static boolean delete(File f) {
        return delete(f.toPath());
    }

    /** Deletes the folder, or with contentOnly only what it holds. */
    public static boolean delete(Path dir, boolean contentOnly) {
        if (contentOnly) {
            clear(dir, false);
            // Success is judged by looking again, because clear goes on past failures.
            return isEmpty(dir);
        }
        return delete(dir);
    }

    /** Deletes the file so that it can be written anew. */
    public static void reset(File f) {
        delete(f.toPath());
        ensureParent(f.toPath());
    }

    /** Leaves an empty file there (its folder made, anything it held dropped). */
    public static void ensureEmpty(File f) {
        reset(f);
        createFile(f);
    }

    /** Creates the file (and its folders) if it is not there; false if that failed. */
    public static boolean createFile(File f) {
        try {
            ensureParent(f.toPath());
            // A file already there is kept as it is and counts as success.
            return f.exists() || f.createNewFile();
        } catch (IOException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
            return false;
        }
    }

    /** A new file in dir named after base with the type's extension, numbered when the name is taken. */
    public static File createFile(String base, Path dir, AppResources type) {
        ensureDirectory(dir);
        // The cleaned base is numbered from 1 until no file of the name exists: "plan", then
        // "plan_1", "plan_2", each passed through type.resolveName.
        File f = dir.resolve(type.resolveName(clean(base), false)).toFile();
        for (int i = 1; f.exists(); i++) {
            f = dir.resolve(type.resolveName(clean(base) + "_" + i, false)).toFile();
        }
        createFile(f);
        return f;
    }

    /** Marks the file as changed now; with create, an absent file is made. */
    public static boolean refresh(File f, boolean create) {
        if (!f.exists()) {
            // An absent file gives false unless create is set and the file could be made.
            return create && createFile(f);
        }
        try {
            Files.setLastModifiedTime(f.toPath(), FileTime.fromMillis(System.currentTimeMillis()));
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /** Remembers the folder of the file as the one used last. */
    public static void register(Path file) {
        // A folder counts as itself. A file gives its parent, taken from the absolute path so that
        // a bare name still has one.
        Path dir = Files.isDirectory(file) ? file : file.toAbsolutePath().getParent();
        // Without a parent, the folder used last stays as it was.
        if (dir != null) {
            path = dir;
        }
    }

    public static boolean move(File from, File to, boolean replace) {
        return transfer(from, to, replace, true);
    }

    public static boolean copy(File from, File to, boolean replace) {
        return transfer(from, to, replace, false);
    }

    private static boolean transfer(File from, File to, boolean replace, boolean move) {
        try {
            // The parent folder is made first and stays even when the transfer then fails.
            ensureParent(to.toPath());
            // Without replace, an existing target makes the move or copy throw, and the method
            // returns false.
            StandardCopyOption[] o = replace ? new StandardCopyOption[] { StandardCopyOption.REPLACE_EXISTING }
                    : new StandardCopyOption[0];
            if (move) {
                Files.move(from.toPath(), to.toPath(), o);
            } else {
                Files.copy(from.toPath(), to.toPath(), o);
            }
            return true;
        } catch (IOException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
            return false;
        }
    }

    /** The files in the folder (and, if recursive, below) that the type accepts, in name order. */
    public static List<File> listFiles(File dir, Element2 type, boolean recursive) {
        List<File> out = new ArrayList<>();
        // Anything that isn't a folder gives an empty list, never null.
        if (dir == null || !dir.isDirectory()) {
            return out;
        }
        try (Stream<Path> s = recursive ? Files.walk(dir.toPath(), FileVisitOption.FOLLOW_LINKS) : Files.list(dir.toPath())) {
            // A null type takes every file. The order is by full path, not by bare name.
            s.map(Path::toFile).filter(File::isFile).filter(f -> type == null || type.accepts(f)).sorted().forEach(out::add);
        } catch (IOException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
        }
        return out;
    }

    public static List<File> findFiles(File dir, Element2 type, boolean recursive) {
        return listFiles(dir, type, recursive);
    }
}
