package unnamed;

/** The name an export suggests for its file. */
final class ExportNames {
    private ExportNames() {
    }

    /** The item's display name, trimmed; when safe, with the characters that file names cannot hold replaced by '_'. */
    static String defaultName(CampaignData campaign, String displayName, boolean safe) {
        String name = displayName == null ? "" : displayName.trim();
        return safe ? name.replaceAll("[\\\\/:*?\"<>|]", "_") : name;
    }
}
