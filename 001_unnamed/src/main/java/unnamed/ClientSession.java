package unnamed;

import java.awt.Color;

/** Follows an import for the client that started it; the color parts get when the file gives none. */
public interface ClientSession {

    /**
     * An interface field, so it is implicitly public static final and shared by all sessions.
     */
    Color defaultColor = Color.LIGHT_GRAY;
}
