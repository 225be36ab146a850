/*
 * Builds article cards: a CardLinearLayout view, plus static helpers that turn a post summary or a
 * web page summary and its CollectionInfo into entries of a bind-library Data record that the view
 * is later bound from. Each fillInData overload picks a layout with getAppropriateCardLayout, then
 * writes media, title, time, source header, justification, click listeners, overflow actions,
 * tooltips and analytics data through the shared add* helpers. The Data record is the only state
 * these helpers share, and several of them read what an earlier step wrote. addMetadata reads
 * DK_SOURCE_NAME and DK_TIME, addAnalyticsData checks for DK_IMAGE_ID, and the actions from
 * addArticleActions look up the save and share listeners when clicked, so the order of steps in
 * fillInData matters. On the view side, updateBoundData shows or hides a lazily inflated
 * personalization tooltip, and onFinishInflate makes the layout follow the locale's direction.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import static com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_EQUALITY_FIELDS;
import static com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_RES_ID;
import static com.google.android.libraries.bind.data.Data.key;
import static com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkArgument;
import static com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkState;

import android.content.Context;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;
import android.support.v4.view.ViewCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewParent;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.analytics.trackable.ActionInfoCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.CardFormatUtil;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutUtil;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.card.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.widgets.card.media.CardArticleItemVideoView;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.tooltip.PersonalizationTooltipHelper;
import com.google.apps.dots.android.molecule.internal.markup.CachingSpannableString;
import com.google.apps.dots.android.molecule.internal.markup.FontSpan;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleCardActionClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleCardSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.VideoCardActionClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleCardActionClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleCardSeenEvent;
import com.google.apps.dots.android.newsstand.card.GranularFeedbackDialogFragment$ArticleDisplayInfo;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.RelatedPostsEdition;
import com.google.apps.dots.android.newsstand.media.MediaItemsSource;
import com.google.apps.dots.android.newsstand.reading.NativeArticleReadingHelper;
import com.google.apps.dots.android.newsstand.reading.PostReadingHelper;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.util.datasaver.DataSaverUtil;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.apps.dots.android.newsstand.widget.CardActionMenuView;
import com.google.apps.dots.android.newsstand.widget.SharedItemHeader;
import com.google.apps.dots.proto.DotsAds$VideoMonetizationInfo;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsConstants$ContentCardShapeType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$Importance;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ContextSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSharedGroup$VideoPreviewSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.proto.DotsShared$SourceInfo$PastNotification;

/**
 * Card view bound from a Data record that the static fillInData methods prepare; besides the
 * superclass binding it registers one bindlet, manages the tooltip view and marks itself as
 * needing a sync path for A2 tagging.
 */
public class CardArticleItem extends CardLinearLayout {

  public static final Logd LOGD = Logd.get("CardArticleItem");

  /**
   * Immutable per-card context taken from the surrounding collection or sync node. Most fields may
   * be null, and the helpers below check for that. fillInData, hidePublisherInfo and
   * maybeUpdateDataForNotification dereference the CollectionInfo itself, so callers pass
   * emptyCollectionInfo() rather than null when there is no context.
   */
  public static final class CollectionInfo {
    public final DotsShared$SourceInfo sourceInfo;
    public final DotsAnalytics$GoogleAnalyticsData googleAnalyticsData;
    public final DotsSharedGroup$PostGroupSummary postGroupSummary;
    public final DotsPostRendering$Article renderedArticle;
    public final DotsAds$VideoMonetizationInfo videoMonetizationInfo;
    public final String analyticsScreenName;
    public final String immersiveHeaderId;
    public final ArticleLayoutSelector layoutSelector;
    public final Integer positionInCluster;
    public final DotsShared$PostDecorator postDecorator;
    public final DotsSharedGroup$VideoPreviewSummary videoPreviewSummary;
    public final DotsShared$StoryInfo storyInfo;
    /**
     * Server-supplied actions from the post decorator; the node constructor falls back to an empty
     * ImmutableList when there is no decorator.
     */
    public final List<DotsShared$MessageAction> postActions;
    public final boolean isPublisherSection;

    /**
     * All fourteen arguments are null or false, so kicker, layout selector, decorator and source
     * info lookups all fall through to their defaults.
     */
    public static CollectionInfo emptyCollectionInfo() {
      return new CollectionInfo(null, null, null, null, null, null, null, null, null, null, null,
          null, null, false);
    }

    // Every argument except contextSummary is stored in its field.
    public CollectionInfo(
        DotsShared$SourceInfo sourceInfo,
        DotsAnalytics$GoogleAnalyticsData googleAnalyticsData,
        DotsSharedGroup$PostGroupSummary postGroupSummary,
        DotsPostRendering$Article renderedArticle,
        DotsSharedGroup$ContextSummary contextSummary,
        DotsAds$VideoMonetizationInfo videoMonetizationInfo,
        String analyticsScreenName,
        ArticleLayoutSelector layoutSelector,
        Integer positionInCluster,
        String immersiveHeaderId,
        DotsShared$PostDecorator postDecorator,
        DotsSharedGroup$VideoPreviewSummary videoPreviewSummary,
        DotsShared$StoryInfo storyInfo,
        boolean isPublisherSection) {
      this.sourceInfo = sourceInfo;
      this.googleAnalyticsData = googleAnalyticsData;
      this.postGroupSummary = postGroupSummary;
      this.renderedArticle = renderedArticle;
      this.videoMonetizationInfo = videoMonetizationInfo;
      this.analyticsScreenName = analyticsScreenName;
      this.layoutSelector = layoutSelector;
      this.positionInCluster = positionInCluster;
      this.immersiveHeaderId = immersiveHeaderId;
      this.postDecorator = postDecorator;
      this.videoPreviewSummary = videoPreviewSummary;
      this.storyInfo = storyInfo;
      // postActions is not among the parameters, so a CollectionInfo built with this constructor
      // always carries an empty action list.
      this.postActions = Collections.emptyList();
      this.isPublisherSection = isPublisherSection;
    }

    /**
     * Same as the next constructor with no layout selector, so getAppropriateCardLayout falls back
     * to its decorator, stamp and default checks.
     */
    public CollectionInfo(
        DotsSyncV3$Node node,
        DotsSharedGroup$PostGroupSummary postGroupSummary,
        String analyticsScreenName,
        String immersiveHeaderId,
        boolean isPublisherSection) {
      this(node, postGroupSummary, analyticsScreenName, null, immersiveHeaderId, isPublisherSection);
    }

    /**
     * Delegates with a null positionInCluster.
     */
    public CollectionInfo(
        DotsSyncV3$Node node,
        DotsSharedGroup$PostGroupSummary postGroupSummary,
        String analyticsScreenName,
        ArticleLayoutSelector layoutSelector,
        String immersiveHeaderId,
        boolean isPublisherSection) {
      this(node, postGroupSummary, analyticsScreenName, layoutSelector, null, immersiveHeaderId,
          isPublisherSection);
    }

    /**
     * Reads everything from the sync node, which must be non-null; each field is copied from the
     * node as is, so absent node data leaves the matching field null.
     */
    public CollectionInfo(
        DotsSyncV3$Node node,
        DotsSharedGroup$PostGroupSummary postGroupSummary,
        String analyticsScreenName,
        ArticleLayoutSelector layoutSelector,
        Integer positionInCluster,
        String immersiveHeaderId,
        boolean isPublisherSection) {
      this.postGroupSummary = postGroupSummary;
      this.sourceInfo = node.sourceInfo_;
      // analyticsNodeData_ is optional on the node, so googleAnalyticsData is null whenever the
      // node has none.
      this.googleAnalyticsData =
          node.analyticsNodeData_ != null ? node.analyticsNodeData_.getGoogleAnalyticsData() : null;
      this.renderedArticle = node.renderedPost_;
      this.videoMonetizationInfo = node.getMonetizationInfo();
      this.analyticsScreenName = analyticsScreenName;
      this.layoutSelector = layoutSelector;
      this.positionInCluster = positionInCluster;
      this.immersiveHeaderId = immersiveHeaderId;
      this.postDecorator = node.postDecorator_;
      this.videoPreviewSummary = node.videoPreviewSummary_;
      // storyInfo is set only when the decorator exists and actually has story info; it is later
      // used for the story click listener and share.
      this.storyInfo = node.postDecorator_ != null
              && node.postDecorator_.hasStoryInfo() ? node.postDecorator_.getStoryInfo() : null;
      this.postActions = node.postDecorator_ != null ? node.postDecorator_.postActions_ : ImmutableList.of();
      this.isPublisherSection = isPublisherSection;
    }
  }

  /**
   * Builds the click analytics event for a card component when the event is requested, using the
   * clicked element type held in param.
   */
  public static final class CardComponentClickEventProvider extends
      ParameterizedAnalyticsEventProvider<DotsConstants$ElementType> {
    private final String postId;
    private final String originalUrl;
    private final String title;
    private final String publisherName;
    private final Edition readingEdition;
    private final Edition originalEdition;
    private final DotsShared$PostSummary postSummary;
    private final DotsShared$VideoSummary videoSummary;
    private final int cardLayoutResId;
    private final DotsSharedGroup$PostGroupSummary optPostGroupSummary;
    private final boolean isEligibleForAmp;

    @Override
    public final Trackable get() {
      // Chooses the event by what was supplied: a video summary wins, then a post id, otherwise a
      // web article. The post fillInData passes a post id and a null video summary, giving
      // ArticleCardActionClickEvent; the web fillInData passes null for both, giving
      // WebArticleCardActionClickEvent.
      return videoSummary != null
          ? new VideoCardActionClickEvent(readingEdition, videoSummary, param)
          : postId != null
              ? new ArticleCardActionClickEvent(readingEdition, originalEdition, postSummary, param,
                      cardLayoutResId, optPostGroupSummary, null,
                      CardArticleItem.isAmpVersion(isEligibleForAmp))
              : new WebArticleCardActionClickEvent(param, readingEdition, publisherName, title,
                  originalUrl, null, false, null);
    }

    /**
     * Created by addCardActions; isAmp is only eligibility, and isAmpVersion adds the connectivity
     * check each time get() runs.
     */
    protected CardComponentClickEventProvider(String postId, String originalUrl, String title,
        String publisherName, Edition readingEdition, Edition originalEdition,
        DotsShared$PostSummary postSummary, DotsShared$VideoSummary videoSummary, int cardLayoutResId,
        DotsSharedGroup$PostGroupSummary postGroupSummary, boolean isAmp) {
      this.postId = postId;
      this.originalUrl = originalUrl;
      this.title = title;
      this.publisherName = publisherName;
      this.readingEdition = readingEdition;
      this.originalEdition = originalEdition;
      this.postSummary = postSummary;
      this.videoSummary = videoSummary;
      this.cardLayoutResId = cardLayoutResId;
      this.optPostGroupSummary = postGroupSummary;
      this.isEligibleForAmp = isAmp;
    }
  }

  /**
   * Reports whether a layout id counts as compact for the card's styling.
   */
  public static boolean usingCompactLayout(int layout) {
    // In compact mode every layout counts as compact.
    if (CardFormatUtil.useCompactMode(NSDepend.appContext())) {
      return true;
    }
    // Objects.equal compares the boxed Integer with the autoboxed int by value, so any id equal to
    // one of the four COMPACT_LAYOUTS entries matches.
    for (Integer compactLayout : COMPACT_LAYOUTS) {
      if (Objects.equal(compactLayout, layout)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Holds the post's updated time (0 for web pages); it is the first entry of EQUALITY_FIELDS,
   * which fillInData puts under DK_VIEW_EQUALITY_FIELDS.
   */
  private static final Data$Key<Long> DK_VERSION = key(R.id.CardArticleItem_version);

  public static final Data$Key<String> DK_TITLE = key(R.id.CardArticleItem_title);
  /** Card data the cluster visitors and helpers put for the card's source, justification and background. */
  public static final Data$Key<Integer> DK_SOURCE_TEXT_COLOR = key(R.id.CardArticleItem_sourceTextColor);
  public static final Data$Key<CharSequence> DK_CAROUSEL_JUSTIFICATION =
      key(R.id.CardArticleItem_carouselJustification);
  /** A color resource id or a ColorDrawable (as the visitor puts it). */
  public static final Data$Key<Object> DK_CAROUSEL_JUSTIFICATION_ACCENT_COLOR =
      key(R.id.CardArticleItem_carouselJustificationAccentColor);
  public static final Data$Key<String> DK_SOURCE_ICON_ID = key(R.id.CardArticleItem_sourceIconId);
  public static final Data$Key<Integer> DK_CARD_BACKGROUND = key(R.id.CardArticleItem_cardBackground);
  public static final Data$Key<Object> DK_ON_CARD_SEEN_LISTENER = key(R.id.CardArticleItem_onCardSeenListener);
  /** The article's external publish time in milliseconds (StoryUtil groups timelines by it). */
  public static final Data$Key<Long> DK_EXTERNAL_TIME = key(R.id.CardArticleItem_externalTime);
  private static final Data$Key<String> DK_ORIGINAL_TITLE = key(R.id.CardArticleItem_originalTitle);
  public static final Data$Key<Integer> DK_TITLE_MAX_LINES = key(R.id.CardArticleItem_titleMaxLines);
  private static final Data$Key<String> DK_TITLE_CONTENT_DESCRIPTION =
      key(R.id.CardArticleItem_titleContentDescription);
  public static final Data$Key<Boolean> DK_IS_STANDALONE_VIDEO =
      key(R.id.CardArticleItem_isStandaloneVideo);

  public static final Data$Key<String> DK_SOURCE_NAME = key(R.id.CardArticleItem_sourceName);
  private static final Data$Key<String> DK_METADATA = key(R.id.CardArticleItem_metadata);
  private static final Data$Key<Edition> DK_SOURCE_EDITION = key(R.id.CardArticleItem_sourceEdition);
  public static final Data$Key<DotsShared$Item$Value$Image> DK_DARK_WIDE_LOGO = key(R.id.CardArticleItem_darkWideLogo);
  private static final Data$Key<String> DK_SOURCE_ICON_DESCRIPTION =
      key(R.id.CardArticleItem_sourceIconDescription);

  public static final Data$Key<String> DK_KICKER = key(R.id.CardArticleItem_kicker);
  public static final Data$Key<CharSequence> DK_TIME = key(R.id.CardArticleItem_time);
  public static final Data$Key<Long> DK_TIME_MS = key(R.id.CardArticleItem_timeMs);
  public static final Data$Key<String> DK_AUTHOR_NAME = key(R.id.CardArticleItem_authorName);
  public static final Data$Key<String> DK_ABSTRACT = key(R.id.CardArticleItem_abstract);
  public static final Data$Key<View.OnClickListener> DK_ARTICLE_ON_CLICK_LISTENER =
      key(R.id.CardArticleItem_articleOnClickListener);
  /**
   * Holds the post id for posts, and the primary audio's original URI for web pages.
   */
  private static final Data$Key<String> DK_AUDIO_POST_ID_OR_URL = key(R.id.CardArticleItem_audioPostId);
  /**
   * The post's audio item count, or 1 for a web page with primary audio; not written when there is
   * no audio.
   */
  public static final Data$Key<Integer> DK_NUM_AUDIO = key(R.id.CardArticleItem_numAudio);
  private static final Data$Key<View.OnClickListener> DK_AUDIO_ON_CLICK_LISTENER =
      key(R.id.CardArticleItem_audioOnClickListener);
  public static final Data$Key<String> DK_SOURCE_TRANSITION_NAME =
      key(R.id.CardArticleItem_sourceTransitionName);
  public static final Data$Key<Boolean> DK_IS_LIVE = key(R.id.CardArticleItem_isLive);

  /**
   * Set to true by addSourceData when there is an image icon or a source name, and always by
   * addWideLogoData; nothing here sets it to false.
   */
  public static final Data$Key<Boolean> DK_SHOW_HEADER = key(R.id.CardArticleItem_showHeader);
  private static final Data$Key<Boolean> DK_CARD_WILL_EXPAND_HEIGHT =
      key(R.id.CollectionLayoutGroup_cardWillExpandHeight);

  public static final Data$Key<CharSequence> DK_JUSTIFICATION =
      key(R.id.CardArticleItem_justificationText);

  public static final Data$Key<String> DK_POST_DECORATOR_TEXT =
      key(R.id.CardArticleItem_postDecoratorText);

  public static final Data$Key<Integer> DK_TILE_METADATA_FOOTER_PRIMARY_COLOR =
      key(R.id.CardArticleItem_tileMetadataFooterPrimaryColor);

  public static final Data$Key<Integer> DK_TILE_METADATA_FOOTER_COLOR =
      key(R.id.CardArticleItem_tileMetadataFooterColor);
  public static final Data$Key<CharSequence> DK_TILE_METADATA_FOOTER_TEXT =
      key(R.id.CardArticleItem_tileMetadataFooterText);
  public static final Data$Key<Boolean> DK_TILE_LIGHT_THEME = key(R.id.CardArticleItem_tileLightTheme);

  public static final Data$Key<Integer> DK_TILE_DIVIDER_COLOR =
      key(R.id.CardArticleItem_tileDividerColor);

  public static final Data$Key<CardComponentClickEventProvider> DK_CARD_COMPONENT_CLICK_EVENT_PROVIDER =
      key(R.id.CardArticleItem_cardComponentClickEventProvider);

  /**
   * The save and share listeners are read only when the matching overflow action is clicked,
   * through lambdas built in addArticleActions.
   */
  private static final Data$Key<OnClickListener> DK_ACTION_SAVE_CLICK_LISTENER =
      key(R.id.CardArticleItem_actionSaveClickListener);
  private static final Data$Key<OnClickListener> DK_ACTION_SHARE_CLICK_LISTENER =
      key(R.id.CardArticleItem_actionShareClickListener);
  /**
   * Read immediately by addArticleActions, so addBookmarkCardAction must have written it before
   * the read-later action is built.
   */
  private static final Data$Key<String> DK_ACTION_SAVE_TEXT =
      key(R.id.CardArticleItem_actionSaveText);
  public static final Data$Key<OnClickListener> DK_STORY_CLICK_LISTENER =
      key(R.id.CardArticleItem_actionRelatedClickListener);
  public static final Data$Key<List<String>> DK_STORY_FACTS =
      key(R.id.CardArticleItem_storyFacts);

  /**
   * A2 paths for the save and share buttons; the save path switches between save and unsave by
   * bookmark state.
   */
  private static final Data$Key<A2Path> DK_ACTION_SAVE_A2_PATH =
      key(R.id.CardArticleItem_actionSaveA2Path);
  private static final Data$Key<A2Path> DK_ACTION_SHARE_A2_PATH =
      key(R.id.CardArticleItem_actionShareA2Path);
  public static final Data$Key<String> DK_ANALYTICS_SCREEN_NAME =
      key(R.id.CardArticleItem_analyticsScreenName);

  public static final Data$Key<Boolean> DK_IS_IN_CLUSTER = key(R.id.CardArticleItem_isInCluster);

  public static final Data$Key<Integer> DK_CAROUSEL_METADATA_BACKGROUND =
      key(R.id.CardArticleItem_carouselMetadataBackground);

  public static final Data$Key<Integer> DK_CAROUSEL_TITLE_TEXT_COLOR =
      key(R.id.CardArticleItem_carouselTitleTextColor);

  public static final Data$Key<Integer> DK_CAROUSEL_SOURCE_TEXT_COLOR =
      key(R.id.CardArticleItem_carouselSourceTextColor);

  public static final Data$Key<Integer> DK_CAROUSEL_TIME_TEXT_COLOR =
      key(R.id.CardArticleItem_carouselTimeTextColor);

  /**
   * Four keys: the version, the play-button flag, the icon attachment id and the video play-button
   * listener from the modules media package.
   */
  private static final int[] BASE_EQUALITY_FIELDS = new int[] {DK_VERSION.key,
      CardArticleItemVideoView.DK_SHOW_PLAY_BUTTON.key, EditionIcon.DK_ATTACHMENT_ID.key,
      com.google.apps.dots.android.modules.card.article.media.CardArticleItemVideoView.DK_VIDEO_PLAY_BUTTON_ON_CLICK_LISTENER.key};

  private static final int[] EQUALITY_FIELDS = BASE_EQUALITY_FIELDS;

  /**
   * Layout resource ids that the layout selector, the eligibility checks and analytics compare
   * against; LAYOUT_NEWSCAST reuses the newscast card's layout.
   */
  public static final int LAYOUT_DEFAULT = R.layout.card_article_item;
  public static final int LAYOUT_DEFAULT_SM_IMAGE = R.layout.card_article_item_small_image;
  public static final int LAYOUT_CLUSTER = R.layout.card_article_item_content;
  public static final int LAYOUT_WIDE_CLUSTER = R.layout.card_article_item_wide;
  public static final int LAYOUT_COMPACT = R.layout.card_article_item_compact;
  public static final int LAYOUT_COMPACT_ARTICLE_ITEM = R.layout.card_article_item_cluster_carousel;
  public static final int LAYOUT_COMPACT_CLUSTER = R.layout.card_article_item_compact_cluster;
  public static final int LAYOUT_NEWSCAST = CardNewscastItem.LAYOUT;
  public static final int LAYOUT_CAROUSEL = R.layout.card_article_carousel_item;
  public static final int LAYOUT_COMPACT_CAROUSEL = R.layout.card_article_item_compact_carousel;
  public static final int LAYOUT_NOTIFICATION = R.layout.card_article_item_notification;
  public static final int LAYOUT_STAMP = R.layout.card_article_item_stamp;
  public static final int LAYOUT_CAMEOS_CAROUSEL = R.layout.card_article_item_cameo_carousel;

  /**
   * Returned for decorators with MINIMIZED importance when no layout selector is set; wide logos
   * are never used with it.
   */
  private static final int LAYOUT_MINIMIZED = R.layout.card_article_item_minimized;

  /**
   * Layouts treated as compact by usingCompactLayout; compact mode overrides this list entirely.
   */
  private static final Integer[] COMPACT_LAYOUTS =
      {LAYOUT_COMPACT, LAYOUT_COMPACT_CLUSTER, LAYOUT_COMPACT_CAROUSEL, LAYOUT_NOTIFICATION};

  /**
   * One span instance shared by justification labels and live tags.
   */
  private static final FontSpan BOLD_SPAN = new FontSpan(NSFont.MEDIUM_SANS.getTypeface());

  /**
   * Per-view holder for the tooltip view, which stays null until the tooltip is first shown.
   */
  private final PersonalizationTooltipHelper personalizationTooltipHelper =
      new PersonalizationTooltipHelper();

  /**
   * Returning 0 means no choice, and getAppropriateCardLayout then falls back to the small-image
   * or default layout.
   */
  public interface ArticleLayoutSelector {
    int getLayout(CollectionInfo collectionInfo);
  }

  /**
   * Builds the overflow action list and stores it under DK_ACTIONS. Share, read later and story
   * are each inserted at index 0, so with all three enabled the final order is story, read later,
   * share, then the server actions, then the feedback action appended at the end.
   */
  public static void addArticleActions(Data target, Edition sourceEdition, ArticleIdentifier aid,
      GranularFeedbackDialogFragment$ArticleDisplayInfo displayInfo, List<DotsShared$MessageAction> serverActions,
      PlayNewsstand$SourceAnalytics sourceAnalytics, String analyticsScreenName, LibrarySnapshot librarySnapshot,
      boolean allowedForMenuOverflow, boolean includeShareAction,
      boolean includeReadLaterAction, boolean isReadLater, boolean showStoryAction) {
    List<BaseAction> actions;
    if (allowedForMenuOverflow) {
      actions = ArticleActionUtil.makeArticleActions(aid, serverActions, analyticsScreenName,
          librarySnapshot, true, displayInfo);
    } else {
      // A mutable list is required because the inserts below call add(0, ...); the list from
      // makeArticleActions is changed the same way.
      actions = new ArrayList<>();
    }
    // The feedback action needs a CollectionEdition, which it receives cast.
    if (NSDepend.resources().getBoolean(R.bool.show_feedback_cards)
        && sourceEdition instanceof CollectionEdition) {
      final CollectionEdition edition = (CollectionEdition) sourceEdition;
      checkArgument(NSDepend.resources().getBoolean(R.bool.show_feedback_cards));

      DotsShared$MessageAction ma =
          DotsShared$MessageAction.newBuilder().setTitle("Dogfood Feedback").build();
      BaseAction feedbackAction =
          new ArticleActionUtil.DogfoodGranularFeedbackAction(
              ma, null, target, edition, sourceAnalytics);
      feedbackAction.iconDrawableResId = R.drawable.quantum_ic_feedback_vd_theme_24;
      actions.add(feedbackAction);
    }
    if (includeShareAction) {
      // The lambda looks up the share listener at click time, so addCardActions may run before or
      // after this, but the entry must exist by the time the action is clicked.
      actions.add(0, ArticleActionUtil.create$ar$edu(
          NSDepend.resources().getString(R.string.share),
          R.drawable.quantum_ic_share_vd_theme_24, 3,
          v -> target.get(DK_ACTION_SHARE_CLICK_LISTENER).onClick(v)));

    }
    if (includeReadLaterAction) {
      // The label is read now from DK_ACTION_SAVE_TEXT, while the listener is looked up at click
      // time; the icon reflects the isReadLater state passed in.
      actions.add(0, ArticleActionUtil.create$ar$edu(
          target.get(DK_ACTION_SAVE_TEXT),
          isReadLater
              ? ClientDefinedIcon.BOOKMARK.activatedResId
              : ClientDefinedIcon.BOOKMARK.inactivatedResId, 1,
          v -> target.get(DK_ACTION_SAVE_CLICK_LISTENER).onClick(v)));
    }
    if (showStoryAction) {
      // DK_STORY_CLICK_LISTENER is only written when addCardActions gets story info, so this
      // action needs that entry before it is clicked; both fillInData methods pass false.
      actions.add(0, ArticleActionUtil.create$ar$edu(
          NSDepend.resources().getString(R.string.edition_type_story_360),
          R.drawable.quantum_ic_open_in_new_vd_theme_24, 1,
          v -> target.get(DK_STORY_CLICK_LISTENER).onClick(v)));
    }
    // An empty list leaves DK_ACTIONS untouched rather than storing an empty list.
    if (actions.size() > 0) {
      target.put(CardActionMenuView.DK_ACTIONS, actions);
    }
  }

  /**
   * Three cases: null data hides an already inflated tooltip; data with DK_ENABLED true inflates
   * it if needed and shows it; any other data hides it. The superclass binds first so the rest of
   * the card is current.
   */
  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data == null && personalizationTooltipHelper.tooltipView != null) {
      personalizationTooltipHelper.tooltipView.setVisibility(View.GONE);
    } else if (data != null
        && data.getAsBoolean(PersonalizationTooltipHelper.DK_ENABLED, false)) {
      if (personalizationTooltipHelper.tooltipView == null) {
        // The tooltip is inflated from its stub the first time it is shown.
        ViewStub stub = (ViewStub) findViewById(R.id.overflow_upsell_view_stub);
        // If the stub is missing, an already present view with id overflow_upsell_view is used; if
        // neither exists tooltipView stays null and the tooltip is not shown.
        personalizationTooltipHelper.tooltipView = stub != null
            ? stub.inflate()
            : findViewById(R.id.overflow_upsell_view);
      }
      if (personalizationTooltipHelper.tooltipView != null) {
        personalizationTooltipHelper.tooltipView.setVisibility(View.VISIBLE);
      }
    } else if (personalizationTooltipHelper.tooltipView != null) {
      personalizationTooltipHelper.tooltipView.setVisibility(View.GONE);
    }
  }

  /**
   * Puts either the view-end provider or the impression provider, depending on what the edition
   * supports, plus the screen name and an A2 path tagged with card shape, media type and video
   * URL. It checks for DK_IMAGE_ID, so it must run after the image data is added; both fillInData
   * methods call it last.
   */
  public static void addAnalyticsData(Data target, AnalyticsEventProvider impressionProvider,
      AnalyticsEndEventProvider analyticsViewEndProvider, String viewPersistentKey,
      int cardLayout,
      DotsConstants$ElementType presentingElement, int videoType, String decoratedVideoUrl,
      Edition edition) {
    if (edition.supportsViewEndAnalyticsEvents()) {
      target.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, analyticsViewEndProvider);
    } else {
      target.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, impressionProvider);
    }
    target.put(DK_ANALYTICS_SCREEN_NAME,
        viewPersistentKey);
    A2Path a2Path = A2Elements.create(presentingElement);

    int contentCardType;
    // The four compact layouts get shape type 3 and every other layout gets 2; for example
    // LAYOUT_CAROUSEL gets 2.
    if (cardLayout == CardArticleItem.LAYOUT_COMPACT
        || cardLayout == CardArticleItem.LAYOUT_COMPACT_CAROUSEL
        || cardLayout == CardArticleItem.LAYOUT_COMPACT_CLUSTER
        || cardLayout == CardArticleItem.LAYOUT_COMPACT_ARTICLE_ITEM) {
      contentCardType = 3;
    } else {
      contentCardType = 2;
    }
    NSDepend.a2Elements().setContentCardShapeType$ar$edu(a2Path, contentCardType);
    NSDepend.a2Elements().setContentCardMediaType(
        a2Path, videoType, target.containsKey(CardArticleItemMediaView.DK_IMAGE_ID));
    // An empty or null video URL leaves the path's target untagged.
    if (!Platform.stringIsNullOrEmpty(decoratedVideoUrl)) {
      A2Elements.setVideoUrl(a2Path.target(), decoratedVideoUrl);
    }
    target.put(A2TaggingUtil.DK_A2_PATH, a2Path);
  }

  /**
   * Fills a rectangular source icon at the given height-to-width ratio (1 for square), and the
   * source name, edition and icon description; a null edition is stored as null.
   */
  public static void addSourceData(Data data, String sourceIcon,
      float aspectRatio, String sourceName, Edition edition) {

    EditionIcon.forRectIcon(aspectRatio, sourceIcon).fillInData(data, NSDepend.resources());
    data.put(DK_SOURCE_NAME, sourceName);
    data.put(DK_SOURCE_EDITION, edition);
    data.put(DK_SOURCE_ICON_DESCRIPTION, sourceName);
    // The show-rect-image flag is read right after the icon data is written, so it reflects this
    // icon; a non-empty name alone is enough to show the header.
    if (data.get(EditionIcon.DK_SHOW_RECT_IMAGE_ICON) || !Platform.stringIsNullOrEmpty(sourceName)) {
      data.put(DK_SHOW_HEADER, true);
    }
  }

  /**
   * Fills a card for a native post. Image data goes in first, so DK_IMAGE_ID is available to
   * displayInfo and analytics. The layout is chosen next, because video eligibility, logos,
   * tooltips and analytics depend on it. The DK_TIME and DK_TIME_MS entries are rewritten by
   * several later steps, and the last write wins.
   */
  public static void fillInData(Context contextForImageLoading, Data target, AsyncToken token,
      DotsShared$PostSummary postSummary, CollectionInfo collectionInfo,
      Edition sourceEdition, LibrarySnapshot librarySnapshot,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {

    String postId = postSummary.getPostId();
    DotsSharedGroup$PostGroupSummary postGroupSummary = collectionInfo.postGroupSummary;
    Edition originalEdition = EditionUtil.getOriginalEditionFromPostSummary(postSummary);
    // False for magazine editions; passed on as usePublisherUrl to addCardActions for sharing.
    boolean usePublisherLogo = originalEdition.getType() != DotsClient$EditionProto$EditionType.MAGAZINE;
    DotsPostRendering$ArticleNativeRenderingInfo articleNativeRenderingInfo =
        collectionInfo.renderedArticle != null && collectionInfo.renderedArticle.hasNativeRenderingInfo()
            ? collectionInfo.renderedArticle.getNativeRenderingInfo()
            : null;
    // Only eligibility: the time shown, the article opened and the analytics all pass it through
    // isAmpVersion, which also needs connectivity at that moment.
    boolean eligibleForAmpVersion =
        PostReadingHelper.isEligibleForAmp(postSummary, articleNativeRenderingInfo);
    CardArticleItemMediaView.addPrimaryImageData(NSDepend.appContext(), target, postSummary,
        postGroupSummary);
    target.put(CardArticleItemMediaView.DK_IMAGE_LOADING_BACKGROUND, R.drawable.image_loading);

    // No placeholder and no stamp here, so without a selector or a MINIMIZED decorator the result
    // is LAYOUT_DEFAULT.
    int layoutResId =
        getAppropriateCardLayout(collectionInfo, /* usePlaceholderUrl= */ false, /* isStamp= */ false);
    target.put(DK_VIEW_RES_ID, layoutResId);
    target.put(DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);

    // Stays 1 when the layout cannot show video; 1 falls to the default analytics branch, so no
    // video URL is added.
    int videoType = 1;
    // Built on every layout, since video carousel cards use it as the whole card's click listener.
    View.OnClickListener lightboxClickListener =
        CardArticleItemVideoHelper.lightboxClickListener(target, postSummary, sourceEdition,
            sourceAnalytics, articleNativeRenderingInfo);

    if (isLayoutEligibleForVideo(layoutResId)) {
      boolean isLiveVideo =
          collectionInfo.postDecorator != null && collectionInfo.postDecorator.getLiveInfo()
              .isLive_;
      // Returns the video type that analytics uses below; it also receives the lightbox listener
      // to attach to video playback.
      videoType = CardArticleItemVideoHelper.addPrimaryVideoData(target, postSummary, sourceEdition,
          originalEdition, collectionInfo.videoMonetizationInfo, collectionInfo.googleAnalyticsData,
          collectionInfo.videoPreviewSummary, lightboxClickListener, layoutResId, isLiveVideo);
    }

    target.put(ArticleFragmentKeys.DK_ARTICLE_IDENTIFIER, ArticleIdentifier.forPostId(postId));
    String title = postSummary.getTitle();
    addTitleData(target, title, videoType);

    DotsShared$Item$Value$StreamingVideo primaryStreamingVideo =
        postSummary.hasPrimaryStreamingVideo() ? postSummary.getPrimaryStreamingVideo() : null;
    UrlVideoSource videoSource =
        CardArticleItemVideoHelper
            .publisherVideoSource(primaryStreamingVideo, collectionInfo.videoMonetizationInfo);
    YouTubeEmbedVideoSource youTubeVideoSource =
        CardArticleItemVideoHelper.getYouTubeVideoSource(postSummary);
    String postOuterCoverId = postSummary.hasPrimaryImage()
        ? postSummary.getPrimaryImage().getAttachmentId()
        : null;

    // DotsShared$Item$Value$Video carousels keep the lightbox listener for the whole card.
    View.OnClickListener articleClickListener = lightboxClickListener;

    // Everything except video carousels opens the article. The values are captured in locals
    // first, so the listener keeps only what it needs. postIndex is read now, so DK_POST_INDEX
    // must already be in target when fillInData runs.
    if (postGroupSummary == null
        || postGroupSummary.getType() != DotsSharedGroup$PostGroupSummary$Type.VIDEO_CAROUSEL) {
      DotsPostRendering$Article renderedPost = collectionInfo.renderedArticle;
      String immersiveHeaderId = collectionInfo.immersiveHeaderId;
      DotsShared$StoryInfo optStoryInfo = collectionInfo.storyInfo;
      DotsPostRendering$ArticleNativeRenderingInfo optArticleNativeRenderingInfo = renderedPost == null
          ? null : renderedPost.getNativeRenderingInfo();
      Integer postIndex = target.getAsInteger(ArticleFragmentKeys.DK_POST_INDEX);
      articleClickListener = new SafeOnClickListener() {
        @Override
        public void onClickSafely(View v, Activity activity) {
          // isAmpVersion runs on each click, so connectivity is checked when the user taps and not
          // when the card is filled.
          PostReadingHelper.openPost(v, sourceEdition, originalEdition, postSummary, layoutResId,
              postGroupSummary, optArticleNativeRenderingInfo, postId, postIndex,
              immersiveHeaderId, optStoryInfo, target, postOuterCoverId, videoSource,
              youTubeVideoSource, isAmpVersion(eligibleForAmpVersion));
        }
      };
    }
    addArticleClickListener(target, articleClickListener);
    CardArticleItemMediaView.addPinchListenerData(target, postSummary);

    // A null snapshot means not purchased, so premium posts then get the warning and metered posts
    // cannot open their media.
    boolean isPurchased =
        librarySnapshot != null && librarySnapshot.isPurchased(originalEdition);
    boolean shouldShowMeteredWarning = !isPurchased && MeteredUtil.isPremiumPost(postSummary);
    if (shouldShowMeteredWarning) {
      // The spoken title becomes the title, a comma and the premium label, e.g. "Title" becomes
      // "Title, " followed by the premium_content string.
      target.put(DK_TITLE_CONTENT_DESCRIPTION, String.format("%s%s%s",
          postSummary.getTitle(), ", ",
          contextForImageLoading.getString(R.string.premium_content)));
    }

    // Magazines with an app name show it in place of the time.
    DotsConstants$StoreType storeType = DotsConstants$StoreType.forNumber(postSummary.getStoreType());
    // Chosen in order: a magazine's non-empty app name; else the fake time when
    // shouldOverridePublishedTime holds; else ampUpdated if AMP-eligible and present; else
    // updated. An unknown store number maps to UNKNOWN_STORE_TYPE, so it never counts as a
    // magazine.
    String timeText = (storeType == null ? DotsConstants$StoreType.UNKNOWN_STORE_TYPE : storeType)
        == DotsConstants$StoreType.STORE_MAGAZINE
        && !Platform.stringIsNullOrEmpty(postSummary.getAppName())
        ? postSummary.getAppName()
        : StringUtil.relativePastTimeString$ar$ds(shouldOverridePublishedTime(collectionInfo)
            ? getFakePublishedTime(postSummary.getPostId())
            : eligibleForAmpVersion && postSummary.hasAmpUpdated()
                ? postSummary.getAmpUpdated()
                : postSummary.getUpdated());
    target.put(DK_TIME, timeText);

    target.put(DK_ABSTRACT, postSummary.getAbstract());
    target.put(DK_KICKER, getKicker(collectionInfo));
    // Uses the updated time, so a post that is re-fetched with a newer update produces a different
    // equality field.
    target.put(DK_VERSION, postSummary.getUpdated());
    target.put(DK_SOURCE_TRANSITION_NAME, postId);

    addJustification(target, sourceEdition, originalEdition, token, postId,
        collectionInfo.sourceInfo, false /* isVideo */, librarySnapshot);

    boolean relatedPostOrNotPublisher;
    // True when the post comes from another app than the edition being read (for related posts,
    // the owning app); e.g. a post from app A shown in app A's own edition gives false, so the
    // author is appended to the time instead of a source header.
    if (hidePublisherInfo(collectionInfo)) {
      relatedPostOrNotPublisher = false;
    } else {
      relatedPostOrNotPublisher = sourceEdition.getType() == DotsClient$EditionProto$EditionType.RELATED_POSTS
          ? !Objects.equal(
              ((RelatedPostsEdition) sourceEdition).editionProto.relatedPosts_.owningAppId_,
              postSummary.getAppId())
          : !Objects.equal(sourceEdition.getAppId(), postSummary.getAppId());
    }

    if (relatedPostOrNotPublisher) {
      String appIconId = postSummary.getSourceIconId();
      // Falls back to the favicon's attachment only when there is no source icon id.
      if (Platform.stringIsNullOrEmpty(appIconId) && postSummary.hasFavicon()) {
        appIconId = postSummary.getFavicon().getAttachmentId();
      }
      final String appName = getSourceNameString(postSummary);
      if ((storeType == null ? DotsConstants$StoreType.UNKNOWN_STORE_TYPE : storeType)
          == DotsConstants$StoreType.STORE_MAGAZINE) {
        // Magazines always use the rectangular cover ratio and never a wide logo.
        addSourceData(target, appIconId,
            NSDepend.getFloatResource(R.dimen.standard_magazine_cover_ratio), appName,
            originalEdition);
      } else {
        final DotsShared$Item$Value$Image logoForDarkBg =
            postSummary.hasLogoForDarkBg() ? postSummary.getLogoForDarkBg() : null;
        // Night mode uses the dark-background logo; day mode uses the light-background logo when
        // present, else none.
        DotsShared$Item$Value$Image wideLogo =
            NSDepend.daynightUtil().isNightUiMode() ?
                logoForDarkBg :
                postSummary.hasLogoForLightBg() ? postSummary.getLogoForLightBg() : null;

        // Carousels always use the dark logo when there is one.
        if (layoutResId == CardArticleItem.LAYOUT_CAROUSEL && logoForDarkBg != null) {
          wideLogo = logoForDarkBg;
        }
        // Written even when null, so a dark logo from an earlier fill is overwritten.
        target.put(DK_DARK_WIDE_LOGO, logoForDarkBg);

        // A logo that is missing or outside the allowed shape falls back to a square source icon.
        if (wideLogo != null && CardArticleItem.canUseWideLogo(wideLogo, layoutResId)) {
          addWideLogoData(target, wideLogo, originalEdition, appName);
        } else {
          addSourceData(target, appIconId, 1.f, appName, originalEdition);
        }
      }
    } else if (postSummary.hasAuthor()
        && !Platform.stringIsNullOrEmpty(postSummary.getAuthor().getName())) {
      // Without publisher info, the author's name follows the time.
      target.put(DK_TIME,
          StringUtil.join(" " + NSDepend.resources().getString(R.string.interpunct) + " ",
              unicodeWrap(target.getAsString(DK_TIME)),
              unicodeWrap(postSummary.getAuthor().getName())));
    }

    // Unpurchased metered posts open the article instead of their media.
    boolean canOpenMedia = isPurchased || !postSummary.getIsMetered();
    // Gallery taps open the media gallery when allowed, otherwise they behave like a tap on the
    // article.
    CardArticleItemMediaView
        .addGalleryData(target, postSummary,
            canOpenMedia
                ? new SafeOnClickListener() {
                  @Override
                  public void onClickSafely(View v, Activity activity) {
                    PostReadingHelper.showMediaGallery(v, sourceEdition, postSummary);
                  }
                }
                : articleClickListener);

    // Audio entries are written only when the post has at least one audio item; the audio tap also
    // falls back to opening the article when media cannot be opened.
    if (postSummary.getAudioItemCount() > 0) {
      target.put(MediaItemsSource.DK_POST_ID, postSummary.getPostId());
      target.put(DK_NUM_AUDIO, postSummary.getAudioItemCount());
      target.put(DK_AUDIO_ON_CLICK_LISTENER,
          canOpenMedia
              ? new SafeOnClickListener() {
                @Override
                public void onClickSafely(View v, Activity activity) {
                  PostReadingHelper.playPostAudio(v, sourceEdition, originalEdition, postSummary);
                }
              }
              : articleClickListener);
      target.put(DK_AUDIO_POST_ID_OR_URL, postSummary.getPostId());
    }

    // Passes the rendered article unchanged, including null when the collection has none.
    NativeArticleReadingHelper.addNativeRenderingData(target, collectionInfo.renderedArticle);

    // Writes the click-event provider, the share listener and, when there is story info, the story
    // listener that the overflow actions look up at click time.
    addCardActions(target, postId, postSummary.getExternalPostUrl(), postSummary.getTitle(),
        postSummary.getAppFamilyName(), usePublisherLogo, sourceEdition, originalEdition, postSummary,
        null, null, layoutResId, collectionInfo.postGroupSummary, collectionInfo.storyInfo,
        eligibleForAmpVersion, collectionInfo.analyticsScreenName);

    DotsShared$StoryInfo storyInfo =
        collectionInfo.postDecorator != null && collectionInfo.postDecorator.hasStoryInfo()
            ? collectionInfo.postDecorator.getStoryInfo() : null;

    // Read later is offered only when there is a library snapshot; the bookmark state is captured
    // now, so each click toggles from the state the card was filled with.
    boolean isInLibrary = librarySnapshot != null;
    boolean isReadLater = isInLibrary && librarySnapshot.isBookmarked(
        RegularArticleIdentifier.forPostId(postSummary.getPostId()));
    if (isInLibrary) {
      boolean addReadLaterAction = true;
      addBookmarkCardAction(target, addReadLaterAction, isReadLater,
          new SafeOnClickListener() {
            @Override
            public void onClickSafely(View v, Activity activity) {
              ArticleActionUtil.toggleReadLater(v, postSummary, isReadLater);
            }
          });
    }

    // The same resource flag guards getPostDecoratorText, whose precondition check would otherwise
    // fail.
    if (NSDepend.resources().getBoolean(R.bool.show_feedback_cards)) {
      target.put(DK_POST_DECORATOR_TEXT,
          getPostDecoratorText(collectionInfo.postDecorator));
    }

    // DK_IMAGE_ID comes from addPrimaryImageData above and may be null when the post has no image.
    GranularFeedbackDialogFragment$ArticleDisplayInfo displayInfo = new GranularFeedbackDialogFragment$ArticleDisplayInfo(
        getSourceNameString(postSummary),
        title,
        target.get(CardArticleItemMediaView.DK_IMAGE_ID));
    // Server actions are included only when the edition supports them; read later follows the
    // library snapshot, and share is always added.
    addArticleActions(target, sourceEdition, ArticleIdentifier.forPostId(postId), displayInfo,
        postSummary.getPostActions(), sourceAnalytics, collectionInfo.analyticsScreenName,
        librarySnapshot, sourceEdition.supportsServerDrivenArticleActions(),
        /* includeShareAction= */ true, /* includeReadLaterAction= */ isInLibrary, isReadLater,
        /* showStoryAction= */ false);

    // Tooltip data is added only for certain layouts; see addTooltips.
    addTooltips(target, collectionInfo.postDecorator, layoutResId, collectionInfo.analyticsScreenName);

    // Reads DK_SOURCE_NAME and DK_TIME as they are now, so the live tag and notification time
    // written afterwards do not reach DK_METADATA.
    addMetadata(target);
    // When live, replaces DK_TIME with the styled live label.
    addLiveTag(target, collectionInfo.postDecorator);
    // The fake time is computed again here with a fresh current time, so it can differ by the
    // milliseconds that passed since the time text was made.
    target.put(DK_TIME_MS, postSummary.getUpdated());
    if (shouldOverridePublishedTime(collectionInfo)) {
      target.put(DK_TIME_MS, getFakePublishedTime(postId));
    }

    // Use the past notification's time when there is one.
    maybeUpdateDataForNotification(target, collectionInfo);

    // Adds the shared-item header from the source info.
    SharedItemHeader.addShareHeaderToData(target, collectionInfo.sourceInfo, sourceEdition, 1);
    // Only a non-empty author name is stored, so DK_AUTHOR_NAME from an earlier fill is not
    // cleared.
    if (!postSummary.getAuthor().getName().isEmpty()) {
      target.put(DK_AUTHOR_NAME, postSummary.getAuthor().getName());
    }

    // One provider serves as both the view-end and the impression provider; get(boolean) ignores
    // its flag and builds the same seen event.
    AnalyticsEndEventProvider viewEndProvider =
        new AnalyticsEndEventProvider() {
          @Override
          public Trackable get() {
            return new ArticleCardSeenEvent(sourceEdition, originalEdition, postSummary,
                layoutResId, collectionInfo, CardArticleItem.isAmpVersion(eligibleForAmpVersion));
          }

          @Override
          public Trackable get(boolean flag) {
            return get();
          }
        };
    AnalyticsEventProvider impressionProvider = viewEndProvider;

    String decoratedVideoUrl;
    // videoType comes from addPrimaryVideoData or stays 1; case 2 reads primaryStreamingVideo, so
    // that helper must return 2 only for posts that have a primary streaming video.
    switch (videoType) {
      case 2:
        // Streaming video.
        decoratedVideoUrl = primaryStreamingVideo.getOriginalUri();
        break;
      case 3:
      case 5:
        // YouTube video.
        decoratedVideoUrl = null;
        DotsShared$Item$Value$Video youTubeVideo = CardArticleItemVideoHelper.getYouTubeVideo(postSummary);
        if(youTubeVideo != null) {
          decoratedVideoUrl = youTubeVideo.getServiceId();
        }
        break;
      default:
        decoratedVideoUrl = null;
    }

    // Called last, so DK_IMAGE_ID and all other card data are already in target.
    addAnalyticsData(target, impressionProvider, viewEndProvider, collectionInfo.analyticsScreenName,
        layoutResId, DotsConstants$ElementType.NEWS_ARTICLE_CARD, videoType,
        decoratedVideoUrl, sourceEdition);
  }

  /**
   * Fills a card for a web page. It follows the same steps as the post version, but with no
   * purchase state, no fake times and no author line. The web identifier string is also stored
   * under the caller's placeholder key.
   */
  public static void fillInData(Data target, int placeholderCardId,
      DotsShared$WebPageSummary webPageSummary, Edition edition, CollectionInfo collectionInfo,
      LibrarySnapshot librarySnapshot,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    WebArticleIdentifier webArticleId =
        ArticleIdentifier.forWebPageSummary(webPageSummary);

    target.putInternal(placeholderCardId, webArticleId.getIdentifierString());
    // The large image is first judged with layout id 0, so none of the layout checks pass; with
    // the flag bit set on a page that is not AMP, not licensed media and has no playable video,
    // the small-image layout is chosen.
    boolean useSmallImageLayout =
        (webPageSummary.bitField0_ & 0x400) == 0x400 && !allowLargeWebPageSummaryImage(webPageSummary,
            collectionInfo, /* layoutResId= */ 0);
    int layoutResId =
        getAppropriateCardLayout(collectionInfo, useSmallImageLayout, webPageSummary.getIsStamp());

    target.put(DK_VIEW_RES_ID, layoutResId);
    target.put(DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    // Web pages have no update time, so the version is constant.
    target.put(DK_VERSION, 0L);
    target.put(DK_KICKER, getKicker(collectionInfo));

    target.put(ArticleFragmentKeys.DK_ARTICLE_IDENTIFIER, webArticleId);
    CardArticleItemMediaView.addPinchListenerData(target, webPageSummary);
    if (!hidePublisherInfo(collectionInfo)) {
      final String sourceName = webPageSummary.getPublisher();
      // A logo with zero width and height yields a NaN ratio, which fails both range checks, so no
      // wide logo is used.
      boolean canUseWideLogoImage = CardArticleItem.canUseWideLogo(
          webPageSummary.getLogoForLightBg(), layoutResId);
      // Wide logos are used only in day mode; otherwise the publisher icon is tried.
      if (!NSDepend.daynightUtil().isNightUiMode()
          && webPageSummary.hasLogoForLightBg()
          && canUseWideLogoImage) {
        CardArticleItem.addWideLogoData(target, webPageSummary.getLogoForLightBg(), null,
            sourceName);
      } else {
        // Without a publisher icon no source data is written, so the header is shown only if
        // earlier data set it.
        if (webPageSummary.hasPublisherIcon()) {
          DotsShared$Item$Value$Image sourceImage = webPageSummary.getPublisherIcon();
          // Prefers the attachment id and falls back to the image's original URI.
          String sourceIconId = sourceImage.hasAttachmentId() ? sourceImage.getAttachmentId()
              : sourceImage.getOriginalUri();
          CardArticleItem.addSourceData(target, sourceIconId, 1f, sourceName, null);
        }
      }
    }
    String timeString;
    // A created time of 0 or less gives an empty time string.
    if (webPageSummary.getExternalCreatedMs() > 0) {
      timeString = StringUtil.relativePastTimeString$ar$ds(webPageSummary.getExternalCreatedMs());
    } else {
      timeString = "";
    }
    if (webPageSummary.getIsAmp() && !Platform.stringIsNullOrEmpty(timeString)) {
    }
    addTimeText(target, timeString);
    target.put(DK_ABSTRACT, webPageSummary.getAbstract());

    String referrerPostId = webArticleId.getIdentifierString();
    // Non-null only for AMP pages; it feeds the click handler, the seen event and the isAmp flag
    // of addCardActions.
    String ampUrl = webPageSummary.getIsAmp() ? webPageSummary.getWebPageUrl() : null;
    addArticleClickListener(target,
        new SafeOnClickListener() {
          @Override
          public void onClickSafely(View v, Activity activity) {
            PostReadingHelper.openWebArticle(v, webPageSummary, edition, referrerPostId, ampUrl,
                webArticleId, target, collectionInfo);
          }
        });

    // Checked again with the real layout, so compact, compact-cluster, compact-carousel and
    // small-image layouts now allow the large image for pages with the flag bit set.
    boolean allowLargeWebPageSummaryImage = allowLargeWebPageSummaryImage(webPageSummary,
        collectionInfo, layoutResId);
    if (allowLargeWebPageSummaryImage) {
      CardArticleItemMediaView.addPrimaryImageData(NSDepend.appContext(), target, webPageSummary,
          collectionInfo.postGroupSummary);
      target.put(CardArticleItemMediaView.DK_IMAGE_LOADING_BACKGROUND, R.drawable.image_loading);
    }

    int videoType = 1;

    // The lightbox listener is built only for eligible layouts here, since web cards always open
    // the page on tap.
    if (CardArticleItem.isLayoutEligibleForVideo(layoutResId)) {
      View.OnClickListener lightboxClickListener =
          CardArticleItemVideoHelper.lightboxClickListener(target, webPageSummary, edition, sourceAnalytics);
      videoType = CardArticleItemVideoHelper.addPrimaryVideoData(target, webPageSummary,
          collectionInfo.videoPreviewSummary, collectionInfo, layoutResId,
          lightboxClickListener);
    }

    String title = webPageSummary.getTitle();
    CardArticleItem.addTitleData(target, title, videoType);
    // A web page contributes at most one audio item, keyed by its page URL.
    if (webPageSummary.hasPrimaryAudio()) {
      target.put(MediaItemsSource.DK_POST_ID, webPageSummary.getWebPageUrl());
      target.put(DK_NUM_AUDIO, 1);
      target.put(DK_AUDIO_ON_CLICK_LISTENER,
          new SafeOnClickListener() {
            @Override
            public void onClickSafely(View v, Activity activity) {
              PostReadingHelper.playWebAudio(v, edition, webPageSummary);
            }
          });
      target.put(DK_AUDIO_POST_ID_OR_URL, webPageSummary.getPrimaryAudio().getOriginalUri());
    }

    // A null original edition makes the subscribed label impossible, so only the source
    // justification can appear.
    CardArticleItem.addJustification(target, edition, null, null, null,
        collectionInfo.sourceInfo, /* isVideo= */ false, librarySnapshot);

    // A null post id and a null video summary make the click-event provider build web article
    // events.
    CardArticleItem.addCardActions(target, /* postId= */ null,
        webArticleId.getIdentifierString(),
        webPageSummary.getTitle(), webPageSummary.getPublisher(), /* usePublisherUrl= */ true, edition,
        /* originalEdition= */ null, /* postSummary= */ null, /* videoSummary= */ null,
        webPageSummary, layoutResId, collectionInfo.postGroupSummary, collectionInfo.storyInfo,
        /* isAmp= */ ampUrl != null, collectionInfo.analyticsScreenName);

    DotsShared$StoryInfo storyInfo =
        collectionInfo.postDecorator != null && collectionInfo.postDecorator.hasStoryInfo()
            ? collectionInfo.postDecorator.getStoryInfo() : null;

    // Same read-later rule as for posts, keyed by the web page identifier.
    boolean isInLibrary = librarySnapshot != null;
    boolean isReadLater = isInLibrary && librarySnapshot.isBookmarked(
        RegularArticleIdentifier.forWebPageSummary(webPageSummary));
    if (isInLibrary) {
      boolean addReadLaterAction = true;
      addBookmarkCardAction(target, addReadLaterAction, isReadLater,
          new SafeOnClickListener() {
            @Override
            public void onClickSafely(View v, Activity activity) {
              ArticleActionUtil.toggleReadLater(v, edition, webPageSummary, isReadLater);
            }
          });
    }
    if (NSDepend.resources().getBoolean(R.bool.show_feedback_cards)) {
      target.put(DK_POST_DECORATOR_TEXT,
          getPostDecoratorText(collectionInfo.postDecorator));
    }

    GranularFeedbackDialogFragment$ArticleDisplayInfo displayInfo = new GranularFeedbackDialogFragment$ArticleDisplayInfo(
        webPageSummary.getPublisher(),
        title,
        target.get(CardArticleItemMediaView.DK_IMAGE_ID));
    CardArticleItem.addArticleActions(target, edition,
        ArticleIdentifier.forWebPageSummary(webPageSummary),
        displayInfo, webPageSummary.getPostActions(), sourceAnalytics,
        collectionInfo.analyticsScreenName, librarySnapshot,
        edition.supportsServerDrivenArticleActions(), /* includeShareAction= */ true,
        /* includeReadLaterAction= */ isInLibrary, isReadLater, /* showStoryAction= */ false);

    addTooltips(target, collectionInfo.postDecorator, layoutResId, collectionInfo.analyticsScreenName);

    addMetadata(target);
    addLiveTag(target, collectionInfo.postDecorator);
    // Tells the media view whether this is a stamp card, matching the stamp choice made for the
    // layout.
    target.put(CardArticleItemMediaView.DK_IS_STAMP, webPageSummary.getIsStamp());

    // Runs before DK_TIME_MS is written, and only DK_TIME is changed, so the millisecond value
    // stays the page's created time.
    maybeUpdateDataForNotification(target, collectionInfo);
    target.put(CardArticleItem.DK_TIME_MS, webPageSummary.getExternalCreatedMs());

    SharedItemHeader.addShareHeaderToData(target, collectionInfo.sourceInfo, edition, 1);

    // One provider serves both analytics roles, and its seen event always passes false as the last
    // argument.
    AnalyticsEndEventProvider analyticsEventProvider = new AnalyticsEndEventProvider() {
      @Override
      public Trackable get() {
        return new WebArticleCardSeenEvent(edition,
            webPageSummary, referrerPostId, ampUrl, false);
      }

      @Override
      public Trackable get(boolean flag) {
        return get();
      }
    };

    // Only the YouTube video types add a URL here; other types leave it null.
    String decoratedVideoUrl = null;
    if (videoType == 3 || videoType == 5) {
      DotsShared$Item$Value$Video youTubeVideo = CardArticleItemVideoHelper.getYouTubeVideo(webPageSummary);
      if(youTubeVideo != null) {
        decoratedVideoUrl = youTubeVideo.getServiceId();
      }
    }
    addAnalyticsData(target, analyticsEventProvider, analyticsEventProvider, collectionInfo.analyticsScreenName,
        layoutResId, DotsConstants$ElementType.NEWS_ARTICLE_CARD, videoType,
        decoratedVideoUrl, edition);
  }

  /**
   * Magazines prefer their non-empty app family name; every other post uses the app name.
   */
  public static String getSourceNameString(DotsShared$PostSummary postSummary) {
    DotsConstants$StoreType storeType = DotsConstants$StoreType.forNumber(postSummary.getStoreType());
    String appName = (storeType == null ? DotsConstants$StoreType.UNKNOWN_STORE_TYPE : storeType)
        == DotsConstants$StoreType.STORE_MAGAZINE
        && !Platform.stringIsNullOrEmpty(postSummary.getAppFamilyName())
        ? postSummary.getAppFamilyName()
        : postSummary.getAppName();

    return appName;
  }

  /**
   * Requires the feedback-cards flag. Picks the article summary quote, then a prefixed quote, then
   * a prefixed tweet, and returns an empty string when there is no decorator or none of these.
   */
  public static String getPostDecoratorText(DotsShared$PostDecorator postDecorator) {
    checkArgument(NSDepend.resources().getBoolean(R.bool.show_feedback_cards));
    String postDecoratorText = "";

    if (postDecorator != null) {
      if (postDecorator.hasArticleSummaryQuote()) {
        postDecoratorText = postDecorator.getArticleSummaryQuote().getText();
      } else if (postDecorator.hasQuote()) {
        String quote = postDecorator.getQuote().getQuote();
        postDecoratorText = "[Quote] " + quote;
      } else if (postDecorator.hasTweet()) {
        String tweet = postDecorator.getTweet().getText();
        postDecoratorText = "[Tweet] " + tweet;
      }
    }

    return postDecoratorText;
  }

  /**
   * Joins source name and time with a spaced interpunct, each part wrapped for the locale's text
   * direction.
   */
  public static void addMetadata(Data target) {
    target.put(CardArticleItem.DK_METADATA,
        StringUtil.join(" " + NSDepend.resources().getString(R.string.interpunct) + " ",
            CardArticleItem.unicodeWrap(target.getAsString(CardArticleItem.DK_SOURCE_NAME)),
            CardArticleItem.unicodeWrap(target.getAsString(CardArticleItem.DK_TIME))));
  }

  /**
   * Replaces the time text with the live label, upper-cased in the default locale and styled by
   * setLiveTagSpan over its whole length.
   */
  public static void addLiveTag(Data target, DotsShared$PostDecorator postDecorator) {
    if (postDecorator != null && postDecorator.getLiveInfo().isLive_) {
      String live = NSDepend.resources().getString(R.string.live).toUpperCase();
      CachingSpannableString liveString = new CachingSpannableString(live);
      setLiveTagSpan(liveString, 0, live.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      target.put(CardArticleItem.DK_TIME, liveString);
      target.put(CardArticleItem.DK_IS_LIVE, true);
    }
  }

  /**
   * Applies the live color and the shared bold span over start to end; both spans use
   * inclusive-inclusive flags.
   */
  public static void setLiveTagSpan(Spannable text, int start, int end, int flags) {
    int textCard = NSDepend.resources().getColor(R.color.card_live);
    text.setSpan(new TextColorSpan(textCard), start, end,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    text.setSpan(BOLD_SPAN, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
  }

  /**
   * Writes the label, A2 path and listener for the read-later action; a bookmarked post gets the
   * remove label and the unsave path, an unbookmarked one the add label and the save path. With
   * showReadLaterAction false nothing is written.
   */
  public static void addBookmarkCardAction(Data data,
      boolean showReadLaterAction, boolean isReadLater,
      SafeOnClickListener listener) {
    // Fill in Read Later action
    if (showReadLaterAction) {
      data.put(DK_ACTION_SAVE_TEXT,
          NSDepend.resources().getString(
              isReadLater ? R.string.remove_from_read_later : R.string.add_to_read_later));
      data.put(DK_ACTION_SAVE_A2_PATH,
          isReadLater ? NSDepend.a2Elements().unsaveButton()
              : NSDepend.a2Elements().saveButton());
      data.put(DK_ACTION_SAVE_CLICK_LISTENER, listener);
    }
  }

  /**
   * Picks one label in priority order: the subscribed label for purchased store editions, the
   * video label, then the source's justification item name. A non-empty label gets a trailing " ·
   * " and is stored; otherwise any earlier DK_JUSTIFICATION stays.
   */
  public static void addJustification(Data target, Edition sourceEdition,
      Edition originalEdition, AsyncToken token, String postId,
      DotsShared$SourceInfo sourceInfo, boolean isVideo, LibrarySnapshot librarySnapshot) {

    SpannableStringBuilder justification = null;
    // All four conditions must hold, so a null snapshot or a null original edition never shows the
    // subscribed label.
    boolean isPurchased =
        librarySnapshot != null && sourceEdition.showsJustification()
            && originalEdition != null
            && SubscriptionUtil.isStorePurchased(librarySnapshot, originalEdition);
    if (isPurchased) {
      justification = CardUtil.getSubscribedLabelSpannableBuilder();
    } else if (isVideo) {
      justification =
          createJustificationSpannableBuilder(NSDepend.resources().getString(R.string.video));
    } else if (sourceEdition.showsJustification() && sourceInfo != null
        && sourceInfo.hasJustification()) {
      justification =
          createJustificationSpannableBuilder(sourceInfo.getJustification().getItemName());
    }

    if (justification != null && justification.length() > 0) {
      justification.append(
          " " + NSDepend.resources().getString(R.string.interpunct) + " ");
      target.put(DK_JUSTIFICATION, new CachingSpannableString(justification));
    }
  }

  public static void addTitleData(Data target, String title, int videoType) {
    target.put(DK_TITLE, title);
  }

  public static void addTimeText(Data target, String timeString) {
    target.put(DK_TIME, timeString);
  }


  public static void addArticleClickListener(Data target, View.OnClickListener listener) {
    target.put(DK_ARTICLE_ON_CLICK_LISTENER, listener);
  }

  /**
   * Bolds the whole text; the exclusive-exclusive flags keep text appended later, such as the
   * interpunct, out of the bold span.
   */
  private static SpannableStringBuilder createJustificationSpannableBuilder(CharSequence justificationText) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(justificationText);
    int len = spannableStringBuilder.length();
    spannableStringBuilder.setSpan(BOLD_SPAN, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableStringBuilder;
  }

  /**
   * Returns the decorator's tag, or null when there is no collection info, no decorator or no tag.
   */
  public static String getKicker(CollectionInfo collectionInfo) {
    String kicker = null;
    if (collectionInfo != null
        && collectionInfo.postDecorator != null
        && collectionInfo.postDecorator.hasTag()) {
      kicker = collectionInfo.postDecorator.getTag();
    }
    return kicker;
  }

  /**
   * With the fake-times flag off this is always false. With it on it is true except inside a story
   * timeline group, e.g. a post in a STORY_TIMELINE group keeps its real time.
   */
  static boolean shouldOverridePublishedTime(CollectionInfo collectionInfo) {
    if (Flags.fakePublishedTimes()) {
      return collectionInfo == null
          || collectionInfo.postGroupSummary == null
          || collectionInfo.postGroupSummary.getType() != DotsSharedGroup$PostGroupSummary$Type.STORY_TIMELINE;
    } else {
      return false;
    }
  }

  /**
   * Both must hold: AMP eligibility and a current connection.
   */
  static boolean isAmpVersion(boolean isEligibleForAmp) {
    return isEligibleForAmp && NSDepend.connectivityManager().isConnected;
  }

  // A stable fake time within the last six hours, seeded by the post id.
  static long getFakePublishedTime(String postId) {
    checkState(Flags.fakePublishedTimes(), true);
    // Seeding with postId.hashCode() gives the same offset for the same post id. The offset lies
    // in 0 to 21,599,999 ms (six hours), so the result is between now minus 21,659,999 ms and now
    // minus 60,000 ms.
    Random random = new Random();
    random.setSeed(postId.hashCode());
    return System.currentTimeMillis()
        - TimeUnit.MINUTES.toMillis(1)
        - random.nextInt((int) TimeUnit.HOURS.toMillis(6));
  }

  /**
   * Allows the large image for pages with playable video, or for pages with the flag bit set that
   * are AMP, licensed media or shown in one of the four listed layouts.
   */
  private static boolean allowLargeWebPageSummaryImage(DotsShared$WebPageSummary webPageSummary,
      CollectionInfo collectionInfo, int layoutResId) {

    // Video counts only when the preview is valid, there is a YouTube source or bit 1 of the
    // preview is set, and data saver allows autoplay.
    boolean validVideoSummary =
        collectionInfo.videoPreviewSummary != null && collectionInfo.videoPreviewSummary.isValidVideo_;
    YouTubeEmbedVideoSource youTubeVideoSource =
        CardArticleItemVideoHelper.getYouTubeVideoSource(webPageSummary);

    boolean hasVideoPreviewSummaryVideo =
        collectionInfo.videoPreviewSummary != null
            && (collectionInfo.videoPreviewSummary.bitField0_ & 1) == 1;
    boolean eligibleForVideo =
        validVideoSummary && (youTubeVideoSource != null || hasVideoPreviewSummaryVideo)
            && DataSaverUtil.allowAutoPlayVideos();

    return eligibleForVideo
        || (webPageSummary.bitField0_ & 0x400) == 0x400 && (webPageSummary.getIsAmp()
            || webPageSummary.getIsLicensedMedia() || layoutResId == LAYOUT_COMPACT
            || layoutResId == LAYOUT_COMPACT_CLUSTER
            || layoutResId == LAYOUT_DEFAULT_SM_IMAGE
            || layoutResId == LAYOUT_COMPACT_CAROUSEL
        );
  }

  /**
   * Order: a layout selector's non-zero choice; else MINIMIZED importance gives LAYOUT_MINIMIZED;
   * else a stamp gives LAYOUT_STAMP. Anything left falls to small image or default. A selector
   * returning 0 skips the minimized and stamp checks and goes straight to that fallback.
   */
  public static int getAppropriateCardLayout(CollectionInfo collectionInfo,
      boolean usePlaceholderUrl, boolean isStamp) {

    if (collectionInfo != null && collectionInfo.layoutSelector != null) {
      int layoutResId = collectionInfo.layoutSelector.getLayout(collectionInfo);
      if (layoutResId != 0) {
        return layoutResId;
      }
    } else if (collectionInfo != null
        && collectionInfo.postDecorator != null
        && collectionInfo.postDecorator.hasImportance()
        && collectionInfo.postDecorator.getImportance() == DotsShared$PostDecorator$Importance.MINIMIZED) {
      return LAYOUT_MINIMIZED;
    } else {
      if (isStamp) {
        return LAYOUT_STAMP;
      }
    }

    if (usePlaceholderUrl) {
      return LAYOUT_DEFAULT_SM_IMAGE;
    } else {
      return LAYOUT_DEFAULT;
    }
  }

  /**
   * Publisher icons and names are hidden inside publisher sections, or when the group asks to hide
   * them.
   */
  private static boolean hidePublisherInfo(CollectionInfo collectionInfo) {
    return collectionInfo.isPublisherSection
        || collectionInfo.postGroupSummary != null
            && collectionInfo.postGroupSummary.getHidePublisherIcons();
  }

  /**
   * The ratio is height over width and must lie strictly between 0.1 and 1. For example, 40 by 200
   * gives 0.2 and passes, 100 by 100 gives 1 and fails, and 10 by 200 gives 0.05 and fails;
   * newscast and minimized layouts never qualify.
   */
  public static boolean canUseWideLogo(DotsShared$Item$Value$Image wideLogoImage, int layoutResId) {
    float imageAspectRatio = getWideLogoAspectRatio(wideLogoImage);
    return imageAspectRatio > 0.1 && imageAspectRatio < 1
        && layoutResId != LAYOUT_NEWSCAST && layoutResId != LAYOUT_MINIMIZED;
  }

  private static float getWideLogoAspectRatio(DotsShared$Item$Value$Image wideLogoImage) {
    // Float division; a zero width gives infinity or NaN, both of which fail the range check in
    // canUseWideLogo.
    return (float) wideLogoImage.getHeight() / wideLogoImage.getWidth();
  }

  /**
   * Uses the image's own height-to-width ratio for the icon and prefers its attachment id over the
   * original URI; the edition and description are written only when non-null, and the header is
   * always shown.
   */
  public static void addWideLogoData(Data target, DotsShared$Item$Value$Image sourceImage, Edition edition,
      String sourceDescription) {
    EditionIcon.forRectIcon(getWideLogoAspectRatio(sourceImage),
        sourceImage.hasAttachmentId() ? sourceImage.getAttachmentId() : sourceImage.getOriginalUri())
        .fillInData(target, NSDepend.resources());
    if (edition != null) {
      target.put(DK_SOURCE_EDITION, edition);
    }

    if (sourceDescription != null) {
      target.put(DK_SOURCE_ICON_DESCRIPTION, sourceDescription);
    }
    target.put(DK_SHOW_HEADER, true);
  }

  /**
   * Null stays null; otherwise the text is wrapped using the locale's direction as the heuristic,
   * so it keeps its order next to text of the other direction.
   */
  public static String unicodeWrap(CharSequence str) {
    boolean isRtl = NSDepend.util().isLocaleRtl();
    final BidiFormatter bidiFormatter = BidiFormatter.getInstance();

    return str == null
        ? null
        : bidiFormatter.unicodeWrap(str.toString(),
            isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR);
  }

  /**
   * Writes the click-event provider, the optional story listener, the share listener and the share
   * A2 path. The share listener keeps a reference to data, so it reads the card's current entries
   * when clicked.
   */
  public static void addCardActions(Data data,
      String postId,
      String originalUrl,
      String title,
      String publisherName,
      boolean usePublisherUrl,
      Edition readingEdition,
      Edition originalEdition,
      DotsShared$PostSummary postSummary,
      DotsShared$VideoSummary videoSummary,
      DotsShared$WebPageSummary webPageSummary,
      int cardLayoutResId,
      DotsSharedGroup$PostGroupSummary postGroupSummary,
      DotsShared$StoryInfo optStoryInfo,
      boolean isAmp,
      String analyticsScreenName) {

    String a2EventTitle = title;
    data.put(DK_CARD_COMPONENT_CLICK_EVENT_PROVIDER, new CardComponentClickEventProvider(postId,
        originalUrl, a2EventTitle, publisherName, readingEdition, originalEdition, postSummary,
        videoSummary, cardLayoutResId, postGroupSummary, isAmp));

    if (optStoryInfo != null) {
      // Added only with story info; it opens the story card as an edition card action using the
      // clicked view's context.
      data.put(DK_STORY_CLICK_LISTENER, new SafeOnClickListener() {
        @Override
        public void onClickSafely(View contextView, Activity activity) {
          Card360PresenterSelector.start360Card(optStoryInfo, GroupItemSource.EDITION_CARD_ACTION,
              analyticsScreenName, contextView.getContext(), null);
        }
      });
    }

    data.put(DK_ACTION_SHARE_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        ArticleActionUtil.shareArticle(v, usePublisherUrl, data, postSummary, optStoryInfo,
            webPageSummary, videoSummary);
      }
    });

    data.put(DK_ACTION_SHARE_A2_PATH, NSDepend.a2Elements().shareButton());
  }

  static void addTooltips(Data target, DotsShared$PostDecorator postDecorator, int cardLayoutResId,
      String analyticsScreenName) {
    // The && binds tighter than the ||, so LAYOUT_DEFAULT and LAYOUT_COMPACT always get tooltip
    // data, and LAYOUT_DEFAULT_SM_IMAGE only when the collection shows one column.
    if (cardLayoutResId == LAYOUT_DEFAULT || cardLayoutResId == LAYOUT_COMPACT
        || cardLayoutResId == LAYOUT_DEFAULT_SM_IMAGE
        && CollectionLayoutUtil.getCurrentNumColumns(NSDepend.appContext()) == 1) {
      PersonalizationTooltipHelper.fillInData(target, postDecorator,
          key -> () -> new ActionInfoCardSeenEvent(key, analyticsScreenName));
    }
  }

  /**
   * True for any of the four card view types that log card analytics.
   */
  static boolean isAnalyticsView(View v) {
    return v instanceof BindingCardViewGroup
        || v instanceof CardNewscastItem
        || v instanceof CardArticleQuoteItem
        || v instanceof CardVideoBrowsingItem;
  }

  // Nearest view, this one or an ancestor, that logs card analytics.
  private View getViewForAnalytics() {
    // Walks up through parents that are Views and stops at the first analytics view; it yields
    // null when the walk reaches a non-View parent or the root first.
    View view = this;
    while (view != null && !isAnalyticsView(view)) {
      ViewParent parent = view.getParent();
      view = parent instanceof View ? (View) parent : null;
    }
    return view;
  }

  @Override
  protected final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    return A2TaggingUtil$SyncPathRequirement.REQUIRED;
  }

  /**
   * Only these six layouts get primary video data; any other layout keeps video type 1.
   */
  private static boolean isLayoutEligibleForVideo(int layoutResId) {
    return layoutResId == LAYOUT_DEFAULT
        || layoutResId == LAYOUT_DEFAULT_SM_IMAGE
        || layoutResId == CardArticleItem.LAYOUT_CAROUSEL
        || layoutResId == CardArticleItem.LAYOUT_CLUSTER
        || layoutResId == CardArticleItem.LAYOUT_NEWSCAST
        || layoutResId == CardArticleItem.LAYOUT_CAMEOS_CAROUSEL;
  }

  /**
   * Chains to the three-argument constructor with no attributes and default style 0.
   */
  public CardArticleItem(Context context) {
    this(context, null);
  }

  public CardArticleItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Runs after the layout's children exist, so the direction applies to the whole inflated card.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LOCALE);
  }

  // Use the notification's publication time if present.
  private static void maybeUpdateDataForNotification(Data target, CollectionInfo collectionInfo) {
    // Replaces only the time text with the notification's relative time; DK_TIME_MS is not
    // changed, and nothing happens without a notification time.
    if (collectionInfo.sourceInfo != null
        && collectionInfo.sourceInfo.hasPastNotification()) {
      DotsShared$SourceInfo$PastNotification pastNotification =
          collectionInfo.sourceInfo.getPastNotification();
      if (pastNotification.hasTimeMillis()) {
        target.put(DK_TIME,
            StringUtil.relativePastTimeString$ar$ds(pastNotification.getTimeMillis()));
      }
    }
  }

  /**
   * Registers a single bindlet that holds this view.
   */
  @Override
  protected final void registerBindlets(NSBoundHelper helper) {
    helper.registerBindlet(new CardArticleItem$$Lambda$5(this));
  }
}
