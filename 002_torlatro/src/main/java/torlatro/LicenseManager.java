package torlatro;

/**
 * Activates the licence of the native library.
 */
public class LicenseManager {
  /**
   * True when the native library accepts the key.
   */
  public static boolean Activate(String theKey) {
    // Stateless pass-through; the Java side keeps no activation state.
    return TorlaTroCoreJNI.torlatro_LicenseManager_Activate(theKey);
  }
}
