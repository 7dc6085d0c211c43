package unnamed;

/** Outcome of a compliance check. */
public enum ComplianceState {
    /**
     * COMPLIANCE_NOT_ASKED and COMPLIANCE_UNKNOWN are separate states.
     */
    COMPLIANCE_NOT_ASKED, COMPLIANCE_UNKNOWN, COMPLIANT, PARTIALLY_COMPLIANT, NOT_COMPLIANT
}
