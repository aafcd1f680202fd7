package mini2;

import api.Converter;

import java.awt.Point;
import java.util.Scanner;

import plotter.Polyline;

/**
 * Reads a Polyline from a line of the form "[width] color x1 y1 x2 y2 ...": an optional integer
 * width, a color word, then pairs of integers that become the points in order. Without a width,
 * the Polyline gets its default width.
 */
public class PolylineConverter implements Converter<Polyline> {

  /**
   * @return   the Polyline that s describes
   */
  @Override
  public Polyline convert(String s) {
    Scanner words = new Scanner(s);
    Polyline line;
    if (words.hasNextInt()) {
      int width = words.nextInt();
      line = new Polyline(words.next(), width);
    } else {
      // A blank or empty line has no token, so next throws NoSuchElementException.
      line = new Polyline(words.next());
    }
    while (words.hasNextInt()) {
      int x = words.nextInt();
      // With an odd count of numbers the last x has no partner, and this nextInt throws
      // NoSuchElementException.
      int y = words.nextInt();
      line.addPoint(new Point(x, y));
    }
    words.close();
    return line;
  }
}
