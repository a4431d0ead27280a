/*
 * Declares a Checker Framework qualifier that serves only as its hierarchy's default, since the
 * empty @Target forbids writing it in source, and is hidden from printed types.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Documented
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(TypeUseAnnotation.class)
@DefaultQualifierInHierarchy
@InvisibleQualifier
public @interface EmptyTargetAnnotation {}
