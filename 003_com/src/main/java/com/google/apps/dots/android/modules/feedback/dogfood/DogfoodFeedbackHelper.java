/*
 * Attaches a debug text provider to a card's Data for internal feedback. Three overloads pull
 * their fields from a post, video or web page summary and format its timestamp. Each then hands
 * the values to the string overload. That overload requires internal feedback to be enabled, then
 * stores an object that captures all the values under the card debug text key.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.text.format.DateFormat;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.amp.AmpUrlProvider;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.debug.CollectionDebugUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

public final class DogfoodFeedbackHelper
{
  public static final Logd LOGD = Logd.get(DogfoodFeedbackHelper.class);

  public static void addDebugInfoProvider(Data data, DotsShared$PostSummary postSummary, DotsShared$PostDecorator postDecorator, PlayNewsstand$SourceAnalytics sourceAnalytics)
  {
    // The AMP URL comes from the injected provider, which is looked up on each call.
    AmpUrlProvider ampUrlProvider = NSInject.get(AmpUrlProvider.class);
    String externalPostUrl = postSummary.externalPostUrl_;
    String ampUrl = ampUrlProvider.getAmpUrl(postSummary);
    String postId = postSummary.postId_;
    String title = postSummary.title_;
    String postDecoratorText = CardArticleItem.getPostDecoratorText(postDecorator);
    String appName = postSummary.appName_;
    // externalCreated_ is read as epoch milliseconds, as DateFormat.format expects.
    long createdMs = postSummary.externalCreated_;
    // The pattern gives day-month-year and a 12-hour clock with an AM/PM marker, so a 14:05 time
    // shows as 02:05 PM.
    String formattedDate = DateFormat.format("dd-MM-yyyy hh:mm a", createdMs).toString();

    addDebugInfoProvider(data, externalPostUrl, ampUrl, postId, title, postDecoratorText, appName, formattedDate, sourceAnalytics);
  }

  /**
   * Uses the same pattern as the overloads use inline.
   */
  public static String getFormattedDate(long timeMs)
  {
    return DateFormat.format("dd-MM-yyyy hh:mm a", timeMs).toString();
  }

  public static void addDebugInfoProvider(Data data, DotsShared$VideoSummary videoSummary, DotsShared$PostDecorator postDecorator, PlayNewsstand$SourceAnalytics sourceAnalytics)
  {
    String shareUrl = videoSummary.shareUrl_;
    // The numeric videoId_ becomes a string and is then prefixed with [Video]; videos pass no AMP
    // URL.
    String videoId = String.valueOf(videoSummary.videoId_);
    String title = videoSummary.title_;
    String postDecoratorText = CardArticleItem.getPostDecoratorText(postDecorator);
    // The publisher fills the slot that posts fill with the app name.
    String publisher = videoSummary.publisher_;
    long publishedMs = videoSummary.publishedMs_;
    String formattedDate = DateFormat.format("dd-MM-yyyy hh:mm a", publishedMs).toString();

    addDebugInfoProvider(data, shareUrl, null, "[Video]".concat(videoId), title, postDecoratorText, publisher, formattedDate, sourceAnalytics);
  }

  public static void addDebugInfoProvider(Data data, DotsShared$WebPageSummary webPageSummary, DotsShared$PostDecorator postDecorator, PlayNewsstand$SourceAnalytics sourceAnalytics)
  {
    String shareUrl = webPageSummary.shareUrl_;
    // AMP URL is looked up the same way as for posts, here from the web page summary.
    String ampUrl = NSInject.get(AmpUrlProvider.class).getAmpUrl(webPageSummary);
    String title = webPageSummary.title_;
    String postDecoratorText = CardArticleItem.getPostDecoratorText(postDecorator);
    String publisher = webPageSummary.publisher_;
    long createdMs = webPageSummary.externalCreatedMs_;

    String formattedDate = DateFormat.format("dd-MM-yyyy hh:mm a", createdMs).toString();

    // Web pages pass null for the post id, and the publisher takes the app name slot.
    addDebugInfoProvider(data, shareUrl, ampUrl, null, title, postDecoratorText, publisher, formattedDate, sourceAnalytics);
  }

  public static void addDebugInfoProvider(Data data, String url, String ampUrl, String postId, String title, String postDecoratorText, String publisher, String formattedDate, PlayNewsstand$SourceAnalytics sourceAnalytics)
  {
    // Internal feedback must be enabled; the check runs before anything is written to data.
    Preconditions.checkArgument(NSInject.get(ResourceConfigUtil.class).internalFeedbackEnabled());

    // The stored object holds every value plus data itself, so the provider can still reach the
    // card's Data after this method returns.
    data.put(CollectionDebugUtil.DK_CARD_DEBUG_TEXT_PROVIDER, new DogfoodFeedbackHelper$$ExternalSyntheticLambda0(title, url, ampUrl, postId, postDecoratorText, publisher, formattedDate, sourceAnalytics, data));
  }
}
