package annotation;

import java.lang.annotation.Documented;

/** The element is never null. */
@Documented
public @interface NotNull {
}
