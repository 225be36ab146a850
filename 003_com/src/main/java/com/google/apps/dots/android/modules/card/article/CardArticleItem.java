/*
 * Holds the data keys, default layout, equality key list and static helpers for article cards.
 * Card builders fill Data under these resource-id keys, and views read them; EQUALITY_FIELDS lists
 * the keys compared when bound data is checked for change. The helpers format relative times,
 * extract post-decorator text, rewrite full-coverage keys back to the original button, and wrap
 * text for bidirectional display. The relative-time helpers, getPostDecoratorText and unicodeWrap
 * look up their dependencies through NSInject on every call, so injection must be ready before
 * they run. With the current account's debug-timestamp preference on, the time helpers return raw
 * millisecond values.
 */
package com.google.apps.dots.android.modules.card.article;

import android.content.Context;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.util.Predicate;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemVideoView;
import com.google.apps.dots.android.modules.card.fullcoverage.DynamicFullCoverageEntryPoint;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.DateFormatUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.tooltip.PersonalizationTooltipHelper;
import com.google.apps.dots.android.modules.widgets.tooltip.TooltipView;
import com.google.apps.dots.proto.DotsShared$ArticleSummaryQuote;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$Quote;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;

import com.google.apps.dots.proto.DotsShared$PostSummary;
import j$.time.Instant;

/**
 * A card that displays an article-based content item (article, attachment, etc.)
 */
public final class CardArticleItem {
  // Standard data keys
  public static final Data$Key DK_VERSION = new Data$Key<>(R.id.CardArticleItem_version);
  /**
   * Each key wraps a resource id, and two keys built on the same id address the same slot in a
   * Data, as with the save and share listener keys shared with CardArticleItemDataKeys.
   */
  public static final Data$Key DK_TITLE = new Data$Key<>(R.id.CardArticleItem_title);
  public static final Data$Key DK_TITLE_MIN_LINES = new Data$Key<>(R.id.CardArticleItem_titleMinLines);
  public static final Data$Key DK_TITLE_MAX_LINES = new Data$Key<>(R.id.CardArticleItem_titleMaxLines);
  public static final Data$Key DK_IS_STANDALONE_VIDEO =
      new Data$Key<>(R.id.CardArticleItem_isStandaloneVideo);

  public static final Data$Key DK_METADATA = new Data$Key<>(R.id.CardArticleItem_metadata);
  public static final Data$Key DK_KICKER = new Data$Key<>(R.id.CardArticleItem_kicker);
  public static final Data$Key DK_CATEGORY_TAG = new Data$Key<>(R.id.CardArticleItem_categoryTag);
  public static final Data$Key DK_TIME = new Data$Key<>(R.id.CardArticleItem_time);
  public static final Data$Key DK_TIME_CONTENT_DESCRIPTION =
      new Data$Key<>(R.id.CardArticleItem_timeContentDescription);
  public static final Data$Key DK_INTERPUNCT_WITH_TIME =
      new Data$Key<>(R.id.CardArticleItem_interpunctWithTime);
  public static final Data$Key DK_TIME_MS = new Data$Key<>(R.id.CardArticleItem_timeMs);
  public static final Data$Key DK_ABSTRACT = new Data$Key<>(R.id.CardArticleItem_abstract);
  public static final Data$Key DK_ABSTRACT_VE = new Data$Key<>(R.id.CardArticleItem_abstractVE);
  public static final Data$Key DK_COMPACT_SNIPPET = new Data$Key<>(R.id.CardArticleItem_compactSnippet);
  public static final Data$Key DK_ARTICLE_ON_CLICK_LISTENER =
      new Data$Key<>(R.id.CardArticleItem_articleOnClickListener);

  public static final Data$Key DK_READING_EDITION = new Data$Key<>(R.id.CardArticleItem_readingEdition);

  public static final Data$Key DK_ARTICLE_VE = new Data$Key<>(R.id.CardArticleItem_contentVE);
  public static final Data$Key DK_IS_LIVE = new Data$Key<>(R.id.CardArticleItem_isLive);
  public static final Data$Key DK_JUSTIFICATION = new Data$Key<>(R.id.CardArticleItem_justificationText);

  public static final Data$Key DK_POST_DECORATOR_TEXT =
      new Data$Key<>(R.id.CardArticleItem_postDecoratorText);

  public static final Data$Key DK_FACT_CHECK_CLAIM = new Data$Key<>(R.id.CardArticleItem_factCheckClaim);
  public static final Data$Key DK_FACT_CHECK_TEXTUAL_RATING = new Data$Key<>(R.id.CardArticleItem_factCheckTextualRating);

  public static final Data$Key DK_TRANSLATED_ARTICLE_TEXT = new Data$Key<>(R.id.CardArticleItem_translatedArticleText);

  public static final Data$Key DK_SINGLETON_CONTAINER_VE =
      new Data$Key<>(R.id.CardArticleItem_singletonContainerVE);

  // Colors
  public static final Data$Key DK_TILE_METADATA_FOOTER_PRIMARY_COLOR = new Data$Key<>(R.id.CardArticleItem_tileMetadataFooterPrimaryColor);
  public static final Data$Key DK_TILE_METADATA_FOOTER_COLOR = new Data$Key<>(R.id.CardArticleItem_tileMetadataFooterColor);
  public static final Data$Key DK_TILE_LIGHT_THEME = new Data$Key<>(R.id.CardArticleItem_tileLightTheme);

  public static final Data$Key DK_TILE_DIVIDER_COLOR = new Data$Key<>(R.id.CardArticleItem_tileDividerColor);

  // Saving Keys

  public static final Data$Key DK_ACTION_SAVE_TEXT = new Data$Key<>(R.id.CardArticleItem_actionSaveText);
  public static final Data$Key DK_ACTION_SAVE_A2_PATH = new Data$Key<>(R.id.CardArticleItem_actionSaveA2Path);
  public static final Data$Key DK_ACTION_SHARE_A2_PATH =
      new Data$Key<>(R.id.CardArticleItem_actionShareA2Path);

  public static final Data$Key DK_ANALYTICS_SCREEN_NAME =
          new Data$Key<>(R.id.CardArticleItem_analyticsScreenName);

  public static final Data$Key DK_IS_IN_CLUSTER = new Data$Key<>(R.id.CardArticleItem_isInCluster);
  public static final Data$Key DK_CAROUSEL_METADATA_BACKGROUND =
      new Data$Key<>(R.id.CardArticleItem_carouselMetadataBackground);
  public static final Data$Key DK_CAROUSEL_TITLE_TEXT_COLOR =
      new Data$Key<>(R.id.CardArticleItem_carouselTitleTextColor);
  public static final Data$Key DK_CAROUSEL_SOURCE_TEXT_COLOR =
      new Data$Key<>(R.id.CardArticleItem_carouselSourceTextColor);
  public static final Data$Key DK_CAROUSEL_TIME_TEXT_COLOR =
      new Data$Key<>(R.id.CardArticleItem_carouselTimeTextColor);
  public static final Data$Key DK_CAROUSEL_TITLE_TEXT_SIZE =
      new Data$Key<>(R.id.CardArticleItem_carouselTitleTextSize);

  public static final Data$Key DK_PREFETCH_AMP_URL = new Data$Key<>(R.id.CardArticleItem_prefetchAmpUrl);
  public static final Data$Key DK_SOURCE_TRANSITION_NAME =
      new Data$Key<>(R.id.CardArticleItem_sourceTransitionName);
  public static final Data$Key DK_AUTHOR_NAME = new Data$Key<>(R.id.CardArticleItem_authorName);
  /**
   * Same resource id as CardArticleItemDataKeys.DK_ACTION_SHARE_CLICK_LISTENER, so a value put
   * under either key is read by the other.
   */
  public static final Data$Key DK_SHARE_CLICKED_LISTENER =
      new Data$Key<>(R.id.CardArticleItem_actionShareClickListener);
  /**
   * Same resource id as CardArticleItemDataKeys.DK_ACTION_SAVE_CLICK_LISTENER; the two keys are
   * interchangeable.
   */
  public static final Data$Key DK_SAVE_CLICKED_LISTENER =
      new Data$Key<>(R.id.CardArticleItem_actionSaveClickListener);
  public static final Data$Key DK_TILE_METADATA_FOOTER_TEXT =
      new Data$Key<>(R.id.CardArticleItem_tileMetadataFooterText);

  // Keys compared when deciding whether a card's data has changed.
  /** The default article card layout (the hero card filter swaps it for a hero layout). */
  public static final int LAYOUT_DEFAULT = R.layout.card_article_item;

  /**
   * Eight keys that mix this class's version and save-text keys with keys owned by the video,
   * media, edition icon and tooltip views; a key missing from this list plays no part in the
   * comparison.
   */
  public static final int[] EQUALITY_FIELDS = {
    DK_VERSION.key,
    CardArticleItemVideoView.DK_SHOW_PLAY_BUTTON.key,
    EditionIcon.DK_ATTACHMENT_ID.key,
    CardArticleItemVideoView.DK_VIDEO_PLAY_BUTTON_ON_CLICK_LISTENER.key,
    TooltipView.DK_TEXT.key,
    DK_ACTION_SAVE_TEXT.key,
    CardArticleItemMediaView.DK_IMAGE_PADDING_END_RES.key,
    CardArticleItemMediaView.DK_IMAGE_PADDING_START_RES.key
  };
  public static final Predicate ARTICLE_CARD_PREDICATE = new CardArticleItem$$ExternalSyntheticLambda1();

  /**
   * Each CardArticleItem object gets its own helper, created along with the object.
   */
  public final PersonalizationTooltipHelper personalizationTooltipHelper =
      new PersonalizationTooltipHelper();

  /** Converts a timestamp to a readable abbreviated past relative time string */
  public static String convertToAbbrRelativePastTime(Context context, long timestamp) {
    // The preference is read anew on each call, so toggling it takes effect on the next format;
    // with it on, a timestamp of 12345 yields "12345".
    if (NSInject.get(Preferences.class).forCurrentAccount().getDebugShowTimestamp()) {
      return Long.toString(timestamp);
    } else {
      // Instant.ofEpochMilli treats the timestamp as milliseconds, so callers must not pass
      // seconds.
      return DateFormatUtil.getAbbrevRelativePastTimeString$ar$ds(context.getResources(), Instant.ofEpochMilli(timestamp));
    }
  }

  /** Converts a timestamp in milliseconds to a readable past relative time string */
  public static String convertToRelativePastTime(long timestamp) {
    // Same debug switch as the abbreviated form, but this form needs no Context.
    if (NSInject.get(Preferences.class).forCurrentAccount().getDebugShowTimestamp()) {
      return Long.toString(timestamp);
    } else {
      return StringUtil.relativePastTimeString(Instant.ofEpochMilli(timestamp));
    }
  }

  /** As the long form, for an Instant. */
  public static String convertToAbbrRelativePastTime(Context context, Instant instant) {
    // Delegates to the long form so the debug-timestamp switch applies to Instant callers too.
    return convertToAbbrRelativePastTime(context, instant.toEpochMilli());
  }

  /** The time the post was last updated (its updated_ field, epoch milliseconds). */
  public static Instant getUpdatedTime$ar$ds(DotsShared$PostSummary post) {
    // updated_ holds epoch milliseconds; a field left at 0 maps to the epoch itself.
    return Instant.ofEpochMilli(post.updated_);
  }

  /**
   * Converts an Instant to a readable past relative time string.
   *
   * @param instant the instant in time
   */
  public static String convertToRelativePastTime(Instant instant) {
    if (NSInject.get(Preferences.class).forCurrentAccount().getDebugShowTimestamp()) {
      // Debug output is the millisecond value, matching the long overload.
      return Long.toString(instant.toEpochMilli());
    } else {
      return StringUtil.relativePastTimeString(instant);
    }
  }

  /** Returns the text in a PostDecorator. */
  public static String getPostDecoratorText(DotsShared$PostDecorator postDecorator) {
    // Requires internal feedback to be enabled, so callers must check that before asking for
    // decorator text.
    Preconditions.checkArgument(NSInject.get(ResourceConfigUtil.class).internalFeedbackEnabled());
    if (postDecorator != null) {
      // The bits are tested in the order 1, 4, 2, so a summary quote wins over a quote and a quote
      // over a tweet; for example, bitField0_ 6 gives 6 & 1 = 0 and then 6 & 4 = 4, so the quote
      // text is returned.
      if ((postDecorator.bitField0_ & 1) != 0) {
        DotsShared$ArticleSummaryQuote articleSummaryQuote = postDecorator.articleSummaryQuote_;
        if (articleSummaryQuote == null) {
          // A set presence bit with a null message falls back to the default instance instead of
          // throwing.
          articleSummaryQuote = DotsShared$ArticleSummaryQuote.DEFAULT_INSTANCE;
        }
        return articleSummaryQuote.text_;
      } else if ((postDecorator.bitField0_ & 4) != 0) {
        DotsShared$Quote quote = postDecorator.quote_;
        if (quote == null) {
          quote = DotsShared$Quote.DEFAULT_INSTANCE;
        }
        // Quotes and tweets get a bracketed prefix naming their kind; summary-quote text is
        // returned bare.
        return "[Quote] " + quote.quote_;
      } else if ((postDecorator.bitField0_ & 2) != 0) {
        DotsTweets$TwitterTweet twitterTweet = postDecorator.tweet_;
        if (twitterTweet == null) {
          twitterTweet = DotsTweets$TwitterTweet.DEFAULT_INSTANCE;
        }
        return "[Tweet] " + twitterTweet.text_;
      }
    }
    // A null decorator, or one with none of the three bits set, yields the empty string, never
    // null.
    return "";
  }

  public static void maybeRevertToSmallFullCoverageButton(Data cardData) {
    // Only revert when the dynamic entry point is set.
    if (cardData.containsKey(DynamicFullCoverageEntryPoint.DK_SHOW_DYNAMIC_FC_ENTRY)) {
      // Removing this flag makes a second call on the same data a no-op.
      cardData.remove(DynamicFullCoverageEntryPoint.DK_SHOW_DYNAMIC_FC_ENTRY);
      cardData.put(CardArticleItemDataKeys.DK_ORIGINAL_FC_BUTTON, true); // Mark it as the original FC button
      // The copy reads DK_FC_VE, so it has to run before that key is removed on the next line.
      cardData.copy(cardData, DynamicFullCoverageEntryPoint.DK_FC_VE, CardArticleItemDataKeys.DK_STORY_BUTTON_VE);
      cardData.remove(DynamicFullCoverageEntryPoint.DK_FC_VE);

      // The tooltip bottom padding is dropped along with the dynamic entry point.
      cardData.remove(TooltipView.DK_BOTTOM_PADDING);

    }
  }

  /**
   * Unicode-wraps the supplied text with a direction indicating whether the locale is RTL or LTR.
   * Returns null for null text.
   */
  public static String unicodeWrap(CharSequence charSequence) {
    // The locale and formatter are looked up before the null check, so NSInject must be ready even
    // for null input.
    boolean isLocaleRtl = NSInject.get(AndroidUtil.class).isLocaleRtl();
    BidiFormatter bidiFormatter = BidiFormatter.getInstance();
    if (charSequence == null) {
      return null;
    }
    // The direction comes from the locale, not the text: under an RTL locale, even Latin text is
    // treated as RTL when wrapped.
    return bidiFormatter.unicodeWrap$ar$ds(charSequence.toString(),
      isLocaleRtl ? TextDirectionHeuristicsCompat.RTL :
        TextDirectionHeuristicsCompat.LTR);
  }

}
