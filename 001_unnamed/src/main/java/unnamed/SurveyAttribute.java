package unnamed;

/** The attributes of a scan document that come from its survey, kept as the document's properties. */
public enum SurveyAttribute implements AssemblyProperty {
	/**
	 * values() lists the attributes in this declared order.
	 */
	SURVEY_NAME, EDF_INDEX, EDF_PALIER, EDF_CNPE, EDF_TRANCHE, EDF_BATIMENT, EDF_PLANCHER, EDF_LOCAL, EDF_NIVEAU,
	EDF_DED, EDF_DATESCAN, SCANNER_MODEL, PRODUCER_NAME
}
