/*
 * Pairs each offered look-and-feel with its class, so a theme can be named by its constant, by its
 * fully qualified class name, or by its position in the declaration order.
 */
package unnamed;

import com.jtattoo.plaf.aero.AeroLookAndFeel;
import com.jtattoo.plaf.aluminium.AluminiumLookAndFeel;
import com.jtattoo.plaf.fast.FastLookAndFeel;
import com.jtattoo.plaf.graphite.GraphiteLookAndFeel;
import com.jtattoo.plaf.hifi.HiFiLookAndFeel;
import com.jtattoo.plaf.mcwin.McWinLookAndFeel;
import com.jtattoo.plaf.noire.NoireLookAndFeel;
import com.jtattoo.plaf.texture.TextureLookAndFeel;

import javax.swing.LookAndFeel;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

/** The look-and-feels the theme manager offers, in the order of its theme lists. */
public enum LookAndFeelType {
	AERO(AeroLookAndFeel.class),
	FAST(FastLookAndFeel.class),
	MCWIN(McWinLookAndFeel.class),
	ALUMINIUM(AluminiumLookAndFeel.class),
	GRAPHITE(GraphiteLookAndFeel.class),
	HIFI(HiFiLookAndFeel.class),
	NOIRE(NoireLookAndFeel.class),
	TEXTURE(TextureLookAndFeel.class),
	NIMBUS(NimbusLookAndFeel.class);

	private final Class<? extends LookAndFeel> type;

	LookAndFeelType(Class<? extends LookAndFeel> type) {
		this.type = type;
	}

	/**
	 * Only the first letter stays upper case: NOIRE gives Noire and HIFI gives Hifi.
	 */
	public String getDisplayName() {
		return name().charAt(0) + name().substring(1).toLowerCase();
	}

	public String getClassName() {
		return type.getName();
	}

	/**
	 * The index is the declaration order, so reordering or inserting constants changes which theme
	 * a stored index picks.
	 */
	public int getIndex() {
		return ordinal();
	}

	/**
	 * An index outside 0 to 8 throws ArrayIndexOutOfBoundsException.
	 */
	public static LookAndFeelType fromIndex(int index) {
		return values()[index];
	}
}
