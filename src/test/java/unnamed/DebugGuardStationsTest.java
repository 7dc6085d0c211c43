/*
 * Checks that DebugGuard steps through the stations of the element sets added to the shared
 * AppContext5 instance, wrapping at both ends. Because the set is added to that shared context,
 * the reset after each test keeps it from reaching other tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DebugGuardStationsTest {

	@AfterEach
	void drop() {
		AppContext5.reset();
	}

	@Test
	void theStationButtonsStepThroughTheStationsOfTheLoadedSetsAndWrapAround() {
		CopyTask first = new CopyTask();
		CopyTask second = new CopyTask();
		AppContext5.getInstance().addElementSet(new ElementSet() {
			@Override
			public String getName() {
				return "scans";
			}

			@Override
			public geometry.Matrix4 getTransform(boolean inverse) {
				return null;
			}

			@Override
			public List<CopyTask> getStations() {
				return List.of(first, second);
			}
		});
		DebugGuard view = new DebugGuard(null);
		// Stepping back from the start wraps to the last station, so with two stations the second
		// comes first.
		view.previousStation();
		assertSame(second, view.getCopyTask());
		view.nextStation();
		assertSame(first, view.getCopyTask());
		view.nextStation();
		assertSame(second, view.getCopyTask());
	}
}
