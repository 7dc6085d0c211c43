/*
 * Listens to a JSlider and draws the owner's target at the slider value times 1000 plus a fixed
 * offset.
 */
package unnamed;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderChangeListener implements ChangeListener {
    final ViewSettingsFrame owner;
    private final long offset;

    SliderChangeListener(ViewSettingsFrame owner, long offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        int value = ((JSlider) e.getSource()).getValue();
        // For example, slider value 5 with offset 200 draws at 5200.
        owner.target.drawAt(0L, value * 1000 + offset, null, false);
    }
}
