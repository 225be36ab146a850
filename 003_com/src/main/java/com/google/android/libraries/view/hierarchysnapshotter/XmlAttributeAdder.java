package com.google.android.libraries.view.hierarchysnapshotter;

import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlSerializer;

/** Adds XML attributes on demand to an accumulating map, later written out by serialize(). */
public final class XmlAttributeAdder {
  private static final String TAG = XmlAttributeAdder.class.getSimpleName();

  /** Unicode character categories whose characters may begin an XML name. */
  private static final Set nameLeadingCharacterCategories =
      Collections.unmodifiableSet(
          new HashSet(
              Arrays.asList(
                  new Byte[] {
                    Character.LOWERCASE_LETTER,
                    Character.UPPERCASE_LETTER,
                    Character.TITLECASE_LETTER,
                    Character.OTHER_LETTER,
                    Character.LETTER_NUMBER
                  })));

  /** Unicode character categories whose characters may appear in an XML name after the first. */
  private static final Set nameCharacterCategoriesNonLeadingOnly =
      Collections.unmodifiableSet(
          new HashSet(
              Arrays.asList(
                  new Byte[] {
                    Character.COMBINING_SPACING_MARK,
                    Character.NON_SPACING_MARK,
                    Character.ENCLOSING_MARK,
                    Character.DECIMAL_DIGIT_NUMBER,
                    Character.MODIFIER_LETTER
                  })));

  /**
   * Single characters allowed first in a name besides the letter categories.
   */
  private static final Set nameLeadingCodePoints =
      Collections.unmodifiableSet(new HashSet(Arrays.asList(new Integer[] {(int) '_'})));

  /**
   * Single characters allowed only after the first position, besides the listed categories.
   */
  private static final Set nameCodePoints =
      Collections.unmodifiableSet(new HashSet(Arrays.asList(new Integer[] {(int) '-', (int) '.'})));

  /**
   * True for a code point allowed after the first position. '_' is not listed, but replacing it
   * with '_' gives the same output.
   */
  private static final boolean isValidNameCodePoint(int codePoint) {
    return nameCodePoints.contains(codePoint)
        || nameLeadingCharacterCategories.contains((byte) Character.getType(codePoint))
        || nameCharacterCategoriesNonLeadingOnly.contains((byte) Character.getType(codePoint));
  }

  /**
   * Maps transposed name to filtered value. Each name is stored at most once.
   */
  private final Map attributes = new HashMap<String, String>();

  /**
   * An empty name throws. A repeated name logs a warning and keeps the first value.
   */
  private final void safeAddAttribute(String compressedName, String value) {
    String trimmedName = compressedName.trim();
    if (trimmedName.isEmpty()) {
      throw new IllegalArgumentException("Cannot have an XML attribute with no name.");
    }

    if (attributes.containsKey(trimmedName)) {
      Log.w(TAG, "Attribute has already been added for node: " + trimmedName);
    } else {
      attributes.put(trimmedName, value);
    }
  }

  /**
   * Transposes characters that are not valid in XML names with an underscore, _
   *
   * <p>A leading character that may not begin a name gets an underscore in front of it, and is
   * dropped if it is not valid anywhere in a name.
   */
  private static String transposeInvalidXMLNameChars(CharSequence compressedName) {
    String inputName = compressedName.toString();
    StringBuilder nameBuilder = new StringBuilder();

    // Example: "1x y" becomes "_1x_y", and " a" becomes "_a" because the leading space is dropped
    // after the underscore. Empty input returns an empty string, which safeAddAttribute rejects.
    for (int i = 0; i < inputName.length(); ) {
      int currentCodePoint = inputName.codePointAt(i);
      if (i == 0) {
        // At beginning of string, ensure compat with constraints for leading characters of the name
        if (nameLeadingCodePoints.contains(currentCodePoint)
            || nameLeadingCharacterCategories.contains((byte) Character.getType(currentCodePoint))) {
          nameBuilder.appendCodePoint(currentCodePoint);
        } else {
          // If invalid, insert a _ char and then append normally if it is a
          // valid name
          nameBuilder.append('_');
          if (isValidNameCodePoint(currentCodePoint)) {
            nameBuilder.appendCodePoint(currentCodePoint);
          }
        }
      } else if (isValidNameCodePoint(currentCodePoint)) {
        nameBuilder.appendCodePoint(currentCodePoint);
      } else {
        nameBuilder.append('_');
      }
      // Step by code point so a surrogate pair is tested and copied as one character.
      i += Character.charCount(currentCodePoint);
    }

    return nameBuilder.toString();
  }

  /**
   * Adds an attribute to this XML tag. Will trim the name before adding it.
   *
   * @param unsafeValue The value; null is stored as an empty string. If an attribute with the same
   *     name was already added, the earlier value is kept.
   */
  public final void addAttribute(CharSequence unsafeCompressedName, CharSequence unsafeValue) {
    String compressedName = transposeInvalidXMLNameChars(unsafeCompressedName);
    String escapedValue = "";
    if (unsafeValue != null) {
      // Control characters and Unicode noncharacters are not kept in the value
      String unsafeString = unsafeValue.toString();
      StringBuilder escapedTextBuilder = new StringBuilder();
      for (int i = 0; i < unsafeString.length(); ) {
        int currentCodePoint = unsafeString.codePointAt(i);
        // Tab, line feed and carriage return lie outside these ranges and are kept. A matched
        // supplementary code point becomes a single '-'.
        if ((currentCodePoint >= 0X0
                && currentCodePoint <= 0X8)
            || (currentCodePoint >= 0XB && currentCodePoint <= 0XC)
            || (currentCodePoint >= 0XE && currentCodePoint <= 0X1F)
            || (currentCodePoint >= 0X7F && currentCodePoint <= 0X84)
            || (currentCodePoint >= 0X86 && currentCodePoint <= 0X9F)
            || (currentCodePoint >= 0XFDD0 && currentCodePoint <= 0XFDEF)
            || (currentCodePoint >= 0X1FFFE && currentCodePoint <= 0X1FFFF)
            || (currentCodePoint >= 0X2FFFE && currentCodePoint <= 0X2FFFF)
            || (currentCodePoint >= 0X3FFFE && currentCodePoint <= 0X3FFFF)
            || (currentCodePoint >= 0X4FFFE && currentCodePoint <= 0X4FFFF)
            || (currentCodePoint >= 0X5FFFE && currentCodePoint <= 0X5FFFF)
            || (currentCodePoint >= 0X6FFFE && currentCodePoint <= 0X6FFFF)
            || (currentCodePoint >= 0X7FFFE && currentCodePoint <= 0X7FFFF)
            || (currentCodePoint >= 0X8FFFE && currentCodePoint <= 0X8FFFF)
            || (currentCodePoint >= 0X9FFFE && currentCodePoint <= 0X9FFFF)
            || (currentCodePoint >= 0XAFFFE && currentCodePoint <= 0XAFFFF)
            || (currentCodePoint >= 0XBFFFE && currentCodePoint <= 0XBFFFF)
            || (currentCodePoint >= 0XCFFFE && currentCodePoint <= 0XCFFFF)
            || (currentCodePoint >= 0XDFFFE && currentCodePoint <= 0XDFFFF)
            || (currentCodePoint >= 0XEFFFE && currentCodePoint <= 0XEFFFF)
            || (currentCodePoint >= 0XFFFFE && currentCodePoint <= 0XFFFFF)
            || (currentCodePoint >= 0X10FFFE && currentCodePoint <= 0X10FFFF)) {
          // Invalid characters are replaced with a hyphen
          escapedTextBuilder.append("-");
        } else {
          escapedTextBuilder.appendCodePoint(currentCodePoint);
        }
        i += Character.charCount(currentCodePoint);
      }
      escapedValue = escapedTextBuilder.toString();
    }

    safeAddAttribute(compressedName, escapedValue);
  }

  /**
   * The boolean value is stored as "true" or "false".
   */
  public final void addBooleanAttribute(CharSequence compressedName, boolean value) {
    safeAddAttribute(transposeInvalidXMLNameChars(compressedName), Boolean.toString(value));
  }

  public final void addFloatAttribute(CharSequence compressedName, float value) {
    safeAddAttribute(transposeInvalidXMLNameChars(compressedName), Float.toString(value));
  }

  public final void addIntegerAttribute(CharSequence compressedName, int value) {
    safeAddAttribute(transposeInvalidXMLNameChars(compressedName), Integer.toString(value));
  }

  public final void serialize(XmlSerializer xmlWriter, XmlAttributeCompressor compressor)
      throws IOException {
    // HashMap key order, not insertion order, decides the attribute order in the output and which
    // names receive the earlier compressed names.
    Collection<String> attributeNames = attributes.keySet();

    for (String attributeName : attributeNames) {
      String outputName = attributeName;
      // Without a compressor the full transposed name is written.
      if (compressor != null) {
        outputName = (String) compressor.compressedNameMap.get(attributeName);
        if (outputName == null) {
          // Base-26 encode the number of mappings into an alphabetic name & create mappings
          String compressedValue = "";
          // The new name encodes the map size before insertion, so names are unique and
          // sequential: 0 gives "a", 25 "z", 26 "aa", 27 "ab".
          int dividend = compressor.compressedNameMap.size();
          int remainder;

          // Repeated division algorithm for base conversion
          do {
            remainder = dividend % 26;
            // Subtracting 1 makes the letters bijective base 26, with no zero digit: for 26 the
            // remainder is 0 and the dividend becomes 0, so the result is "aa".
            dividend = dividend / 26 - 1;
            compressedValue = ((char) (remainder + 97)) + compressedValue;
          } while (dividend >= 0);

          compressor.compressedNameMap.put(attributeName, compressedValue);
          // attributeNames keeps first-seen order, so the entry at index n is the one whose
          // compressed name encodes n.
          compressor.attributeNames.add(attributeName);

          outputName = compressedValue;
        }
      }

      // The attribute is written with no namespace.
      xmlWriter.attribute("", outputName, (String) attributes.get(attributeName));
    }
  }
}
