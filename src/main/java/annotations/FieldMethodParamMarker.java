package annotations;

import ij.g_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kj.d_2;

/**
 * RUNTIME retention keeps this marker readable through reflection while the app runs.
 */
@g_2
@Documented
@Retention(RetentionPolicy.RUNTIME)
@d_2({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface FieldMethodParamMarker {
}
