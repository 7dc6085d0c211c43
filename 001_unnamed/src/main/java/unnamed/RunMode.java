/*
 * The static mode starts at 4 because class initialisation replaces the default 0; getDefaultCode
 * returns 84 only when mode is 0.
 */
package unnamed;

public class RunMode {
   private static int mode;

   static {
      if (getMode() == 0) {
         setMode(4);
      }
   }

   public static void setMode(int mode) {
      RunMode.mode = mode;
   }

   public static int getMode() {
      return mode;
   }

   public static int getDefaultCode() {
      return getMode() == 0 ? 84 : 0;
   }
}
