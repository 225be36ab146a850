/*
 * Each test writes a message's wire bytes by hand and parses them with
 * GeneratedMessageLite.parseFrom against the class's default instance. It then reads the fields
 * back, through getters or through the generated fields themselves. Where a mask of bitField0_ is
 * checked, the test confirms that the parser recorded the fields as present, not only that they
 * hold values.
 */
package com.google.apps.dots.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.GeneratedMessageLite;
import org.junit.Test;

/** Messages as the server sends them: each message info reads the fields the renderer uses. */
public class ServerMessageFieldsTest {

  /** An article image: attachment 1, width 2, height 3, style id 4, animated GIF 5. */
  @Test
  public void parseReadsTheImageFields() throws Exception {
    // The byte pairs follow the field numbers that the javadoc lists, and the values they hold are
    // the ones the assertions below expect.
    byte[] wire = {0x0a, 4, 0x0a, 2, 'a', '1', 0x10, (byte) 0xac, 0x02, 0x18, (byte) 0xc8, 0x01,
        0x22, 2, 's', '1', 0x28, 1};

    DotsPostRenderingCommon$Image image =
        GeneratedMessageLite.parseFrom(DotsPostRenderingCommon$Image.DEFAULT_INSTANCE, wire);

    // attachment_ is a nested message read straight from its generated field, and its id is that
    // message's own field.
    assertEquals("a1", image.attachment_.attachmentId_);
    assertEquals(300, image.getWidth());
    assertEquals(200, image.getHeight());
    // hasImageStyleId being true shows the parser set the presence bit for the string field, not
    // just its value.
    assertTrue(image.hasImageStyleId());
    assertEquals("s1", image.getImageStyleId());
    assertTrue(image.isAnimatedGif_);
  }

  /** A post's video: YouTube id 2, width 4, height 5, thumbnail 6. */
  @Test
  public void parseReadsTheVideoFields() throws Exception {
    byte[] wire = {0x12, 2, 'y', 't', 0x20, (byte) 0x80, 0x05, 0x28, (byte) 0xe8, 0x02,
        0x32, 2, 0x10, 100};

    DotsPostRenderingCommon$Video video =
        GeneratedMessageLite.parseFrom(DotsPostRenderingCommon$Video.DEFAULT_INSTANCE, wire);

    // The mask keeps three presence bits, and equality with the mask means all three are set at
    // once.
    assertEquals(2 | 4 | 8, video.bitField0_ & (2 | 4 | 8));
    assertEquals("yt", video.youtubeId_);
    assertEquals(640, video.width_);
    assertEquals(360, video.height_);
    // The thumbnail is a nested message parsed with its own fields, so its width comes from the
    // inner message.
    assertEquals(100, video.thumbnail_.getWidth());
  }

  /** A background: scale type 5, storyboard id 6. */
  @Test
  public void parseReadsTheScaleTypeAndStoryboardId() throws Exception {
    byte[] wire = {0x28, 1, 0x32, 2, 's', 'b'};

    DotsPostRenderingStyle$Background background =
        GeneratedMessageLite.parseFrom(DotsPostRenderingStyle$Background.DEFAULT_INSTANCE, wire);

    // Both bits must be set, so the scale type and the storyboard id each count as present.
    assertEquals(0x80 | 0x100, background.bitField0_ & (0x80 | 0x100));
    assertEquals(1, background.scaleType_);
    assertEquals("sb", background.storyboardId_);
  }

  /** A display template: markup 2. */
  @Test
  public void parsedTemplateKeepsItsMarkup() throws Exception {
    byte[] wire = {0x12, 3, '<', 'p', '>', 0x28, 1};
    DotsShared$DisplayTemplate$Template template =
        GeneratedMessageLite.parseFrom(DotsShared$DisplayTemplate$Template.DEFAULT_INSTANCE, wire);

    assertEquals("<p>", template.getTemplate());
    // zoomable_ is read straight from the generated field, without a getter.
    assertEquals(true, template.zoomable_);
  }
}
