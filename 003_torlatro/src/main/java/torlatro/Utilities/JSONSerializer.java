package torlatro.Utilities;

/**
 * Parameter type of MTKCoreJNI natives that no Java code calls yet; it needs no members.
 */
public class JSONSerializer {
}
