package torlatro;

/**
 * Names the native DFMSheetMetal SmallDistanceBetweenHoleAndBendIssue in MTKCoreJNI's declarations; no Java code calls its natives yet.
 */
public class DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue {
}
