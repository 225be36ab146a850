package com.google.apps.dots.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.GeneratedMessageLite;
import org.junit.Test;

/** An article image as the server sends it: attachment 1, width 2, height 3, style id 4, animated GIF 5. */
public class PostRenderingImageTest {

  @Test
  public void parseReadsTheImageFields() throws Exception {
    byte[] wire = {0x0a, 4, 0x0a, 2, 'a', '1', 0x10, (byte) 0xac, 0x02, 0x18, (byte) 0xc8, 0x01,
        0x22, 2, 's', '1', 0x28, 1};

    DotsPostRenderingCommon$Image image =
        GeneratedMessageLite.parseFrom(DotsPostRenderingCommon$Image.DEFAULT_INSTANCE, wire);

    assertEquals("a1", image.attachment_.attachmentId_);
    assertEquals(300, image.getWidth());
    assertEquals(200, image.getHeight());
    assertTrue(image.hasImageStyleId());
    assertEquals("s1", image.getImageStyleId());
    assertTrue(image.isAnimatedGif_);
  }
}
