package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Grades a solution by running a spec checker's JUnit 4 tests, and packages the solution's files
 * into a zip for submission. Each test's order, points and message come from its SpecCheckTest
 * annotation.
 */
public class SpecCheck {

  /**
   * Runs the checker's tests in ascending order and reports the result.
   * @param checker   a JUnit 4 test class whose tests carry SpecCheckTest
   * @return          one "FAILED: " line for each failed test, in run order, then a line with the
   *                  number of tests passed and the score
   */
  public static String grade(Class<?> checker) {
    // Sorts by SpecCheckTest.order. A test without the annotation sorts as 0, which puts it before
    // every positive order.
    Request request = Request.aClass(checker).sortWith(new Comparator<Description>() {
      @Override
      public int compare(Description a, Description b) {
        return Integer.compare(order(a), order(b));
      }
    });
    Tally tally = new Tally();
    JUnitCore core = new JUnitCore();
    core.addListener(tally);
    core.run(request);
    // For example, tests worth 5, 5 and 0 where the second fails give one FAILED line, then "2 of
    // 3 tests passed. Score: 5/10".
    return tally.report + tally.passed + " of " + tally.total + " tests passed. Score: "
        + tally.points + "/" + tally.maxPoints;
  }

  /**
   * Prints the grade, then writes zipName.zip in the working folder, holding each listed file
   * under its listed path. If a listed file is missing, it names each missing file and writes no
   * zip. An I/O error is printed, not thrown.
   * @param checker       the spec checker to grade with
   * @param zipName       the name of the zip, without ".zip"
   * @param packageName   the package whose files are packaged
   * @param files         the paths of the files, relative to the working folder
   */
  public static void testAndZip(Class<?> checker, String zipName, String packageName,
      String... files) {
    System.out.println(grade(checker));
    ArrayList<String> missing = new ArrayList<>();
    for (String f : files) {
      // Every file is checked before the zip is opened, so a missing file leaves no zip at all.
      if (!new File(f).isFile()) {
        missing.add(f);
      }
    }
    if (!missing.isEmpty()) {
      System.out.println("No zip was written. Missing files: " + String.join(", ", missing));
      return;
    }
    String zip = zipName + ".zip";
    // FileOutputStream replaces any earlier zip of the same name.
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      for (String f : files) {
        // The entry name is the path as listed, and entries follow the order of files.
        out.putNextEntry(new ZipEntry(f));
        Files.copy(new File(f).toPath(), out);
        out.closeEntry();
      }
    } catch (IOException e) {
      System.out.println("Could not write " + zip + ": " + e);
      return;
    }
    System.out.println("Created " + zip + " with the files of package " + packageName + ".");
  }

  private static int order(Description d) {
    SpecCheckTest spec = d.getAnnotation(SpecCheckTest.class);
    return spec == null ? 0 : spec.order();
  }

  /**
   * Counts the tests and points as JUnit reports them, and keeps the failure lines. JUnit also
   * reports problems with the checker class itself as failures without a SpecCheckTest; those
   * show with no message and are worth no points.
   */
  private static class Tally extends RunListener {
    private String report = "";
    private int passed;
    private int total;
    private int points;
    private int maxPoints;
    /**
     * Reset by testStarted, because JUnit reports testStarted, then any testFailure, then
     * testFinished for each test.
     */
    private boolean failed;

    @Override
    public void testStarted(Description d) {
      failed = false;
    }

    @Override
    public void testFailure(Failure f) {
      failed = true;
      SpecCheckTest spec = f.getDescription().getAnnotation(SpecCheckTest.class);
      // A failure can carry no message, for example a bare exception. The exception's toString is
      // shown instead.
      String message = f.getMessage() != null ? f.getMessage() : f.getException().toString();
      // msg is put directly before the message, with no separator between them.
      report += "FAILED: " + (spec == null ? "" : spec.msg()) + message + "\n";
    }

    @Override
    public void testFinished(Description d) {
      SpecCheckTest spec = d.getAnnotation(SpecCheckTest.class);
      // A test without the annotation still counts toward total but is worth no points.
      int worth = spec == null ? 0 : spec.nPoints();
      total++;
      maxPoints += worth;
      if (!failed) {
        passed++;
        points += worth;
      }
    }
  }
}
