package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JUnit test of a spec checker with its place in the run, its worth and the message shown
 * when it fails. SpecCheck.grade reads it at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

  /** Tests run in ascending order. */
  int order();

  /** The points the test is worth. The class-structure checks are worth none. */
  int nPoints() default 0;

  /** Shown before the failure's own message when the test fails. */
  String msg();
}
