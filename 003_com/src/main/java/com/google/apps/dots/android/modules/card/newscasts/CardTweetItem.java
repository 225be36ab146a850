/*
 * Turns a tweet proto into a bind Data record for a carousel card and supplies the view class that
 * layout inflates into. The static fillInData writes every key the card needs: layout, message,
 * author, footer, click handling, media, seen-event analytics, A2 tagging and optional
 * visual-element data. The layout choice depends on the tweet: a tweet with media switches from
 * the plain carousel layout to the tall image layout. The view class itself adds only constructors
 * and a fixed theme; all per-tweet content reaches it through the Data keys.
 */
package com.google.apps.dots.android.modules.card.newscasts;

import android.content.Context;
import android.graphics.ColorFilter;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataNames.Key;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;
import com.google.common.base.Platform;

import j$.time.Instant;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsTweets$TwitterMedia;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.apps.dots.proto.DotsTweets$TwitterUser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/**
 * Card view for one tweet; its content comes entirely from the Data that fillInData builds.
 */
public class CardTweetItem extends CardConstraintLayout implements NewscastCardTheme {
  public static final int LAYOUT_CAROUSEL = R.layout.card_tweet_item_carousel;
  public static final int LAYOUT_CAROUSEL_TALL = R.layout.card_tweet_item_carousel_tall;
  public static final int LAYOUT_CAROUSEL_TALL_WITH_IMAGE =
      R.layout.card_tweet_item_carousel_tall_image;

  public static final Key<Long> DK_ID = Data.key(R.id.CardTweetItem_tweetId);
  public static final Key<CharSequence> DK_MESSAGE = Data.key(R.id.CardTweetItem_message);
  private static final Key<String> DK_FOOTER_TEXT = Data.key(R.id.CardTweetItem_footerText);
  private static final Key<Integer> DK_MESSAGE_LINK_COLOR_RES_ID =
      Data.key(R.id.CardTweetItem_textColorLink);
  private static final Key<View.OnClickListener> DK_ON_CLICK_LISTENER =
      Data.key(R.id.CardTweetItem_onClickListener);
  private static final Key<String> DK_AUTHOR_SCREEN_NAME =
      Data.key(R.id.CardTweetItem_authorScreenName);
  private static final Key<String> DK_AUTHOR_FULL_NAME =
      Data.key(R.id.CardTweetItem_authorFullName);
  private static final Key<Boolean> DK_IS_VERIFIED = Data.key(R.id.CardTweetItem_isVerified);
  private static final Key<String> DK_AUTHOR_ICON_ATTACHMENT_ID =
      Data.key(R.id.CardTweetItem_authorIconAttachmentId);
  private static final Key<Integer> DK_AUTHOR_ICON_DRAWABLE_RES_ID =
      Data.key(R.id.CardTweetItem_authorIconDrawableResId);
  protected static final Key<VisualElementData> DK_CONTENT_VE =
      Data.key(R.id.CardTweetItem_contentVE);

  // For LAYOUT_CAROUSEL_TALL_WITH_IMAGE:
  public static final Key<String> DK_IMAGE_ATTACHMENT_URL =
      Data.key(R.id.CardTweetItem_imageAttachmentUrl);
  public static final Key<ColorFilter> DK_IMAGE_COLOR_FILTER =
      Data.key(R.id.CardTweetItem_imageColorFilter);
  public static final Key<Boolean> DK_MEDIA_IS_VIDEO =
      Data.key(R.id.CardTweetItem_mediaIsVideo);
  public static final Key<String> DK_ADDITIONAL_MEDIA_COUNT =
      Data.key(R.id.CardTweetItem_additionalMediaCount);
  private static final Key<String> DK_IMAGE_CONTENT_DESCRIPTION =
      Data.key(R.id.CardTweetItem_imageContentDescription);
  /**
   * Handed to the adapter as the tweet's equality keys: id, message, both author names and footer.
   * Media, icon, verified flag and click listener are not in this list.
   */
  private static final int[] EQUALITY_FIELDS = {
      DK_ID.key,
      DK_MESSAGE.key,
      DK_AUTHOR_SCREEN_NAME.key,
      DK_AUTHOR_FULL_NAME.key,
      DK_FOOTER_TEXT.key
  };

  /**
   * Fills data in place for one tweet. resultsPosition is read only when visual-element logging is
   * enabled.
   */
  public static void fillInData(
      Context context,
      Data data,
      DotsTweets$TwitterTweet tweet,
      PlayNewsstand$SourceAnalytics sourceAnalytics,
      int resultsPosition) {

    // Default layout; it is overwritten below when the tweet has media.
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT_CAROUSEL);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_ID, tweet.twitterId_);
    // The tweet text is parsed as HTML, so the stored message is a styled CharSequence rather than
    // the raw string.
    data.put(DK_MESSAGE, Html.fromHtml(tweet.text_));
    data.put(DK_MESSAGE_LINK_COLOR_RES_ID, R.color.text_color_metadata);

    // Author keys are filled only when this bit of bitField0_ is set; otherwise the card gets no
    // names, verified flag or icon. A null user_ falls back to the default instance, so the field
    // reads below do not need null checks.
    if ((tweet.bitField0_ & 0x00000004) != 0) {
      DotsTweets$TwitterUser user =
          tweet.user_ == null ? DotsTweets$TwitterUser.DEFAULT_INSTANCE : tweet.user_;
      // An empty name leaves its key unset rather than storing an empty string.
      if (!user.fullName_.isEmpty()) {
        data.put(DK_AUTHOR_FULL_NAME, user.fullName_);
      }
      if (!user.screenName_.isEmpty()) {
        data.put(DK_AUTHOR_SCREEN_NAME, "@" + user.screenName_);
      }
      data.put(DK_IS_VERIFIED, user.verified_);
      // Exactly one icon key is set: the remote profile image id, or the default drawable when
      // that id is empty.
      if (!user.profileImage_.isEmpty()) {
        data.put(DK_AUTHOR_ICON_ATTACHMENT_ID, user.profileImage_);
      } else {
        data.put(DK_AUTHOR_ICON_DRAWABLE_RES_ID, R.drawable.card_tweet_profile_image_default);
      }
    }

    // A zero count yields an empty string instead of a "0 retweets" segment. For 3 retweets,
    // getQuantityString picks the plural form for 3 and formats the number into it.
    String retweetsCountString =
        tweet.numRetweets_ > 0
            ? context
                .getResources()
                .getQuantityString(R.plurals.retweets, (int) tweet.numRetweets_,
                        (int) tweet.numRetweets_)
            : "";
    String likesCountString =
        tweet.numFavorites_ > 0
            ? context
                .getResources()
                .getQuantityString(R.plurals.likes, tweet.numFavorites_, tweet.numFavorites_)
            : "";

    // Same format as CardArticleItem.
    long version = tweet.created_;
    // With the debug preference on, the raw creation millis are shown in place of the relative
    // time.
    String timestamp =
        CardArticleItem.unicodeWrap(
            NSInject.get(Preferences.class).getDebugShowTimestamp()
                ? Long.toString(version)
                : StringUtil.relativePastTimeString(Instant.ofEpochMilli(version)));
    String interpunct = context.getResources().getString(R.string.interpunct);
    // Footer reads as "Twitter · time · retweets · likes", joined with the interpunct padded by
    // spaces.
    String footerText = StringUtil.join(
        " " + interpunct + " ",
        context.getResources().getString(R.string.twitter),
        timestamp,
        retweetsCountString,
        likesCountString);
    data.put(DK_FOOTER_TEXT, footerText);

    // The click listener is attached only when the tweet has a URL. The lambda captures the tweet
    // and parses twitterUrl_ when the user taps.
    if (!Platform.stringIsNullOrEmpty(tweet.twitterUrl_)) {
      data.put(
          DK_ON_CLICK_LISTENER, SafeOnClickListener.from((view, activity) -> {
            // The tap is logged on the nearest visual-element ancestor before the custom tab
            // opens. The click event is tracked after the launch.
            if (ExperimentalFeatureUtils.isVeLoggingEnabled()) {
              DotsVisualElements.logTapOnFirstAncestor(view);
            }
            NSInject.get(CustomTabsUriLauncher.class).launchUri(
                WidgetUtil.getActivityFromView(view), Uri.parse(tweet.twitterUrl_));
            new ViewClickEvent().fromView(view).track(false);
          }));
    }

    // The media keys read media_.get(0), so media_ must hold at least one entry whenever
    // totalMediaCount_ is positive.
    if (tweet.totalMediaCount_ > 0) {
      data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT_CAROUSEL_TALL_WITH_IMAGE);
      DotsTweets$TwitterMedia media = tweet.media_.get(0);
      data.put(DK_IMAGE_ATTACHMENT_URL, media.imageUrl_);
      data.put(DK_IMAGE_COLOR_FILTER, CardArticleItemMediaView.IMAGE_COLOR_FILTER);
      data.put(DK_MEDIA_IS_VIDEO, media.isVideo_);
      data.put(
          DK_IMAGE_CONTENT_DESCRIPTION,
          context
              .getResources()
              .getString(media.isVideo_ ? R.string.tweet_video : R.string.tweet_image));
      // With more than one media item, the single image or video description set above is replaced
      // by a multiple-media description. A "plus more" label is added as well; for 4 items it
      // carries 3.
      if (tweet.totalMediaCount_ > 1) {
        data.put(
            DK_IMAGE_CONTENT_DESCRIPTION,
            context
                .getResources()
                .getString(R.string.tweet_multiple_media, tweet.totalMediaCount_));
        data.put(
            DK_ADDITIONAL_MEDIA_COUNT,
            NSInject.get(Context.class).getString(R.string.plus_more, tweet.totalMediaCount_ - 1));
      }
    }

    // A single provider instance is stored under both keys, so the card view group and the
    // on-screen logger build their seen events from the same sourceAnalytics.
    final AnalyticsEndEventProvider analyticsEndEventProvider =
        new AnalyticsEndEventProvider() {
          @Override
          public final Trackable get(boolean hasImpression) {
            return new ViewSeenEvent(hasImpression, sourceAnalytics);
          }
        };
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, analyticsEndEventProvider);
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, analyticsEndEventProvider);

    // The media type is set on the path target before the path goes into data. The type depends
    // only on the first media item.
    A2Path a2Path = A2Elements.create(DotsConstants$ElementType.LINK_CARD);
    int mediaType = 2 /* MEDIA_TEXT */;
    if (tweet.totalMediaCount_ > 0) {
      mediaType = tweet.media_.get(0).isVideo_ ? 5 /* MEDIA_VIDEO */ : 3 /* MEDIA_IMAGE */;
    }
    NSInject.get(A2Elements.class).setContentCardMediaType(a2Path.target(), mediaType);
    data.put(A2TaggingUtil.DK_A2_PATH, a2Path);

    // The content visual element is built from data as filled so far. It goes in last so it sees
    // every earlier key.
    if (ExperimentalFeatureUtils.isVeLoggingEnabled()) {
      data.put(
          DK_CONTENT_VE,
          VisualElementData.cardResultVe(
              data,
              94775,
              95062,
              tweet.twitterId_,
              resultsPosition,
              sourceAnalytics,
              DotsVisualElements.getDocData(tweet.twitterUrl_, null),
              false));
    }
  }

  public CardTweetItem(Context context) {
    this(context, null);
  }

  public CardTweetItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardTweetItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Theme value for NewscastCardTheme; the same value is returned for every tweet.
   */
  @Override
  public int getTheme() {
    return 1;
  }
}
