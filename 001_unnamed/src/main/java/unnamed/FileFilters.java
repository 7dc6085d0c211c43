package unnamed;

public class FileFilters {
}
