package com.google.apps.dots.android.magazines.outlinemode;

import com.google.apps.dots.android.dotslib.util.ItemUtil;
import com.google.apps.dots.android.dotslib.util.PostUtil;
import com.google.protos.dots.DotsShared;

/** The texts the outline shows of a post, and whether it has audio, video or a slideshow. */
public class PostTextMetadata {
  public String title = "";
  public String kicker = "";
  public String author = "";
  public String description = "";
  public String tags = "";
  public boolean hasAudio;
  public boolean hasVideo;
  public boolean hasSlideshow;

  /** Empty metadata, shown while a post is loading. */
  public PostTextMetadata() {}

  public PostTextMetadata(DotsShared.Post post) {
    title = text(post, "title", post.getSummary().getTitle());
    kicker = text(post, "kicker", "");
    author = text(post, "author", "");
    description = text(post, "description", post.getSummary().getAbstract());
    tags = text(post, "tags", "");
    hasAudio = PostUtil.getAudioCount(post) > 0;
    hasVideo = PostUtil.getVideoCount(post) > 0;
    DotsShared.Item slideshow = ItemUtil.getItem(post, "slideshow");
    hasSlideshow = slideshow != null && slideshow.getValueCount() > 1;
  }

  /** The text of the post's field, or the fallback when the post has none. */
  private static String text(DotsShared.Post post, String fieldId, String fallback) {
    DotsShared.Item item = ItemUtil.getItem(post, fieldId);
    if (item != null && item.getValueCount() > 0 && item.getValue(0).hasText()) {
      return item.getValue(0).getText().getValue();
    }
    return fallback;
  }
}
