package torlatro;

/**
 * Names the native DFMMachining SmallWallThicknessIssue in MTKCoreJNI's declarations; no Java code calls its natives yet.
 */
public class DFMMachining_SmallWallThicknessIssue {
}
