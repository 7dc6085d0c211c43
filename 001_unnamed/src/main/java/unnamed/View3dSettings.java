package unnamed;

import java.util.ArrayList;
import java.util.List;

import keybinding.KeyCombo;

/**
 * How the mouse moves the 3D views: turn and zoom speeds (a negative turn speed turns the other way), the walking
 * speed and the height of the eye above the ground in metres.
 */
final class View3dSettings {
	private static final Messages CATEGORY = new Messages("View3dSettings");
	/**
	 * getBindings hands out this list itself, so what callers add or change lands here.
	 */
	private static final List<KeyCombo> BINDINGS = new ArrayList<>();
	/**
	 * These defaults hold until a setter runs; no setter checks a range.
	 */
	private static int rotationSpeed = 5;
	private static int zoomSpeed = 5;
	private static boolean zoomInverted;
	private static double linearSpeed = 1.0;
	private static float humanHeight = 1.7f;

	private View3dSettings() {
	}

	/** The mouse bindings of the 3D views. */
	static List<KeyCombo> getBindings() {
		return BINDINGS;
	}

	static Messages getCategory() {
		return CATEGORY;
	}

	static int getRotationSpeed() {
		return rotationSpeed;
	}

	static void setRotationSpeed(int speed) {
		rotationSpeed = speed;
	}

	static int getZoomSpeed() {
		return zoomSpeed;
	}

	static void setZoomSpeed(int speed) {
		zoomSpeed = speed;
	}

	static boolean isZoomInverted() {
		return zoomInverted;
	}

	static void setZoomInverted(boolean inverted) {
		zoomInverted = inverted;
	}

	static double getLinearSpeed() {
		return linearSpeed;
	}

	/**
	 * Takes a boxed Double: a null throws NullPointerException when it is unboxed.
	 */
	static void setLinearSpeed(Double speed) {
		linearSpeed = speed;
	}

	static float getHumanHeight() {
		return humanHeight;
	}

	static void setHumanHeight(float height) {
		humanHeight = height;
	}
}
