/*
 * Checks that a task log created by the controller starts at 0 percent, follows the progress it is
 * given, and reads 100 once finished.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MessageControllerTest {

	@Test
	void aTaskLogFollowsItsProgressUntilItIsFinished() {
		MessageController centre = new MessageController();
		MessageLog log = (MessageLog) centre.createLog(new Object[] { "import", 0 });
		assertEquals(0f, log.getProgress());
		log.accept(40f, "reading");
		assertEquals(40f, log.getProgress());
		centre.finish(log);
		assertEquals(100f, log.getProgress());
		// A log from start reports -1 instead.
		assertEquals(-1f, ((MessageLog) MessageController.start("", "export", null)).getProgress());
	}
}
