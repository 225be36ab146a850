/*
 * Holds one piece of content for an app widget: its title, image bitmap, source, time and post id,
 * plus optional web page, video and story protos. All fields are public and mutable, and equality
 * and hashing both cover all eight of them.
 */
package com.google.apps.dots.android.newsstand.appwidget;

import android.graphics.Bitmap;

import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;

import java.util.Arrays;
import java.util.Objects;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class ContentItem
{
  public DotsShared$WebPageSummary webPageSummary;
  public DotsShared$VideoSummary videoSummary;
  public DotsShared$StoryInfo storyInfo;
  public String sourceName;
  public String time;
  public String title;
  public String postId;
  public Bitmap primaryImageBitmap;

  /**
   * `source` is stored as `sourceName` and `rowId` as `postId`.
   */
  public ContentItem(String title, Bitmap imageBitmap, String source, String time, String rowId, DotsShared$WebPageSummary webPageSummary, DotsShared$VideoSummary videoSummary, DotsShared$StoryInfo storyInfo)
  {
    this.title = title;
    this.primaryImageBitmap = imageBitmap;
    this.sourceName = source;
    this.time = time;
    this.postId = rowId;
    this.webPageSummary = webPageSummary;
    this.videoSummary = videoSummary;
    this.storyInfo = storyInfo;
  }

  public final boolean equals(Object o)
  {
    // Same reference is equal. Otherwise the other object must be a `ContentItem` with all eight
    // fields equal under `Objects.equals`, so two null fields match.
    boolean result = true;
    if (this != o)
    {
      if ((o instanceof ContentItem))
      {
        ContentItem item = (ContentItem)o;
        if ((!Objects.equals(this.title, item.title)) || (!Objects.equals(this.primaryImageBitmap, item.primaryImageBitmap)) || (!Objects.equals(this.sourceName, item.sourceName)) || (!Objects.equals(this.time, item.time)) || (!Objects.equals(this.postId, item.postId)) || (!Objects.equals(this.webPageSummary, item.webPageSummary)) || (!Objects.equals(this.videoSummary, item.videoSummary)) || (!Objects.equals(this.storyInfo, item.storyInfo)))
          result = false;
      } else {
        result = false;
      }
    }
    return result;
  }

  public final int hashCode()
  {
    // Hashes the same eight fields that `equals` compares, so equal items hash alike. Changing any
    // field after storing the item in a hash-based collection changes its hash.
    Object[] values = new Object[8];
    values[0] = this.title;
    values[1] = this.primaryImageBitmap;
    values[2] = this.sourceName;
    values[3] = this.time;
    values[4] = this.postId;
    values[5] = this.webPageSummary;
    values[6] = this.videoSummary;
    values[7] = this.storyInfo;
    return Arrays.hashCode(values);
  }
}
