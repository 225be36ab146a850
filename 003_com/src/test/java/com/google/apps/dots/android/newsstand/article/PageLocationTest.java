/*
 * Checks how PageLocation reads text, how its factories build locations, and that a location
 * survives a trip through toString. It runs under the plain Android application.
 */
package com.google.apps.dots.android.newsstand.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A reading position within a magazine page travels as text: a fraction in [0, 1] when it holds
 * a decimal point, else a page number; anything out of range or unreadable gives an empty
 * location.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PageLocationTest {

  @Test
  public void textGivesAFractionOrAPageNumber() {
    PageLocation fraction = PageLocation.fromString("0.5");
    assertEquals(Float.valueOf(0.5f), fraction.getPageFraction());
    assertNull(fraction.getPageNumber());

    PageLocation page = PageLocation.fromString("3");
    assertEquals(Integer.valueOf(3), page.getPageNumber());
    assertNull(page.getPageFraction());
    // A page-number location has no fraction, so the non-null accessor falls back to zero.
    assertEquals(0f, page.getNonNullPageFraction(), 0f);

    // Zero without a decimal point reads as page 0, not as the fraction 0, so page numbers include
    // the lower bound.
    assertEquals(Integer.valueOf(0), PageLocation.fromString("0").getPageNumber());
  }

  @Test
  public void outOfRangeOrUnreadableTextGivesAnEmptyLocation() {
    assertTrue(PageLocation.fromString("1.5").isEmpty());
    assertTrue(PageLocation.fromString("-2").isEmpty());
    assertTrue(PageLocation.fromString("abc").isEmpty());
    // A decimal point alone does not make text a fraction: the rest must still parse, or the
    // location is empty.
    assertTrue(PageLocation.fromString("1.x").isEmpty());
    assertTrue(PageLocation.fromString("").isEmpty());
    // Null text gives an empty location, the same as empty text, rather than throwing.
    assertTrue(PageLocation.fromString(null).isEmpty());
    // A NaN fraction is rejected by the factory just as out-of-range text is rejected by the
    // parser.
    assertTrue(PageLocation.fromFraction(Float.NaN).isEmpty());
  }

  @Test
  public void aLocationSurvivesItsOwnText() {
    PageLocation fraction = PageLocation.fromFraction(0.25f);
    // Equality compares the parsed result with the source, so toString must keep the decimal point
    // and enough digits for 0.25 to come back as the same fraction.
    assertEquals(fraction, PageLocation.fromString(fraction.toString()));
    PageLocation page = PageLocation.fromNumber(7);
    assertEquals(page, PageLocation.fromString(page.toString()));
    PageLocation empty = new PageLocation();
    assertEquals(empty, PageLocation.fromString(empty.toString()));
    // An empty location writes no text, and empty text reads back as empty, which closes the round
    // trip.
    assertEquals("", empty.toString());
  }
}
