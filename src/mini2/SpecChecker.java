/*
 * Checks a set of string-processing classes in package mini2 in two ways: by running them and by
 * inspecting their structure through reflection. The behaviour tests call the combiners,
 * selectors, converters and transformations directly, or pass them through OurStringList, a
 * reference list that applies them with map, filter, reduce and mapToList; a few tests use the
 * StringList class under test itself. The structural tests load each class by name and check its
 * modifiers, interfaces, fields, constructors and methods against fixed expectations, using
 * getModifierDiff and getTypesList to build failure messages. JUnit runs setup before every test
 * to give it fresh copies of the sample arrays. main either grades the class through
 * SpecCheck.grade or runs SpecCheck.testAndZip on the Swing event thread.
 */
package mini2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.Combiner;
import api.Converter;
import api.Selector;
import api.Transformation;

import java.awt.Point;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import plotter.Polyline;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Tests run on instances of this class, so the non-static inner helpers ContactConverter and
 * Contact can be created directly inside test methods, while the static nested helpers need no
 * enclosing instance.
 */
public class SpecChecker {


  /**
   * Parses text of the form name, comma, phone into a Contact by splitting at the first comma. A
   * string with no comma makes indexOf return -1, and substring(0, -1) then throws
   * StringIndexOutOfBoundsException. Being an inner class, it needs the enclosing SpecChecker
   * instance that each test method supplies.
   */
  class ContactConverter implements Converter<Contact> 
  {
    @Override
    public Contact convert(String s) {
      // Only the first comma splits, so any later commas stay inside the phone part.
      int i = s.indexOf(",");
      String name = s.substring(0, i);
      // The text after the comma keeps its leading space until trim removes it, so "A, 1" gives
      // phone "1"; the name part is not trimmed, so spaces before the comma stay in it.
      String phone = s.substring(i+1).trim();
      return new Contact(name, phone);
    }
  }
  
  /**
   * Combiner that keeps the longer of the running result and the next string, so a reduce over a
   * list yields its longest element.
   */
  private static class MaxFinder implements Combiner<String> {

    @Override
    public String combine(String s, String t) {
      // The strict comparison means a tie keeps s, the running value, so the earliest of equally
      // long strings wins. Over the eight sample words, starting from "", the result becomes "So",
      // then "long", then "thanks", and no later word is longer.
      if(t.length() > s.length()) {
        return t;
      }
      return s;
    }
    
  }

  /**
   * Tracks the largest string length seen so far, carrying it in an Integer accumulator.
   */
  private static class MaxLengthFinder implements Combiner<Integer> 
  {
    @Override
    public Integer combine(Integer i, String s) {
      // Unboxing i means a null starting value throws NullPointerException. Starting from 0 over
      // the eight sample words, the running maximum goes 2, 4, 4, 6 and then stays 6.
      return Math.max(i, s.length());
    }
  }

  /**
   * Keeps the shorter of the running result and the next string, the mirror of MaxFinder; ties
   * again keep the running value.
   */
  private static class MinFinder implements Combiner<String> {

    @Override
    public String combine(String s, String t) {
      // Nothing is shorter than "", so a reduce that starts from "" always returns ""; a
      // meaningful start is the first element or a long string.
      if(t.length() < s.length()) {
        return t;
      }
      return s;
    }
    
  }

  /**
   * Tracks the smallest length seen; the starting value is an upper bound on the answer.
   */
  private static class MinLengthFinder implements Combiner<Integer> {

    @Override
    public Integer combine(Integer i, String 
        s) {
      // A start of 0 always yields 0 because no length is negative; a start of Integer.MAX_VALUE
      // over the sample words gives 2, the length of "So".
      return Math.min(i, s.length());
    }
  }

  /**
   * Chooses between a console grading run and an interactive run by whether any command-line
   * argument is present; the argument values themselves are never read.
   */
  public static void main(String []args) 
  {
    boolean testOnly = (args.length > 0);
    if (testOnly)
    {
      // Hands the whole test class to SpecCheck.grade and prints the string it returns.
      String result = SpecCheck.grade(SpecChecker.class);
      System.out.println(result);
    }
    else 
    {
      // The interactive path is queued on the Swing event dispatch thread, so SpecCheck.testAndZip
      // runs there after main has returned.
      SwingUtilities.invokeLater(new Runnable() 
      {
        @Override
        public void run()
        {
          // Passes this class, an output name, the package name and the source paths of the
          // classes under test. The paths are relative, so they resolve against the directory the
          // program is started from.
          SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_mini2",
              "mini2", "src/mini2/FirstLetterCombiner.java", 
              "src/mini2/LengthCombiner.java",
              "src/mini2/LineNumberer.java",
              "src/mini2/NonJavadocSelector.java",
              "src/mini2/NonLineCommentSelector.java",
              "src/mini2/PolylineConverter.java",
              "src/mini2/SlocCounter.java",
              "src/mini2/StringList.java",
              "src/mini2/ValidLineSelector.java");
        }
      }
      );
    }
  }

  public void initializationError() 
  {
    System.out.println("foo");
  }

  /**
   * Master copy of the eight-word sample. setup copies it into testArr, so each test starts from
   * the same contents whatever an earlier test did.
   */
  private String[] data1 = { "So", "long", "and", "thanks",
      "for", "all", "the", "fish" };
  /**
   * Two-word sample that setup copies into both testArr2 and testArrList2.
   */
  private String[] data2 = { "foo", "bar" };
  /**
   * Rebuilt by setup before each test as a list holding data2's strings in order.
   */
  private ArrayList<String> testArrList2;
  private String[] testArr;
  private String[] testArr2;
  /**
   * Lines of a short program with whole-line // comments, a trailing // comment after code and a
   * final empty line.
   */
  private String[] test2 = {
          "// Our first Java program" ,
          "public class HelloPrinter",
          "{",
          "  // Prints a greeting on the console",
          "  public static void main(String[] args)",
          "  {",
          "    System.out.println(\"Hello, world! \");",
          "    System.out.println();  // prints empty line",
          "  }",
          "}  // braces have to match",
          ""
  };
  /**
   * Sample source with two Javadoc blocks, two whole-line // comments, one trailing // comment
   * after code, a whitespace-only line and a final empty string, 22 lines in all. The filtering
   * tests copy it before use, so it is never changed.
   */
  private String[] javaProgram = {
          "/**",
          " * Our first Java program",
          " * @author example_user",
          " */",
           "public class Greeter",
           "{",
           "  /**",
           "   * The main method is the entry point for the program",
           "   * @param args",
           "   *   not used",
           "   */",
           "  public static void main(String[] args)",
           "  {",
           "    // prints a greeting on the screen",
           "    System.out.println(\"Hello, World!\");",
           "    System.out.println(2 + 3);  ",
           "    ",
           "    // declare and initialize a variable",
           "    int x = 42;",
           "    System.out.println(x % 5); // remainder operation   ",
           "  }",
           ""
           };
  private String[] javaProgramNoJavadoc = {
          "public class Greeter",
          "{",
          "  public static void main(String[] args)",
          "  {",
          "    // prints a greeting on the screen",
          "    System.out.println(\"Hello, World!\");",
          "    System.out.println(2 + 3);  ",
          "    ",
          "    // declare and initialize a variable",
          "    int x = 42;",
          "    System.out.println(x % 5); // remainder operation   ",
          "  }",
          ""
          };
  /**
   * Expected result of filtering javaProgram with NonLineCommentSelector. Only the two lines whose
   * first non-blank characters are // are dropped, giving 20 lines. The line with a trailing //
   * comment after code stays, and so do the Javadoc lines.
   */
  private String[] javaProgramNoComments = {
          "/**",
          " * Our first Java program",
          " * @author example_user",
          " */",
           "public class Greeter",
           "{",
           "  /**",
           "   * The main method is the entry point for the program",
           "   * @param args",
           "   *   not used",
           "   */",
           "  public static void main(String[] args)",
           "  {",
           "    System.out.println(\"Hello, World!\");",
           "    System.out.println(2 + 3);  ",
           "    ",
           "    int x = 42;",
           "    System.out.println(x % 5); // remainder operation   ",
           "  }",
           ""
           };

  
  /**
   * JUnit runs this before every test, so a fixture that one test changes never carries over into
   * the next.
   */
  @Before
  public void setup() {
    // Copies rather than aliases data1 and data2, so a StringList built from testArr, or anything
    // that writes into it, cannot alter the master arrays that testFilter3 and testReduce1 compare
    // against.
    testArr = Arrays.copyOf(data1, data1.length);
    testArr2 = Arrays.copyOf(data2, data2.length);
    
    // A new list each time, filled in data2's order.
    testArrList2 = new ArrayList<>();
    for(String s : data2) {
      testArrList2.add(s);
    }
  }
  
  /**
   * Combining appends the first character of the second string to the first, so "foo" and "bar"
   * give "foo" + "b".
   */
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "FirstLetterCombiner combine(\"foo\", \"bar\") should return "
          + "\"foob\". ")
  public void testFLC1() 
  {
    Combiner<String> t = new FirstLetterCombiner();
    String result = t.combine("foo", "bar");
    
    assertEquals("foob", result);
  }
  
  /**
   * An empty second string has no first character; the expected result is the first string
   * unchanged, not an exception.
   */
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "FirstLetterCombiner combine(\"foo\", \"\") should return "
          + "\"foo\"")
  public void testFLC2() 
  {
    Combiner<String> t = new FirstLetterCombiner();
    String result = t.combine("foo", "");
    
    assertEquals("foo", result);
  }
  
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "With FirstLetterCombiner c and correct StringList containing "
          + "[Edna, von, Humboldt, van, der, Schooch], "
          + "reduce(c, \"\") should return \"EvHvdS\" ")
  public void testFLC3() 
  {
    // Uses the reference OurStringList so only FirstLetterCombiner is under test. reduce starts
    // from "" and appends E, v, H, v, d and S in list order, giving "EvHvdS".
    StringList names = new OurStringList("Edna von Humboldt van der Schooch".split(" "));
    String initials = names.reduce(new FirstLetterCombiner(), "");

    assertEquals("EvHvdS", initials);
  }
  
  /**
   * Combining adds the length of the second string to the running count: 0 + 3 = 3.
   */
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "LengthCombiner combine(0, \"bar\") should return 3. ")
  public void testLC1() {
    Combiner<Integer> t = new LengthCombiner();
    int result = t.combine(0, "bar");
    
    assertEquals(3, result);
  }
  
  /**
   * The space counts as a character: "apple pie" has length 9, and 42 + 9 = 51.
   */
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "LengthCombiner combine(42, \"apple pie\") should return 51. ")
  public void testLC2() {
    Combiner<Integer> t = new LengthCombiner();
    int result = t.combine(42, "apple pie");
    
    assertEquals(51, result);
  }
  
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "With LengthCombiner c and correct StringList containing "
          + "[Edna, von, Humboldt, van, der, Schooch], reduce(c, 0) "
          + "should return 28. ")
  public void testLC3() 
  {
    // The word lengths 4 + 3 + 8 + 3 + 3 + 7 add up to 28 when reduced from 0 through the
    // reference list.
    StringList names = new OurStringList("Edna von Humboldt van der Schooch".split(" "));
    int length = names.reduce(new LengthCombiner(), 0);

    assertEquals(28, length);
  }
  
  @Test
  @SpecCheckTest(order = 40, nPoints = 1,
      msg = "LineNumberer apply(\"apple\") should return \"1    apple\". ")
  public void testLineNumberer1() {
    String test = "apple";
    String expected = "1    apple";
    Transformation t = new LineNumberer();
    String result = t.apply(test);
    assertEquals(expected, result);
  }
  
  /**
   * The count is kept per instance across calls, so the third call returns 3 even though the input
   * never changes.
   */
  @Test
  @SpecCheckTest(order = 40, nPoints = 1,
          msg = "LineNumberer third call to apply(\"apple\") should return "
                  + "\"3    apple\". ")
  public void testLineNumberer2a() {
    String test = "apple";
    String expected = "3    apple";
    Transformation t = new LineNumberer();
    t.apply(test);
    t.apply(test);
    String result = t.apply(test);
    assertEquals(expected, result);
  }
  
  /**
   * A four-digit number fills four of the five characters, leaving one space: "1234", a space,
   * then "apple".
   */
  @Test
  @SpecCheckTest(order = 40, nPoints = 1,
          msg = "LineNumberer 1234th call to apply(\"apple\") should return "
                  + "\"1234 apple\". ")
  public void testLineNumberer3a() {
    String test = "apple";
    String expected = "1234 apple";
    Transformation t = new LineNumberer();
    // These 1233 calls advance the count, so the call after the loop is the 1234th.
    for (int i = 0; i < 1233; i++)
    {
        t.apply(test);
    }
    String result = t.apply(test);
    assertEquals(expected, result);
  }
    
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "With LineNumberer c and correct StringList containing "
          + "[apple, banana, cucumber], map(c) should correct StringList. ")  
  public void testLineNumberer4a() {
      String[] s = "apple banana cucumber".split(" ");
      StringList data1 = new OurStringList(s);
      // map applies the transformation to each element in list order, so a new LineNumberer
      // numbers apple, banana and cucumber as 1, 2 and 3.
      StringList output = data1.map(new LineNumberer());
    
      String[] ex = {"1    apple", "2    banana", "3    cucumber"};
      assertCorrectStringList("", ex, output);
  }

  @Test
  @SpecCheckTest(order = 40, nPoints = 1,
      msg = "NonJavadocSelector when constructed, select(\"  apple\") should"
          + " return true. ")
  public void testNonJavadoc1() {
      // A new selector is outside any Javadoc block, so ordinary text is kept.
      String test = "apple";
      Selector t = new NonJavadocSelector();
      assertEquals(true, t.select(test));
  }
  
  @Test
  @SpecCheckTest(order = 40, nPoints = 1,
      msg = "NonJavadocSelector when constructed, select(\"  /** apple\") "
          + "should return false. ")
  public void testNonJavadoc2() 
  {
      String test = "  /** apple";
      Selector t = new NonJavadocSelector();
      assertEquals(false, t.select(test));
  }
  
  @Test
  @SpecCheckTest(order = 40, nPoints = 1,
      msg = "NonJavadocSelector after select(\"/** apple\"), "
          + "select(\"banana\") should return false. ")
  public void testNonJavadoc3() 
  {
      String test = "/** apple";
      Selector t = new NonJavadocSelector();
      t.select(test);
      assertEquals(false, t.select("banana"));
  }
  
  @Test
  @SpecCheckTest(order = 40, nPoints = 1,
      msg = "NonJavadocSelector after select(\"/** apple\"), "
          + "select(\"banana\") three times, select(\"banana  */\") "
          + "should return false. ")
  public void testNonJavadoc4() 
  {
      String test = "/** apple";
      Selector t = new NonJavadocSelector();
      t.select(test);
      t.select("banana");
      t.select("banana");
      t.select("banana");
      assertEquals(false, t.select("banana*/"));
  }
  
  @Test
  @SpecCheckTest(order = 40, nPoints = 1,
      msg = "NonJavadocSelector after select(\"/** apple\"), "
          + "select(\"banana\") three times, then "
          + "select(\"banana*/\"), select(\"cucumber\") should return "
          + "true. ")
  public void testNonJavadoc5() 
  {
      String test = "/** apple";
      Selector t = new NonJavadocSelector();
      t.select(test);
      t.select("banana");
      t.select("banana");
      t.select("banana");
      t.select("banana*/");
      // Once the closing line has been seen the selector leaves the block, and the next ordinary
      // line is kept again.
      assertEquals(true, t.select("cucumber"));
  }
  
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "With NonJavadocSelector s and correct StringList containing "
          + "Greeter.java, filter(s) should return correct StringList. ")
  public void testNonJavadoc6() 
  {
      // Filters a copy of javaProgram through the reference list, so the shared array stays
      // untouched; the result must equal javaProgramNoJavadoc line for line.
      String[] test = Arrays.copyOf(javaProgram, javaProgram.length);
      StringList data1 = new OurStringList(test);
      StringList output = data1.filter(new NonJavadocSelector());
    
      assertCorrectStringList("", javaProgramNoJavadoc, output);
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "For string \"not a comment line\", NonLineCommentSelector "
          + "should return true")
  public void testNonLineCommentSelector1() 
  {
      String test = "not a comment line";
      boolean expected = true;
      Selector t = new NonLineCommentSelector();
      // A line that does not begin with // is kept.
      boolean result = t.select(test);
      assertEquals(expected, result);
    
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "For string \"     //a comment line\", NonLineCommentSelector "
          + "should return false")
  public void testNonLineCommentSelector2() 
  {
      String test = "     //a comment line";
      boolean expected = false;
      Selector t = new NonLineCommentSelector();
      // Leading whitespace before // still makes a whole-line comment, so the selector rejects it.
      boolean result = t.select(test);
      assertEquals(expected, result);
    
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "For am empty string, NonLineCommentSelector should return true")
  public void testNonLineCommentSelector3() 
  {
      String test = "";
      boolean expected = true;
      Selector t = new NonLineCommentSelector();
      // An empty line holds no comment marker and must be kept, so the selector cannot assume that
      // a line has at least two characters.
      boolean result = t.select(test);
      assertEquals(expected, result);
    
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "For string \"/a part of //comment line\", "
          + "NonLineCommentSelector should return true")
  public void testNonLineCommentSelector4() 
  {
      String test = "/a part of //comment line";
      boolean expected = true;
      Selector t = new NonLineCommentSelector();
      // Only the first non-blank characters decide: "/a" is not "//", so a // later in the line
      // does not cause rejection.
      boolean result = t.select(test);
      assertEquals(expected, result);
    
  }
  
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "With NonLineCommentSelector s and correct StringList containing "
          + "Greeter.java, filter(s) should return correct StringList. ")
  public void testNonLineCommentSelector5() 
  {
      // Filtering javaProgram through the reference list must drop only the whole-line comments
      // and yield javaProgramNoComments.
      String[] test = Arrays.copyOf(javaProgram, javaProgram.length);
      StringList data1 = new OurStringList(test);
      StringList output = data1.filter(new NonLineCommentSelector());
    
      assertCorrectStringList("", javaProgramNoComments, output);
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "PolylineConverter convert(\"red 1 2 3 4\") should return "
          + "correct Polyline. ")
  public void testPolylineConverter1() 
  {
      // No leading integer here: the first token is the color, and the remaining integers pair
      // into the points (1, 2) and (3, 4).
      String test = "red 1 2 3 4";
      Converter<Polyline> c = new PolylineConverter();
      Polyline actual = c.convert(test);
      // The expected Polyline comes from makePolyline on the same text, so the comparison follows
      // that helper's parsing rules.
      Polyline expected = makePolyline(test);
      checkPolyline(expected, actual);
    
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "PolylineConverter convert(\"42 green 9 8 7 6 5 4\") should return "
          + "correct Polyline. ")
  public void testPolylineConverter2() 
  {
      // A leading integer is read as the width, 42, followed by the color green and the points (9,
      // 8), (7, 6) and (5, 4).
      String test = "42 green 9 8 7 6 5 4";
      Converter<Polyline> c = new PolylineConverter();
      Polyline actual = c.convert(test);
      Polyline expected = makePolyline(test);
      checkPolyline(expected, actual);
    
  }
  
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "SlocCounter combine(42, \"apple\") should return 43. ")
  public void testLocCounter0() {
      int num = 42;
      String test = "apple";
      int expected = 43;
      // An ordinary code line adds one to the running count: 42 becomes 43.
      Combiner<Integer> t = new SlocCounter();
      int result = t.combine(num, test);
      assertEquals(expected, result);
  }
  
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "SlocCounter combine(0, \"//a comment line\") should return 0. ")
  public void testLocCounter1() {
      int num = 0;
      String test = "//a comment line";
      int expected = 0;
      // A whole-line comment adds nothing, so the count stays at 0.
      Combiner<Integer> t = new SlocCounter();
      int result = t.combine(num, test);
      assertEquals(expected, result);
  }
  
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "SlocCounter combine(17, \"    {  \") should return 17. ")
  public void testLocCounter2a() {
      int num = 17;
      String test = "    {  ";
      int expected = 17;
      // A line holding only an opening brace and spaces is not counted.
      Combiner<Integer> t = new SlocCounter();
      int result = t.combine(num, test);
      assertEquals(expected, result);
  }
  
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "SlocCounter combine(17, \"    }  \") should return 17. ")
  public void testLocCounter2b() {
      int num = 17;
      String test = "    }  ";
      int expected = 17;
      // A line holding only a closing brace is skipped as well.
      Combiner<Integer> t = new SlocCounter();
      int result = t.combine(num, test);
      assertEquals(expected, result);
  }
  
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "SlocCounter combine(17, \"    } else \") should return 18. ")
  public void testLocCounter2c() {
      int num = 17;
      String test = "    } else  ";
      int expected = 18;
      // A closing brace followed by other code, here else, does count: 17 becomes 18.
      Combiner<Integer> t = new SlocCounter();
      int result = t.combine(num, test);
      assertEquals(expected, result);
  }
    
  @Test
  @SpecCheckTest(order = 50, nPoints = 1,
      msg = "For s all whitespace, SlocCounter combint(42, s) "
          + "should return 42. ")
  public void testLocCounter2() {
      int num = 42;
      String test = "                   ";
      int expected = 42;
      // A line of spaces only is not counted, so the count stays at 42.
      Combiner<Integer> t = new SlocCounter();
      int result = t.combine(num, test);
      assertEquals(expected, result);
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "ValidLineSelector select(\"    # foo bar\") should return false"
          + "true")
  public void testValidLineSelector1() 
  {
      String test = "    # foo bar";
      boolean expected = false;
      // A line whose first non-blank character is # is rejected.
      Selector t = new ValidLineSelector();
      boolean result = t.select(test);
      assertEquals(expected, result);
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "ValidLineSelector select(\"     foo bar # \") should return true"
          + "true")
  public void testValidLineSelector2() 
  {
      String test = "     foo bar # ";
      boolean expected = true;
      // A # that comes after other text does not reject the line.
      Selector t = new ValidLineSelector();
      boolean result = t.select(test);
      assertEquals(expected, result);
  }
   
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "ValidLineSelector select on empty string should return false"
          + "true")
  public void testValidLineSelector3() 
  {
      String test = "";
      boolean expected = false;
      // An empty line is rejected here, whereas NonLineCommentSelector keeps empty lines.
      Selector t = new ValidLineSelector();
      boolean result = t.select(test);
      assertEquals(expected, result);
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 2,
      msg = "For StringList sl constructed with strings "
          + "[\"So\", \"long\", \"and\", \"thanks\", "
          + "\"for\", \"all\", \"the\", \"fish\"] and "
          + "StartingLetterSelector(\"f\"), sl.filter(s) "
          + "should return correct StringList. ")
  public void testFilter1() {
    // Unlike the earlier behaviour tests, this builds the StringList class under test itself.
    // StartingLetterSelector("f") keeps "for" and "fish" in their original order.
    StringList list = new StringList(testArr);
    Selector s = new StartingLetterSelector("f");
    StringList result = list.filter(s);
    String[] expected = { "for", "fish" };
    assertCorrectStringList("", expected, result);
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "For StringList sl constructed with strings "
          + "[\"So\", \"long\", \"and\", \"thanks\", "
          + "\"for\", \"all\", \"the\", \"fish\"] and "
          + "filter for strings less than four characters, sl.filter(s) "
          + "should return correct StringList. ")
  public void testFilter2() {
    StringList list = new StringList(testArr);
    // Anonymous selector that keeps strings of four or more characters. From the sample it keeps
    // "long" (4), "thanks" (6) and "fish" (4), and drops the words of two or three letters.
    Selector s = new Selector()
        {
          @Override
          public boolean select(String s)
          {
            if (s.length() >= 4)
              return true;
            return false;
          }
        };
    StringList result = list.filter(s);
    String[] expected = { "long", "thanks", "fish" };
    assertCorrectStringList("", expected, result);
  }

  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "Filter operation should not modify original StringList")
  public void testFilter3() {
    StringList list = new StringList(testArr);
    Selector s = new StartingLetterSelector("f");
    // The filtered result is thrown away; the check below confirms that filter left the source
    // list's contents and order as in data1.
    list.filter(s);
    String[] orig = Arrays.copyOf(data1, data1.length);
    
    assertCorrectStringList("", orig, list);
  }
  
  @Test
  @SpecCheckTest(order = 60, nPoints = 1,
      msg = "For StringList sl constructed with strings [123, 45] and "
          + "Converter<Integer> c that calls Integer.parseInt, "
          + "sl.mapToList(c) should return correct list of Integer objects. ")
  public void testMapToList1() 
  {
    ArrayList<Integer> expected = new ArrayList<>();
    expected.add(123);
    expected.add(45);
    String[] ss = { "123", "45" };
    StringList list = new StringList(ss);
    // The converter parses each string with Integer.parseInt. mapToList must return an ArrayList
    // equal to [123, 45], element by element and in order.
    ArrayList<Integer> result = list.mapToList(new Converter<Integer>() 
    {

      @Override
      public Integer convert(String s)
      {
       return Integer.parseInt(s);
      }
    }
    );
    assertEquals(expected, result);
  }

  @Test
  @SpecCheckTest(order = 60, nPoints = 2,
      msg = "For StringList sl constructed with array of three valid strings, "
          + "sl.mapToList(new ContactConverter()) should return correct list "
          + "of Contact objects. ")
  public void testMapToList2() 
  {
    ArrayList<Contact> expected = new ArrayList<>();
    // The expected values depend on Contact.equals, which compares name and phone. The converter
    // splits each input at its comma and trims the phone part, which yields these same values.
    Contact c = new Contact("Pat Example", "555-010-0101");
    Contact c1 = new Contact("Sam Sample", "555-010-0102");
    Contact c2 = new Contact("Lee Placeholder", "123-456-7890");
    expected.add(c);
    expected.add(c1);
    expected.add(c2);
    String[] ss = {  
        "Pat Example, 555-010-0101", 
        "Sam Sample, 555-010-0102",
      "Lee Placeholder, 123-456-7890"
    };
    StringList list = new StringList(ss);
    ArrayList<Contact> result = list.mapToList(new ContactConverter());
    assertEquals(expected, result);
  }

  @Test
  @SpecCheckTest(order=70, nPoints = 1,
      msg="reduce() operation with MaxFinder and initial value \"\" should "
          + "return longest string. ")
  public void testReduce1() {
    StringList list = new StringList(testArr);
    String[] original = Arrays.copyOf(testArr, testArr.length);
    // Reducing from "" with MaxFinder returns the longest word, "thanks"; the next check confirms
    // that reduce left the list unchanged.
    String result = list.reduce(new MaxFinder(), "");
    String expected = "thanks";

    assertEquals("", expected, result);
    assertCorrectStringList("Original StringList should not be modified. ",
        original, list);
  }
  
  public void foo() {}

  /**
   * Builds, with a Scanner over the same text, the Polyline that a correct converter should
   * produce.
   */
  private static Polyline makePolyline(String s) {
    Scanner scan = new Scanner(s);
    Polyline p;
    // A leading integer is read as the width and the next token as the color. Otherwise the first
    // token is the color, and the width is whatever the one-argument Polyline constructor sets.
    if(scan.hasNextInt()) {
      int w = scan.nextInt();
      p = new Polyline(scan.next(), w);
    }
    else {
      p = new Polyline(scan.next());
    }
    // Each pass reads two integers as one point but checks only for the first. An odd number of
    // trailing integers makes the second nextInt throw NoSuchElementException, and a non-integer
    // token ends the loop early.
    while(scan.hasNextInt()) {
      p.addPoint(new Point(scan.nextInt(), scan.nextInt()));
    }
    return p;
  }

  private static void checkPolyline(Polyline expected, Polyline actual) {
    // Width is compared first, then color, then points, so the first mismatch in that order is the
    // one reported.
    assertEquals("Polyline width: ", 
        expected.getWidth(),
        actual.getWidth());
    assertEquals("Polyline color: ", 
        expected.getColor(),
        actual.getColor());
    ArrayList<Point> ex = expected.getPoints();
    ArrayList<Point> ac = actual.getPoints();
    // List equality depends on order and uses Point.equals, so the same points in a different
    // order fail.
    assertEquals("Polyline point list: ", ex, ac);
  }
  
  private void assertCorrectStringList(String msg, String[] expected,
      StringList actual) 
  {
    // Reads the actual list only through size and get, so this works for both the student
    // StringList and OurStringList; the collected strings go into the failure message.
    ArrayList<String> strings = new ArrayList<>();
    for (int i = 0; i < actual.size(); i++)
    {
      strings.add(actual.get(i));
    }
    // Checking the lengths first means the element loop below never indexes past the end of
    // expected.
    if (expected.length != strings.size())
    {
      fail("Expected " + Arrays.toString(expected) + ", found " +
          strings.toString());
    }
    for (int i = 0; i < actual.size(); i++)
    {
      // equals is called on the expected element, so a null in actual fails the comparison, while
      // a null in expected would throw.
      if (!expected[i].equals(actual.get(i)))
      {
        fail("Expected " + Arrays.toString(expected) + ", found " +
            strings.toString());
      }
    }
  }

  /**
   * Small value type for the mapToList tests; two contacts are equal when name and phone match.
   */
  class Contact {

    private String name;
    private String phoneNumber;
    
    public Contact(String givenName, String givenPhoneNumber) {
      name = givenName;
      phoneNumber = givenPhoneNumber;
    }
    
    @Override
    public boolean equals(Object obj)
    {
      // Requiring the same runtime class means an instance of a subclass never equals a Contact,
      // even when the fields match.
      if (obj == null || obj.getClass() != getClass())
        return false;
      
      Contact other = (Contact) obj;
      // Both fields are compared with equals, so a Contact built with a null name or phone throws
      // NullPointerException here.
      if (name.equals(other.name) && phoneNumber.equals(other.phoneNumber))
        return true;
      return false;
    }
    
  }

  /**
   * Transformation that reverses a string.
   */
  private static class Reverser implements Transformation
  {

    @Override
    public String apply(String s)
    {
      String result = "";
      for (int i = 0; i < s.length(); i++)
      {
        // Putting each character in front of the result builds the reverse: for "abc" the result
        // grows as "a", "ba", "cba".
        result = s.charAt(i) + result;
      }
      return result;
    }

  }

  /**
   * Transformation that doubles a string.
   */
  private static class Multiply2 implements Transformation
  {

    @Override
    public String apply(String s)
    {
      // Joins s to itself, so "ab" becomes "abab" and "" stays "".
      s += s;
      return s;
    }

  }

  /**
   * Selector that matches strings starting with a given prefix, ignoring case.
   */
  private static class StartingLetterSelector implements Selector 
  {
    private String start;
    public StartingLetterSelector(String givenStart) {
      // The prefix is lowercased once here and each candidate is lowercased in select, so both "F"
      // and "f" match "For" and "fish". An empty prefix matches every string.
      start = givenStart.toLowerCase();
    }
    @Override
    public boolean select(String s) 
    {
      return s.toLowerCase().startsWith(start);
    }
  }

  /**
   * Reference StringList used by the tests of selectors, combiners and transformations, so those
   * tests do not depend on the student's StringList. It keeps its own list of strings and
   * overrides the list operations. Each operation reads that list, and map and filter return new
   * OurStringList objects.
   */
  private static class OurStringList extends StringList {
    
    ////////////////////////
    //// private data
    ////////////////////////
    private ArrayList<String> data = new ArrayList<>();
    
    ////////////////////////
    //// constructors
    ////////////////////////
    
    public OurStringList() {}
    
    /**
     * Constructs a StringList object from a String array.
     * 
     * @param strings   an array containing strings to be 
     *                  copied into the StringList.
     */
    public OurStringList(String[] strings) {
      // Copies the array's elements one at a time, so later changes to the array do not reach this
      // list.
      for(String d: strings) {
        data.add(d);
      }
    }
    
    public OurStringList(ArrayList<String> strings) {
      // Copies the given list's elements the same way, leaving the caller's list unshared.
      for(String d: strings) {
        data.add(d);
      }
    }
    
    public OurStringList(String filename) throws FileNotFoundException {
      // Reads the file line by line, each line becoming one element. A missing file throws
      // FileNotFoundException from the FileInputStream constructor before anything is read.
      Scanner in = new Scanner(new FileInputStream(filename));
      while(in.hasNextLine()) {
        data.add(in.nextLine());
      }
      in.close();
    }
    
    ///////////////////////////
    //// public methods
    ///////////////////////////
    
    public void append(String s) {
      data.add(s);
    }
  
    /**
     * Retrieves the String at a given line.
     * @param index   the position of the String to retrieve
     * @return        the String at position index
     */
    public String get(int index) {
      return data.get(index);
    }
    
    /**
     * @return      the number of Strings in this list
     */
    public int size() {
      return data.size();
    }
    
    /**
     * This StringList, with each String replaced by the
     * transform(String).
     * 
     * @param transform      the transform to apply
     * @return               a new StringList
     */
    public StringList map(Transformation transform) {
      // Builds a new list, calling transform once per element in order, so a stateful transform
      // such as a line numberer sees the elements in sequence. The source list is left unchanged.
      OurStringList result = new OurStringList();
      for(String d: data) {
        String newString = transform.apply(d);
        result.append(newString);
      }
      return result;
    }
    
    /**
     * Create a StringList containing those Strings for which
     * the selector returns true.
     * 
     * @param selector    the Selector to use
     * @return            a new StringList
     */
    @Override
    public StringList filter(Selector selector) {
      // Appends each element the selector accepts, keeping their order. select is called exactly
      // once per element, in order, which stateful selectors such as the Javadoc selector rely on.
      OurStringList result = new OurStringList();
      for(String d: data) {
        if(selector.select(d)) {
          result.append(d);
        }
      }
      return result;
    }
    
    /**
     * Produces a T combining all the Strings in the list
     * using the given Combiner, and beginning with initialValue.
     * 
     * @param combiner        the thing to combine with
     * @param initialValue    the initial value to reduce with
     * @return                a T combining all the values in the list
     */
    @Override
    public <T> T reduce(Combiner<T> combiner, T initialValue) {
      // Left fold: the accumulator starts at initialValue and each element is combined into it in
      // order. On an empty list, initialValue comes back unchanged.
      T result = initialValue;
      for(String d: data) {
        result = combiner.combine(result, d);
      }
      return result;
    }
    
    /**
     * Create an array list using a given Converter 
     * @param converter the Converter to apply to each value          
     * @return an ArrayList<T> of the converted values
     */
 @Override
 public <T> ArrayList<T> mapToList(Converter<T> converter)
      {
        // Converts each element in order into a new ArrayList. An exception from convert
        // propagates out, and no partial list is returned.
        ArrayList<T> result = new ArrayList<T>();
        for (String s : data)
            result.add(converter.convert(s));
        return result;
    }
    
    /**
     * Readable String representation of this StringList.
     * @return         a String
     */
    public String toString() {
      return data.toString();
    }
    
    /**
     * Writes each String in the list to a 
     * line on an output stream.
     * @param out     the stream on which to print each element
     */
    public void toOutputStream(PrintStream out) {
      // Prints one element per line with println on the given stream.
      for(String s: data) {
        out.println(s);
      }
    }

  
  }

  /**
   * Builds a readable list of differences between an expected and an actual modifier bit set. For
   * static, public, protected, private and final, a mismatch adds one sentence, worded from the
   * actual bit. The string is empty when none of the checked bits differ.
   */
  public static String getModifierDiff(int expected, int actual) {
    String msg = "";
     
    if(Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
      // If the actual member has the bit, the sentence says it should not; otherwise it says it
      // should. For example, a public final class (modifiers 1 | 16 = 17) checked against PUBLIC
      // (1) yields "It should not be final. ".
      msg += "It should " + 
          (Modifier.isStatic(actual)?"not ":"") + 
          "be static. ";
    }
    if(Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
      msg += "It should " + 
          (Modifier.isPublic(actual)?"not ":"") + 
          "be public. ";
    }
    if(Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
      msg += "It should " + 
          (Modifier.isProtected(actual)?"not ":"") + 
          "be protected. ";
    }
    if(Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
      msg += "It should " + 
          (Modifier.isPrivate(actual)?"not ":"") + 
          "be private. ";
    }
    if(Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
      msg += "It should " + 
          (Modifier.isFinal(actual)?"not ":"") + 
          "be final. ";
    }
    // A mismatch on interface is reported alone, and abstract is compared only when the interface
    // bits agree, since an interface's modifiers also carry the abstract bit.
    if(Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
      msg += "It should " + 
          (Modifier.isInterface(actual)?"not ":"") + 
          "be interface. ";
    }
    else if(Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
      // no need to test for both interface and abstract
      msg += "It should " + 
          (Modifier.isAbstract(actual)?"not ":"") + 
          "be abstract. ";
    }
    
    return msg;
  }
  
  /**
   * Joins the canonical names of the given types, each followed by ".class" and separated by
   * commas; an empty array gives an empty string. Callers remove ".class" again with replaceAll to
   * print a plain parameter list.
   */
  private static String getTypesList(Class<?>[] types) {
    String list = "";
    // first, deal with empty list
    if(types.length > 0) {
      // The first name goes in with no separator and the loop puts ", " before each later one, so
      // String and int give "java.lang.String.class, int.class".
      list += types[0].getCanonicalName() + ".class";
      for(int i = 1; i < types.length; i ++) {
       list += ", " + types[i].getCanonicalName() + ".class";
      }
      return list;
    }
    return list;
  }  
  
  @SpecCheckTest(order=0, msg="MISSING CLASS. ")
  @Test public void testForClasses() throws Exception {
    // Looks up each required class by its fully qualified name. fail throws, so the first missing
    // class ends the test and the later names go unchecked.
    try {
      Class.forName("mini2.FirstLetterCombiner");
    }
    catch(ClassNotFoundException e) {
      fail("A class by the name of mini2.FirstLetterCombiner " +
          "could not be found. Check case, spelling, and that " +
          "you created your class in the right package.");
    }
    try {
      Class.forName("mini2.LengthCombiner");
    }
    catch(ClassNotFoundException e) {
      fail("A class by the name of mini2.LengthCombiner " +
          "could not be found. Check case, spelling, and that " +
          "you created your class in the right package.");
    }
    try {
      Class.forName("mini2.LineNumberer");
    }
    catch(ClassNotFoundException e) {
      fail("A class by the name of mini2.LineNumberer " +
          "could not be found. Check case, spelling, and that " +
          "you created your class in the right package.");
    }
    try {
      Class.forName("mini2.NonJavadocSelector");
    }
    catch(ClassNotFoundException e) {
      fail("A class by the name of mini2.NonJavadocSelector " +
          "could not be found. Check case, spelling, and that " +
          "you created your class in the right package.");
    }
    try {
      Class.forName("mini2.NonLineCommentSelector");
    }
    catch(ClassNotFoundException e) {
      fail("A class by the name of mini2.NonLineCommentSelector " +
          "could not be found. Check case, spelling, and that " +
          "you created your class in the right package.");
    }
    try {
      Class.forName("mini2.PolylineConverter");
    }
    catch(ClassNotFoundException e) {
      fail("A class by the name of mini2.PolylineConverter " +
          "could not be found. Check case, spelling, and that " +
          "you created your class in the right package.");
    }
    try {
      Class.forName("mini2.SlocCounter");
    }
    catch(ClassNotFoundException e) {
      fail("A class by the name of mini2.SlocCounter " +
          "could not be found. Check case, spelling, and that " +
          "you created your class in the right package.");
    }
    try {
      Class.forName("mini2.StringList");
    }
    catch(ClassNotFoundException e) {
      fail("A class by the name of mini2.StringList " +
          "could not be found. Check case, spelling, and that " +
          "you created your class in the right package.");
    }
    try {
      Class.forName("mini2.ValidLineSelector");
    }
    catch(ClassNotFoundException e) {
      fail("A class by the name of mini2.ValidLineSelector " +
          "could not be found. Check case, spelling, and that " +
          "you created your class in the right package.");
    }
  }

  /**
   * Checks FirstLetterCombiner by reflection. The class must be exactly public and implement
   * api.Combiner, its fields must be private or protected, it may declare no public constructor
   * with parameters, it must declare a public combine(String, String) returning String, and it may
   * declare no other method that is neither private nor protected.
   */
  @SpecCheckTest(order=10, msg = "Class does not conform to specification. ")
  @Test public void testMini2FirstLetterCombiner() throws Exception 
  {
      Class<?> cls = null;
      try{
        cls = Class.forName("mini2.FirstLetterCombiner");  // note case sensitivity
        // Equality with Modifier.PUBLIC demands public and no other bit, so an added final or
        // abstract fails; getModifierDiff names the bit that differs.
        assertTrue("The modifiers for class mini2.FirstLetterCombiner are not correct. " +
    	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
          Modifier.PUBLIC == cls.getModifiers());
      }
      catch(ClassNotFoundException e) {
          fail("A class by the name of mini2.FirstLetterCombiner " +
               "could not be found. Check case, spelling, and that you " +
               "created your class in the right package.");
      }

      // Reached only when the class exists, because the fail in the catch above throws.
      cls = Class.forName("mini2.FirstLetterCombiner");
      // getInterfaces lists only the interfaces the class names itself, so inheriting Combiner
      // through a superclass fails here. Type arguments are not part of a Class object, so
      // Combiner<String> and Combiner<Integer> both match Combiner.class.
      List<Class<?>> ifaces = Arrays.asList(cls.getInterfaces());
      assertTrue("Class mini2.FirstLetterCombiner must implement interface api.Combiner.",
        ifaces.contains(Combiner.class));
      
      // Check fields
      LinkedList<Field> fields = new LinkedList<Field>();
      for(Field actual: Class.forName("mini2.FirstLetterCombiner").getDeclaredFields()) {
        fields.add(actual);
      }
    
      // Static and instance fields get the same rule, private or protected; only the message
      // differs.
      for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
          assertTrue(
              String.format("Field mini2.FirstLetterCombiner.%1$s is not in " +
                            "the specification. Any static fields you add " +
                            "should be private.", actual.getName()),
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
        else {
          assertTrue("Instance variables must be private (or possibly " +
              "protected). mini2.FirstLetterCombiner." + actual.getName() + " is not. The " +
              "only public variables should be specified constants, which " +
              "must be static and final.",
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
      }
    
      List<Class<?>> exceptions = null;
      List<Class<?>> outlawedExceptions = null;
    
      // check constructors
      LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>(); 
      for(Constructor<?> actual: Class.forName("mini2.FirstLetterCombiner")
          .getDeclaredConstructors()) {
        ctors.add(actual);
      }

      // Only public constructors that take parameters fail, so the implicit no-argument
      // constructor passes.
      for(Constructor<?> actual: ctors) {
          if(Modifier.isPublic(actual.getModifiers()) && 
             actual.getParameterTypes().length != 0) {
            fail(String.format("Constructor %1$s(%2$s) is not in " +
                 "the specification. Any constructors you add " +
                 "should be private (or possibly protected).", actual.getName(), 
                  getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
          }
      }
      
      //         method combine(java.lang.String, java.lang.String) in class mini2.FirstLetterCombiner

      Method method = null;
    
      try {
          // The lookup names the declared parameter types exactly. When it fails, fail throws, so
          // method is never null below.
          method = Class.forName("mini2.FirstLetterCombiner")
          .getDeclaredMethod("combine", new Class<?>[]{String.class, String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "combine" + " method in class " + "mini2.FirstLetterCombiner" +
               " taking 2 arguments, having types java.lang.String, java.lang.String.");
      }
      // The exact return type is compared, so a combine returning Object would not match
      // String.class.
      assertEquals("Your method combine(java.lang.String, java.lang.String) " + 
           "in class mini2.FirstLetterCombiner has the wrong " +
           "return type.", String.class, method.getReturnType());
      assertTrue("The modifiers for method combine(java.lang.String, java.lang.String) " +
          "in class mini2.FirstLetterCombiner are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      // The outlawed list is empty, so any checked exception the method declares passes this loop.
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method combine(java.lang.String, java.lang.String) " +
           "in class mini2.FirstLetterCombiner to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    

    
      // check all methods
      LinkedList<Method> methods = new LinkedList<Method>();
      // getDeclaredMethods also returns compiler-generated bridge methods for the generic
      // interface method; the loop below skips them with isBridge.
      for(Method m: Class.forName("mini2.FirstLetterCombiner").getDeclaredMethods()) {
          methods.add(m);
      }
    
      try {
    	  // Removal uses Method equality, so only extra methods remain afterwards. If combine is
    	  // missing, the lookup throws and the removal is skipped.
    	  methods.remove(Class.forName("mini2.FirstLetterCombiner")
          .getDeclaredMethod("combine", new Class<?>[]{String.class, String.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
     
      for(Method m: methods) {
        // Any remaining method that is not a bridge, not private, not protected and not named main
        // fails the test; that includes package-private methods.
        if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) &&
            !Modifier.isProtected(m.getModifiers()) &&  
            !(m.getName().equals("main"))) {
            fail(String.format("Method mini2.FirstLetterCombiner.%1$s(%2$s) is not in " +
                 "the specification. Any methods you add " +
                 "should be private (or possibly protected).", m.getName(), 
                  getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
        }
      }
    
      
  }

  /**
   * Checks LengthCombiner the same way: exactly public, implements api.Combiner, private or
   * protected fields, no public constructor with parameters, and a public combine(Integer, String)
   * returning Integer as its only non-private, non-protected method.
   */
  @SpecCheckTest(order=10, msg = "Class does not conform to specification. ")
  @Test public void testMini2LengthCombiner() throws Exception 
  {
      Class<?> cls = null;
      try{
        cls = Class.forName("mini2.LengthCombiner");  // note case sensitivity
        // Any modifier beyond public, such as final, makes the equality fail, and getModifierDiff
        // reports the extra bit.
        assertTrue("The modifiers for class mini2.LengthCombiner are not correct. " +
    	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
          Modifier.PUBLIC == cls.getModifiers());
      }
      catch(ClassNotFoundException e) {
          fail("A class by the name of mini2.LengthCombiner " +
               "could not be found. Check case, spelling, and that you " +
               "created your class in the right package.");
      }

      cls = Class.forName("mini2.LengthCombiner");
      List<Class<?>> ifaces = Arrays.asList(cls.getInterfaces());
      // Only interfaces the class names itself count, and the type argument of Combiner plays no
      // part in the match.
      assertTrue("Class mini2.LengthCombiner must implement interface api.Combiner.",
        ifaces.contains(Combiner.class));
      
      // Check fields
      LinkedList<Field> fields = new LinkedList<Field>();
      for(Field actual: Class.forName("mini2.LengthCombiner").getDeclaredFields()) {
        fields.add(actual);
      }
    
      // A field that keeps state across calls must also be private or protected to pass.
      for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
          assertTrue(
              String.format("Field mini2.LengthCombiner.%1$s is not in " +
                            "the specification. Any static fields you add " +
                            "should be private.", actual.getName()),
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
        else {
          assertTrue("Instance variables must be private (or possibly " +
              "protected). mini2.LengthCombiner." + actual.getName() + " is not. The " +
              "only public variables should be specified constants, which " +
              "must be static and final.",
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
      }
    
      List<Class<?>> exceptions = null;
      List<Class<?>> outlawedExceptions = null;
    
      // check constructors
      LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>(); 
      for(Constructor<?> actual: Class.forName("mini2.LengthCombiner")
          .getDeclaredConstructors()) {
        ctors.add(actual);
      }

      // The implicit no-argument constructor has no parameters and so passes; a public
      // one-argument constructor would not.
      for(Constructor<?> actual: ctors) {
          if(Modifier.isPublic(actual.getModifiers()) && 
             actual.getParameterTypes().length != 0) {
            fail(String.format("Constructor %1$s(%2$s) is not in " +
                 "the specification. Any constructors you add " +
                 "should be private (or possibly protected).", actual.getName(), 
                  getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
          }
      }
      
      //         method combine(java.lang.Integer, java.lang.String) in class mini2.LengthCombiner

      Method method = null;
    
      try {
          // The lookup asks for the boxed Integer type, matching a class that implements
          // Combiner<Integer>.
          method = Class.forName("mini2.LengthCombiner")
          .getDeclaredMethod("combine", new Class<?>[]{Integer.class, String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "combine" + " method in class " + "mini2.LengthCombiner" +
               " taking 2 arguments, having types java.lang.Integer, java.lang.String.");
      }
      // The return type must be exactly Integer.class; a primitive int return is a different Class
      // and fails.
      assertEquals("Your method combine(java.lang.Integer, java.lang.String) " + 
           "in class mini2.LengthCombiner has the wrong " +
           "return type.", Integer.class, method.getReturnType());
      assertTrue("The modifiers for method combine(java.lang.Integer, java.lang.String) " +
          "in class mini2.LengthCombiner are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method combine(java.lang.Integer, java.lang.String) " +
           "in class mini2.LengthCombiner to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    

    
      // check all methods
      LinkedList<Method> methods = new LinkedList<Method>();
      // The declared-methods list also holds the bridge generated for the generic interface
      // method, which isBridge filters out further down.
      for(Method m: Class.forName("mini2.LengthCombiner").getDeclaredMethods()) {
          methods.add(m);
      }
    
      try {
    	  methods.remove(Class.forName("mini2.LengthCombiner")
          .getDeclaredMethod("combine", new Class<?>[]{Integer.class, String.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
     
      for(Method m: methods) {
        // A public helper method left in the class fails here; private or protected helpers are
        // allowed.
        if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) &&
            !Modifier.isProtected(m.getModifiers()) &&  
            !(m.getName().equals("main"))) {
            fail(String.format("Method mini2.LengthCombiner.%1$s(%2$s) is not in " +
                 "the specification. Any methods you add " +
                 "should be private (or possibly protected).", m.getName(), 
                  getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
        }
      }
    
      
  }

  /**
   * Checks LineNumberer: exactly public, implements api.Transformation, private or protected
   * fields, no public constructor with parameters, and a public apply(String) returning String as
   * its only non-private, non-protected method.
   */
  @SpecCheckTest(order=10, msg = "Class does not conform to specification. ")
  @Test public void testMini2LineNumberer() throws Exception 
  {
      Class<?> cls = null;
      try{
        cls = Class.forName("mini2.LineNumberer");  // note case sensitivity
        assertTrue("The modifiers for class mini2.LineNumberer are not correct. " +
    	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
          Modifier.PUBLIC == cls.getModifiers());
      }
      catch(ClassNotFoundException e) {
          fail("A class by the name of mini2.LineNumberer " +
               "could not be found. Check case, spelling, and that you " +
               "created your class in the right package.");
      }

      cls = Class.forName("mini2.LineNumberer");
      List<Class<?>> ifaces = Arrays.asList(cls.getInterfaces());
      // The class must name Transformation itself among its interfaces.
      assertTrue("Class mini2.LineNumberer must implement interface api.Transformation.",
        ifaces.contains(Transformation.class));
      
      // Check fields
      LinkedList<Field> fields = new LinkedList<Field>();
      for(Field actual: Class.forName("mini2.LineNumberer").getDeclaredFields()) {
        fields.add(actual);
      }
    
      // The running count that apply keeps between calls lives in a field, and that field must be
      // private or protected to pass this check.
      for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
          assertTrue(
              String.format("Field mini2.LineNumberer.%1$s is not in " +
                            "the specification. Any static fields you add " +
                            "should be private.", actual.getName()),
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
        else {
          assertTrue("Instance variables must be private (or possibly " +
              "protected). mini2.LineNumberer." + actual.getName() + " is not. The " +
              "only public variables should be specified constants, which " +
              "must be static and final.",
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
      }
    
      List<Class<?>> exceptions = null;
      List<Class<?>> outlawedExceptions = null;
    
      // check constructors
      LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>(); 
      for(Constructor<?> actual: Class.forName("mini2.LineNumberer")
          .getDeclaredConstructors()) {
        ctors.add(actual);
      }

      // Numbering must start with the no-argument constructor, since any public constructor that
      // takes parameters fails here.
      for(Constructor<?> actual: ctors) {
          if(Modifier.isPublic(actual.getModifiers()) && 
             actual.getParameterTypes().length != 0) {
            fail(String.format("Constructor %1$s(%2$s) is not in " +
                 "the specification. Any constructors you add " +
                 "should be private (or possibly protected).", actual.getName(), 
                  getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
          }
      }
      
      //         method apply(java.lang.String) in class mini2.LineNumberer

      Method method = null;
    
      try {
          // Looks up apply with exactly one String parameter; if it is missing, fail throws before
          // the return type is read.
          method = Class.forName("mini2.LineNumberer")
          .getDeclaredMethod("apply", new Class<?>[]{String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "apply" + " method in class " + "mini2.LineNumberer" +
               " taking 1 argument, having type java.lang.String.");
      }
      assertEquals("Your method apply(java.lang.String) " + 
           "in class mini2.LineNumberer has the wrong " +
           "return type.", String.class, method.getReturnType());
      // The modifiers must be exactly public, so a static apply or a final apply fails.
      assertTrue("The modifiers for method apply(java.lang.String) " +
          "in class mini2.LineNumberer are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method apply(java.lang.String) " +
           "in class mini2.LineNumberer to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    

    
      // check all methods
      LinkedList<Method> methods = new LinkedList<Method>();
      // Every declared method is collected first; required and bridge methods are set aside before
      // extras are judged.
      for(Method m: Class.forName("mini2.LineNumberer").getDeclaredMethods()) {
          methods.add(m);
      }
    
      try {
    	  methods.remove(Class.forName("mini2.LineNumberer")
          .getDeclaredMethod("apply", new Class<?>[]{String.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
     
      for(Method m: methods) {
        // An extra public method, for example a reset of the counter, fails here unless it is made
        // private or protected.
        if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) &&
            !Modifier.isProtected(m.getModifiers()) &&  
            !(m.getName().equals("main"))) {
            fail(String.format("Method mini2.LineNumberer.%1$s(%2$s) is not in " +
                 "the specification. Any methods you add " +
                 "should be private (or possibly protected).", m.getName(), 
                  getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
        }
      }
    
      
  }

  /**
   * Checks NonJavadocSelector: exactly public, implements api.Selector, private or protected
   * fields, no public constructor with parameters, and a public select(String) returning boolean
   * as its only non-private, non-protected method.
   */
  @SpecCheckTest(order=10, msg = "Class does not conform to specification. ")
  @Test public void testMini2NonJavadocSelector() throws Exception 
  {
      Class<?> cls = null;
      try{
        cls = Class.forName("mini2.NonJavadocSelector");  // note case sensitivity
        assertTrue("The modifiers for class mini2.NonJavadocSelector are not correct. " +
    	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
          Modifier.PUBLIC == cls.getModifiers());
      }
      catch(ClassNotFoundException e) {
          fail("A class by the name of mini2.NonJavadocSelector " +
               "could not be found. Check case, spelling, and that you " +
               "created your class in the right package.");
      }

      cls = Class.forName("mini2.NonJavadocSelector");
      List<Class<?>> ifaces = Arrays.asList(cls.getInterfaces());
      // The class must name Selector itself among its interfaces.
      assertTrue("Class mini2.NonJavadocSelector must implement interface api.Selector.",
        ifaces.contains(Selector.class));
      
      // Check fields
      LinkedList<Field> fields = new LinkedList<Field>();
      for(Field actual: Class.forName("mini2.NonJavadocSelector").getDeclaredFields()) {
        fields.add(actual);
      }
    
      // The flag that tracks whether a Javadoc block is open lives in a field, which must be
      // private or protected.
      for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
          assertTrue(
              String.format("Field mini2.NonJavadocSelector.%1$s is not in " +
                            "the specification. Any static fields you add " +
                            "should be private.", actual.getName()),
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
        else {
          assertTrue("Instance variables must be private (or possibly " +
              "protected). mini2.NonJavadocSelector." + actual.getName() + " is not. The " +
              "only public variables should be specified constants, which " +
              "must be static and final.",
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
      }
    
      List<Class<?>> exceptions = null;
      List<Class<?>> outlawedExceptions = null;
    
      // check constructors
      LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>(); 
      for(Constructor<?> actual: Class.forName("mini2.NonJavadocSelector")
          .getDeclaredConstructors()) {
        ctors.add(actual);
      }

      for(Constructor<?> actual: ctors) {
          if(Modifier.isPublic(actual.getModifiers()) && 
             actual.getParameterTypes().length != 0) {
            fail(String.format("Constructor %1$s(%2$s) is not in " +
                 "the specification. Any constructors you add " +
                 "should be private (or possibly protected).", actual.getName(), 
                  getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
          }
      }
      
      //         method select(java.lang.String) in class mini2.NonJavadocSelector

      Method method = null;
    
      try {
          // Looks up select with exactly one String parameter.
          method = Class.forName("mini2.NonJavadocSelector")
          .getDeclaredMethod("select", new Class<?>[]{String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "select" + " method in class " + "mini2.NonJavadocSelector" +
               " taking 1 argument, having type java.lang.String.");
      }
      // boolean.class is the primitive type, so a select returning the wrapper Boolean fails this
      // check.
      assertEquals("Your method select(java.lang.String) " + 
           "in class mini2.NonJavadocSelector has the wrong " +
           "return type.", boolean.class, method.getReturnType());
      assertTrue("The modifiers for method select(java.lang.String) " +
          "in class mini2.NonJavadocSelector are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method select(java.lang.String) " +
           "in class mini2.NonJavadocSelector to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    

    
      // check all methods
      LinkedList<Method> methods = new LinkedList<Method>();
      for(Method m: Class.forName("mini2.NonJavadocSelector").getDeclaredMethods()) {
          methods.add(m);
      }
    
      try {
    	  // Taking the required select out of the list leaves only methods that must be private or
    	  // protected.
    	  methods.remove(Class.forName("mini2.NonJavadocSelector")
          .getDeclaredMethod("select", new Class<?>[]{String.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
     
      for(Method m: methods) {
        if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) &&
            !Modifier.isProtected(m.getModifiers()) &&  
            !(m.getName().equals("main"))) {
            fail(String.format("Method mini2.NonJavadocSelector.%1$s(%2$s) is not in " +
                 "the specification. Any methods you add " +
                 "should be private (or possibly protected).", m.getName(), 
                  getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
        }
      }
    
      
  }

  /**
   * Checks NonLineCommentSelector with the same rules as the other selectors: exactly public,
   * implements api.Selector, private or protected fields, no public constructor with parameters,
   * and a public select(String) returning boolean.
   */
  @SpecCheckTest(order=10, msg = "Class does not conform to specification. ")
  @Test public void testMini2NonLineCommentSelector() throws Exception 
  {
      Class<?> cls = null;
      try{
        cls = Class.forName("mini2.NonLineCommentSelector");  // note case sensitivity
        assertTrue("The modifiers for class mini2.NonLineCommentSelector are not correct. " +
    	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
          Modifier.PUBLIC == cls.getModifiers());
      }
      catch(ClassNotFoundException e) {
          fail("A class by the name of mini2.NonLineCommentSelector " +
               "could not be found. Check case, spelling, and that you " +
               "created your class in the right package.");
      }

      cls = Class.forName("mini2.NonLineCommentSelector");
      List<Class<?>> ifaces = Arrays.asList(cls.getInterfaces());
      // Naming Selector through a superclass instead of in this class's own implements list fails
      // here.
      assertTrue("Class mini2.NonLineCommentSelector must implement interface api.Selector.",
        ifaces.contains(Selector.class));
      
      // Check fields
      LinkedList<Field> fields = new LinkedList<Field>();
      for(Field actual: Class.forName("mini2.NonLineCommentSelector").getDeclaredFields()) {
        fields.add(actual);
      }
    
      for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
          assertTrue(
              String.format("Field mini2.NonLineCommentSelector.%1$s is not in " +
                            "the specification. Any static fields you add " +
                            "should be private.", actual.getName()),
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
        else {
          assertTrue("Instance variables must be private (or possibly " +
              "protected). mini2.NonLineCommentSelector." + actual.getName() + " is not. The " +
              "only public variables should be specified constants, which " +
              "must be static and final.",
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
      }
    
      List<Class<?>> exceptions = null;
      List<Class<?>> outlawedExceptions = null;
    
      // check constructors
      LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>(); 
      for(Constructor<?> actual: Class.forName("mini2.NonLineCommentSelector")
          .getDeclaredConstructors()) {
        ctors.add(actual);
      }

      // A public constructor with parameters fails even if it is never used by the tests.
      for(Constructor<?> actual: ctors) {
          if(Modifier.isPublic(actual.getModifiers()) && 
             actual.getParameterTypes().length != 0) {
            fail(String.format("Constructor %1$s(%2$s) is not in " +
                 "the specification. Any constructors you add " +
                 "should be private (or possibly protected).", actual.getName(), 
                  getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
          }
      }
      
      //         method select(java.lang.String) in class mini2.NonLineCommentSelector

      Method method = null;
    
      try {
          method = Class.forName("mini2.NonLineCommentSelector")
          .getDeclaredMethod("select", new Class<?>[]{String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "select" + " method in class " + "mini2.NonLineCommentSelector" +
               " taking 1 argument, having type java.lang.String.");
      }
      // The primitive boolean return type is required here too.
      assertEquals("Your method select(java.lang.String) " + 
           "in class mini2.NonLineCommentSelector has the wrong " +
           "return type.", boolean.class, method.getReturnType());
      assertTrue("The modifiers for method select(java.lang.String) " +
          "in class mini2.NonLineCommentSelector are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method select(java.lang.String) " +
           "in class mini2.NonLineCommentSelector to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    

    
      // check all methods
      LinkedList<Method> methods = new LinkedList<Method>();
      for(Method m: Class.forName("mini2.NonLineCommentSelector").getDeclaredMethods()) {
          methods.add(m);
      }
    
      try {
    	  methods.remove(Class.forName("mini2.NonLineCommentSelector")
          .getDeclaredMethod("select", new Class<?>[]{String.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
     
      for(Method m: methods) {
        // Only private, protected, bridge or main methods may remain after select is removed.
        if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) &&
            !Modifier.isProtected(m.getModifiers()) &&  
            !(m.getName().equals("main"))) {
            fail(String.format("Method mini2.NonLineCommentSelector.%1$s(%2$s) is not in " +
                 "the specification. Any methods you add " +
                 "should be private (or possibly protected).", m.getName(), 
                  getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
        }
      }
    
      
  }

  /**
   * Checks PolylineConverter: exactly public, implements api.Converter, private or protected
   * fields, no public constructor with parameters, and a public convert(String) returning
   * plotter.Polyline as its only non-private, non-protected method.
   */
  @SpecCheckTest(order=10, msg = "Class does not conform to specification. ")
  @Test public void testMini2PolylineConverter() throws Exception 
  {
      Class<?> cls = null;
      try{
        cls = Class.forName("mini2.PolylineConverter");  // note case sensitivity
        assertTrue("The modifiers for class mini2.PolylineConverter are not correct. " +
    	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
          Modifier.PUBLIC == cls.getModifiers());
      }
      catch(ClassNotFoundException e) {
          fail("A class by the name of mini2.PolylineConverter " +
               "could not be found. Check case, spelling, and that you " +
               "created your class in the right package.");
      }

      cls = Class.forName("mini2.PolylineConverter");
      List<Class<?>> ifaces = Arrays.asList(cls.getInterfaces());
      // The type argument of Converter is not visible in a Class object, so any Converter
      // implementation passes this check; the return type check below is the one that requires
      // Polyline.
      assertTrue("Class mini2.PolylineConverter must implement interface api.Converter.",
        ifaces.contains(Converter.class));
      
      // Check fields
      LinkedList<Field> fields = new LinkedList<Field>();
      for(Field actual: Class.forName("mini2.PolylineConverter").getDeclaredFields()) {
        fields.add(actual);
      }
    
      for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
          assertTrue(
              String.format("Field mini2.PolylineConverter.%1$s is not in " +
                            "the specification. Any static fields you add " +
                            "should be private.", actual.getName()),
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
        else {
          assertTrue("Instance variables must be private (or possibly " +
              "protected). mini2.PolylineConverter." + actual.getName() + " is not. The " +
              "only public variables should be specified constants, which " +
              "must be static and final.",
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
      }
    
      List<Class<?>> exceptions = null;
      List<Class<?>> outlawedExceptions = null;
    
      // check constructors
      LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>(); 
      for(Constructor<?> actual: Class.forName("mini2.PolylineConverter")
          .getDeclaredConstructors()) {
        ctors.add(actual);
      }

      for(Constructor<?> actual: ctors) {
          if(Modifier.isPublic(actual.getModifiers()) && 
             actual.getParameterTypes().length != 0) {
            fail(String.format("Constructor %1$s(%2$s) is not in " +
                 "the specification. Any constructors you add " +
                 "should be private (or possibly protected).", actual.getName(), 
                  getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
          }
      }
      
      //         method convert(java.lang.String) in class mini2.PolylineConverter

      Method method = null;
    
      try {
          // A class implementing Converter<Polyline> may also carry a bridge convert(String)
          // returning Object. When several declared methods share the parameter types,
          // getDeclaredMethod returns the one with the most specific return type, here the one
          // returning Polyline.
          method = Class.forName("mini2.PolylineConverter")
          .getDeclaredMethod("convert", new Class<?>[]{String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "convert" + " method in class " + "mini2.PolylineConverter" +
               " taking 1 argument, having type java.lang.String.");
      }
      // Declaring convert to return Object instead of Polyline fails this check.
      assertEquals("Your method convert(java.lang.String) " + 
           "in class mini2.PolylineConverter has the wrong " +
           "return type.", Polyline.class, method.getReturnType());
      assertTrue("The modifiers for method convert(java.lang.String) " +
          "in class mini2.PolylineConverter are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method convert(java.lang.String) " +
           "in class mini2.PolylineConverter to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    

    
      // check all methods
      LinkedList<Method> methods = new LinkedList<Method>();
      for(Method m: Class.forName("mini2.PolylineConverter").getDeclaredMethods()) {
          methods.add(m);
      }
    
      try {
    	  // The same most-specific rule picks the Polyline version to remove, so only the bridge
    	  // is left, and isBridge skips it.
    	  methods.remove(Class.forName("mini2.PolylineConverter")
          .getDeclaredMethod("convert", new Class<?>[]{String.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
     
      for(Method m: methods) {
        if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) &&
            !Modifier.isProtected(m.getModifiers()) &&  
            !(m.getName().equals("main"))) {
            fail(String.format("Method mini2.PolylineConverter.%1$s(%2$s) is not in " +
                 "the specification. Any methods you add " +
                 "should be private (or possibly protected).", m.getName(), 
                  getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
        }
      }
    
      
  }

  /**
   * Checks SlocCounter: exactly public, implements api.Combiner, private or protected fields, no
   * public constructor with parameters, and a public combine(Integer, String) returning Integer as
   * its only non-private, non-protected method.
   */
  @SpecCheckTest(order=10, msg = "Class does not conform to specification. ")
  @Test public void testMini2SlocCounter() throws Exception 
  {
      Class<?> cls = null;
      try{
        cls = Class.forName("mini2.SlocCounter");  // note case sensitivity
        assertTrue("The modifiers for class mini2.SlocCounter are not correct. " +
    	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
          Modifier.PUBLIC == cls.getModifiers());
      }
      catch(ClassNotFoundException e) {
          fail("A class by the name of mini2.SlocCounter " +
               "could not be found. Check case, spelling, and that you " +
               "created your class in the right package.");
      }

      cls = Class.forName("mini2.SlocCounter");
      List<Class<?>> ifaces = Arrays.asList(cls.getInterfaces());
      // SlocCounter is checked against the same Combiner interface as the two combiner classes
      // above.
      assertTrue("Class mini2.SlocCounter must implement interface api.Combiner.",
        ifaces.contains(Combiner.class));
      
      // Check fields
      LinkedList<Field> fields = new LinkedList<Field>();
      for(Field actual: Class.forName("mini2.SlocCounter").getDeclaredFields()) {
        fields.add(actual);
      }
    
      for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
          assertTrue(
              String.format("Field mini2.SlocCounter.%1$s is not in " +
                            "the specification. Any static fields you add " +
                            "should be private.", actual.getName()),
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
        else {
          assertTrue("Instance variables must be private (or possibly " +
              "protected). mini2.SlocCounter." + actual.getName() + " is not. The " +
              "only public variables should be specified constants, which " +
              "must be static and final.",
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
      }
    
      List<Class<?>> exceptions = null;
      List<Class<?>> outlawedExceptions = null;
    
      // check constructors
      LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>(); 
      for(Constructor<?> actual: Class.forName("mini2.SlocCounter")
          .getDeclaredConstructors()) {
        ctors.add(actual);
      }

      for(Constructor<?> actual: ctors) {
          if(Modifier.isPublic(actual.getModifiers()) && 
             actual.getParameterTypes().length != 0) {
            fail(String.format("Constructor %1$s(%2$s) is not in " +
                 "the specification. Any constructors you add " +
                 "should be private (or possibly protected).", actual.getName(), 
                  getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
          }
      }
      
      //         method combine(java.lang.Integer, java.lang.String) in class mini2.SlocCounter

      Method method = null;
    
      try {
          // Looks up combine with a boxed Integer first parameter and a String second parameter,
          // in that order.
          method = Class.forName("mini2.SlocCounter")
          .getDeclaredMethod("combine", new Class<?>[]{Integer.class, String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "combine" + " method in class " + "mini2.SlocCounter" +
               " taking 2 arguments, having types java.lang.Integer, java.lang.String.");
      }
      // The return must be exactly Integer.class.
      assertEquals("Your method combine(java.lang.Integer, java.lang.String) " + 
           "in class mini2.SlocCounter has the wrong " +
           "return type.", Integer.class, method.getReturnType());
      assertTrue("The modifiers for method combine(java.lang.Integer, java.lang.String) " +
          "in class mini2.SlocCounter are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method combine(java.lang.Integer, java.lang.String) " +
           "in class mini2.SlocCounter to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    

    
      // check all methods
      LinkedList<Method> methods = new LinkedList<Method>();
      for(Method m: Class.forName("mini2.SlocCounter").getDeclaredMethods()) {
          methods.add(m);
      }
    
      try {
    	  methods.remove(Class.forName("mini2.SlocCounter")
          .getDeclaredMethod("combine", new Class<?>[]{Integer.class, String.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
     
      for(Method m: methods) {
        // Line-classifying helpers may exist only as private or protected methods.
        if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) &&
            !Modifier.isProtected(m.getModifiers()) &&  
            !(m.getName().equals("main"))) {
            fail(String.format("Method mini2.SlocCounter.%1$s(%2$s) is not in " +
                 "the specification. Any methods you add " +
                 "should be private (or possibly protected).", m.getName(), 
                  getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
        }
      }
    
      
  }

  /**
   * Checks StringList. The class must be exactly public with private or protected fields, and it
   * needs four exactly public constructors, taking String, ArrayList, String[] and nothing. It
   * needs nine exactly public methods with fixed parameter and return types, and any other public
   * constructor with parameters or any other non-private, non-protected method fails. No interface
   * is required.
   */
  @SpecCheckTest(order=10, msg = "Class does not conform to specification. ")
  @Test public void testMini2StringList() throws Exception 
  {
      Class<?> cls = null;
      try{
        cls = Class.forName("mini2.StringList");  // note case sensitivity
        assertTrue("The modifiers for class mini2.StringList are not correct. " +
    	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
          Modifier.PUBLIC == cls.getModifiers());
      }
      catch(ClassNotFoundException e) {
          fail("A class by the name of mini2.StringList " +
               "could not be found. Check case, spelling, and that you " +
               "created your class in the right package.");
      }

      // Unlike the other structural tests, nothing here requires StringList to implement an
      // interface.
      cls = Class.forName("mini2.StringList");
      
      // Check fields
      LinkedList<Field> fields = new LinkedList<Field>();
      for(Field actual: Class.forName("mini2.StringList").getDeclaredFields()) {
        fields.add(actual);
      }
    
      // The list of strings that StringList holds must be kept in a private or protected field.
      for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
          assertTrue(
              String.format("Field mini2.StringList.%1$s is not in " +
                            "the specification. Any static fields you add " +
                            "should be private.", actual.getName()),
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
        else {
          assertTrue("Instance variables must be private (or possibly " +
              "protected). mini2.StringList." + actual.getName() + " is not. The " +
              "only public variables should be specified constants, which " +
              "must be static and final.",
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
      }
    
      List<Class<?>> exceptions = null;
      List<Class<?>> outlawedExceptions = null;
      Constructor<?> ctor = null;
    
      // check constructors
      try {
        // The String constructor is looked up by exact parameter type, and it must be exactly
        // public.
        ctor = Class.forName("mini2.StringList").getDeclaredConstructor(new Class<?>[]{String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a constructor in class " + "mini2.StringList" +
               " taking 1 argument, having type java.lang.String.");
      }
      assertTrue("The modifiers for constructor mini2.StringList(java.lang.String) " +
          "are not correct. " + getModifierDiff(Modifier.PUBLIC, 
              ctor.getModifiers()), 
        Modifier.PUBLIC == ctor.getModifiers());
      exceptions = Arrays.asList(ctor.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      // The outlawed list is empty, so a constructor that declares a checked exception, such as
      // one for a missing file, still passes this loop.
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires constructor mini2.StringList(java.lang.String) " +
           "to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
        // ArrayList.class is the erased form of ArrayList<String>, so a constructor declared with
        // a parameterised ArrayList matches.
        ctor = Class.forName("mini2.StringList").getDeclaredConstructor(new Class<?>[]{ArrayList.class});
      } catch (NoSuchMethodException e) {
          fail("You need a constructor in class " + "mini2.StringList" +
               " taking 1 argument, having type java.util.ArrayList.");
      }
      assertTrue("The modifiers for constructor mini2.StringList(java.util.ArrayList) " +
          "are not correct. " + getModifierDiff(Modifier.PUBLIC, 
              ctor.getModifiers()), 
        Modifier.PUBLIC == ctor.getModifiers());
      exceptions = Arrays.asList(ctor.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires constructor mini2.StringList(java.util.ArrayList) " +
           "to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
        // String[].class is the array class, so a varargs String... constructor also matches,
        // since it compiles to a String[] parameter.
        ctor = Class.forName("mini2.StringList").getDeclaredConstructor(new Class<?>[]{String[].class});
      } catch (NoSuchMethodException e) {
          fail("You need a constructor in class " + "mini2.StringList" +
               " taking 1 argument, having type java.lang.String[].");
      }
      assertTrue("The modifiers for constructor mini2.StringList(java.lang.String[]) " +
          "are not correct. " + getModifierDiff(Modifier.PUBLIC, 
              ctor.getModifiers()), 
        Modifier.PUBLIC == ctor.getModifiers());
      exceptions = Arrays.asList(ctor.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires constructor mini2.StringList(java.lang.String[]) " +
           "to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
        // The no-argument constructor must be written out and be exactly public; an implicit one
        // would not exist next to the other constructors.
        ctor = Class.forName("mini2.StringList").getDeclaredConstructor();
      } catch (NoSuchMethodException e) {
          fail("You need a constructor in class " + "mini2.StringList" +
               " taking 0 arguments.");
      }
      assertTrue("The modifiers for constructor mini2.StringList() " +
          "are not correct. " + getModifierDiff(Modifier.PUBLIC, 
              ctor.getModifiers()), 
        Modifier.PUBLIC == ctor.getModifiers());
      exceptions = Arrays.asList(ctor.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires constructor mini2.StringList() " +
           "to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      // check all constructors
      LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>(); 
      // All declared constructors are gathered so the four required ones can be removed and any
      // extra ones judged.
      for(Constructor<?> actual: Class.forName("mini2.StringList")
          .getDeclaredConstructors()) {
        ctors.add(actual);
      }
    
      try {
        // Each removal is tried separately, so a missing required constructor does not stop the
        // others from being removed.
        ctors.remove(Class.forName("mini2.StringList").getDeclaredConstructor(new Class<?>[]{String.class}));
      } catch(NoSuchMethodException e) {
      }

    
      try {
        ctors.remove(Class.forName("mini2.StringList").getDeclaredConstructor(new Class<?>[]{ArrayList.class}));
      } catch(NoSuchMethodException e) {
      }

    
      try {
        ctors.remove(Class.forName("mini2.StringList").getDeclaredConstructor(new Class<?>[]{String[].class}));
      } catch(NoSuchMethodException e) {
      }

    
      try {
        ctors.remove(Class.forName("mini2.StringList").getDeclaredConstructor(new Class<?>[]{}));
      } catch(NoSuchMethodException e) {
      }

   
      // Any remaining public constructor that takes parameters fails the test.
      for(Constructor<?> actual: ctors) {
        if(Modifier.isPublic(actual.getModifiers()) && 
           actual.getParameterTypes().length != 0) {
          fail(String.format("Constructor %1$s(%2$s) is not in " +
               "the specification. Any constructors you add " +
               "should be private (or possibly protected).", actual.getName(), 
                getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
        }
      }
    

      
      //         method get(int) in class mini2.StringList

      Method method = null;
    
      try {
          // get must take a primitive int and return String.
          method = Class.forName("mini2.StringList")
          .getDeclaredMethod("get", new Class<?>[]{int.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "get" + " method in class " + "mini2.StringList" +
               " taking 1 argument, having type int.");
      }
      assertEquals("Your method get(int) " + 
           "in class mini2.StringList has the wrong " +
           "return type.", String.class, method.getReturnType());
      assertTrue("The modifiers for method get(int) " +
          "in class mini2.StringList are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method get(int) " +
           "in class mini2.StringList to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
          // getDeclaredMethod finds only a toString written in StringList itself, so relying on
          // the one inherited from Object fails.
          method = Class.forName("mini2.StringList")
          .getDeclaredMethod("toString");
      } catch (NoSuchMethodException e) {
          fail("You need a " + "toString" + " method in class " + "mini2.StringList" +
               " taking 0 arguments.");
      }
      assertEquals("Your method toString() " + 
           "in class mini2.StringList has the wrong " +
           "return type.", String.class, method.getReturnType());
      assertTrue("The modifiers for method toString() " +
          "in class mini2.StringList are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method toString() " +
           "in class mini2.StringList to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
          // append must return void.
          method = Class.forName("mini2.StringList")
          .getDeclaredMethod("append", new Class<?>[]{String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "append" + " method in class " + "mini2.StringList" +
               " taking 1 argument, having type java.lang.String.");
      }
      assertEquals("Your method append(java.lang.String) " + 
           "in class mini2.StringList has the wrong " +
           "return type.", void.class, method.getReturnType());
      assertTrue("The modifiers for method append(java.lang.String) " +
          "in class mini2.StringList are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method append(java.lang.String) " +
           "in class mini2.StringList to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
          // size must take no arguments and return the primitive int.
          method = Class.forName("mini2.StringList")
          .getDeclaredMethod("size");
      } catch (NoSuchMethodException e) {
          fail("You need a " + "size" + " method in class " + "mini2.StringList" +
               " taking 0 arguments.");
      }
      assertEquals("Your method size() " + 
           "in class mini2.StringList has the wrong " +
           "return type.", int.class, method.getReturnType());
      assertTrue("The modifiers for method size() " +
          "in class mini2.StringList are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method size() " +
           "in class mini2.StringList to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
          // filter must take a Selector and return StringList itself.
          method = Class.forName("mini2.StringList")
          .getDeclaredMethod("filter", new Class<?>[]{Selector.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "filter" + " method in class " + "mini2.StringList" +
               " taking 1 argument, having type api.Selector.");
      }
      assertEquals("Your method filter(api.Selector) " + 
           "in class mini2.StringList has the wrong " +
           "return type.", StringList.class, method.getReturnType());
      assertTrue("The modifiers for method filter(api.Selector) " +
          "in class mini2.StringList are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method filter(api.Selector) " +
           "in class mini2.StringList to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
          // map must take a Transformation and return StringList itself.
          method = Class.forName("mini2.StringList")
          .getDeclaredMethod("map", new Class<?>[]{Transformation.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "map" + " method in class " + "mini2.StringList" +
               " taking 1 argument, having type api.Transformation.");
      }
      assertEquals("Your method map(api.Transformation) " + 
           "in class mini2.StringList has the wrong " +
           "return type.", StringList.class, method.getReturnType());
      assertTrue("The modifiers for method map(api.Transformation) " +
          "in class mini2.StringList are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method map(api.Transformation) " +
           "in class mini2.StringList to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
          // The generic T in reduce erases to Object, so the lookup and the expected return type
          // both use Object.class.
          method = Class.forName("mini2.StringList")
          .getDeclaredMethod("reduce", new Class<?>[]{Combiner.class, Object.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "reduce" + " method in class " + "mini2.StringList" +
               " taking 2 arguments, having types api.Combiner, java.lang.Object.");
      }
      assertEquals("Your method reduce(api.Combiner, java.lang.Object) " + 
           "in class mini2.StringList has the wrong " +
           "return type.", Object.class, method.getReturnType());
      assertTrue("The modifiers for method reduce(api.Combiner, java.lang.Object) " +
          "in class mini2.StringList are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method reduce(api.Combiner, java.lang.Object) " +
           "in class mini2.StringList to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
          // mapToList's return type erases to ArrayList, so ArrayList.class is what the generic
          // return type must match.
          method = Class.forName("mini2.StringList")
          .getDeclaredMethod("mapToList", new Class<?>[]{Converter.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "mapToList" + " method in class " + "mini2.StringList" +
               " taking 1 argument, having type api.Converter.");
      }
      assertEquals("Your method mapToList(api.Converter) " + 
           "in class mini2.StringList has the wrong " +
           "return type.", ArrayList.class, method.getReturnType());
      assertTrue("The modifiers for method mapToList(api.Converter) " +
          "in class mini2.StringList are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method mapToList(api.Converter) " +
           "in class mini2.StringList to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    
      try {
          // toOutputStream must take a PrintStream and return void.
          method = Class.forName("mini2.StringList")
          .getDeclaredMethod("toOutputStream", new Class<?>[]{PrintStream.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "toOutputStream" + " method in class " + "mini2.StringList" +
               " taking 1 argument, having type java.io.PrintStream.");
      }
      assertEquals("Your method toOutputStream(java.io.PrintStream) " + 
           "in class mini2.StringList has the wrong " +
           "return type.", void.class, method.getReturnType());
      assertTrue("The modifiers for method toOutputStream(java.io.PrintStream) " +
          "in class mini2.StringList are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method toOutputStream(java.io.PrintStream) " +
           "in class mini2.StringList to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    

    
      // check all methods
      LinkedList<Method> methods = new LinkedList<Method>();
      // All declared methods are gathered so the nine required ones can be removed before extras
      // are judged.
      for(Method m: Class.forName("mini2.StringList").getDeclaredMethods()) {
          methods.add(m);
      }
    
      try {
    	  // Each required method is removed in its own try, so one missing method does not block
    	  // the removal of the others.
    	  methods.remove(Class.forName("mini2.StringList")
          .getDeclaredMethod("get", new Class<?>[]{int.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
      try {
    	  methods.remove(Class.forName("mini2.StringList")
          .getDeclaredMethod("toString", new Class<?>[]{}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
      try {
    	  methods.remove(Class.forName("mini2.StringList")
          .getDeclaredMethod("append", new Class<?>[]{String.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
      try {
    	  methods.remove(Class.forName("mini2.StringList")
          .getDeclaredMethod("size", new Class<?>[]{}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
      try {
    	  methods.remove(Class.forName("mini2.StringList")
          .getDeclaredMethod("filter", new Class<?>[]{Selector.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
      try {
    	  methods.remove(Class.forName("mini2.StringList")
          .getDeclaredMethod("map", new Class<?>[]{Transformation.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
      try {
    	  // The erased reduce is removed; if StringList is generic in other ways, bridges may
    	  // remain and are skipped by isBridge.
    	  methods.remove(Class.forName("mini2.StringList")
          .getDeclaredMethod("reduce", new Class<?>[]{Combiner.class, Object.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
      try {
    	  methods.remove(Class.forName("mini2.StringList")
          .getDeclaredMethod("mapToList", new Class<?>[]{Converter.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
      try {
    	  methods.remove(Class.forName("mini2.StringList")
          .getDeclaredMethod("toOutputStream", new Class<?>[]{PrintStream.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
     
      for(Method m: methods) {
        // Whatever remains must be a bridge, private, protected, or named main.
        if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) &&
            !Modifier.isProtected(m.getModifiers()) &&  
            !(m.getName().equals("main"))) {
            fail(String.format("Method mini2.StringList.%1$s(%2$s) is not in " +
                 "the specification. Any methods you add " +
                 "should be private (or possibly protected).", m.getName(), 
                  getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
        }
      }
    
      
  }

  /**
   * Checks ValidLineSelector: exactly public, implements api.Selector, private or protected
   * fields, no public constructor with parameters, and a public select(String) returning boolean
   * as its only non-private, non-protected method.
   */
  @SpecCheckTest(order=10, msg = "Class does not conform to specification. ")
  @Test public void testMini2ValidLineSelector() throws Exception 
  {
      Class<?> cls = null;
      try{
        cls = Class.forName("mini2.ValidLineSelector");  // note case sensitivity
        assertTrue("The modifiers for class mini2.ValidLineSelector are not correct. " +
    	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
          Modifier.PUBLIC == cls.getModifiers());
      }
      catch(ClassNotFoundException e) {
          fail("A class by the name of mini2.ValidLineSelector " +
               "could not be found. Check case, spelling, and that you " +
               "created your class in the right package.");
      }

      cls = Class.forName("mini2.ValidLineSelector");
      List<Class<?>> ifaces = Arrays.asList(cls.getInterfaces());
      // The class must name Selector itself among its interfaces.
      assertTrue("Class mini2.ValidLineSelector must implement interface api.Selector.",
        ifaces.contains(Selector.class));
      
      // Check fields
      LinkedList<Field> fields = new LinkedList<Field>();
      for(Field actual: Class.forName("mini2.ValidLineSelector").getDeclaredFields()) {
        fields.add(actual);
      }
    
      for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
          assertTrue(
              String.format("Field mini2.ValidLineSelector.%1$s is not in " +
                            "the specification. Any static fields you add " +
                            "should be private.", actual.getName()),
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
        else {
          assertTrue("Instance variables must be private (or possibly " +
              "protected). mini2.ValidLineSelector." + actual.getName() + " is not. The " +
              "only public variables should be specified constants, which " +
              "must be static and final.",
              Modifier.isPrivate(actual.getModifiers()) ||
                  Modifier.isProtected(actual.getModifiers()));
        }
      }
    
      List<Class<?>> exceptions = null;
      List<Class<?>> outlawedExceptions = null;
    
      // check constructors
      LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>(); 
      for(Constructor<?> actual: Class.forName("mini2.ValidLineSelector")
          .getDeclaredConstructors()) {
        ctors.add(actual);
      }

      // Only the no-argument constructor, implicit or written, may be public.
      for(Constructor<?> actual: ctors) {
          if(Modifier.isPublic(actual.getModifiers()) && 
             actual.getParameterTypes().length != 0) {
            fail(String.format("Constructor %1$s(%2$s) is not in " +
                 "the specification. Any constructors you add " +
                 "should be private (or possibly protected).", actual.getName(), 
                  getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
          }
      }
      
      //         method select(java.lang.String) in class mini2.ValidLineSelector

      Method method = null;
    
      try {
          // Looks up select with exactly one String parameter.
          method = Class.forName("mini2.ValidLineSelector")
          .getDeclaredMethod("select", new Class<?>[]{String.class});
      } catch (NoSuchMethodException e) {
          fail("You need a " + "select" + " method in class " + "mini2.ValidLineSelector" +
               " taking 1 argument, having type java.lang.String.");
      }
      // The primitive boolean return type is required.
      assertEquals("Your method select(java.lang.String) " + 
           "in class mini2.ValidLineSelector has the wrong " +
           "return type.", boolean.class, method.getReturnType());
      assertTrue("The modifiers for method select(java.lang.String) " +
          "in class mini2.ValidLineSelector are not correct. " +
          getModifierDiff(Modifier.PUBLIC, 
              method.getModifiers()), 
        Modifier.PUBLIC == method.getModifiers());
      exceptions = Arrays.asList(method.getExceptionTypes());
      outlawedExceptions = Arrays.asList(new Class<?>[] {});
      for(Class<?> exception: exceptions) {
        assertFalse("The specification requires method select(java.lang.String) " +
           "in class mini2.ValidLineSelector to handle and not throw " + 
           exception.getName() + ".",
          outlawedExceptions.contains(exception));
      }
    

    
      // check all methods
      LinkedList<Method> methods = new LinkedList<Method>();
      for(Method m: Class.forName("mini2.ValidLineSelector").getDeclaredMethods()) {
          methods.add(m);
      }
    
      try {
    	  methods.remove(Class.forName("mini2.ValidLineSelector")
          .getDeclaredMethod("select", new Class<?>[]{String.class}));
      }
        catch(NoSuchMethodException e) {
          // ignore
        }
    
     
      for(Method m: methods) {
        // Extra public or package-private methods fail; private or protected ones pass.
        if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) &&
            !Modifier.isProtected(m.getModifiers()) &&  
            !(m.getName().equals("main"))) {
            fail(String.format("Method mini2.ValidLineSelector.%1$s(%2$s) is not in " +
                 "the specification. Any methods you add " +
                 "should be private (or possibly protected).", m.getName(), 
                  getTypesList(m.getParameterTypes()).replaceAll(".class", "")));        
        }
      }
    
      
  }

}
