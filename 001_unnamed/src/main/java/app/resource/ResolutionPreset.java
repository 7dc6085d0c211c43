package app.resource;

/**
 * The image sizes a scan is loaded at.
 */
public enum ResolutionPreset {
    /**
     * The underscore is there because a name can't start with a digit; getLabel drops it.
     */
    _2K, _8K;

    /** The names of the presets in order, for a chooser. */
    public static String[] labels() {
        ResolutionPreset[] all = values();
        String[] labels = new String[all.length];
        for (int i = 0; i < all.length; i++) {
            labels[i] = all[i].getLabel();
        }
        return labels;
    }

    /** The name of the preset as a chooser shows it. */
    public String getLabel() {
        // "_8K" gives "8K"; ExportJob turns that into 8 * 1024 pixels.
        return name().substring(1);
    }
}
