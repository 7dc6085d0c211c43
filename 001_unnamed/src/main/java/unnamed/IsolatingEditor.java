/*
 * Extends Preferences with a selection update that, only in manual mode, clears any isolation on
 * the given page and selects the nodes. When the scene's shape layer has an active query, it also
 * isolates that query through a new filter built on the page's analysis, then repaints. The two
 * strings used for the error log and the filter come from a table decoded once in the static
 * initializer.
 */
package unnamed;

import ready.FilterMode;

import java.util.List;
import java.util.Set;

class IsolatingEditor extends Preferences {

    final MainFrame7 scene;

    IsolatingEditor(MainFrame7 scene, AppContext3 app, ViewMode mode, boolean hm, String name) {
        // Assigned before the superclass constructor call, so the field is already set while that
        // constructor runs.
        this.scene = scene;
        super(app, mode, hm, name);
    }

    @Override
    protected List<NavAction> getFilters() {
        return filters;
    }

    /**
     * Last isolation filter built by updateSelection; each isolating update replaces it.
     */
    Filter selectionView;

    /**
     * Updates the selection and, when the shape layer has an active query, isolates it.
     */
    @Override
    public void updateSelection(Set<DebugSettings> nodeSet, ElementSet activePage, boolean nudgeItem) {

        if (mode != ViewMode.MANUAL) {
            return;
        }

        // Isolation is cleared before selecting, so an earlier isolation stays gone when the query
        // is no longer active.
        autoLoadCheck.getOverlays().forSet(activePage).clearIsolation();

        autoLoadCheck.select(nodeSet, activePage, nudgeItem);

        ImportedShapeLayer activeSide = scene.getShapeLayer();

        if (activeSide != null) {

            Query2 query = activeSide.getQuery();

            if (query != null && query.isActive()) {

                Analysis oldAnalysis = activePage.getAnalysis();

                // Without an analysis no filter can be built, so the method logs and returns,
                // skipping the repaint below.
                if (oldAnalysis == null) {
                    Log.logger.error(messages[0]);

                    return;
                }

                selectionView = new Filter(oldAnalysis, null, true, messages[1]);

                selectionView.apply(query, FilterMode.ISOLATE);

                autoLoadCheck.getOverlays().forSet(activePage).addFilter(selectionView, true);
            }
        }

        autoLoadCheck.repaintScene();
    }

    private static final String[] messages;

    // Decodes the string table.
    static {
        String[] decoded = new String[2];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = 'K';
        int position = -1;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 126;
                        break;
                    case 1:
                        mask = 104;
                        break;
                    case 2:
                        mask = 88;
                        break;
                    case 3:
                        mask = 37;
                        break;
                    case 4:
                        mask = 76;
                        break;
                    case 5:
                        mask = 12;
                        break;
                    default:
                        mask = 41;
                        break;
                }
                // Each char is XORed with 55 combined with a mask that cycles through seven values
                // by position within the chunk.
                chars[index] = (char) (chars[index] ^ (55 ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            // The char after each chunk gives the next chunk's length; decoding stops once the
            // position reaches the end of the data.
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            break;
        }
        messages = decoded;
    }
}
