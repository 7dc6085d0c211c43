package torlatro;

/**
 * Parameter type of MTKCoreJNI natives that no Java code calls yet; it needs no members.
 */
public class BaseObjectHash {
}
