package unnamed;

/** Prints the program's name and version, as the manifest of its jar gives them, when the launcher starts. */
class Banner {
    Banner() {
        Package pkg = Banner.class.getPackage();
        String title = pkg.getImplementationTitle();
        String version = pkg.getImplementationVersion();
        if (title != null) {
            System.out.println(version != null ? title + " " + version : title);
        }
    }
}
