package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sq.f0_2;
import sq.h;
import sq.i0_2;

/**
 * Allowed on type parameters and on type uses, and stays visible to reflection at run time.
 */
@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@sq.e_2(
        value = {i0_2.UPPER_BOUND, i0_2.LOWER_BOUND},
        types = Void.class
)
@f0_2({})
@h
public @interface TypeParamBoundAnnotation {}
