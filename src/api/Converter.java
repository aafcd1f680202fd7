package api;

/**
 * Turns a string into an object of type T. StringList.mapToList calls convert once for each
 * element.
 */
public interface Converter<T> {

  /**
   * @param s   the string to convert
   * @return    the object that s describes
   */
  T convert(String s);
}
