package unnamed;

/** Whether the editor lets a property be changed. */
public enum EditablePageState {
    READ_ONLY, ENABLED
}
