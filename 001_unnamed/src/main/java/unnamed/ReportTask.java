package unnamed;

import java.util.Map;

/** Reports each data set of the loaded index (its name and points) in the export window's text, one a line. */
class ReportTask implements Runnable {

    private final MainFrame5 owner;
    private final Map<String, Long> report;
    private final String separator;

    ReportTask(MainFrame5 owner, Map<String, Long> report, String separator) {
        this.owner = owner;
        this.report = report;
        this.separator = separator;
    }

    @Override
    public void run() {
        owner.currentResult.getRootDataset().forEachDataset(set -> {
            // A label seen twice keeps only its last size in the map, but it appears twice in the
            // text.
            report.put(set.getLabel(), set.getSize());
            owner.outputArea.append(set.getLabel() + " " + set.getSize() + separator);
            return true;
        });
    }
}
