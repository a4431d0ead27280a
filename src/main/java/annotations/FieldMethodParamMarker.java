/*
 * Annotation that, when placed on a class or package, makes the fields, method return values and
 * parameters inside it non-null by default under JSR-305 checks, and it stays readable at runtime.
 */
package annotations;

import javax.annotation.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifierDefault;

@Nonnull
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface FieldMethodParamMarker {
}
