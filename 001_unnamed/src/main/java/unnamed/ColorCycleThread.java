/*
 * Animation loop for a StyledLabel that runs until the label's running flag clears or the thread
 * is interrupted. Each pass advances the current animation, repaints the label and sleeps for
 * label.delay milliseconds.
 */
package unnamed;

import java.awt.Color;

class ColorCycleThread extends Thread {

	final StyledLabel label;

	/** The phase. */
	double phase = 0.0;

	/**
	 * Instantiates a new color cycle thread.
	 *
	 * @param styledLabel
	 *            the styled label
	 */
	ColorCycleThread(StyledLabel styledLabel) {
		label = styledLabel;
	}

	@Override
	public void run() {
		for (;;) {
			try {
				if (!label.running) {
					break;
				}
				if (label.animation == 3) {
					label.offset += 10;
				}
				if (label.animation == 4 && label.gradient != null) {
					// A step of π/10 gives a 20-tick cycle, and the two weights always sum to 1,
					// so the colour is pure color2 at phase π and pure color1 at phase 0.
					phase += Math.PI / 10;
					final double cos0 = (1.0 + Math.cos(phase)) / 2.0, cos1 = (1.0 - Math
							.cos(phase)) / 2.0;

					phase %= 2.0 * Math.PI;

					final Color color1 = label.gradient.getColor1();
					final Color color2 = label.gradient.getColor2();

					final int r = Math.min(Math.max((int) (color1.getRed()
							* cos0 + color2.getRed() * cos1), 0), 255);
					final int g = Math.min(Math.max((int) (color1.getGreen()
							* cos0 + color2.getGreen() * cos1), 0), 255);
					final int b = Math.min(Math.max((int) (color1.getBlue()
							* cos0 + color2.getBlue() * cos1), 0), 255);

					label.setForeground(new Color(r, g, b));
				}

				label.repaint();
				sleep(label.delay);
			} catch (final InterruptedException e) {
				break;
			}
		}
	}
}
