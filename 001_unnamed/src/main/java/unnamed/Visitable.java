package unnamed;

import java.util.EventListener;

/**
 * Takes the visitors that items and drags send along a chain of views.
 */
public interface Visitable extends EventListener {
}
