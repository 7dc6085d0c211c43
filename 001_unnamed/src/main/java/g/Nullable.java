package g;

import java.lang.annotation.Documented;

/** The element may be null. */
@Documented
public @interface Nullable {
}
