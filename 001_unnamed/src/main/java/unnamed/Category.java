package unnamed;

public class Category {
}
