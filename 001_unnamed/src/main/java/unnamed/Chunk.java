package unnamed;

public class Chunk extends Dataset {
}
