/*
 * Pushes each received float into the owner's meterD; a null argument throws when it is unboxed.
 */
package unnamed;

import java.util.function.Consumer;

class SliderValueConsumer implements Consumer<Float> {
    final MainFrame6 owner;

    SliderValueConsumer(MainFrame6 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Float aFloat) {
        owner.meterD.setValue(aFloat.floatValue());
    }
}
