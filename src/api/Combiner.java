package api;

/**
 * Folds one string at a time into an accumulated value. StringList.reduce calls combine once for
 * each element, in list order, passing the result of the previous call.
 */
public interface Combiner<T> {

  /**
   * Combines a string into the value accumulated so far.
   * @param t   the value accumulated so far
   * @param s   the string to fold in
   * @return    the new accumulated value
   */
  T combine(T t, String s);
}
