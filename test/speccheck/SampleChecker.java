package speccheck;

import static org.junit.Assert.fail;

import java.util.ArrayList;

import org.junit.Test;

/**
 * A small spec checker for SpecCheckRulesTest: a passing test worth 2 declared before a failing
 * test worth 3, with orders that run them the other way round. It records the order they run in.
 */
public class SampleChecker {

  /**
   * Static because JUnit creates a new instance for each test method. Callers clear it before each
   * graded run.
   */
  static ArrayList<String> ran = new ArrayList<>();

  @Test
  @SpecCheckTest(order = 2, nPoints = 2, msg = "Passing test. ")
  public void passes() {
    ran.add("passes");
  }

  @Test
  @SpecCheckTest(order = 1, nPoints = 3, msg = "Failing test. ")
  public void fails() {
    ran.add("fails");
    fail("Deliberate failure.");
  }
}
