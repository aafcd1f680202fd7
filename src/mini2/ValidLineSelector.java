package mini2;

import api.Selector;

/**
 * Rejects lines that are empty or blank, and lines whose first non-blank character is '#', as in
 * a file of polylines with comments.
 */
public class ValidLineSelector implements Selector {

  /**
   * @return   false for a blank line or a '#' comment, true otherwise
   */
  @Override
  public boolean select(String s) {
    // Trimming first makes "   " count as blank and "  # x" count as a comment.
    String text = s.trim();
    return !text.isEmpty() && !text.startsWith("#");
  }
}
