package unnamed;

import java.util.ArrayList;
import java.util.List;

import keybinding.KeyCombo;

/** How the mouse moves the plan views: the turn mode and speeds (a negative turn speed turns the other way). */
final class PanelViewSettings {
	private static final Messages CATEGORY = new Messages("PanelViewSettings");
	/**
	 * Shared and mutable: getBindings hands out this very list.
	 */
	private static final List<KeyCombo> BINDINGS = new ArrayList<>();
	/**
	 * Static, so each setting holds for every plan view. Nothing is locked, and the setters check
	 * no range.
	 */
	private static RotationMode rotationMode = RotationMode.SMOOTH;
	private static int rotationSpeed = 5;
	private static int zoomSpeed = 5;
	private static boolean zoomInverted;

	private PanelViewSettings() {
	}

	/** The mouse bindings of the plan views. */
	static List<KeyCombo> getBindings() {
		return BINDINGS;
	}

	static Messages getCategory() {
		return CATEGORY;
	}

	static RotationMode getRotationMode() {
		return rotationMode;
	}

	static void setRotationMode(RotationMode mode) {
		rotationMode = mode;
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
}
