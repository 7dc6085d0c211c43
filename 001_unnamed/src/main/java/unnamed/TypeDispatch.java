package unnamed;

/**
 * Creates the UI item holders based on the type of data being edited.
 */
public class TypeDispatch {

    /**
     * Registers {@link #createItem} as the editor factory.
     */
    public static void register() {
        ItemUtils.setEditorFactory(TypeDispatch::createItem);
    }

    /**
     * Creates an item holder based on the type of data provided.
     *
     * @param context The editor context containing the data to edit
     * @return The appropriate editor for the data type, or null if unsupported
     */
    private static AbstractEditor<?> createItem(EditorContext context) {
        Counter2[] counters = ActionRegistry.getCounters();
        switch (context.getFieldType()) {
            case COLOR:
                Device device = new Device(context);
                if (counters == null) {
                    break;
                }
                return device;

            default:
                break;
        }
        return null;
    }
}
