/*
 * Runnable that, when run, calls refresh on the holder given at construction.
 */
package unnamed;

class RefreshRunnable implements Runnable {
   final SetHolder owner;

   RefreshRunnable(SetHolder holder) {
      this.owner = holder;
   }

   @Override
   public void run() {
      this.owner.refresh();
   }
}
