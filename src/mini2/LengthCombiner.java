package mini2;

import api.Combiner;

/**
 * Adds up the lengths of the strings.
 */
public class LengthCombiner implements Combiner<Integer> {

  /**
   * @return   i plus the length of s
   */
  @Override
  public Integer combine(Integer i, String s) {
    // Unboxing i throws NullPointerException when reduce starts from a null initial value.
    return i + s.length();
  }
}
