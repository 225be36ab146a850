/*
 * Extends the web view bridge with the article being shown, its app, section and post, so page
 * script can open that post's media. setData fills these fields and clearReferences drops them
 * along with the base class references; openDrawer returns early while post is null. openDrawer
 * resolves a field id and value offset to a media item, then opens it through safePostIfAllowed,
 * so the start happens only if the web view is still attached and posting is allowed.
 */
package com.google.apps.dots.android.newsstand.bridge;

import android.webkit.JavascriptInterface;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.MediaItem;
import com.google.apps.dots.android.modules.model.VideoItem;
import com.google.apps.dots.android.newsstand.navigation.MediaItemIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ReadingActivityTracker;
import com.google.apps.dots.android.newsstand.widget.BaseArticleWidget;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.DotsShared$Application;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$Section;

public abstract class BaseArticleWidgetBridge extends DotsWebViewBridge {
  private static final Logd LOGD = Logd.get(BaseArticleWidgetBridge.class);
  protected DotsShared$Application app;
  protected DotsShared$Section section;
  protected DotsShared$Post post;

  public BaseArticleWidgetBridge(
      NSActivity activity, BaseArticleWidget articleWidget,
      AsyncToken asyncToken, ReadingActivityTracker readingActivity,
      NormalEdition originalEdition, Edition viewingEdition) {
    // The article widget serves as the bridge's web view.
    super(activity, articleWidget, asyncToken, readingActivity, originalEdition, viewingEdition);
  }

  /**
   * Sets references to objects the current article widget is showing
   */
  public void setData(DotsShared$Application app, DotsShared$Section section,
      DotsShared$Post post) {
    this.app = app;
    this.section = section;
    this.post = post;
  }

  @Override
  public void clearReferences() {
    super.clearReferences();
    app = null;
    section = null;
    post = null;
  }

  /**
   * Opens the media item at the given field and offset of the current post.
   */
  @JavascriptInterface
  @Override
  public void openDrawer(final String fieldId, int offset, final boolean restrictToSingleField) {
    if (activity == null || post == null) {
      return;
    }
    if (Strings.isNullOrEmpty(fieldId)) {
      LOGD.w("openDrawer - unspecified fieldId: %s", fieldId);
      return;
    }
    if (offset < 0) {
      LOGD.w("openDrawer - invalid offset: %d", offset);
      return;
    }
    // Set only when the page asks for "primaryImage" and the post has a summary image; it switches
    // the loop from field matching to attachment-id matching. Without a summary image,
    // "primaryImage" is handled as an ordinary field id.
    String primaryImageAttachmentId = null;
    if (fieldId.equals("primaryImage") &&
        post.summary != null && post.summary.primaryImage != null) {
      primaryImageAttachmentId = post.summary.primaryImage.getAttachmentId();
    }
    MediaItem mediaItem = null;
    for (DotsShared$Item item : post.item) {
      // For summary image, we must loop over all items to find the matching ID
      if (!item.fieldId.equals(fieldId) && primaryImageAttachmentId == null) {
        continue;
      }
      // Items too short for the offset are skipped rather than failing; offset 2 on an item with
      // two values moves on to the next item.
      if (item.value == null || offset >= item.value.length) {
        continue;
      }
      DotsShared$Item$Value v = item.value[offset];
      // In field mode the first item holding a value at the offset wins, and the value's type
      // picks the class: audio gives AudioItem, video or streaming video gives VideoItem, anything
      // else a plain MediaItem.
      if (primaryImageAttachmentId == null) {
        // Not looking for the summary image
        if (v.audio != null) {
          mediaItem = new AudioItem(post.postId, offset, fieldId, v);
        } else if (v.video != null || v.streamingVideo != null) {
          mediaItem = new VideoItem(post.postId, offset, fieldId, v);
        } else {
          mediaItem = new MediaItem(post.postId, offset, fieldId, v);
        }
        break;
      } else {
        // We are looking for the summary image
        if (v.image != null && primaryImageAttachmentId.equals(v.image.getAttachmentId())) {
          // Records the item's own field id, not "primaryImage", so the opened item points at the
          // field that actually holds the image.
          mediaItem = new MediaItem(post.postId, offset, item.fieldId, v);
          break;
        } else if (v.video != null || v.streamingVideo != null) {
          // Match against the video's thumbnail
          String videoClipAttachmentId =
              (v.video != null) ? v.video.thumbnail.getAttachmentId() : v.streamingVideo.thumbnail
                  .getAttachmentId();
          // A video whose thumbnail is the summary image also matches, and opens as a video.
          if (primaryImageAttachmentId.equals(videoClipAttachmentId)) {
            mediaItem = new VideoItem(post.postId, offset, item.fieldId, v);
            break;
          }
        }
      }
    }
    // No match in either mode ends with a warning and nothing opens.
    if (mediaItem == null) {
      LOGD.w("openDrawer - invalid fieldId: %s", fieldId);
    } else {
      // Final copy so the anonymous Runnable can capture it.
      final MediaItem mediaItemToShow = mediaItem;
      safePostIfAllowed(new Runnable() {
        @Override
        public void run() {
          // Runs later and reads post at that time; clearReferences also nulls the web view, which
          // makes safePost drop this runnable before it gets here.
          new MediaItemIntentBuilder(activity)
              .setMediaItem(mediaItemToShow)
              .setPostId(post.postId)
              .restrictToSingleField(restrictToSingleField)
              .setReadingEdition(viewingEdition)
              .setOwningEdition(originalEdition)
              .startIfAvailable();
        }
      });
    }
  }

  /**
   * Legacy analytics entry point; only checks the event against the current post.
   */
  @JavascriptInterface
  @Override
  public void sendAnalyticsEvent(String postId, String category, String action,
      String label, int value) {
    super.sendAnalyticsEvent(postId, category, action, label, value);
    // After the base class logging, events for another post, or with no post set, go no further.
    if (post == null || !post.postId.equals(postId)) {
      return;
    }
  }
}
