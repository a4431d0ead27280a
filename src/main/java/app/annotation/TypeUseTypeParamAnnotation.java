/*
 * Declares a qualifier for type uses and type parameters, ranked directly below
 * TypeParamBoundAnnotation, so it marks a narrower type than that default.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(TypeParamBoundAnnotation.class)
public @interface TypeUseTypeParamAnnotation {}
