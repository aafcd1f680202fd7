/*
 * Covers reading and writing a StringList through files in a temporary folder, including a Latin-1
 * byte and a missing file, and checks that a one-line Javadoc comment leaves NonJavadocSelector
 * outside a comment.
 */
package mini2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.Selector;

import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import plotter.Polyline;

/**
 * What SpecChecker leaves untested: reading a StringList from a file, writing it back, and a
 * one-line Javadoc comment.
 */
public class StringListFileTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void polylineFileIsReadFilteredConvertedAndWrittenBack() throws Exception {
    File file = folder.newFile("lines.txt");
    // ValidLineSelector drops the '#' line and the blank one, leaving two lines for the converter.
    Files.write(file.toPath(), Arrays.asList("# two lines", "red 1 2 3 4", "   ", "2 blue 5 6"));
    StringList kept = new StringList(file.getPath()).filter(new ValidLineSelector());
    ArrayList<Polyline> lines = kept.mapToList(new PolylineConverter());

    assertEquals(2, lines.size());
    assertEquals("red", lines.get(0).getColor());
    // The red line has no leading integer, so the one-argument Polyline constructor gives width 1;
    // in the blue line the leading 2 is the width.
    assertEquals(1, lines.get(0).getWidth());
    assertEquals(Arrays.asList(new Point(1, 2), new Point(3, 4)), lines.get(0).getPoints());
    assertEquals("blue", lines.get(1).getColor());
    assertEquals(2, lines.get(1).getWidth());
    assertEquals(Arrays.asList(new Point(5, 6)), lines.get(1).getPoints());

    ByteArrayOutputStream written = new ByteArrayOutputStream();
    kept.toOutputStream(new PrintStream(written, true));
    // println ends each line with the system separator, and split drops the trailing empty piece,
    // leaving exactly the two kept lines.
    assertEquals(Arrays.asList("red 1 2 3 4", "2 blue 5 6"),
        Arrays.asList(written.toString().split(System.lineSeparator())));
  }

  @Test
  public void undecodableByteKeepsEveryLine() throws Exception {
    File file = folder.newFile("latin1.txt");
    Files.write(file.toPath(), "red 1 2\n# caf\u00e9\n2 blue 5 6\n".getBytes("ISO-8859-1"));
    StringList lines = new StringList(file.getPath());

    // The middle line is not compared because its text depends on how the byte is decoded.
    assertEquals(3, lines.size());
    assertEquals("red 1 2", lines.get(0));
    assertEquals("2 blue 5 6", lines.get(2));
  }

  @Test(expected = FileNotFoundException.class)
  public void missingFileThrows() throws Exception {
    new StringList(new File(folder.getRoot(), "none.txt").getPath());
  }

  @Test
  public void oneLineJavadocIsRejectedAlone() {
    Selector s = new NonJavadocSelector();
    assertFalse(s.select("  /** One line. */"));
    // The opening line also holds the closing marker, so inComment is cleared in the same call and
    // the next line is selected.
    assertTrue(s.select("int x;"));
  }
}
