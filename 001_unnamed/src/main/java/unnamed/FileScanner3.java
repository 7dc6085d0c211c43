/*
 * Gathers files under a folder into CopyTask lists and sorts loaded items into analysis lists.
 * startScan updates the status label and hands the shared items list and folder to a ScanWorker.
 * It marks the label red when the folder is neither a directory nor a supported file kind.
 * collectFiles walks folders recursively into one list and reports progress through a callback.
 * classify rebuilds every analysis list from items, counts repeated names and IDs, sums payload
 * size, and sets the preview checkbox and warning label, so it must run after items is filled.
 */
package unnamed;

import Support.Nullable;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.apache.commons.io.FilenameUtils;

public class FileScanner3 {

    /**
     * Working list; it starts empty in the constructor, can be swapped with setItems, and makes
     * classify return at once when null.
     */
    List<CopyTask> items = null;

    // Analysevariablen
    private HashMap<String, Integer> nameCounts = new HashMap<>();
    /**
     * Every named item whose lower-cased name occurs more than once, so both "a.txt" and "A.TXT"
     * land here.
     */
    List<CopyTask> duplicateNames = new ArrayList<>();
    /**
     * Nameless items plus items lacking the HEADER or PAYLOAD type; contains is checked before
     * each add, so an item appears once.
     */
    List<CopyTask> visited = new ArrayList<>();
    List<CopyTask> flatItems = new ArrayList<>();
    /**
     * Items whose position satisfies -x == z, e.g. x = 2, z = -2; all other named items go to
     * flatItems.
     */
    List<CopyTask> axisAligned = new ArrayList<>();
    private List<CopyTask> flaggedItems = new ArrayList<>();
    List<CopyTask> unflaggedItems = new ArrayList<>();
    List<CopyTask> pTagged = new ArrayList<>();
    List<CopyTask> qTagged = new ArrayList<>();
    List<CopyTask> gTagged = new ArrayList<>();
    private List<CopyTask> pendingItems = new ArrayList<>();
    /**
     * Occurrence count per item ID, read by classify's second pass to fill sharedIds.
     */
    private HashMap<Integer, Integer> idCounts = new HashMap<>();
    List<CopyTask> sharedIds = new ArrayList<>();

    // GUI-Referenzen
    private JLabel statusLabel = null;
    Callback2 progress = null;

    /**
     * Sum of getSize called with PAYLOAD over PAYLOAD-typed items; reset to 0 at the start of
     * classify.
     */
    long totalSize = 0;

    final MainFrame6 mainFrame;

    public void setItems(List<CopyTask> items) {
        this.items = items;
    }

    public List<CopyTask> getItems() {
        return items;
    }

    /**
     * The folder argument is not stored; scanning starts later through startScan.
     */
    public FileScanner3(MainFrame6 mainFrame, File folder, JLabel label, Callback2 progress) {
        this.mainFrame = mainFrame;

        this.statusLabel = label;
        this.progress = progress;
        items = new ArrayList<>();
    }

    /**
     * Recursive calls pass the same list and consumer, so every file of the tree ends up in the
     * one returned list; a null list becomes a new one, a null consumer a no-op, and a null or
     * non-directory folder returns the list unchanged.
     */
    final List<CopyTask> collectFiles(File inputFolder, List<CopyTask> list, BiConsumer<Float, Integer> consumer) {
        if (consumer == null) consumer = (progress1, count) -> {
        };
        if (list == null)
            list = new ArrayList<CopyTask>();

        int fileCount = 0;
        if (inputFolder == null || !inputFolder.isDirectory())
            return list;

        File[] files = inputFolder.listFiles(FileFilters.SCANNABLE);
        // The fraction is per folder level and counts directories too: in a folder of four entries
        // whose third is a file, the consumer gets 0.75 with the running list size.
        fileCount = 0;
        int maxFileCount = files.length;
        for (File file : files) {
            fileCount++;
            // Ordner, deren Name strings[0] enthält, werden übersprungen
            if (file.isDirectory()) {
                // The lower-cased name is tested against strings[0] as it stands, so the match
                // depends on that text's case.
                if (!file.getName().toLowerCase().contains(strings[0])) {
                    collectFiles(file, list, consumer);
                    continue;
                }
                continue;
            } else {
                list.add(new CopyTask(file.toPath(), null));
                System.out.println(strings[9] + list.size());
                consumer.accept((float) fileCount / maxFileCount, list.size());
            }
        }
        return list;
    }

    /**
     * Walks the whole tree under dir and keeps paths whose lower-cased file name has the extension
     * strings[7]; an IOException is logged and gives null.
     */
    @Nullable
    private static List<Path> findFilesByExtension(File dir) {
        try {
            return Files.walk(dir.toPath())
                    .filter(p -> FilenameUtils.isExtension(p.getFileName().toString().toLowerCase(), strings[7]))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            Log.logger.error(strings[10]);
            Log.logger.error(Log.stackTrace(e));
            return null;
        }
    }

    /**
     * A null folder also takes the red branch; the orange status is set first, before any worker
     * starts.
     */
    public void startScan(File folder) {
        statusLabel.setText(strings[6]);
        statusLabel.setFont(MainFrame6.headerFont);
        statusLabel.setForeground(Color.ORANGE);

        if (folder != null && (folder.isDirectory() || FileKind.SUPPORTED.matches(folder))) {
            new ScanWorker(this, items, folder).execute();
        } else {
            statusLabel.setText(strings[3]);
            statusLabel.setFont(MainFrame6.headerFont);
            statusLabel.setForeground(Color.RED);
        }
    }

    /**
     * Two passes are needed because duplicates are only known once all counts exist: for names
     * "a", "A", "b" the first pass counts a=2, b=1, and the second puts the first two into
     * duplicateNames.
     */
    public void classify() {
        if (items == null) return;

        visited.clear();
        flatItems.clear();
        axisAligned.clear();
        flaggedItems.clear();
        unflaggedItems.clear();
        pTagged.clear();
        qTagged.clear();
        gTagged.clear();
        pendingItems.clear();
        nameCounts.clear();
        duplicateNames.clear();
        idCounts.clear();
        sharedIds.clear();
        this.totalSize = 0;

        StringBuilder sb = new StringBuilder();
        for (CopyTask item : items) {
            // Nameless items are logged, gathered into one dialog text, put in visited, and kept
            // out of every other list and count.
            if (item.getName() == null) {
                Log.logger.error(strings[2] + item.getPath());
                sb.append(item.getPath() + "\n");
                if (visited.contains(item)) continue;
                visited.add(item);
                continue;
            }

            if (-(item.getPosition().getX()) == item.getPosition().getZ()) {
                axisAligned.add(item);
            } else {
                flatItems.add(item);
            }
            if (item.isFlagged()) {
                flaggedItems.add(item);
            } else {
                unflaggedItems.add(item);
            }

            // Doppelte Namen erkennen
            int count = 1;
            // Keys are lower-cased, so names differing only in case count as one name.
            if (nameCounts.containsKey(item.getName().toLowerCase())) {
                count = nameCounts.get(item.getName().toLowerCase()) + 1;
            }
            nameCounts.put(item.getName().toLowerCase(), count);
            Integer id;
            if (idCounts.containsKey(item.getId())) {
                id = idCounts.get(item.getId()) + 1;
            } else {
                id = 1;
            }
            idCounts.put(item.getId(), id);

            if (item.hasType(AssetType.EXTRA)) {
                pTagged.add(item);
            }
            // An item lacking HEADER or lacking PAYLOAD goes to visited.
            if (item.hasType(AssetType.HEADER)) {
                qTagged.add(item);
            } else {
                if (!visited.contains(item)) visited.add(item);
            }
            if (item.hasType(AssetType.PAYLOAD)) {
                gTagged.add(item);
                this.totalSize += item.getSize(new AssetType[]{AssetType.PAYLOAD});
            } else {
                if (!visited.contains(item)) visited.add(item);
            }
        }
        // Nameless items are skipped again since their names were never counted and
        // getName().toLowerCase() would throw.
        for (CopyTask item : items) {
            if (item.getName() == null) continue;

            // Mehrfach vergebene IDs
            if (idCounts.get(item.getId()) > 1) {
                sharedIds.add(item);
            }
            // Doppelte Namen
            if (nameCounts.get(item.getName().toLowerCase()) > 1) {
                duplicateNames.add(item);
            }
        }
        // One error dialog lists every nameless path, one per line.
        if (sb.length() > 0)
            JOptionPane.showMessageDialog(MainFrame6.instance, strings[4] + sb.toString(), strings[5], JOptionPane.ERROR_MESSAGE);

        // The checkbox is reset on each run; any shared ID then forces it selected, locks it and
        // shows a warning.
        mainFrame.checkPreview.setSelected(false);
        mainFrame.checkPreview.setEnabled(true);

        if (!sharedIds.isEmpty()) {
            mainFrame.checkPreview.setSelected(true);
            mainFrame.checkPreview.setEnabled(false);
            JOptionPane.showMessageDialog(MainFrame6.instance,
                    strings[1],
                    strings[8],
                    JOptionPane.WARNING_MESSAGE);
        }

        // The label follows the checkbox, so after this method it shows only when IDs are shared.
        mainFrame.warningLabel.setVisible(mainFrame.checkPreview.isSelected());
    }

    /**
     * Message texts indexed by position, filled once by the static initializer below.
     */
    private static final String[] strings;

    static MainFrame6 getFrame(FileScanner3 scanner) {
        return scanner.mainFrame;
    }

    // Entschlüsselt die Texte aus zwei gepackten Blöcken
    static {
        // Each chunk's characters are XORed with the seed combined with a key cycling by position
        // modulo 7; the character after a chunk gives the next chunk's length, and the loop
        // switches once to a second block with its own seed and length before stopping.
        String[] decoded = new String[11];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int chunkLength = 8;
        int offset = -1;
        int seed = 81;
        boolean secondPart = false;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;
            do {
                int key;
                switch (pos % 7) {
                    case 0:
                        key = 50;
                        break;
                    case 1:
                        key = 50;
                        break;
                    case 2:
                        key = 120;
                        break;
                    case 3:
                        key = 34;
                        break;
                    case 4:
                        key = 74;
                        break;
                    case 5:
                        key = 35;
                        break;
                    default:
                        key = 51;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (seed ^ key));
                pos++;
            } while (pos < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
            } else if (!secondPart) {
                packed = "";
                packedLength = packed.length();
                chunkLength = 21;
                offset = -1;
                seed = 126;
                secondPart = true;
            } else {
                break;
            }
        }
        strings = decoded;
    }
}
