package unnamed;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Moves the frame's node by one of its sliders: the slider's distance from its middle (where it starts) is the
 * offset along the x, y or z axis, or the turn in degrees for a rotation slider; the node is placed anew.
 */
class ParamSliderListener implements ChangeListener {
    final ViewSettingsFrame owner;
    private final int start;
    private final CheckBoxValues values;

    ParamSliderListener(ViewSettingsFrame owner, int start, CheckBoxValues values) {
        this.owner = owner;
        this.start = start;
        this.values = values;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // The slider starts in the middle, so start is its first value: at start the offset is 0,
        // and at start + 30 it is 30.
        int delta = ((JSlider) e.getSource()).getValue() - start;
        Extras extras = owner.target.getExtras();
        // The comparison is by identity: the CheckBoxValues object tells which axis this slider
        // drives, and any other object means rotation.
        if (values == extras.x) {
            owner.offset.x = delta;
        } else if (values == extras.y) {
            owner.offset.y = delta;
        } else if (values == extras.z) {
            owner.offset.z = delta;
        } else {
            // The delta is in degrees, but the angle is kept in radians: 90 gives about 1.571.
            owner.angle = Math.toRadians(delta);
        }
        owner.applyView(false, false);
    }
}
