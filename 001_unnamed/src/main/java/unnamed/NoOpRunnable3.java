/*
 * Runnable whose run method does nothing, for places that need a task but should do no work.
 */
package unnamed;

class NoOpRunnable3 implements Runnable {

  @Override
  public void run() {

  }
}
