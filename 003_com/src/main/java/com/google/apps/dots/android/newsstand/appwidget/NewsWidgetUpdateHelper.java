package com.google.apps.dots.android.newsstand.appwidget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.appwidget.ContentItem;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.share.TargetInfo$Referrer;
import com.google.apps.dots.android.modules.util.image.ImageUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.ContextualHeaderItem;
import com.google.apps.dots.android.newsstand.navigation.StartIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.ListenableFuture;

/** Helper class for widget related things */
public final class NewsWidgetUpdateHelper {
  public static final Logd LOGD = Logd.get("NewsWidgetUpdateHelper");

  // Stores the last time our data list was refreshed.
  public static String dataListLastUpdated;

  /**
   * View resource ids the widget keeps; rows matching none of them are dropped by widgetFilter.
   */
  public static final int[] ACCEPTED_CARD_TYPES = {
      ContextualHeaderItem.BRIEFING_LAYOUT, CardArticleItem.LAYOUT_DEFAULT,
      CardArticleItem.LAYOUT_CLUSTER, CardArticleItem.LAYOUT_COMPACT,
      CardArticleItem.LAYOUT_COMPACT_CLUSTER
  };

  /**
   * Read-only filter on the BIND_IMMEDIATE queue that keeps only ACCEPTED_CARD_TYPES rows.
   */
  public static final BaseReadOnlyFilter widgetFilter =
      new NewsWidgetUpdateHelper$1(Queues.BIND_IMMEDIATE);

  /**
   * Get an intent that launches Briefing entirely from a Widget.
   */
  public static Intent getSliceIntent(Context context) {
    StartIntentBuilder builder = new StartIntentBuilder(context);
    Intent intent = builder.intent;
    // Marks the launch with the slice referrer so the started screen can tell where it came from.
    intent.putExtra("newsstand:referrer", TargetInfo$Referrer.SLICE.referrerString);
    return intent;
  }

  /**
   * Constructs a content item from given data
   * If asyncToken is null, we will not bother to fetch an image for the given item.
   */
  public static ContentItem createContentItem(
      Data layoutData, Context context, AsyncToken asyncToken) {
    String title = layoutData.getAsString(CardArticleItem.DK_TITLE);
    String attachmentId = layoutData.getAsString(CardArticleItemMediaView.DK_IMAGE_ID);
    // Rows must carry a DK_TIME value; toString on a missing one throws.
    String time = layoutData.get(CardArticleItem.DK_TIME).toString();

    Bitmap imageBitmap = null;
    if (asyncToken != null) {
      // No token, or a null or empty attachment id, means no fetch and no image.
      if (!Platform.stringIsNullOrEmpty(attachmentId)) {
        imageBitmap = AsyncUtil.nullingGet$ar$ds(getImageBitmap(asyncToken, attachmentId));
      }
    }

    // Center-crop to a square with rounded corners.
    if (imageBitmap != null) {
      float cornerRadius = context.getResources()
          .getDimensionPixelSize(R.dimen.media_clipped_corner_radius);
      // Centered square crop: a 300x200 bitmap gives diameter 200, diff 50, yOffset 0, so
      // (50,0)-(250,200) maps to (0,0)-(200,200).
      int diameter = Math.min(imageBitmap.getWidth(), imageBitmap.getHeight());
      // Integer division drops an odd leftover pixel on the right or bottom edge.
      int diff = (imageBitmap.getWidth() - diameter) / 2;
      int yOffset = (imageBitmap.getHeight() - diameter) / 2;

      Rect fromRect = new Rect(diff, yOffset, diff + diameter, yOffset + diameter);
      Rect toRect = new Rect(0, 0, diameter, diameter);

      imageBitmap = ImageUtil.createRoundedBitmap(imageBitmap, fromRect, toRect, cornerRadius);
    }

    DotsShared$PostSummary postSummary = layoutData.get(ArticleFragmentKeys.DK_POST_SUMMARY);
    String postId = null;
    // Only posts get a postId; getArticleReadingIntent uses it to take the post route first.
    if (postSummary != null) {
      postId = layoutData.get(ArticleFragmentKeys.DK_CARD_ID);
    }

    DotsShared$WebPageSummary webPageSummary = layoutData.get(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY);
    DotsShared$VideoSummary videoSummary = layoutData.get(ArticleFragmentKeys.DK_VIDEO_SUMMARY);
    DotsShared$StoryInfo storyInfo = layoutData.get(ArticleFragmentKeys.DK_STORY_INFO);

    String sourceName = null;
    // Source name comes from the post, else the web page, else the video; null if none is present.
    if (postSummary != null) {
      sourceName = PostUtil.getSourceNameString(postSummary);
    } else if (webPageSummary != null) {
      sourceName = webPageSummary.publisher_;
    } else if (videoSummary != null) {
      sourceName = videoSummary.publisher_;
    }

    return new ContentItem(title, attachmentId, imageBitmap, sourceName, time, postId,
        webPageSummary, videoSummary, storyInfo);
  }

  /**
   * Creates an intent leading to a reading view for 'fileStoryContentItem', preferring its
   * post, then its web page, then its video. Returns null if it has none of these.
   */
  public static Intent getArticleReadingIntent(
      ContentItem fileStoryContentItem, Context context) {
    Intent articleReadingIntent = null;

    // Posts pass the id itself as contentInfo; web pages and videos pass their whole summary proto
    // as Base64.
    if (fileStoryContentItem.postId == null) {
      if (fileStoryContentItem.webPageSummary == null) {
        if (fileStoryContentItem.videoSummary != null) {
          articleReadingIntent = NSDepend.shareUrisUtil().makeWidgetIntent(context);
          articleReadingIntent.putExtra("contentType", "video");
          articleReadingIntent.putExtra("contentInfo",
              ProtoUtil.encodeBase64(fileStoryContentItem.videoSummary));
        }
      } else {
        articleReadingIntent = NSDepend.shareUrisUtil().makeWidgetIntent(context);
        articleReadingIntent.putExtra("contentType", "webPage");
        articleReadingIntent.putExtra("contentInfo",
            ProtoUtil.encodeBase64(fileStoryContentItem.webPageSummary));
      }
    } else {
      articleReadingIntent = NSDepend.shareUrisUtil().makeWidgetIntent(context);
      articleReadingIntent.putExtra("contentType", "post");
      articleReadingIntent.putExtra("contentInfo", fileStoryContentItem.postId);
    }

    return articleReadingIntent;
  }

  public static void updateBriefingWidget(Context context, AsyncToken asyncToken) {
    // The snapshot wait below depends on work done on the main thread, so this must not run there.
    AsyncUtil.checkNotMainThread();

    if (asyncToken != null) {
      // Blocks while the list is read on the main thread.
      Snapshot readNowSnapshot = retrieveReadNowSnapshot(context);

      // An empty list leaves the widget untouched; row 0 is read as the briefing header.
      if (readNowSnapshot != null && readNowSnapshot.getCount() > 0) {
        Data layoutSource = readNowSnapshot.getData(0);
        String title = layoutSource.getAsString(ContextualHeaderItem.DK_TITLE);
        String weatherMetadata = layoutSource.getAsString(ContextualHeaderItem.DK_WEATHER_METADATA);
        String fallbackIconAttachmentId = layoutSource
            .getAsString(ContextualHeaderItem.DK_FALLBACK_ICON_ATTACHMENT_ID);

        Bitmap imageBitmap = null;
        if (!Platform.stringIsNullOrEmpty(fallbackIconAttachmentId)) {
          // Construct the bitmap.
          imageBitmap = AsyncUtil.nullingGet$ar$ds(getImageBitmap(asyncToken, fallbackIconAttachmentId));
        }

        // imageBitmap may be null when there is no fallback icon id.
        NewsWidgetProvider.updateWidgetViews(
            context, title, weatherMetadata, imageBitmap, dataListLastUpdated);
      }
    }
  }

  /**
   * Gets a snapshot of the contents in Read Now once the list has next been refreshed,
   * requesting a refresh if the list is older than the accepted threshold.
   * The list is read on the main thread; this call blocks until the snapshot is available.
   */
  public static Snapshot retrieveReadNowSnapshot(Context context) {
    return AsyncUtil.nullingGet$ar$ds(
        AsyncUtil.callOnMainThread(new NewsWidgetUpdateHelper$$Lambda$0(context)));
  }

  /**
   * Fetches data from Read Now and retrieves 5 content items for display in the widget.
   * May return null if not enough items can be fetched.
   */
  public static ContentItem[] retrieveArticleItems(Context context, AsyncToken asyncToken) {
    ContentItem[] items = null;

    if (asyncToken != null) {
      Snapshot snapshot = retrieveReadNowSnapshot(context);

      // Go through card IDs if there are enough.
      if (snapshot != null && snapshot.getCount() > 5) {
        int numItems = 5;
        items = new ContentItem[numItems];
        for (int index = 1; index <= numItems; index++) {
          // Skip context header with 'index = 1'.
          items[index - 1] = NewsWidgetUpdateHelper.createContentItem(
              snapshot.getData(index), context, asyncToken);
        }
      }
    }

    return items;
  }

  private static ListenableFuture<Bitmap> getImageBitmap(AsyncToken asyncToken,
      String attachmentId) {
    // 200 x 200 thumbnail.
    Transform.Builder builder = new Transform.Builder();
    builder.width$ar$ds(200);
    builder.height$ar$ds(200);
    Transform transform = builder.build();
    return NSDepend.attachmentStore().getBitmapAttachment(asyncToken, attachmentId, transform);
  }
}
