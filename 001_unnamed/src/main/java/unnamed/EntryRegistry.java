package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * store all known entries
 *
 *
 * @see ObjectExchange
 */

public final class EntryRegistry implements EntryStore {
    private static final Comparator<ObjectExchange> typeComparator;

    private Map<String, ObjectExchange> entries;

    public static final Element2 logger;

    /**
     * sort entries in descending order
     *
     * @return sorted entries
     */
    public List<ObjectExchange> sortedEntries() {
        List<ObjectExchange> sortedEntries = new ArrayList<>(entries.values());
        sortedEntries.sort(typeComparator);
        return sortedEntries;
    }

    private boolean checked = false;
    private java.util.UUID uuid = null;
    private String baseName = "", label = "", summary = "";
    private String owner = "", comment = "", note = "";
    private boolean enabled = false;
    private LicenseType type;

    private boolean active;

    private boolean hidden;

    private static final String[] strings;

    static {
        String[] decoded = new String[51];
        int count = 0;
        String encoded = "";
        int encodedLength = encoded.length();
        char chunkLength = '\t';
        int offset = -1;
        int key = 49;
        boolean lastPart = false;
        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            // each character is masked with the part key and a repeating 7-step pattern
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 6;
                        break;
                    case 1:
                        mask = 90;
                        break;
                    case 2:
                        mask = 127;
                        break;
                    case 3:
                        mask = 33;
                        break;
                    case 4:
                        mask = 63;
                        break;
                    case 5:
                        mask = 5;
                        break;
                    default:
                        mask = 65;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(offset);
                continue;
            }
            if (lastPart) {
                break;
            }
            encoded = "";
            encodedLength = encoded.length();
            chunkLength = '\u000f';
            offset = -1;
            key = 104;
            lastPart = true;
        }
        strings = decoded;
        typeComparator = Comparator.comparing(ObjectExchange::getDate).reversed();
        logger = new AppResources(strings[4]);
    }

    @SuppressWarnings("unused")
    private static EntryRegistry[] createDefaults() {
        return new EntryRegistry[]{
                new EntryRegistry(strings[36], strings[20], strings[26], "", "",
                        false, LicenseType.EDFSTANDARD),
                new EntryRegistry(strings[34], strings[6], strings[33], "", "",
                        false, LicenseType.EDFSTANDARD),
                new EntryRegistry(strings[7],
                        strings[35], strings[47], "",
                        "", true, LicenseType.EDFAVANCEE),
                new EntryRegistry(strings[22], strings[23],
                        strings[41], "", "", false,
                        LicenseType.EDFAVANCEE),
                new EntryRegistry(strings[17],
                        strings[40], strings[3], "",
                        "", false, LicenseType.EDFSTANDARD),
                new EntryRegistry(strings[44], strings[0], strings[14],
                        "", "", false, LicenseType.EDFSTANDARD),
                new EntryRegistry(strings[30], strings[32],
                        strings[38], "", "", false,
                        LicenseType.EDFSTANDARD),
                new EntryRegistry(strings[31], strings[27], strings[18],
                        "", "", true, LicenseType.EDFAVANCEE),
                new EntryRegistry(strings[13], strings[1], strings[45],
                        "", "", false, LicenseType.EDFAVANCEE),
                new EntryRegistry(strings[39], strings[46], strings[11],
                        "", "", false, LicenseType.EDFSTANDARD),
                new EntryRegistry(strings[44], strings[0], strings[14],
                        "", "", false, LicenseType.EDFSTANDARD),
                new EntryRegistry(strings[30], strings[32],
                        strings[38], "", "", false,
                        LicenseType.EDFSTANDARD),
                new EntryRegistry(strings[31], strings[27], strings[18],
                        "", "", true, LicenseType.EDFAVANCEE),
                new EntryRegistry(strings[13], strings[1], strings[45],
                        "", "", false, LicenseType.EDFAVANCEE),
                new EntryRegistry(strings[39], strings[46], strings[11],
                        "", "", false, LicenseType.EDFSTANDARD)};
    }

    /**
     * Create EntryRegistry bundle providing minimum information
     *
     * @param baseName base name of EntryRegistry
     * @param label    label of EntryRegistry
     */
    public EntryRegistry(String baseName, String label) {
        this(baseName, label, label, "", "", "", false, LicenseType.UNDEFINED);
    }

    /**
     * Create EntryRegistry with base name as label
     *
     * @param baseName the base file name, also used as label
     * @param summary  summary description
     * @param owner    owner name or responsible
     * @param comment  comments on entry
     * @param note     notes about this bundle
     * @param enabled  is active or not
     * @param type     license type
     */
    private EntryRegistry(String baseName, String summary, String owner, String comment,
                          String note, boolean enabled, LicenseType type) {
        this(baseName, baseName, summary, owner, comment, note, enabled, type);
    }

    /**
     * Create EntryRegistry bundle providing all information
     *
     * @param baseName the base file name
     * @param label    user friendly name
     * @param summary  summary description
     * @param owner    owner name or responsible
     * @param comment  comments on entry
     * @param note     my notes about this bundle
     * @param enabled  is active or not
     * @param type     license type
     */
    private EntryRegistry(String baseName, String label, String summary, String owner,
                          String comment, String note, boolean enabled, LicenseType type) {
        setLabel(label);
        setBaseName(baseName);
        setSummary(summary);
        setOwner(owner);
        setComment(comment);
        setNote(note);
        setEnabled(enabled);
        setType(type);
        uuid = java.util.UUID.randomUUID();

        entries = new HashMap<>();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = AppContext2.normalize(label);
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public LicenseType getType() {
        return type;
    }

    public void setType(LicenseType type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public java.util.UUID getUuid() {
        return uuid;
    }

    public void setUuid(java.util.UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Provides the file name of this bundle taking intro account the element suffix
     * to add to the base name for the target element set
     *
     * @param elementSet the target element set
     * @return the comlete file name
     * @see ElementSet
     */
    public String fileNameFor(final ElementSet elementSet) {
        return buildFileName(baseName, elementSet);
    }

    public static String buildFileName(String baseName, final ElementSet elementSet) {
        baseName = AppContext2.normalize(baseName);
        return elementSet != null
                ? baseName + "" + elementSet.getSuffix(true) + strings[24]
                : baseName + strings[37];
    }

    /**
     * Checks if a corresponding file exists in the specified directory, for the same
     * element set.
     *
     * @param directory  the target file path
     * @param baseName   the file base name to use
     * @param elementSet the element set
     * @return true if found otherwise false
     */
    public static boolean hasFileIn(final Path directory, final String baseName,
                                    final ElementSet elementSet) {
        final String fileName = buildFileName(baseName, elementSet);
        final Path filePath = directory.resolve(fileName);
        return filePath.toFile().exists();
    }

    /**
     * Resolves the {@linkplain ObjectExchange} taking into account the project suffix
     *
     * @param baseName the file base name
     * @param project  the project
     * @return the matching {@linkplain ObjectExchange}
     */
    public ObjectExchange findEntry(String baseName, Project4 project) {
        return project != null ? findEntry(baseName, project.getSuffix(true))
                : findEntry(baseName, "");
    }

    /**
     * @param baseName  the file base name to use
     * @param extension, the file extension to use
     * @return the ObjectExchange
     */
    public ObjectExchange findEntry(final String baseName, final String extension) {
        String key = baseName.toUpperCase();
        if (!CollectionUtil.isBlank(extension)) {
            key = (baseName + "" + extension).toUpperCase();
        }
        var projectEntry = entries.get(baseName.toUpperCase());
        return entries.getOrDefault(key, projectEntry);
    }

    /**
     * Search for a entry to use or create it if absent
     *
     * @param context the registered {@linkplain AppContext2}
     * @param project the project to use
     */
    public ObjectExchange getOrCreateEntry(AppContext2 context, Project4 project) {
        var projectEntry = findEntry(context.getBaseName(), project);
        if (projectEntry == null) {
            final String baseName = context.getBaseName();
            projectEntry = new ObjectExchange(baseName, project);
            projectEntry.setNote(context.getNote(project, true));
            projectEntry.setDirectory(context.getLocation(project, false));
            projectEntry.setName(baseName);
            projectEntry.setRoot(context.getRoot(project));
            this.putEntry(projectEntry);
        }
        return projectEntry;
    }

    /**
     * @param entry the ObjectExchange to put
     */
    public ObjectExchange putEntry(ObjectExchange entry) {
        entries.put(entry.getQualifiedName().toUpperCase(), entry);
        return entry;
    }

    /**
     * Initializes the entries from the standard configuration Path
     *
     * @param context the context providing the configuration path
     */
    public void loadFrom(AppContext2 context) {
        loadDirectory(context.getConfigPath(), false);
    }

    /**
     * @param dataPath  the data Path to use
     * @param recursive process sub folders
     */
    public void loadDirectory(final Path dataPath, final boolean recursive) {
        if (CollectionUtil.isEmpty(dataPath)) {
            return;
        }
        final List<File> files = EmptyPath.listFiles(dataPath.toFile(), logger, recursive);
        if (CollectionUtil.isEmpty(files)) {
            Log.LOGGER.info(strings[25],
                    logger, dataPath);
            return;
        }
        for (final var file : files) {
            loadFile(file);
        }
    }

    /**
     * Load a Project4 entry file adding it to the entries
     *
     * @param file the file to use
     */
    public void loadFile(final File file) {
        this.loadFile(file, null);
    }

    public void loadFile(final File file, final Project4 project) {
        List<ObjectExchange> bundleEntries = null;
        try {
            bundleEntries = ObjectExchange.loadFromFile(file, null);
        } catch (SAXException | IOException | ParserConfigurationException e) {
            Log.LOGGER.debug(Log.format(e));
        }
        if (!CollectionUtil.isEmpty(bundleEntries)) {
            setLabel(bundleEntries.get(0).getCode());
        }
        if (bundleEntries == null) {
            return;
        }
        for (final var entry : bundleEntries) {
            entry.setProfile(project);
            putEntry(entry);
        }
    }

    public void exportXml(Project4 project, final boolean exportAll,
                          final String entryName, Path exportDir) {

        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .newDocument();

            final Element rootElement = document.createElement(strings[19]);
            document.appendChild(rootElement);
            rootElement.setAttribute(strings[16], VersionInfo2.getVersionInfo());
            rootElement.setAttribute(strings[9], VersionInfo2.getBuildDate());

            if (exportAll) {
                for (ObjectExchange e : sortedEntries()) {
                    writeEntry(document, rootElement, e, "");
                }
            } else {
                // Retrieves the entry that we want to export
                final var entry = findEntry(entryName, project);
                if (entry != null) {
                    writeEntry(document, rootElement, entry, "");
                } else {
                    if (project != null) {
                        Log.info(strings[10], project.getSuffix(true));
                    }
                }
            }

            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(strings[42],
                    strings[15]);
            transformer.setOutputProperty(strings[8], "");
            DOMSource source = new DOMSource(document);

            File entriesFile = PathResolver.resolveFile(exportDir, fileNameFor(project));

            transformer.transform(source, new StreamResult(entriesFile));
        } catch (ParserConfigurationException e) {
            Log.LOGGER.debug(Log.format(e));
        } catch (TransformerException e) {
            Log.LOGGER.debug(Log.format(e));
        }
    }

    /** The entry that {@link #writeEntry} wrote as the element. */
    static ObjectExchange readEntry(Element node) {
        final ObjectExchange entry = new ObjectExchange(node.getAttribute(strings[2]), null);
        entry.setLabel(node.getAttribute(strings[28]));
        entry.setCode(XmlUtil.text(node, strings[21]));
        entry.setNote(XmlUtil.text(node, strings[29]));
        String directory = XmlUtil.text(node, strings[50]);
        entry.setDirectory(directory == null ? null : Path.of(directory));
        entry.setEnabled(Boolean.parseBoolean(XmlUtil.text(node, strings[43])));
        String root = XmlUtil.text(node, strings[5]);
        entry.setRoot(root == null ? null : Path.of(root));
        String date = XmlUtil.text(node, strings[48]);
        if (date != null) {
            entry.setDate(java.time.LocalDateTime.parse(date));
        }
        return entry;
    }

    /**
     * Performs the writing of the registered entries.
     *
     * @param document     the Document to use
     * @param rootElement, the root element to add
     * @param entry        the entry to add
     * @param nodeName     the node to use
     */
    protected void writeEntry(Document document, Element rootElement, ObjectExchange entry,
                              final String nodeName) {
        final Element profileNode = document.createElement(strings[12]);
        rootElement.appendChild(profileNode);
        profileNode.setAttribute(strings[2], entry.getName());
        profileNode.setAttribute(strings[28], entry.getLabel());
        XmlUtil.addTextElement(document, profileNode, strings[21], getLabel());
        XmlUtil.addTextElement(document, profileNode, strings[29], entry.getNote());
        XmlUtil.addTextElement(document, profileNode, strings[50], entry.getDirectory().toString());
        XmlUtil.addTextElement(document, profileNode, strings[43], String.valueOf(entry.isEnabled()));
        XmlUtil.addTextElement(document, profileNode, strings[5], entry.getRoot2().toString());
        XmlUtil.addTextElement(document, profileNode, strings[48],
                entry.getFormattedDate());
        String appName = (nodeName == null || nodeName.equals("")) ? AppContext2.getInstance().getAppName()
                : nodeName;
        XmlUtil.addTextElement(document, profileNode, strings[49],
                appName);
    }
}
