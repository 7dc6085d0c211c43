/*
 * Holds two non-null callbacks fixed at construction; runFirst and runSecond run their action
 * again on every call.
 */
package unnamed;

import annotations.NotNull;
import annotations.Nullable;

import java.util.Objects;

public class ActionPair {
    protected @NotNull
    Runnable firstAction;
    protected @NotNull
    Runnable secondAction;

    ActionPair(@Nullable Runnable firstAction, @Nullable Runnable secondAction) {
        // A null action throws NullPointerException here despite the @Nullable parameters.
        this.firstAction = Objects.requireNonNull(firstAction, "");
        this.secondAction = Objects.requireNonNull(secondAction, "");
    }

    public void runFirst() {
        firstAction.run();
    }

    public void runSecond() {
        secondAction.run();
    }
}
