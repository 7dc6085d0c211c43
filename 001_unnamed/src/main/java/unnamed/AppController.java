package unnamed;

public class AppController {
}
