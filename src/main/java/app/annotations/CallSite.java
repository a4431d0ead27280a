/*
 * Checker Framework type qualifier placed directly below Scope. It can be written on type uses and
 * type parameters.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(Scope.class)
public @interface CallSite {
  // Each element is an array, so one qualifier can hold several class names, method names and int
  // values.
  String[] className();
  String[] methodName();
  int[] params();
}
