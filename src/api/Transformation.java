package api;

/**
 * Turns a string into another string. StringList.map calls apply once for each element.
 */
public interface Transformation {

  /**
   * @param s   the string to transform
   * @return    the transformed string
   */
  String apply(String s);
}
