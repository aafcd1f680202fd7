package mini2;

import api.Selector;

/**
 * Rejects the lines of Javadoc comments and selects all others. A comment runs from the line whose
 * trimmed text starts with "/**" through the line that contains "*&#47;", both rejected. Each
 * instance remembers whether it is inside a comment, so the lines must be given in order.
 */
public class NonJavadocSelector implements Selector {

  private boolean inComment = false;

  /**
   * @return   false for a line of a Javadoc comment, true otherwise
   */
  @Override
  public boolean select(String s) {
    if (!inComment && s.trim().startsWith("/**")) {
      inComment = true;
    }
    if (inComment) {
      // This runs on the opening line too, so a Javadoc comment that opens and closes on one line
      // rejects only that line.
      inComment = !s.contains("*/");
      return false;
    }
    return true;
  }
}
