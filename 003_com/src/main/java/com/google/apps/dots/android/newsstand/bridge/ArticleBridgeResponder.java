package com.google.apps.dots.android.newsstand.bridge;

import android.app.Activity;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.modules.model.DocType;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.MediaItem;
import com.google.apps.dots.android.modules.model.VideoItem;
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.youtube.YouTubeIntentBuilder;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader$ArticleResourceCallback;
import com.google.apps.dots.android.newsstand.navigation.BooksAppIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.ConsumptionAppIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.LaunchAppIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.MediaItemIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.MusicAppIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.NewsstandAppIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.VideosAppIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.WebIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.RenderSource;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.Internal$ProtobufList;

/**
 * Bridge between code running in JavaScript within an article WebView and the user
 * experience in native code.
 */
public abstract class ArticleBridgeResponder {
  private static final Logd LOGD = Logd.get(ArticleBridgeResponder.class);
  RenderSource renderSource;
  private final AsyncToken asyncToken;
  /**
   * Read on each gated bridge call, and cleared by destroy.
   */
  private Provider<Boolean> isTouchNavigationAllowedProvider;

  /**
   * Returns the {@link MediaItem} in {@code post} that matches {@code index} and {@code fieldId},
   * or null if not found.
   *
   * <p>If {@code fieldId} is "primaryImage" and the post has a primary image, the item whose image
   * or video thumbnail has the primary image's attachment ID is returned instead.
   */
  static MediaItem findMediaItem(DotsShared$Post post, int index, String fieldId) {
    // Stays null unless fieldId is "primaryImage" and the summary flags a primary image. Once set,
    // matching fieldId alone no longer returns an item.
    String primaryImageAttachmentId = null;
    // fieldId must be non-null; openDrawer rejects null and empty values before calling.
    if (fieldId.equals("primaryImage")) {
      // A null message field reads as its default instance, following the proto convention used
      // throughout.
      DotsShared$PostSummary summary =
          post.summary_ == null ? DotsShared$PostSummary.DEFAULT_INSTANCE : post.summary_;
      // The summary has a primary image.
      if ((summary.bitField0_ & 0x10000) != 0) {
        DotsShared$Item$Value$Image primaryImage = summary.primaryImage_ == null
            ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : summary.primaryImage_;
        primaryImageAttachmentId = primaryImage.attachmentId_;
      }
    }

    MediaItem result = null;
    // Items are scanned in order, and the first match wins.
    for (DotsShared$Item item : post.item_) {
      boolean hasPrimaryImage = primaryImageAttachmentId != null;
      // When looking up the primary image, every item has to be inspected until the one
      // holding its attachment is found.
      if (item.fieldId_.equals(fieldId) || hasPrimaryImage) {
        // The same index is used for every inspected item, not just the one named by fieldId.
        if (hasPrimaryImage && index >= item.value_.size()) {
          continue;
        }
        DotsShared$Item$Value value = item.value_.get(index);
        if (!hasPrimaryImage) {
          // Since there is no primaryImage field, we have what we need and can bail.
          result = createMediaItem(post, index, fieldId, value);
          // This is the plain lookup: the first item whose fieldId matches.
          break;
        }
        // The value has an image.
        if ((value.bitField0_ & 8) != 0) {
          DotsShared$Item$Value$Image image = value.image_ == null
              ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : value.image_;
          if (primaryImageAttachmentId.equals(image.attachmentId_)) {
            // This uses the matching item's own fieldId, not "primaryImage".
            result = new MediaItem(post.postId_, index, item.fieldId_, value);
            break;
          }
        }
        // Also match a video whose thumbnail is the primary image.
        if ((((value.bitField0_ & 0x200) != 0 || (value.bitField0_ & 0x1000) != 0)
            && primaryImageAttachmentId.equals(getFieldBThumbnailAttachment(value)))) {
          result = new VideoItem(post.postId_, index, item.fieldId_, value);
          break;
        }
      }
    }
    // Null when nothing matched, including when a primary image exists but no image or thumbnail
    // carries its attachment ID.
    return result;
  }

  /**
   * Returns the attachment ID of the thumbnail of the value's video, or of its streaming video if
   * it has no video, or null if there is no such thumbnail.
   */
  private static String getFieldBThumbnailAttachment(DotsShared$Item$Value value) {
    DotsShared$Item$Value$Image thumbnail = null;
    String thumbnailAttachmentId = null;
    // Video is checked first, and streaming video only when the video bit is clear. In both, bit
    // 0x10 marks a thumbnail.
    if ((value.bitField0_ & 0x200) != 0) {
      DotsShared$Item$Value$Video video = value.video_ == null
          ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : value.video_;
      if ((video.bitField0_ & 0x10) != 0) {
        thumbnail = video.thumbnail_ == null
            ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : video.thumbnail_;
      }
    } else if ((value.bitField0_ & 0x1000) != 0) {
      DotsShared$Item$Value$StreamingVideo streamingVideo = value.streamingVideo_ == null
          ? DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE : value.streamingVideo_;
      if ((streamingVideo.bitField0_ & 0x10) != 0) {
        thumbnail = streamingVideo.thumbnail_ == null
            ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : streamingVideo.thumbnail_;
      }
    }
    // Null when there is no thumbnail, so the caller's equals comparison is false.
    if (thumbnail != null) {
      thumbnailAttachmentId = thumbnail.attachmentId_;
    }
    return thumbnailAttachmentId;
  }

  /**
   * Factory method for {@link MediaItem} creation. Given a value and identity fields,
   * this will create the correct type of {@link MediaItem} depending on its metadata.
   */
  private static MediaItem createMediaItem(DotsShared$Post post, int index,
      String fieldId, DotsShared$Item$Value value) {
    int bitField0 = value.bitField0_;
    // Order matters: the audio bit is tested first, so a value with both audio and video bits
    // becomes an AudioItem.
    if ((bitField0 & 1) != 0) {
      return new AudioItem(post.postId_, index, fieldId, value);
    } else if ((bitField0 & 0x200) != 0 || (bitField0 & 0x1000) != 0) {
      return new VideoItem(post.postId_, index, fieldId, value);
    } else {
      return new MediaItem(post.postId_, index, fieldId, value);
    }
  }

  static void startMediaItemIntent(Activity activity, DotsShared$Post post, String fieldId, int index, boolean restrictToSingleField, Edition readingEdition, Edition owningEdition) {
    // A null post is ignored without logging; an unmatched fieldId is only logged.
    if (post == null) {
      return;
    }
    MediaItem mediaItem = findMediaItem(post, index, fieldId);
    if (mediaItem == null) {
      LOGD.w("openDrawer - invalid fieldId: %s", fieldId);
    } else {
      MediaItemIntentBuilder builder = new MediaItemIntentBuilder(activity);
      builder.mediaItem = mediaItem;
      builder.postId = post.postId_;
      builder.restrictToSingleField = restrictToSingleField;
      builder.readingEdition = readingEdition;
      builder.owningEdition = owningEdition;
      builder.startIfAvailable();
    }
  }

  /**
   * Called only after the activity and appId checks pass and touch navigation is allowed.
   */
  protected abstract void switchToAppInternal(NSActivity activity, String appId);

  /**
   * Called only after the activity and postId checks pass.
   */
  protected abstract void switchToArticleInternal(NSActivity activity, String postId);

  protected boolean isTouchNavigationAllowed() {
    return isTouchNavigationAllowedProvider.get();
  }

  public ArticleBridgeResponder(AsyncToken asyncToken,
      Provider<Boolean> isTouchNavigationAllowedProvider) {
    this.asyncToken = asyncToken;
    this.isTouchNavigationAllowedProvider = isTouchNavigationAllowedProvider;
  }

  /**
   * The post-loading and gated bridges read these fields, so call this only after the last bridge
   * call.
   */
  public void destroy() {
    renderSource = null;
    isTouchNavigationAllowedProvider = null;
  }

  public void setRenderSource(RenderSource source) {
    renderSource = source;
  }

  /**
   * HTML to native bridge for openAudio(audioId).
   */
  public void openAudio(NSActivity activity, String audioId) {
    if (activity == null) {
      LOGD.w("openAudio - WebView not attached to an activity");
      return;
    }
    if (Platform.stringIsNullOrEmpty(audioId)) {
      return;
    }
  }

  /**
   * HTML to native bridge for openDrawer(fieldId, index, restrictToSingleField).
   */
  public void openDrawer(final NSActivity activity, final String fieldId, final int index, final boolean restrictToSingleField) {
    if (activity == null) {
      LOGD.w("openDrawer - WebView not attached to an activity");
      return;
    }
    if (Platform.stringIsNullOrEmpty(fieldId)) {
      LOGD.w("openDrawer - unspecified fieldId: %s", fieldId);
      return;
    }
    // Only negative values are rejected here; the upper bound is not checked.
    if (index < 0) {
      LOGD.w("openDrawer - invalid offset: %d", index);
      return;
    }
    // The post loads asynchronously, and the intent starts in the callback tied to asyncToken.
    if (isTouchNavigationAllowed()) {
      Futures.addCallback(renderSource.loadPost(),
          new StoreArticleLoader$ArticleResourceCallback<DotsShared$Post>() {
            @Override
            public void onSuccess(DotsShared$Post post) {
              // The editions are read when the load completes, not when openDrawer was called.
              Edition readingEdition = renderSource.getReadingEdition();
              Edition owningEdition = renderSource.getOriginalEdition();
              startMediaItemIntent(activity, post, fieldId, index, restrictToSingleField, readingEdition, owningEdition);
            }
          }, asyncToken);
    }
  }

  /**
   * HTML to native bridge for openOriginalUrl(postId).
   */
  public void openOriginalUrl(NSActivity activity, String postId) {
    if (activity == null) {
      LOGD.w("openOriginalUrl - WebView not attached to an activity");
      return;
    }
    if (Platform.stringIsNullOrEmpty(postId)) {
      LOGD.w("openOriginalUrl - unspecified postId");
      return;
    }
    if (isTouchNavigationAllowed()) {
      Futures.addCallback(renderSource.loadPost(),
          new StoreArticleLoader$ArticleResourceCallback<DotsShared$Post>() {
            @Override
            public void onSuccess(DotsShared$Post post) {
              new WebIntentBuilder()
                  .setSource(activity)
                  .setUrl(post.getNormalizedUrl())
                  .start();
            }
          }, asyncToken);
    }
  }

  /**
   * HTML to native bridge for openPlayStoreDoc(docType, backendDocId, parentBackendDocId).
   */
  public void openPlayStoreDoc(NSActivity activity, int docType, String backendDocId, String backendId) {
    if (activity == null) {
      LOGD.w("openPlayStoreDoc - WebView not attached to an activity");
      return;
    }
    // Convert the docType to the corresponding enum value.
    DocType finskyDocType = DocType.protoEnumValueToFinskyDocType.get(docType);
    if (finskyDocType == null) {
      finskyDocType = DocType.UNKNOWN;
    }
    // This check runs before the touch-navigation check, so a bad docType fails even when
    // navigation is disallowed.
    Preconditions.checkArgument(finskyDocType != DocType.UNKNOWN, "Unknown doc type value %s",
        new Object[]{docType});

    if (isTouchNavigationAllowed()) {
      ConsumptionAppIntentBuilder builder;
      switch (finskyDocType) {
        case ANDROID_APP:
          builder = new LaunchAppIntentBuilder(activity);
          break;
        case MUSIC_ALBUM:
        case MUSIC_SONG:
          builder = new MusicAppIntentBuilder(activity);
          break;
        case OCEAN_BOOK:
          builder = new BooksAppIntentBuilder(activity);
          break;
        case TV_EPISODE:
        case TV_SHOW:
        case TV_SEASON:
        case YOUTUBE_MOVIE:
          builder = new VideosAppIntentBuilder(activity);
          break;
        case NEWS_EDITION:
          builder = new NewsstandAppIntentBuilder(activity);
          break;
        // Reached by APK, the only listed type besides UNKNOWN without a case.
        default:
          // No consumption app handles this doc type.
          return;
      }
      builder.docType = finskyDocType;
      builder.backendDocId = backendDocId;
      // backendId is passed on as the parent backend doc ID.
      builder.parentBackendDocId = backendId;
      builder.start();
    }
  }

  /**
   * HTML to native bridge for pauseAudio().
   */
  public void pauseAudio(NSActivity activity) {
    if (activity == null) {
      LOGD.w("pauseAudio - WebView not attached to an activity");
      return;
    }
  }

  /**
   * HTML to native bridge for requestPurchase(item).
   */
  public void requestPurchase(NSActivity activity, String item) {
    if (activity == null) {
      LOGD.w("requestPurchase - WebView not attached to an activity");
      return;
    }
    if (isTouchNavigationAllowed()) {
      LOGD.i("requesting purchase: %s", item);
      // item is passed unchecked as the Play Store path; it is logged first.
      new PlayStoreIntentBuilder(activity).setPath(item).start();
    }
  }

  /**
   * HTML to native bridge <code>switchToApp(appId)</code>;
   *
   * Switches to a different edition
   *
   * @param appId
   */
  public void switchToApp(NSActivity activity, String appId) {
    if (activity == null) {
      LOGD.w("switchToApp - WebView not attached to an activity");
      return;
    }
    // "undefined" is what a JavaScript undefined argument turns into when converted to a string.
    if (Platform.stringIsNullOrEmpty(appId) || "undefined".equals(appId)) {
      LOGD.w("switchToApp() with bad appId: %s", appId);
      return;
    }
    if (isTouchNavigationAllowed()) {
      switchToAppInternal(activity, appId);
    }
  }

  /**
   * HTML to native bridge <code>switchToArticle(postId)</code>;
   *
   * Switches to the native reading view for the article
   *
   * @param postId
   */
  public void switchToArticle(NSActivity activity, String postId) {
    if (activity == null) {
      LOGD.w("switchToArticle - WebView not attached to an activity");
      return;
    }
    if (Platform.stringIsNullOrEmpty(postId)) {
      LOGD.w("switchToArticle - unspecified postId");
      return;
    }
    // Unlike the other navigation bridges, this one is not gated by isTouchNavigationAllowed.
    switchToArticleInternal(activity, postId);
  }

  /**
   * HTML to native bridge for watchVideo(url).
   */
  public void watchVideo(NSActivity activity, String url) {
    if (activity == null) {
      LOGD.w("watchVideo - WebView not attached to an activity");
      return;
    }
    if (isTouchNavigationAllowed()) {
      // url is not checked for null or empty here.
      YouTubeIntentBuilder youTubeIntentBuilder = new YouTubeIntentBuilder(activity);
      youTubeIntentBuilder.setUrl(url);
      youTubeIntentBuilder.start();
    }
  }
}
