package g;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** A marker on a method (DesignerPanel's canvas getter); it carries no values. */
@Documented
@Target(ElementType.METHOD)
public @interface d_2 {
}
