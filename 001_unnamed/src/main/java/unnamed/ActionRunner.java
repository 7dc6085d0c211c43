/*
 * Runnable that flushes the shared FileStorage instance each time it runs.
 */
package unnamed;

class ActionRunner implements Runnable {

    final SceneEditor target;

    ActionRunner(SceneEditor t) {
        this.target = t;
    }

    @Override
    public void run() {
        FileStorage.getInstance().flush();
    }
}
