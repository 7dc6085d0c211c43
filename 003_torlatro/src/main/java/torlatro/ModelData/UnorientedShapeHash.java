package torlatro.ModelData;

/**
 * Parameter type of MTKCoreJNI natives that no Java code calls yet; it needs no members.
 */
public class UnorientedShapeHash {
}
