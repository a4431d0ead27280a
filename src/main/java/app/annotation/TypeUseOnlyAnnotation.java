/*
 * Declares the top of a qualifier hierarchy: the empty @SubtypeOf gives it no supertype, and
 * TypeUseAnnotation sits beneath it.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf({})
public @interface TypeUseOnlyAnnotation {}
