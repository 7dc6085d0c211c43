package unnamed;

public class BaseProfile {
}
