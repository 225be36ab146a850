/*
 * Builds protobuf posts field by field with MessageFields.with, whose string arguments name the
 * messages' generated fields, and asks ArticleBridgeResponder.findMediaItem to locate the primary
 * image. The helpers nest an image inside an item value inside an item. The post helper writes the
 * primary image's attachment id into the summary, which gives the lookup its target.
 */
package com.google.apps.dots.android.newsstand.bridge;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.model.MediaItem;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;

import host.NewsContent;
import host.ProgramTestRunner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The article drawer's lookup of the post's primary image among the post's items. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticleBridgeResponderTest {

  /**
   * An image proto with only its attachment id set; each test matches the primary image to an item
   * by this id.
   */
  private static DotsShared$Item$Value$Image image(String attachmentId) {
    return with(DotsShared$Item$Value$Image.DEFAULT_INSTANCE, "attachmentId_", attachmentId);
  }

  private static DotsShared$Item$Value imageValue(String attachmentId) {
    return with(DotsShared$Item$Value.DEFAULT_INSTANCE, "image_", image(attachmentId));
  }

  /**
   * Each item gets its field id, type 1, origin 1 and the given values in order; a value's
   * position in that list is the offset the lookup reports.
   */
  private static DotsShared$Item item(String fieldId, DotsShared$Item$Value... values) {
    return with(DotsShared$Item.DEFAULT_INSTANCE, "fieldId_", fieldId, "type_", 1, "origin_", 1,
        "value_", Arrays.asList(values));
  }

  /** A post whose summary names the primary image by its attachment id. */
  private static DotsShared$Post post(String primaryImageId, DotsShared$Item... items) {
    DotsShared$PostSummary summary = with(
        NewsContent.postSummary("post", "app", "section", "Source", "Title", "Abstract"),
        "primaryImage_", image(primaryImageId));
    // The lookup reads the primary image's presence from this bit.
    summary.bitField0_ |= 0x10000;
    return NewsContent.postOf(summary, items);
  }

  @Test
  public void thePrimaryImageIsFoundPastAnItemWithFewerValues() {
    // byline holds one value and gallery holds two, with lead second, so a search that stopped at
    // byline's single value would miss it.
    DotsShared$Post post = post("lead",
        item("byline", imageValue("face")), item("gallery", imageValue("first"), imageValue("lead")));

    MediaItem found = ArticleBridgeResponder.findMediaItem(post, 1, "primaryImage");

    // The match names the item's field id and the value's offset within that item, counted from 0,
    // so lead is gallery's value 1.
    assertEquals("gallery", found.fieldId);
    assertEquals(1, found.offset);
  }

  @Test
  public void aVideoWhoseThumbnailIsThePrimaryImageKeepsItsOwnField() {
    // This value holds a video whose thumbnail is the image, rather than holding the image itself.
    DotsShared$Item$Value video = with(DotsShared$Item$Value.DEFAULT_INSTANCE, "video_",
        with(DotsShared$Item$Value$Video.DEFAULT_INSTANCE, "thumbnail_", image("still")));

    // Although the match is found through the video's thumbnail, the media item still names the
    // video's own item, clip.
    assertEquals("clip",
        ArticleBridgeResponder.findMediaItem(post("still", item("clip", video)), 0, "primaryImage").fieldId);
  }
}
