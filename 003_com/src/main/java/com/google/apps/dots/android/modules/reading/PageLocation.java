package com.google.apps.dots.android.modules.reading;

import com.google.common.base.Objects;
import com.google.common.flogger.GoogleLogger;

import java.util.Arrays;

/**
 * Encapsulates a position within a page, given either as a page fraction or as a page number.
 */
public final class PageLocation {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/reading/PageLocation");
  public final Float pageFraction;
  public final Integer pageNumber;

  /**
   * Both fields null; toString then returns an empty string.
   */
  public PageLocation() {
    this(null, null);
  }

  public PageLocation(Float pageFraction, Integer pageNumber) {
    this.pageFraction = pageFraction;
    this.pageNumber = pageNumber;
  }

  /** A NaN fraction gives the empty location. */
  public static PageLocation fromFraction(Float pageFraction) {
    return pageFraction.isNaN() ? new PageLocation() : new PageLocation(pageFraction, null);
  }

  public static PageLocation fromNumber(int pageNumber) {
    return new PageLocation(null, pageNumber);
  }

  /**
   * Reads the form toString writes: with a '.', a page fraction in [0, 1], else a page number of
   * at least 0. A null or empty string gives the empty location, as does an invalid one (logged).
   */
  public static PageLocation fromString(String string) {
    if (string == null || string.isEmpty()) {
      return new PageLocation();
    }
    try {
      if (string.indexOf('.') >= 0) {
        float pageFraction = Float.parseFloat(string);
        if (pageFraction >= 0 && pageFraction <= 1) {
          return fromFraction(pageFraction);
        }
      } else {
        int pageNumber = Integer.parseInt(string);
        if (pageNumber >= 0) {
          return fromNumber(pageNumber);
        }
      }
    } catch (NumberFormatException e) {
      logger.atWarning().withCause(e).log("Invalid page location: %s", string);
      return new PageLocation();
    }
    logger.atWarning().log("Invalid page location: %s", string);
    return new PageLocation();
  }

  public boolean isEmpty() {
    return pageFraction == null && pageNumber == null;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof PageLocation)) {
      return false;
    }

    PageLocation other = (PageLocation) object;
    return Objects.equal(other.pageFraction, pageFraction)
        && Objects.equal(other.pageNumber, pageNumber);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so equal locations hash alike. Null fields are
    // allowed.
    return Arrays.hashCode(new Object[]{pageFraction, pageNumber});
  }

  @Override
  public String toString() {
    if (pageFraction == null && pageNumber == null) {
      return "";
    }
    // When both are set, only the fraction is printed. For example, fraction 0.5 and page 3 gives
    // "0.5".
    return pageFraction != null ? pageFraction.toString() : pageNumber.toString();
  }
}
