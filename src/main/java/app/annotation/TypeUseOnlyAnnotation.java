package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sq.f0_2;

/**
 * May only annotate uses of a type, and is kept for reflection at run time.
 */
@Documented
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.RUNTIME)
@f0_2({})
public @interface TypeUseOnlyAnnotation {}
