package com.google.apps.dots.android.dotslib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * A post's page location is read from a string: a '.' makes it a fraction in [0, 1], else a page
 * number of 0 or more; an empty string is an empty location, and toString gives the string back.
 */
public class PageLocationTest {

  @Test
  public void readsFractionsNumbersAndEmptyStrings() {
    PageLocation fraction = PageLocation.fromString("0.25");
    assertEquals(Float.valueOf(0.25f), fraction.getPageFraction());
    assertNull(fraction.getPageNumber());
    assertEquals(0.25f, fraction.getNonNullPageFraction(), 0f);

    PageLocation number = PageLocation.fromString("1");
    assertEquals(Integer.valueOf(1), number.getPageNumber());
    assertNull(number.getPageFraction());
    assertEquals(0f, number.getNonNullPageFraction(), 0f);
    assertEquals(Float.valueOf(1f), PageLocation.fromString("1.0").getPageFraction());
    assertTrue(PageLocation.fromString("0").hasValidPageNumber());

    assertTrue(PageLocation.fromString(null).isEmpty());
    assertTrue(PageLocation.fromString("").isEmpty());

    assertEquals(fraction, PageLocation.fromString(fraction.toString()));
    assertEquals(number, PageLocation.fromString(number.toString()));
    assertEquals(new PageLocation(), PageLocation.fromString(new PageLocation().toString()));
  }

  @Test
  public void rejectsOutOfRangeAndMalformedStrings() {
    for (String bad : new String[] {"1.5", "-0.5", "-3", "abc", "a.b", "2x"}) {
      try {
        PageLocation.fromString(bad);
        fail(bad);
      } catch (IllegalArgumentException expected) {
        // The parse error of the location format.
      }
    }
  }
}
