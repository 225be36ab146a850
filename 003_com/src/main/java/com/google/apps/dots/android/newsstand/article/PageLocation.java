/*
 * Represents a spot in a page as either a fraction or a page number, with neither set meaning
 * empty. fromString parses text into one of these forms and falls back to empty on bad input, and
 * toString writes the form back, so "0.5", "3" and "" round-trip.
 */
package com.google.apps.dots.android.newsstand.article;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

/** A location within a page, given either as a fraction or as a page number. */
public class PageLocation {
  private static final Logd LOGD = Logd.get(PageLocation.class);

  private static final String PARSE_ERROR_MESSAGE =
      "Invalid PageLocation format %s. Expecting either a float in [0, 1] or a positive integer.";

  /**
   * Through the factories at most one of these two is non-null, and both null is the empty
   * location.
   */
  private final Float pageFraction;
  private final Integer pageNumber;

  public PageLocation() {
    this(null, null);
  }

  private PageLocation(Float pageFraction, Integer pageNumber) {
    this.pageFraction = pageFraction;
    this.pageNumber = pageNumber;
  }

  /**
   * NaN becomes the empty location. The argument must be non-null, since isNaN is called on it,
   * and no range check is made here.
   */
  public static PageLocation fromFraction(Float pageFraction) {
    return pageFraction.isNaN() ? new PageLocation(null, null) : new PageLocation(pageFraction,
        null);
  }

  public static PageLocation fromNumber(Integer pageNumber) {
    return new PageLocation(null, pageNumber);
  }

  public static PageLocation fromString(String string) {
    Float pageFraction = null;
    Integer pageNumber = null;
    if (!Strings.isNullOrEmpty(string)) {
      // Examples: "0.5" gives fraction 0.5 and "3" gives page 3. "1.5" or "-2" is logged and gives
      // empty, and "1e3" has no point, so it fails integer parsing and gives empty.
      if (string.indexOf('.') >= 0) {  // If contains decimal point, try as Float
        try {
          pageFraction = Float.parseFloat(string);
          if (pageFraction < 0 || pageFraction > 1) {
            LOGD.e(PARSE_ERROR_MESSAGE, pageFraction);
            pageFraction = null;
          }
        } catch (NumberFormatException e) {
          LOGD.e(PARSE_ERROR_MESSAGE, e);
        }
      } else {  // If not, try as Integer
        try {
          pageNumber = Integer.parseInt(string);
          // Zero passes this check, so "0" yields page number 0.
          if (pageNumber < 0) {
            LOGD.e(PARSE_ERROR_MESSAGE, pageNumber);
            pageNumber = null;
          }
        } catch (NumberFormatException e) {
          LOGD.e(PARSE_ERROR_MESSAGE, e);
        }
      }
    }

    if (pageFraction != null) {
      return fromFraction(pageFraction);
    } else if (pageNumber != null) {
      return fromNumber(pageNumber);
    } else {
      return new PageLocation();
    }
  }

  public float getNonNullPageFraction() {
    return pageFraction == null ? 0 : pageFraction;
  }

  public Float getPageFraction() {
    return pageFraction;
  }

  public Integer getPageNumber() {
    return pageNumber;
  }

  /**
   * Only the lower bound is checked. Values built with fromFraction are not range-checked, so a
   * negative one reports false.
   */
  public boolean hasValidPageFraction() {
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
    return
        pageFraction == null && pageNumber == null ? "" :
            pageFraction != null ? pageFraction.toString() : pageNumber.toString();
  }

  @Override
  public boolean equals(Object obj) {
    boolean rc = false;
    if (obj instanceof PageLocation) {
      PageLocation other = (PageLocation) obj;
      // The non-short-circuit & evaluates both comparisons. Objects.equal treats two nulls as
      // equal, so all empty locations are equal.
      rc = Objects.equal(other.pageFraction, pageFraction) &
          Objects.equal(other.pageNumber, pageNumber);
    }
    return rc;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(pageFraction, pageNumber);
  }
}
