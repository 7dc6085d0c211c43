package support;

import java.lang.annotation.Documented;

/** The element is never null. */
@Documented
public @interface NotNull {
}
