package mini2;

import api.Combiner;

/**
 * Appends the first letter of each string to the accumulated string, so reducing
 * [Edna, von, Humboldt] from "" gives "EvH".
 */
public class FirstLetterCombiner implements Combiner<String> {

  /**
   * @return   s followed by the first character of t, or s alone when t is empty
   */
  @Override
  public String combine(String s, String t) {
    // An empty t has no first character, so charAt(0) would throw; the accumulator is returned
    // unchanged instead.
    if (t.isEmpty()) {
      return s;
    }
    return s + t.charAt(0);
  }
}
