package mini2;

import api.Selector;

/**
 * Rejects line comments: lines whose first non-blank text is "//". A "//" later in a line does
 * not make it a comment line.
 */
public class NonLineCommentSelector implements Selector {

  /**
   * @return   false if s is a line comment, true otherwise
   */
  @Override
  public boolean select(String s) {
    // trim drops the leading blanks first, so "   // x" is rejected while "x // y" is kept.
    return !s.trim().startsWith("//");
  }
}
