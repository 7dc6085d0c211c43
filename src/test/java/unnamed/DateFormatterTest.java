package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class DateFormatterTest {

	/** A timeline's width shows its scale's cells, and a drag moves the view by whole cells of that width. */
	@Test
	void theWidthShowsTheScalesCells() {
		Calendar monday = Calendar.getInstance();
		monday.clear();
		monday.set(2024, Calendar.FEBRUARY, 5);
		assertEquals(7 * 86400, DateFormatter.HALF_DAY.getSpanSeconds(monday), 1e-6);
		// Seven days across 700 pixels gives each day cell a width of 100.
		assertEquals(100, DateFormatter.HALF_DAY.getStepWidth(monday, 700));
		Calendar january = Calendar.getInstance();
		january.clear();
		january.set(2024, Calendar.JANUARY, 1);
		assertEquals(366 * 86400, DateFormatter.MONTHLY.getSpanSeconds(january), 1e-6);
		// 2024 is a leap year, so 732 pixels over 366 days is 2 per day and January's 31 days are
		// 62 wide.
		assertEquals(31 * 732 / 366, DateFormatter.MONTHLY.getStepWidth(january, 732));
	}
}
