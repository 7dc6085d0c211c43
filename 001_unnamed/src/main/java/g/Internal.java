package g;

import java.lang.annotation.Documented;

/** The element is for the use of this code base only, not part of its interface. */
@Documented
public @interface Internal {
}
