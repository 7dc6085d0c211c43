package unnamed;

public class BoundsTest {
}
