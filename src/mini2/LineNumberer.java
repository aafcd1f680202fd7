package mini2;

import api.Transformation;

/**
 * Puts a line number in front of each string. Each instance counts its own calls, starting at 1.
 */
public class LineNumberer implements Transformation {

  private int lineNumber = 0;

  /**
   * @return   the number of this call, left-justified in a field five wide, then s; for example
   *           "1    apple" or "1234 apple"
   */
  @Override
  public String apply(String s) {
    lineNumber++;
    // Five is only a minimum width: call 123456 prints all six digits with no space before s.
    return String.format("%-5d", lineNumber) + s;
  }
}
