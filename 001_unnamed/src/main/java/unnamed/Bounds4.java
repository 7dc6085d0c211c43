package unnamed;

public class Bounds4 {
}
