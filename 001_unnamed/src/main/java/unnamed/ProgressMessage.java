package unnamed;

/**
 * A progress report of a job, as it goes out on the {@link ProgressBus}.
 */
public class ProgressMessage {

    private final StatusEffect effect;

    public ProgressMessage(StatusEffect effect) {
        this.effect = effect;
    }

    public StatusEffect getEffect() {
        return effect;
    }

    @Override
    public String toString() {
        // Uses describe(false); the log uses describe(true).
        return effect.describe(false);
    }
}
