package unnamed;

import java.util.Calendar;

/** The time units a timeline is ruled in, finest first. */
public enum DateFormatter {
    SECONDLY(Calendar.SECOND, 1), MINUTLY(Calendar.MINUTE, 1), HOURLY(Calendar.HOUR_OF_DAY, 1),
    HALF_DAY(Calendar.HOUR_OF_DAY, 12), WEEKLY(Calendar.WEEK_OF_YEAR, 1), MONTHLY(Calendar.MONTH, 1),
    YEAR(Calendar.YEAR, 1);

    private final int field;
    private final int amount;

    DateFormatter(int field, int amount) {
        this.field = field;
        this.amount = amount;
    }

    /** How many seconds one unit lasts from the given date on (months and years differ in length). */
    public double getSpanSeconds(Calendar from) {
        Calendar to = (Calendar) from.clone();
        to.add(field, amount);
        return (to.getTimeInMillis() - from.getTimeInMillis()) / 1000.0;
    }

    /** How many pixels one step of the unit takes from the date on, on a timeline of this width. */
    public int getStepWidth(Calendar from, int width) {
        Calendar next = (Calendar) from.clone();
        next.add(field, amount);
        return TimelinePanel.dateToX(next, from, this, width);
    }
}
