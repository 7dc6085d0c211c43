/*
 * A progress consumer that ignores every value, used by main.
 */
package unnamed;

import java.util.function.Consumer;

class ProgressSink implements Consumer<Float> {

   @Override
   public void accept(Float value) {
   }
}
