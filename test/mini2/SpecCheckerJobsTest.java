/*
 * Runs SpecChecker.main with "grade" and with no arguments, capturing System.out in a buffer to
 * check the printed score; the no-argument run must also write SUBMIT_THIS_mini2.zip holding
 * exactly the nine mini2 sources.
 */
package mini2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The two starts of SpecChecker.main, run from the project root as a user runs the jar.
 */
public class SpecCheckerJobsTest {

  private final PrintStream console = System.out;
  private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

  @Before
  public void captureConsole() {
    // Each test gets a new stream, replaced again in restoreConsole, so the report lands in
    // printed and not on the console.
    System.setOut(new PrintStream(printed, true));
  }

  @After
  public void restoreConsole() {
    System.setOut(console);
    // Removes the zip so no later run finds an old one; when gradePrintsTheReport wrote none,
    // delete just returns false.
    new File("SUBMIT_THIS_mini2.zip").delete();
  }

  @Test
  public void gradePrintsTheReport() {
    SpecChecker.main(new String[] {"grade"});
    assertEquals("48 of 48 tests passed. Score: 40/40", printed.toString().trim());
  }

  @Test
  public void testAndPackageWritesTheListedSources() throws Exception {
    SpecChecker.main(new String[0]);
    // Waits until every task already queued on the Swing event thread has run before the output
    // and the zip are checked.
    SwingUtilities.invokeAndWait(() -> { });
    assertTrue(printed.toString().startsWith("48 of 48 tests passed. Score: 40/40"));
    ArrayList<String> entries = new ArrayList<>();
    try (ZipFile zip = new ZipFile("SUBMIT_THIS_mini2.zip")) {
      zip.stream().forEach(e -> entries.add(e.getName()));
    }
    assertEquals(Arrays.asList("src/mini2/FirstLetterCombiner.java",
        "src/mini2/LengthCombiner.java", "src/mini2/LineNumberer.java",
        "src/mini2/NonJavadocSelector.java", "src/mini2/NonLineCommentSelector.java",
        "src/mini2/PolylineConverter.java", "src/mini2/SlocCounter.java",
        "src/mini2/StringList.java", "src/mini2/ValidLineSelector.java"), entries);
  }
}
