package unnamed;

/**
 * Runnable that does nothing.
 */
class NoOpRunnable2 implements Runnable
{
    @Override
    public void run()
    {
    }
}
