package com.google.apps.dots.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.GeneratedMessageLite;
import org.junit.Test;

/** A post's video as the server sends it: YouTube id 2, width 4, height 5, thumbnail 6. */
public class PostRenderingVideoTest {

  @Test
  public void parseReadsTheVideoFields() throws Exception {
    byte[] wire = {0x12, 2, 'y', 't', 0x20, (byte) 0x80, 0x05, 0x28, (byte) 0xe8, 0x02,
        0x32, 2, 0x10, 100};

    DotsPostRenderingCommon$Video video =
        GeneratedMessageLite.parseFrom(DotsPostRenderingCommon$Video.DEFAULT_INSTANCE, wire);

    assertEquals(2 | 4 | 8, video.bitField0_ & (2 | 4 | 8));
    assertEquals("yt", video.youtubeId_);
    assertEquals(640, video.width_);
    assertEquals(360, video.height_);
    assertEquals(100, video.thumbnail_.getWidth());
  }
}
