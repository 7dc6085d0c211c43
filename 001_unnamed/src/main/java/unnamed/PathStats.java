/*
 * Immutable holder that pairs a path with two count summaries; StatsReporter2 fills them with
 * per-row and per-column counts for one archive.
 */
package unnamed;

import java.nio.file.Path;
import java.util.IntSummaryStatistics;

class PathStats
{
    final Path            path;
    final IntSummaryStatistics primaryStats;
    final IntSummaryStatistics secondaryStats;
    
    public PathStats(Path path, IntSummaryStatistics primaryStats,
		     IntSummaryStatistics secondaryStats)
    {
        this.path = path;
        this.primaryStats = primaryStats;
        this.secondaryStats = secondaryStats;
    }
}
