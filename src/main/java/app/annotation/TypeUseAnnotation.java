package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sq.f0_2;

/**
 * Kept at run time for reflection, and allowed only on uses of a type.
 */
@Documented
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.RUNTIME)
@f0_2({TypeUseOnlyAnnotation.class})
public @interface TypeUseAnnotation {}
