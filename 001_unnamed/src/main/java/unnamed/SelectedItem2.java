package unnamed;

/**
 * An item of the scene that the user can select and that tasks take as their input.
 */
public interface SelectedItem2 {
}
