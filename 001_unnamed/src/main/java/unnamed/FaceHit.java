package unnamed;

public class FaceHit {
}
