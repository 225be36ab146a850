package com.google.apps.dots.android.modules.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * An image's transform spec (size, crop, fcrop64 region, soften, video quality, animations) is
 * written into the attachment's address and read back from it: both directions must agree.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class TransformRulesTest {

  @Test
  public void specsAreWrittenAndParsedBack() {
    // "d" in any case is the shared original; the original prints "d" whatever else is set on it.
    assertSame(Transform.ORIGINAL, Transform.parse("D"));
    assertEquals("d", Transform.ORIGINAL.toString());
    assertEquals("d", Transform.ORIGINAL.buildUpon().square(0).build().toString());
    // A size taken onto the original keeps its animations: no "-k".
    assertEquals("nu-pa-rw-w300", Transform.ORIGINAL.buildUpon().width(300).build().toString());

    // A new builder keeps no animations, so its spec ends in "-k"; the parse gives the same transform.
    Transform cropped = new Transform.Builder().dimensions(200, 100).crop(true).build();
    assertEquals("nu-pa-rw-p-df-w200-h100-k", cropped.toString());
    assertEquals(cropped, Transform.parse(cropped.toString()));
    assertTrue(cropped.isResizeTransform());
    assertTrue(cropped.isCroppingTransform());

    // fcrop64 sides are four hex digits each; soften reads its level; "v" the quality bucket.
    String region = "nu-pa-rw-fcrop64=1,10002000C000E000-fSoften=1,10,0-v3";
    Transform parsed = Transform.parse(region);
    assertEquals(0x1000, parsed.fcrop64Left);
    assertEquals(0x2000, parsed.fcrop64Top);
    assertEquals(0xC000, parsed.fcrop64Right);
    assertEquals(0xE000, parsed.fcrop64Bottom);
    assertEquals(10, parsed.softenLevel);
    assertEquals(3, parsed.qualityBucket);
    assertTrue(parsed.keepAnimations);
    assertFalse(parsed.isResizeTransform());
    assertTrue(parsed.isCroppingTransform());
    assertEquals(region, parsed.toString());
    assertEquals(parsed.hashCode(), Transform.parse(region).hashCode());

    Transform.Builder half = new Transform.Builder();
    half.setFcrop64BottomFraction(0.5f);
    assertEquals(0x8000, half.build().fcrop64Bottom);
  }

  @Test
  public void versionZeroAndMp4DropFlagsTheirSpecCannotCarry() {
    // Version 0 is chosen by its prefix; it writes neither the quality bucket nor "-k".
    Transform old = Transform.parse("nu-pa-rwu-l50-w100-v3-k");
    assertEquals(0, old.version);
    assertEquals(3, old.qualityBucket);
    assertFalse(old.keepAnimations);
    assertEquals("nu-pa-rwu-l50-w100", old.toString());

    // "-rh" (an mp4) is written instead of "-k".
    Transform mp4 = Transform.parse("nu-pa-rw-w100-rh-k");
    assertTrue(mp4.convertToMp4);
    assertFalse(mp4.keepAnimations);
    assertEquals("nu-pa-rw-w100-rh", mp4.toString());
  }

  @Test
  public void badSpecsGiveNullOrFail() {
    // A number that does not parse gives null.
    assertNull(Transform.parse("nu-pa-rw-wabc"));
    assertNull(Transform.parse("nu-pa-rw-fcrop64=1,zzzz0000FFFFFFFF"));
    // A crop region with no width is refused.
    try {
      Transform.parse("nu-pa-rw-fcrop64=1,800000008000FFFF");
      fail();
    } catch (IllegalArgumentException expected) {
      // The crop keeps nothing.
    }
    try {
      new Transform.Builder().fcrop64Bottom(0x10000);
      fail();
    } catch (IllegalArgumentException expected) {
      // Outside [0, 0xFFFF].
    }
  }
}
