/*
 * A program file type, kept as its extension without the dot. The factories read the extension
 * from a file name, and the matching, renaming and equality methods all ignore case. `resolveName`
 * does the renaming; its aliases and the Path overloads pass through to it.
 */
package unnamed;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.io.FilenameUtils;

/** A file type of the program, known by its extension (given with or without the dot). */
public class AppResources implements Element2 {

    private final String extension;

    public AppResources(String extension) {
        // A null extension becomes "", the value is trimmed, and one leading dot is dropped, so
        // ".PDF " gives "PDF".
        String e = extension == null ? "" : extension.trim();
        this.extension = e.startsWith(".") ? e.substring(1) : e;
    }

    public static AppResources of(File file) {
        return forName(file.getName());
    }

    public static AppResources forFile(File file) {
        return of(file);
    }

    public static AppResources fromFile(File file) {
        return of(file);
    }

    public static AppResources extension(Path path) {
        return forName(path.getFileName().toString());
    }

    public static AppResources forName(String fileName) {
        // Only the text after the last dot counts, so "a.tar.gz" gives "gz" and a name with no dot
        // gives "".
        return new AppResources(FilenameUtils.getExtension(fileName));
    }

    public static String[] toExtensions(List<AppResources> types) {
        return types.stream().map(t -> t.extension).toArray(String[]::new);
    }

    /** The extension with its dot, or "" for a type with none. */
    public String getExtension() {
        return extension.isEmpty() ? "" : "." + extension;
    }

    @Override
    public String getSuffix() {
        return getExtension();
    }

    @Override
    public boolean accepts(File file) {
        return file != null && FilenameUtils.getExtension(file.getName()).equalsIgnoreCase(extension);
    }

    @Override
    public String resolveName(String name, boolean replace) {
        // A name that already ends in this extension, in any case, comes back unchanged:
        // "plan.PDF" for type "pdf".
        if (FilenameUtils.getExtension(name).equalsIgnoreCase(extension)) {
            return name;
        }
        // For type "pdf", "plan.txt" becomes "plan.pdf" with replace and "plan.txt.pdf" without
        // it.
        return (replace ? FilenameUtils.removeExtension(name) : name) + getExtension();
    }

    public String fileName(String name, boolean replace) {
        return resolveName(name, replace);
    }

    public String resolve(String name, boolean replace) {
        return resolveName(name, replace);
    }

    public String withExtension(String name, boolean replace) {
        return resolveName(name, replace);
    }

    public Path resolve(Path path, boolean replace) {
        return withExtension(path, replace);
    }

    public Path withExtension(Path path, boolean replace) {
        // Only the last name element changes; the parent folder stays.
        return path.resolveSibling(resolveName(path.getFileName().toString(), replace));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppResources && ((AppResources) o).extension.equalsIgnoreCase(extension);
    }

    @Override
    public int hashCode() {
        // Lower-casing first makes "PDF" and "pdf" hash alike, as `equals` treats them as equal.
        return Objects.hash(extension.toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return extension;
    }
}
