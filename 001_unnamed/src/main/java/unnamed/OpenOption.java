package unnamed;

/** How a {@link ZipArchive} is opened. */
public enum OpenOption {
    /** Mount the archive as a file system at once. */
    AUTO_MOUNT,
    /** Create the archive file when it does not exist. */
    CREATE,
    /** Open an archive that exists, never create one. */
    READONLY
}
