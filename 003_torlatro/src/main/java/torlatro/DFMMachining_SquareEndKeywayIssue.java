package torlatro;

/**
 * Names the native DFMMachining SquareEndKeywayIssue in MTKCoreJNI's declarations; no Java code calls its natives yet.
 */
public class DFMMachining_SquareEndKeywayIssue {
}
