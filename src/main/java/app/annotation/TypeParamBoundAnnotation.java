/*
 * Declares the top qualifier of a second hierarchy; it can be written on type parameters and type
 * uses.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@DefaultFor(
        value = {TypeUseLocation.UPPER_BOUND, TypeUseLocation.LOWER_BOUND},
        types = Void.class
)
@SubtypeOf({})
@DefaultQualifierInHierarchy
public @interface TypeParamBoundAnnotation {}
