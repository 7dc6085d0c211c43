package unnamed;

import java.util.Calendar;

/**
 * The scales a timeline is ruled in, finest first: the unit a cell steps by, and how many cells the timeline's width
 * shows (12 seconds, minutes or hours; a week of days; five weeks; a year of months).
 */
public enum DateFormatter {
    /**
     * DAY_OF_MONTH steps a day at a time, so HALF_DAY spans a week of 7 day cells.
     */
    SECONDLY(Calendar.SECOND, 12), MINUTLY(Calendar.MINUTE, 12), HOURLY(Calendar.HOUR_OF_DAY, 12),
    HALF_DAY(Calendar.DAY_OF_MONTH, 7), WEEKLY(Calendar.WEEK_OF_YEAR, 5), MONTHLY(Calendar.MONTH, 12),
    YEAR(Calendar.YEAR, 1);

    private final int field;
    private final int cells;

    DateFormatter(int field, int cells) {
        this.field = field;
        this.cells = cells;
    }

    /** The scale whose cells step by the unit (days stepping by the day); the finest for milliseconds. */
    public static DateFormatter forUnit(IntervalUnit unit) {
        switch (unit) {
            case MINUTES:
                return MINUTLY;
            case HOURS:
                return HOURLY;
            case DAY:
                return HALF_DAY;
            default:
                return SECONDLY;
        }
    }

    /** How many seconds the timeline's width spans from the given date on (months and years differ in length). */
    public double getSpanSeconds(Calendar from) {
        return secondsFrom(from, cells);
    }

    /** How many pixels one cell's step from the given date on takes, of a timeline this wide. */
    public int getStepWidth(Calendar from, int width) {
        // E.g. HOURLY over 1200 pixels: 3600 s of 43200 s gives 100 pixels. The result is
        // truncated.
        return (int) (secondsFrom(from, 1) / getSpanSeconds(from) * width);
    }

    private double secondsFrom(Calendar from, int steps) {
        // Cloned, so the caller's date does not move. Calendar.add follows the calendar, so months
        // and daylight-saving days keep their real length.
        Calendar to = (Calendar) from.clone();
        to.add(field, steps);
        return (to.getTimeInMillis() - from.getTimeInMillis()) / 1000.0;
    }
}
