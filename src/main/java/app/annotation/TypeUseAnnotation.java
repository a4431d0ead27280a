/*
 * Declares a type-use qualifier ranked below TypeUseOnlyAnnotation and above
 * EmptyTargetAnnotation, which is this hierarchy's default.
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
@SubtypeOf({TypeUseOnlyAnnotation.class})
public @interface TypeUseAnnotation {}
