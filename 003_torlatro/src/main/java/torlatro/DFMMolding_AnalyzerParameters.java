package torlatro;

/**
 * Names the native DFMMolding AnalyzerParameters in MTKCoreJNI's declarations; no Java code calls its natives yet.
 */
public class DFMMolding_AnalyzerParameters {
}
