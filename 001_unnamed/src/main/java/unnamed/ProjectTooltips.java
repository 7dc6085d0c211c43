package unnamed;

/**
 * The tool tip that tells about a project beside its name (in the settings and in the project chooser): its name
 * and version, description, author and folder, one to a line.
 */
public final class ProjectTooltips {

    private ProjectTooltips() {
    }

    public static String describe(Element project) {
        StringBuilder text = new StringBuilder("<html><b>").append(escape(project.getName())).append("</b>");
        if (project.getVersion() != null)
            text.append(' ').append(escape(project.getVersion()));
        for (Object line : new Object[] { project.getDescription(), project.getAuthor(), project.getPath() }) {
            if (line != null && !line.toString().isEmpty())
                text.append("<br>").append(escape(line.toString()));
        }
        return text.append("</html>").toString();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
