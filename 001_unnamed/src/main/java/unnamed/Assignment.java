package unnamed;

public class Assignment {
}
