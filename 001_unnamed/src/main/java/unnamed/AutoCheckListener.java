package unnamed;

/** Shows a {@link RecordsPanel}'s extended controls in its options while its box is checked, hides them else. */
class AutoCheckListener extends CheckToggleListener {

  AutoCheckListener(RecordsPanel panel) {
    // The panel's actionPanel2 is the part that is shown and hidden.
    super(panel, panel.actionPanel2);
  }
}
