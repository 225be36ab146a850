/*
 * Builds attribute sets with Robolectric and hands them to the ad view's attribute parser. The
 * test checks the sizes and ad unit id that the parser reads. It also checks the messages of the
 * IllegalArgumentException it throws for missing, conflicting or unreadable attributes. A separate
 * case shows that several sizes are refused when the caller asks for one.
 */
package com.google.android.gms.ads.internal.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.R;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An ad view's layout attributes: exactly one of adSize and adSizes, each a comma list of WxH
 * (digits, FULL_WIDTH, AUTO_HEIGHT) or named sizes, and an ad unit id; several sizes only where the
 * caller allows them.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class AttributeSetParserTest {

  /**
   * Only non-null attributes are added, so null stands for an attribute left out of the layout.
   */
  private static AttributeSetParser parse(String adSize, String adSizes, String adUnitId) {
    Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
    if (adSize != null) {
      builder.addAttribute(R.attr.adSize, adSize);
    }
    if (adSizes != null) {
      builder.addAttribute(R.attr.adSizes, adSizes);
    }
    if (adUnitId != null) {
      builder.addAttribute(R.attr.adUnitId, adUnitId);
    }
    AttributeSet attributes = builder.build();
    return new AttributeSetParser(RuntimeEnvironment.getApplication(), attributes);
  }

  @Test
  public void readsDimensionsAndNamedSizes() {
    // Spaces around items and around the X are accepted, and the named size comes back as the same
    // constant, which is why the check uses assertSame.
    AttributeSetParser several = parse(null, "320x50, FULL_WIDTH X AUTO_HEIGHT ,BANNER", "unit");
    // true allows several sizes; the last case of the next test shows false refusing a list of
    // two.
    AdSize[] sizes = several.getAdSizes(true);
    assertEquals(3, sizes.length);
    assertEquals(320, sizes[0].getWidth());
    assertEquals(50, sizes[0].getHeight());
    assertEquals(AdSize.FULL_WIDTH, sizes[1].getWidth());
    assertEquals(AdSize.AUTO_HEIGHT, sizes[1].getHeight());
    assertSame(AdSize.BANNER, sizes[2]);
    assertEquals("unit", several.getAdUnitId());

    AttributeSetParser one = parse("MEDIUM_RECTANGLE", null, "unit");
    // A single adSize read with false gives an array with one element.
    assertArrayEquals(new AdSize[] {AdSize.MEDIUM_RECTANGLE}, one.getAdSizes(false));
  }

  @Test
  public void rejectsMissingConflictingAndUnreadableAttributes() {
    // Each row holds adSize, adSizes, adUnitId and a piece that the message must contain; that
    // piece also labels the failure when nothing is thrown. Lowercase "banner" fails, so named
    // sizes are matched by case. 99999999999 is beyond the int range, and "," holds no item at
    // all.
    String[][] cases = {
        {"BANNER", "BANNER", "unit", "but not both"},
        {null, null, "unit", "\"adSize\" was missing"},
        {"BANNER", null, null, "\"adUnitId\" was missing"},
        {"banner", null, "unit", "Could not parse"},
        {"99999999999x50", null, "unit", "Could not parse"},
        {null, ",", "unit", "Could not parse"},
    };
    for (String[] attributes : cases) {
      try {
        parse(attributes[0], attributes[1], attributes[2]);
        // fail throws AssertionError, not IllegalArgumentException, so the catch below doesn't
        // swallow it.
        fail(attributes[3]);
      } catch (IllegalArgumentException expected) {
        // The view shows this message in place of the ad.
        assertTrue(expected.getMessage(), expected.getMessage().contains(attributes[3]));
      }
    }
    try {
      // The try covers both parse and getAdSizes(false); a list like this one parsed in the first
      // test.
      parse(null, "BANNER, LEADERBOARD", "unit").getAdSizes(false);
      fail("several sizes");
    } catch (IllegalArgumentException expected) {
      // Only publisher ad views take several sizes.
    }
  }
}
