package unnamed;

/**
 * The measured parameters that a compliance check reports, each along the U or the V axis.
 */
public enum ParameterKey {
    /**
     * Each measure has a U and a V constant, U first.
     */
    NB_SPACING_NC_U, NB_SPACING_NC_V, SPACING_U, SPACING_V,
    BARRE_OFFSET_1_U, BARRE_OFFSET_1_V, BARRE_OFFSET_2_U, BARRE_OFFSET_2_V
}
