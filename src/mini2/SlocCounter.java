package mini2;

import api.Combiner;

/**
 * Counts source lines of code. Blank lines, line comments and lines holding only "{" or only "}"
 * are not counted.
 */
public class SlocCounter implements Combiner<Integer> {

  /**
   * @return   count + 1 if line is a line of code, count otherwise
   */
  @Override
  public Integer combine(Integer count, String line) {
    String text = line.trim();
    // Trimming first lets an indented "{" or "//" match, while "} else" is still counted.
    if (text.isEmpty() || text.startsWith("//") || text.equals("{") || text.equals("}")) {
      return count;
    }
    return count + 1;
  }
}
