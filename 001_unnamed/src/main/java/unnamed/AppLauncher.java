package unnamed;

/** Opens an event list window over the schedule's main window, with no plan chosen. */
class AppLauncher implements Runnable {
    @Override
    public void run() {
        try {
            EventListFrame frame = new EventListFrame("", new MainFrame4(), null);
            frame.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
