/*
 * Checks SpecCheck against SampleChecker: grade must run tests by their order, report failures and
 * score only passed tests, and testAndZip must print rather than throw or write a zip when it
 * cannot zip.
 */
package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpecCheckRulesTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final PrintStream console = System.out;

  @After
  public void restoreConsole() {
    System.setOut(console);
  }

  @Test
  public void gradeRunsInOrderAndScoresOnlyPassedTests() {
    // ran is static, so entries from earlier runs are cleared first.
    SampleChecker.ran.clear();
    // fails (order 1) runs first and adds its message; only passes earns points, its 2 of the 2 +
    // 3 = 5.
    assertEquals("FAILED: Failing test. Deliberate failure.\n1 of 2 tests passed. Score: 2/5",
        SpecCheck.grade(SampleChecker.class));
    assertEquals(Arrays.asList("fails", "passes"), SampleChecker.ran);
  }

  @Test
  public void testAndZipWritesNoZipWhenItCannot() {
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    String zipName = new File(folder.getRoot(), "missing").getPath();
    SpecCheck.testAndZip(SampleChecker.class, zipName, "speccheck", "pom.xml", "no/Such.java");
    assertTrue(printed.toString().contains("no/Such.java"));
    assertFalse(new File(zipName + ".zip").exists());

    // An I/O error is printed, not thrown: here the zip's folder does not exist.
    String unwritable = new File(folder.getRoot(), "no/folder/zip").getPath();
    // Only pom.xml is listed, so this run gets past the missing-file check only if pom.xml is in
    // the working folder.
    SpecCheck.testAndZip(SampleChecker.class, unwritable, "speccheck", "pom.xml");
    assertTrue(printed.toString().contains("Could not write " + unwritable + ".zip"));
  }
}
