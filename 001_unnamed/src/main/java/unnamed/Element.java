package unnamed;

import java.nio.file.Path;

/**
 * A part of the program that its properties ({@link ElementProperty}) are tied to and that the about dialog
 * describes: the project being worked on ({@link Project2}), by its name, description, author, version and folder.
 */
public interface Element {

    /**
     * Name, description, author and version are the texts the about dialog shows.
     */
    String getName();

    String getDescription();

    String getAuthor();

    String getVersion();

    Path getPath();
}
