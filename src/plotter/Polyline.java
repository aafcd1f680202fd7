package plotter;

import java.awt.Point;
import java.util.ArrayList;

/**
 * A line through a sequence of points, with a color and a width. It only holds that description;
 * nothing here draws it.
 */
public class Polyline {

  private String color;
  private int width;
  private ArrayList<Point> points = new ArrayList<>();

  /**
   * Constructs an empty polyline of the given color and a width of 1.
   * @param givenColor   the color name, such as "red"
   */
  public Polyline(String givenColor) {
    // The default width is 1.
    this(givenColor, 1);
  }

  /**
   * Constructs an empty polyline of the given color and width.
   * @param givenColor   the color name, such as "red"
   * @param givenWidth   the width of the line
   */
  public Polyline(String givenColor, int givenWidth) {
    color = givenColor;
    width = givenWidth;
  }

  /**
   * Adds a point at the end of this polyline.
   * @param p   the point to add
   */
  public void addPoint(Point p) {
    // The point is stored, not copied, so later changes to p move this point of the polyline.
    points.add(p);
  }

  /**
   * @return    the color name
   */
  public String getColor() {
    return color;
  }

  /**
   * @return    the width of the line
   */
  public int getWidth() {
    return width;
  }

  /**
   * @return    the points, in the order they were added
   */
  public ArrayList<Point> getPoints() {
    // This is the stored list itself, so changes the caller makes to it change this polyline.
    return points;
  }
}
