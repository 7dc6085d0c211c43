package torlatro;

/**
 * Names the native DFMSheetMetal SmallDistanceBetweenTabsIssue in MTKCoreJNI's declarations; no Java code calls its natives yet.
 */
public class DFMSheetMetal_SmallDistanceBetweenTabsIssue {
}
