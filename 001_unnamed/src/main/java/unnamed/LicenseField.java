package unnamed;

/** The custom features of a project licence that the licence manager reads. */
enum LicenseField {
    /**
     * Each constant stands for one custom feature read from the licence.
     */
    PROJECTID, LICCODE, LICDNS, LICHWID, KEYSTRING
}
