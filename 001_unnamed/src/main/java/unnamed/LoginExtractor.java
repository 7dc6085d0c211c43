package unnamed;

/** Counts the registrations of the CAD readers that a workspace was open for. */
final class LoginExtractor {

	private static int count;

	private LoginExtractor() {
	}

	static int getCount() {
		return count;
	}

	static void setCount(int count) {
		LoginExtractor.count = count;
	}
}
