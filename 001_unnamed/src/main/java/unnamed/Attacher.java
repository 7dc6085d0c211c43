package unnamed;

public class Attacher {
}
