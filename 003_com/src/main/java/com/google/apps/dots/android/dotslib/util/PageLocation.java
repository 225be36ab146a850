/*
 * Holds a reading position as either a fraction or a page number; both fields are nullable.
 * fromFraction and fromNumber set one field and leave the other null. fromString chooses between
 * them by whether the text contains a dot. toString writes back the fraction or the number, or an
 * empty string when neither is set, and fromString turns an empty string back into an empty
 * location. Equality and hashing cover both fields.
 */
package com.google.apps.dots.android.dotslib.util;

import com.google.common.base.Objects;
import com.google.common.base.Strings;

/**
 * The page location for a post. This could be a fraction (a value between
 * 0 and 1) or an integer (a positive integer).
 */
public class PageLocation {
  private static final String PARSE_ERROR_MESSAGE =
      "Invalid PageLocation format. Expecting either a float in [0, 1] or a positive integer.";
  /**
   * The public constructor accepts both values at once. When both are set, toString reports only
   * the fraction.
   */
  private final Float pageFraction;
  private final Integer pageNumber;

  public PageLocation() {
    this(null, null);
  }

  public PageLocation(Float pageFraction, Integer pageNumber) {
    this.pageFraction = pageFraction;
    this.pageNumber = pageNumber;
  }

  public static PageLocation fromFraction(Float pageFraction) {
    return new PageLocation(pageFraction, null);
  }

  public static PageLocation fromNumber(Integer pageNumber) {
    return new PageLocation(null, pageNumber);
  }

  public static PageLocation fromString(String str) throws IllegalArgumentException {
    PageLocation result = null;

    if (Strings.isNullOrEmpty(str)) {
      result = new PageLocation();
    } else if (str.indexOf('.') >= 0) {
      // A fraction
      try {
        // Any text containing a dot is read as a float: "0.25" gives the fraction 0.25, while
        // "1.5" fails the range check.
        float f = Float.parseFloat(str);
        if (f < 0 || f > 1) {
          // This exception is not a NumberFormatException, so it passes through the catch below to
          // the caller.
          throw new IllegalArgumentException(PARSE_ERROR_MESSAGE);
        }
        result = fromFraction(f);
      } catch (NumberFormatException ex) {
        throw new IllegalArgumentException(PARSE_ERROR_MESSAGE, ex);
      }
    } else {
      // A page number
      try {
        // Text with no dot, e.g. "12", is read as a page number. Zero passes the check and only
        // negative numbers are rejected.
        int pageNumber = Integer.parseInt(str);
        if (pageNumber < 0) {
          throw new IllegalArgumentException(PARSE_ERROR_MESSAGE);
        }
        result = fromNumber(pageNumber);
      } catch (NumberFormatException ex) {
        throw new IllegalArgumentException(PARSE_ERROR_MESSAGE, ex);
      }
    }

    return result;
  }

  /**
   * An unset fraction reads as 0, e.g. for a location built from a page number.
   */
  public float getNonNullPageFraction() {
    return pageFraction == null ? 0f : pageFraction.floatValue();
  }

  public Float getPageFraction() {
    return pageFraction;
  }

  public Integer getPageNumber() {
    return pageNumber;
  }

  public boolean hasValidPageFraction() {
    // Checks only the lower bound. Fractions given to the constructor or fromFraction are never
    // range-checked.
    return pageFraction != null && pageFraction >= 0;
  }

  public boolean hasValidPageNumber() {
    return pageNumber != null && pageNumber >= 0;
  }

  public boolean isEmpty() {
    return pageFraction == null && pageNumber == null;
  }

  @Override
  public String toString() {
    return pageFraction == null && pageNumber == null ? "" :
        pageFraction != null ? pageFraction.toString() : pageNumber.toString();
  }

  @Override
  public boolean equals(Object other) {
    boolean result = false;

    if (other instanceof PageLocation) {
      PageLocation that = (PageLocation) other;
      result = Objects.equal(that.pageFraction, pageFraction)
          && Objects.equal(that.pageNumber, pageNumber);
    }

    return result;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(pageFraction, pageNumber);
  }
}
