/*
 * Defines a single-method test deciding whether a FilterQuality passes.
 */
package unnamed;

import resource.FilterQuality;

public interface ItemFilter
{
	boolean matches( FilterQuality quality );
}
