package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sq.f0_2;
import sq.h;
import sq.q_2;

/**
 * With an empty target it cannot annotate any declaration and only serves as an element type of
 * other annotations.
 */
@Documented
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@f0_2(TypeUseAnnotation.class)
@h
@q_2
public @interface EmptyTargetAnnotation {}
