/*
 * Builds tick labels for a slider from a formatter, stepping from its minimum by its major tick
 * spacing, and turns label painting on.
 */
package unnamed;

import java.util.Hashtable;
import java.util.function.Function;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/** The look of the settings sliders; it can label the slider's major ticks with formatted values. */
class SliderUi extends BasicSliderUI {
	private final JSlider target;

	SliderUi(JSlider slider) {
		super(slider);
		this.target = slider;
	}

	void setLabelFormatter(Function<Integer, String> formatter) {
		// A null formatter leaves the slider's current labels as they are.
		if (formatter == null) {
			return;
		}
		// With no major tick spacing, the step spans the whole range, so only the minimum and
		// maximum get labels. The floor of 1 keeps the loop moving when minimum equals maximum.
		int step = target.getMajorTickSpacing() > 0 ? target.getMajorTickSpacing()
				: Math.max(1, target.getMaximum() - target.getMinimum());
		Hashtable<Integer, JLabel> labels = new Hashtable<>();
		// The maximum gets a label only if it falls on a step: the range 0 to 10 with step 3 gives
		// labels at 0, 3, 6 and 9.
		for (int value = target.getMinimum(); value <= target.getMaximum(); value += step) {
			labels.put(value, new JLabel(formatter.apply(value)));
		}
		target.setLabelTable(labels);
		target.setPaintLabels(true);
	}
}
