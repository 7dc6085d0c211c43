package unnamed;

public class Bounds32 {
}
