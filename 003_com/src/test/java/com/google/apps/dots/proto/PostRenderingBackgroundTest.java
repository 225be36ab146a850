package com.google.apps.dots.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.GeneratedMessageLite;
import org.junit.Test;

/** A background as the server sends it: scale type 5, storyboard id 6. */
public class PostRenderingBackgroundTest {

  @Test
  public void parseReadsTheScaleTypeAndStoryboardId() throws Exception {
    byte[] wire = {0x28, 1, 0x32, 2, 's', 'b'};

    DotsPostRenderingStyle$Background background =
        GeneratedMessageLite.parseFrom(DotsPostRenderingStyle$Background.DEFAULT_INSTANCE, wire);

    assertEquals(0x80 | 0x100, background.bitField0_ & (0x80 | 0x100));
    assertEquals(1, background.scaleType_);
    assertEquals("sb", background.storyboardId_);
  }
}
