/*
 * Turns page locations made from a fraction and from a page number into strings and reads them
 * back equal. Null, 1.5, a negative number and non-numeric text all read back as an empty
 * location.
 */
package com.google.apps.dots.android.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A reading state's page location survives its parcel: the string form is read back as written. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PageLocationTest {

  @Test
  public void writtenFractionAndPageNumberReadBackAsWritten() {
    PageLocation fraction = PageLocation.fromFraction(0.25f);
    PageLocation page = PageLocation.fromNumber(3);

    assertEquals(fraction, PageLocation.fromString(fraction.toString()));
    assertEquals(page, PageLocation.fromString(page.toString()));
  }

  @Test
  public void missingOrInvalidLocationsReadAsEmpty() {
    assertTrue(PageLocation.fromString(null).isEmpty());
    assertTrue(PageLocation.fromString("1.5").isEmpty());
    assertTrue(PageLocation.fromString("-2").isEmpty());
    assertTrue(PageLocation.fromString("abc").isEmpty());
  }
}
