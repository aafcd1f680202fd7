package mini2;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/**
 * Runs SpecChecker's own tests as plain JUnit, the way an IDE user runs the checker.
 */
@RunWith(Suite.class)
@SuiteClasses(SpecChecker.class)
public class SpecCheckerSuiteTest {
}
