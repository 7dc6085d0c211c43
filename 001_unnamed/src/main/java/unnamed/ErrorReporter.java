package unnamed;

/** Reports a fault that a user interface action met, with what it was doing, to the log. */
final class ErrorReporter {
    private ErrorReporter() {
    }

    static void report(Throwable error, String context) {
        // The context is the log message, and the error goes along as its throwable.
        Log.logger.error(context, error);
    }
}
