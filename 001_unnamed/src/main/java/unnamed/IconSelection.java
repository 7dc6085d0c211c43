package unnamed;

/** The file name of the icon last picked on a toolbar. */
class IconSelection {
    static String fileName;
}
