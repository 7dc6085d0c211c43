package unnamed;

public class Barre {
}
