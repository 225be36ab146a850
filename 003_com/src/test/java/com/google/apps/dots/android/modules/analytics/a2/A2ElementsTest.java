/*
 * Checks that an ad element built by A2Elements.createAdElementWithData keeps its ad info through
 * serialization. A 320 by 50 banner is attached to a native article ad element, and the built
 * target is written to bytes and parsed back. The parsed ad info's format, width and height must
 * match.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.proto.DotsConstants$AdFormat;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An ad element keeps the ad info its loader builds (a banner's format and size) over the wire. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class A2ElementsTest {

  @Test
  public void adElementKeepsItsAdInfoOverTheWire() throws Exception {
    PlayNewsstand$AdInfo banner = PlayNewsstand$AdInfo.newBuilder()
        .setWidth(320).setHeight(50).setAdFormat(DotsConstants$AdFormat.BANNER).build();
    PlayNewsstand$Element sent = A2Elements.createAdElementWithData(
            DotsConstants$ElementType.NATIVE_ARTICLE_DFP_AD, "ad-1", "/1234/news", "post-1", banner)
        .target().build();

    // Parsing from the serialized bytes, rather than reading the built object, shows the ad info
    // is kept in the wire form and not only in memory.
    PlayNewsstand$AdInfo read = GeneratedMessageLite.parseFrom(
        PlayNewsstand$Element.DEFAULT_INSTANCE, sent.toByteArray()).adInfo_;
    assertEquals(DotsConstants$AdFormat.BANNER.value, read.adFormat_);
    assertEquals(320, read.width_);
    assertEquals(50, read.height_);
  }
}
