package unnamed;

public class Figure {
}
