package unnamed;

/**
 * How values are shown: the drawing quality among them.
 */
public class SettingsStore {

    /**
     * Medium until set; the setter takes any value, null included.
     */
    private Quality quality = Quality.MEDIUM;

    public Quality getQuality() {
        return quality;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }
}
