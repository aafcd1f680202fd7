package api;

/**
 * Decides whether a string is kept. StringList.filter keeps the elements for which select
 * returns true.
 */
public interface Selector {

  /**
   * @param s   the string to test
   * @return    true if s is kept
   */
  boolean select(String s);
}
