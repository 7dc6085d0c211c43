package unnamed;

/** The fields of one licence usage record. */
enum RecordKey {
    LICENCE, DATE_STARTED, DATE_ENDED, DURATION
}
