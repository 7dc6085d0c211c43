package torlatro;

/**
 * Names the native DFMMachining IrregularTurnedPartOuterDiameterProfileReliefIssue in MTKCoreJNI's declarations; no Java code calls its natives yet.
 */
public class DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue {
}
