package mini2;

import api.Combiner;
import api.Converter;
import api.Selector;
import api.Transformation;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * A list of strings that can be mapped, filtered, reduced and converted with the function objects
 * of package api. map and filter return new lists and leave this one unchanged.
 */
public class StringList {

  /**
   * The only state. map and filter build new lists from it, so they never change this list.
   */
  private ArrayList<String> strings = new ArrayList<>();

  /**
   * Constructs an empty StringList.
   */
  public StringList() {
  }

  /**
   * Constructs a StringList holding a copy of the given strings.
   * @param givenStrings   the strings, in order
   */
  public StringList(String[] givenStrings) {
    // addAll copies the element references, so later changes to the given array do not show in
    // this list.
    strings.addAll(Arrays.asList(givenStrings));
  }

  /**
   * Constructs a StringList holding a copy of the given strings.
   * @param givenStrings   the strings, in order
   */
  public StringList(ArrayList<String> givenStrings) {
    strings.addAll(givenStrings);
  }

  /**
   * Constructs a StringList with one element for each line of a file.
   * @param filename   the path of the file
   * @throws FileNotFoundException   if the file cannot be opened
   */
  public StringList(String filename) throws FileNotFoundException {
    // try-with-resources closes the Scanner and the file stream even if reading throws. A missing
    // file throws from FileInputStream before any line is read.
    try (Scanner lines = new Scanner(new FileInputStream(filename))) {
      while (lines.hasNextLine()) {
        // nextLine drops the line terminator. A last line without one is still read, and a
        // trailing terminator adds no empty element.
        strings.add(lines.nextLine());
      }
    }
  }

  /**
   * Adds a string at the end of this list.
   * @param s   the string to add
   */
  public void append(String s) {
    strings.add(s);
  }

  /**
   * @param index   the position of the string to retrieve
   * @return        the string at position index
   */
  public String get(int index) {
    // An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
    return strings.get(index);
  }

  /**
   * @return   the number of strings in this list
   */
  public int size() {
    return strings.size();
  }

  /**
   * @param transform   the transformation to apply to each string
   * @return            a new StringList of the transformed strings, in order
   */
  public StringList map(Transformation transform) {
    StringList mapped = new StringList();
    for (String s : strings) {
      // The new list always has one element for each string here, in the same order.
      mapped.append(transform.apply(s));
    }
    return mapped;
  }

  /**
   * @param selector   decides which strings are kept
   * @return           a new StringList of the selected strings, in order
   */
  public StringList filter(Selector selector) {
    StringList selected = new StringList();
    for (String s : strings) {
      if (selector.select(s)) {
        selected.append(s);
      }
    }
    return selected;
  }

  /**
   * Combines the strings in list order, beginning with initialValue.
   * @param combiner       folds each string into the value so far
   * @param initialValue   the value before any string is combined
   * @return               the combined value; initialValue for an empty list
   */
  public <T> T reduce(Combiner<T> combiner, T initialValue) {
    T value = initialValue;
    for (String s : strings) {
      // For example, a combiner that adds lengths, with an initial value of 0, gives 3 for ["ab",
      // "c"]. The strings go in list order, which matters for combiners such as concatenation.
      value = combiner.combine(value, s);
    }
    return value;
  }

  /**
   * @param converter   converts each string
   * @return            the converted values, one for each string, in order
   */
  public <T> ArrayList<T> mapToList(Converter<T> converter) {
    ArrayList<T> values = new ArrayList<>();
    for (String s : strings) {
      values.add(converter.convert(s));
    }
    return values;
  }

  /**
   * @return   the strings in brackets, separated by commas
   */
  @Override
  public String toString() {
    // An empty list gives "[]".
    return strings.toString();
  }

  /**
   * Writes each string on its own line, in list order.
   * @param out   the stream to write to
   */
  public void toOutputStream(PrintStream out) {
    for (String s : strings) {
      // println ends each string with the platform line separator, the last one included.
      out.println(s);
    }
  }
}
