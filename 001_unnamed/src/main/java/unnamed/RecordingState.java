package unnamed;

/** The states of a {@link RecordingDialog}'s session, as its controls show them. */
public enum RecordingState {
	READY, RECORDING, PAUSED, FINALIZING, REINITIALIZING
}
