/*
 * Ties a flag to its owning dialog; the flag starts as null, distinct from true or false.
 */
package unnamed;

final class FlagHolder {
    final SettingsDialog2 owner;

    Boolean flag;

    FlagHolder(SettingsDialog2 owner) {
        this.owner = owner;
        this.flag = null;
    }


}
