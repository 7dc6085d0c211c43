package unnamed;

/** Which control of the {@link ColorSettingsPanel} changed a value, so that the others follow it. */
enum UpdateSource {
	SpinnerUpdate, ComboUpdate, GUIUpdate
}
