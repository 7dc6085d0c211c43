package unnamed;

/** The options of an image export. */
public class ExportOptions {

}
