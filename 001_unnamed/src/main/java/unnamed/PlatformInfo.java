package unnamed;

import java.io.File;

/** Whether the platform-specific variant of a resource applies: it does on Windows. */
final class PlatformInfo {
   private PlatformInfo() {
   }

   static boolean isEnabled() {
      // A backslash separator is taken to mean Windows; the OS name is never read.
      return File.separatorChar == '\\';
   }
}
