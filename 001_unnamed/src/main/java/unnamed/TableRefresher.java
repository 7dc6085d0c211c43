/*
 * Runnable that calls the static ResultTablePanel.reload() each time it runs.
 */
package unnamed;

class TableRefresher implements Runnable {
    @Override
    public void run() {
        ResultTablePanel.reload();
    }
}
