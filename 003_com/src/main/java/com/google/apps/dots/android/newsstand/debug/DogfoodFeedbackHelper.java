/*
 * Attaches internal-feedback debug text to card data and captures activity screenshots for
 * feedback reports. Each public overload maps one content type (post, FAQ, tweet, web page or
 * video) onto the same set of positional fields, leaving out the ones that type lacks. The private
 * overload then stores a Provider in the card's Data under
 * CollectionDebugUtil.DK_CARD_DEBUG_TEXT_PROVIDER. That provider builds the CSV-style text only
 * when it is invoked. getFormattedDate turns the epoch-millisecond timestamps of each type into
 * the shared date text.
 */
package com.google.apps.dots.android.newsstand.debug;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.amp.AmpUrlProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.proto.DotsConstants$GenomeDataSourceId;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics;

import java.io.ByteArrayOutputStream;

/** Utility that attaches internal-feedback debug text providers to card data. */
public final class DogfoodFeedbackHelper {
  private static final Logd LOGD = Logd.get("DogfoodFeedbackHelper");

  /**
   * Returns the root view's drawing cache as JPEG bytes at quality 85. It returns null when the
   * activity, decor view or cached bitmap is null, or when any Throwable is caught and logged as a
   * warning.
   */
  public static byte[] getScreenshotBytes(Activity activity) {
    Bitmap bitmap = null;
    try {
      if (activity != null) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {
          View rootView = decorView.getRootView();
          // Caching is switched on only for this capture, and the finally block switches it off
          // again even when compress throws.
          rootView.setDrawingCacheEnabled(true);
          try {
            bitmap = rootView.getDrawingCache();
            if (bitmap != null) {
              ByteArrayOutputStream baos = new ByteArrayOutputStream();
              bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
              return baos.toByteArray();
            }
          } finally {
            rootView.setDrawingCacheEnabled(false);
          }
        }
      }
    } catch (Throwable t) {
      LOGD.w(t, "Error dumping screenshot");
    }
    return null;
  }

  /**
   * Uses the external post URL as the share id and the injected AmpUrlProvider for the AMP URL.
   * postSummary is dereferenced directly, so it must be non-null.
   */
  public static void addDebugInfoProvider(
      Data data,
      DotsShared$PostSummary postSummary,
      DotsShared$PostDecorator postDecorator,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    addDebugInfoProvider(
        data,
        postSummary.externalPostUrl_,
        NSInject.get(AmpUrlProvider.class).getAmpUrl(postSummary),
        postSummary.postId_,
        postSummary.title_,
        CardArticleItem.getPostDecoratorText(postDecorator),
        postSummary.appName_,
        getFormattedDate(postSummary.externalCreated_),
        sourceAnalytics);
  }

  /**
   * An FAQ has no share id, AMP URL, post id or date. Its question, prefixed with "[FAQ]: ",
   * becomes the title, its answer the description and its attribution the publisher.
   */
  public static void addDebugInfoProvider(
      Data data, DotsShared$FAQ faq, PlayNewsstand$SourceAnalytics sourceAnalytics) {
    addDebugInfoProvider(
        data,
        null,
        null,
        null,
        "[FAQ]: " + faq.question_,
        faq.answer_,
        faq.attribution_,
        null,
        sourceAnalytics);
  }

  /**
   * The tweet URL serves as the share id, and "Twitter" is passed as the publisher name.
   */
  public static void addDebugInfoProvider(
      Data data, DotsTweets$TwitterTweet tweet, PlayNewsstand$SourceAnalytics sourceAnalytics) {
    addDebugInfoProvider(
        data,
        tweet.twitterUrl_,
        null,
        null,
        "[Tweet]: " + tweet.text_,
        null,
        "Twitter",
        getFormattedDate(tweet.created_),
        sourceAnalytics);
  }

  /**
   * Same mapping as the post overload, but without a post id; the date comes from
   * externalCreatedMs_.
   */
  public static void addDebugInfoProvider(
      Data data,
      DotsShared$WebPageSummary webPageSummary,
      DotsShared$PostDecorator postDecorator,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    addDebugInfoProvider(
        data,
        webPageSummary.shareUrl_,
        NSInject.get(AmpUrlProvider.class).getAmpUrl(webPageSummary),
        null,
        webPageSummary.title_,
        CardArticleItem.getPostDecoratorText(postDecorator),
        webPageSummary.publisher_,
        getFormattedDate(webPageSummary.externalCreatedMs_),
        sourceAnalytics);
  }

  /**
   * "[Video]" is joined to the id with no separator, so an id "abc" yields "[Video]abc". Videos
   * get no AMP URL.
   */
  public static void addDebugInfoProvider(
      Data data,
      DotsShared$VideoSummary videoSummary,
      DotsShared$PostDecorator postDecorator,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    addDebugInfoProvider(
        data,
        videoSummary.shareUrl_,
        null,
        "[Video]" + videoSummary.videoId_,
        videoSummary.title_,
        CardArticleItem.getPostDecoratorText(postDecorator),
        videoSummary.publisher_,
        getFormattedDate(videoSummary.publishedMs_),
        sourceAnalytics);
  }

  /** Stores a provider that builds the card's debug text as CSV values. */
  private static void addDebugInfoProvider(
      Data data,
      String shareId,
      String ampUrl,
      String postId,
      String title,
      String description,
      String publisherName,
      String dateText,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    // Runs at registration time, so it fails whenever the internal_feedback resource is false,
    // even if the provider is never called.
    Preconditions.checkArgument(NSDepend.getBooleanResource(R.bool.internal_feedback));
    // The lambda captures the arguments and data, so DK_VIEW_RES_ID is read when the text is
    // requested, not when the provider is stored.
    data.put(
        CollectionDebugUtil.DK_CARD_DEBUG_TEXT_PROVIDER,
        (Provider) () -> {
          StringBuilder stringBuilder = new StringBuilder();
          // The first five fields end with a line break. Publisher, date, genome source, FCS info
          // and view resource name follow as plain CSV values.
          CollectionDebugUtil.appendCsvValueWithLineBreak(stringBuilder, title);
          CollectionDebugUtil.appendCsvValueWithLineBreak(stringBuilder, shareId);
          CollectionDebugUtil.appendCsvValueWithLineBreak(stringBuilder, ampUrl);
          CollectionDebugUtil.appendCsvValueWithLineBreak(stringBuilder, postId);
          CollectionDebugUtil.appendCsvValueWithLineBreak(stringBuilder, description);
          CollectionDebugUtil.appendCsvValue(stringBuilder, publisherName);
          CollectionDebugUtil.appendCsvValue(stringBuilder, dateText);
          // Both default to empty and are appended in any case, so their columns keep their
          // positions when sourceAnalytics is null or a bit is unset.
          String genomeDataSourceIdString = "";
          String fcsString = "";
          if (sourceAnalytics != null) {
            // Bit 0x1: genomeDataSourceId is set
            if ((sourceAnalytics.bitField0_ & 1) != 0) {
              int genomeDataSourceIdNumber =
                  DotsConstants$GenomeDataSourceId.forNumber$ar$edu$c21e1ada_0(
                      sourceAnalytics.genomeDataSourceId_);
              // A result of 0 is replaced by 1 before it is converted to a string.
              if (genomeDataSourceIdNumber == 0) {
                genomeDataSourceIdNumber = 1;
              }
              genomeDataSourceIdString =
                  DotsConstants$GenomeDataSourceId.toString$ar$edu$6ab0e68a_0(
                      genomeDataSourceIdNumber);
            }
            // Bit 0x2000: fcsAnalyticsInfo is set
            if ((sourceAnalytics.bitField0_ & 0x2000) != 0) {
              // When the field is null the default instance is printed instead. Newlines are
              // replaced with spaces so the FCS text stays inside one CSV value.
              fcsString =
                  "FCS: "
                      + (sourceAnalytics.fcsAnalyticsInfo_ == null
                              ? PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE
                              : sourceAnalytics.fcsAnalyticsInfo_)
                          .toString()
                          .replace('\n', ' ');
            }
          }
          CollectionDebugUtil.appendCsvValue(stringBuilder, genomeDataSourceIdString);
          CollectionDebugUtil.appendCsvValue(stringBuilder, fcsString);
          // Ends the record with the resource name of the layout id stored under
          // BindAdapter.DK_VIEW_RES_ID.
          CollectionDebugUtil.appendLastCsvValue(
              stringBuilder, Util.getResourceName(data.getAsInteger(BindAdapter.DK_VIEW_RES_ID)));
          return stringBuilder.toString();
        });
  }

  /**
   * Uses a 12-hour clock with an AM/PM marker, formatted in the device's default time zone.
   */
  public static String getFormattedDate(long epochTimeStampMillis) {
    return DateFormat.format("dd-MM-yyyy hh:mm a", epochTimeStampMillis).toString();
  }
}
