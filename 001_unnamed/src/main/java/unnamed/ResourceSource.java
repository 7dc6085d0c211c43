package unnamed;

/** The model a schedule's tree table stands for: it builds the tree the table shows. */
public interface ResourceSource {

	ModelRoot getRoot();
}
