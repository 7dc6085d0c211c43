package unnamed;

public class AssetBundle {
}
