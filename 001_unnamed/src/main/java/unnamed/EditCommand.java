package unnamed;

/** An edit of a shape's vertex table: its kind and the table, whose selected row it concerns. */
public class EditCommand {
    private final ListEditType type;
    private final VertexList<?> list;

    public EditCommand(ListEditType type, VertexList<?> list) {
        this.type = type;
        this.list = list;
    }

    public ListEditType getType() {
        return type;
    }

    public int getIndex() {
        return list.getIndex();
    }
}
