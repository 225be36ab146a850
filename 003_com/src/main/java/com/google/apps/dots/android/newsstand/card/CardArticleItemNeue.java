/*
 * Builds the bind data for article cards and is also the card view that shows that data. Two
 * fillInData entry points, one for native posts and one for web page summaries, each choose a
 * layout resource. They build click listeners and lazily built seen-event providers, then write
 * values under the DK_ keys declared here, using the private add and fill helpers. Post cards read
 * their read, purchase and lock state from the ReadStateCollection and LibrarySnapshot passed in.
 * Theming, insets and topic tags read resources, preferences and experiment flags through
 * NSDepend. The view side only adjusts layout direction and outline when it is inflated or bound.
 */
package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.api.ArticlePreview;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.PaginatedAnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleSeenEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.newsstand.card.collectiongroup.CollectionLayoutGroup;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.edition.RelatedPostsEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.VideoIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ArticleIdentifier;
import com.google.apps.dots.android.newsstand.reading.NativeArticleReadingHelper;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.widget.WidgetUtil;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.nano.DotsShared$PostClusterSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import com.google.apps.dots.android.molecule.api.ArticlePreview$Builder;

/**
 * View implementation for an article item.
 */
public class CardArticleItemNeue extends CardLinearLayout {

  private static final Logd LOGD = Logd.get(CardArticleItem.class);

  public static final boolean USE_NEUE_CARDS = false;

  /**
   * Post cards store postSummary.getUpdated() here and web cards store a constant 0, so for web
   * cards this key never differs between binds.
   */
  public static final int DK_VERSION = R.id.CardArticleItem_version;
  public static final int DK_TITLE = R.id.CardArticleItem_title;
  public static final int DK_TITLE_CONTENT_DESCRIPTION = R.id.CardArticleItem_titleContentDescription;
  /**
   * Either an attachment id or an explicit null; the web path writes null when it has no image to
   * show.
   */
  public static final int DK_IMAGE_ID = R.id.CardArticleItem_imageId;
  /**
   * Height divided by width as a float, for example an 800 wide by 600 high image gives 0.75.
   */
  public static final int DK_IMAGE_HEIGHT_TO_WIDTH_RATIO = R.id.CardArticleItem_imageAspectRatio;
  public static final int DK_IMAGE_ATTRIBUTION = R.id.CardArticleItem_imageAttribution;
  public static final int DK_IMAGE_ELIGIBLE_FOR_HEADER =
      R.id.CardArticleItem_imageEligibleForHeader;
  public static final int DK_SOURCE_ICON_ID = R.id.CardArticleItem_sourceIconId;
  /**
   * 1.0f for ordinary sources; for store type 1 it is the standard_magazine_cover_ratio dimension,
   * read as a float.
   */
  public static final int DK_SOURCE_ICON_HEIGHT_MULTIPLIER =
      R.id.CardArticleItem_sourceIconHeightMultiplier;
  public static final int DK_SOURCE_NAME = R.id.CardArticleItem_sourceName;
  public static final int DK_SOURCE_EDITION = R.id.CardArticleItem_sourceEdition;
  public static final int DK_TIME = R.id.CardArticleItem_time;
  public static final int DK_ABSTRACT = R.id.CardArticleItem_abstract;
  public static final int DK_STORY_ON_CLICK_LISTENER = R.id.CardArticleItem_storyOnClickListener;
  public static final int DK_IMAGE_ON_CLICK_LISTENER = R.id.CardArticleItem_imageOnClickListener;
  public static final int DK_IS_VIDEO = R.id.CardArticleItem_isVideo;
  public static final int DK_AUDIO_POST_ID = R.id.CardArticleItem_audioPostId;

  public static final int DK_IS_READ = R.id.CardArticleItem_isRead;
  public static final int DK_HAS_GALLERY = R.id.CardArticleItem_hasGallery;
  /**
   * True only for premium posts outside carousels that the library snapshot does not show as
   * purchased.
   */
  public static final int DK_SHOW_LOCK = R.id.CardArticleItem_showLock;

  public static final int DK_SOURCE_TRANSITION_NAME = R.id.CardArticleItem_sourceTransitionName;

  public static final int DK_CARD_BACKGROUND = R.id.CardArticleItem_cardBackground;
  /**
   * This key and the next two hold either a plain color resource id (dark theme) or a
   * ColorStateList (light theme), so readers must accept both types.
   */
  public static final int DK_HEADLINE_TEXT_COLOR = R.id.CardArticleItem_headlineTextColor;
  public static final int DK_SOURCE_TEXT_COLOR = R.id.CardArticleItem_sourceTextColor;
  public static final int DK_TIME_TEXT_COLOR = R.id.CardArticleItem_timeTextColor;
  public static final int DK_TOPIC_NAME = R.id.CardArticleItem_topicName;
  public static final int DK_TOPIC_EDITION = R.id.CardArticleItem_topicEdition;
  /**
   * Holds either a ColorStateList for subscribed topics or a color resource id for unsubscribed
   * ones.
   */
  public static final int DK_TOPIC_COLOR = R.id.CardArticleItem_topicColor;

  /**
   * The standard inset between the card edge and all of the card's content.
   */
  public static final int DK_EDGE_INSET_PX = R.id.CardArticleItem_edgeInsetPx;

  public static final int DK_WILL_EXPAND_HEIGHT = R.id.CardArticleItem_willExpandHeight;
  public static final int DK_CAROUSEL_JUSTIFICATION =
      R.id.CardArticleItem_carouselJustification;
  public static final int DK_CAROUSEL_JUSTIFICATION_ACCENT_COLOR =
      R.id.CardArticleItem_carouselJustificationAccentColor;

  /**
   * Registered under BindAdapter.DK_VIEW_EQUALITY_FIELDS for every card; web cards never set the
   * read or lock keys.
   */
  public static final int[] EQUALITY_FIELDS =
      {DK_IS_READ, DK_VERSION, DK_SHOW_LOCK};

  @LayoutRes
  public static final int LAYOUT_WIDE_CLUSTER = R.layout.card_article_news_item_wide_cluster;

  /**
   * Still chosen for cluster display types 3 and 4.
   */
  @SuppressWarnings("DeprecatedIsStillUsed")
  @Deprecated
  public static final int LAYOUT_CAROUSEL = R.layout.card_article_news_item_carousel;

  protected CardArticleItemNeue() {
    super(null);
  }

  /**
   * Following the locale direction lets right-to-left locales mirror the card's children.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LOCALE);
  }

  /**
   * The SDK check is required because View.setOutlineProvider exists only from API 21; binding
   * null data leaves the outline provider untouched.
   */
  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Remove the outline provider so we don't get shadows on the cards.
      setOutlineProvider(null);
    }
  }

  /**
   * The chosen value is stored under BindAdapter.DK_VIEW_RES_ID and is also passed into the seen
   * and click events, so every event for a card reports the same layout.
   */
  public static int getAppropriateCardLayout(DotsShared$PostSummary postSummary,
      DotsShared$PostClusterSummary postClusterSummary) {
    int layout = 0xDEADBEEF;
    if (postClusterSummary != null) {
      // Display types 3 and 4 select the carousel layout; any other cluster display type defers to
      // getClusterCardLayout, keyed on whether an image exists.
      switch (postClusterSummary.getDisplayType()) {
        // Carousel display types.
        case 3:
        case 4:
          layout = LAYOUT_CAROUSEL;
          break;
        default:
          // Only checks that primaryImage is non-null; unlike useNoImageLayout it does not require
          // an attachment id.
          boolean hasImage = postSummary.primaryImage != null;
          layout = getClusterCardLayout(hasImage);
          break;
      }
    } else if (!useNoImageLayout(postSummary) && !isVideo(postSummary)
        && !CardUtil.isImageLowResForColumn(postSummary.primaryImage.getWidth())) {
    }
    return layout;
  }

  /**
   * Used only by the web page fillInData, with inCluster passed straight through.
   */
  public static int getAppropriateCardLayout(
      DotsShared$WebPageSummary webPageSummary,
      boolean inCluster) {
    int layout = 0xDEADBEEF;
    if (inCluster && CardUtil.useCompactClusterLayouts()
        || canShowWebpageImagesInCards(webPageSummary)
        || inCluster) {
    }
    return layout;
  }

  /**
   * True when there is no primary image, or when one exists but carries no attachment id to load.
   */
  private static boolean useNoImageLayout(DotsShared$PostSummary postSummary) {
    return postSummary.primaryImage == null || !postSummary.primaryImage.hasAttachmentId();
  }

  private static int getClusterCardLayout(boolean hasImage) {
    int layout = 0xDEADBEEF;
    if (CardUtil.useCompactClusterLayouts() || !hasImage) {
    }
    return layout;
  }

  /**
   * Fills cardData for a native post. The click listener is built before any value is written, and
   * it reads ReadingFragment.DK_POST_INDEX from cardData at that moment. A caller that wants a
   * post index must therefore put it in cardData before calling this. Later changes to that key
   * are not seen by the listener.
   */
  public static void fillInData(
      Context appContext,
      final DotsShared$PostSummary postSummary,
      final Edition readingEdition,
      ReadStateCollection readStateCollection,
      boolean useDarkTheme,
      @Nullable final DotsShared$SourceInfo optSourceInfo,
      @Nullable final DotsShared$PostClusterSummary optPostClusterSummary,
      LibrarySnapshot librarySnapshot,
      @Nullable final DotsPostRendering$Article optArticle,
      Data cardData) {
    final String postId = postSummary.postId_;
    // The edition that published the post, which may differ from readingEdition; both are passed
    // to events, listeners and source data.
    final Edition originalEdition = Edition.getOriginalEditionFromPostSummary(postSummary);
    // Display types 3 and 4 are carousels.
    final boolean isCarousel = (optPostClusterSummary != null) &&
        (optPostClusterSummary.getDisplayType() == 3
            || optPostClusterSummary.getDisplayType() == 4);
    // isRead and isPurchased feed both the shortcut rule and the lock rule below.
    final boolean isRead = readStateCollection.isRead(postId);
    // Shortcut example: a metered, unpurchased post that was already read allows shortcuts outside
    // a carousel but not inside one. Any purchased or unmetered post always allows them.
    boolean isPurchased = librarySnapshot.isPurchased(originalEdition);
    // Shortcuts are allowed if the post is not metered or we know the item can be accessed.
    final boolean allowShortcuts = (!isCarousel && isRead)
        || isPurchased
        || !postSummary.getIsMetered();
    // Lock example: an unpurchased premium post in a regular feed shows the lock, and the title's
    // content description gains the premium label. The same post in a carousel never shows it.
    final boolean showLock = !isCarousel && !isPurchased && MeteredUtil.isPremiumPost(postSummary);
    // Null when the post has no primary image; it is later handed to the article preview when the
    // card image view is found at click time.
    final String optPrimaryImageId = postSummary.primaryImage != null
        ? postSummary.primaryImage.getAttachmentId()
        : null;
    // Computed once so the view resource id, the seen event, the click event and the video
    // listener all agree.
    final int layoutResId = getAppropriateCardLayout(postSummary, optPostClusterSummary);
    final boolean eligibleForAmp = isEligibleForAmp(postSummary);

    // Must run before the puts below because it captures DK_POST_INDEX from cardData now, not at
    // click time.
    final View.OnClickListener readArticleClickListener = readArticleClickListener(postSummary,
        readingEdition, originalEdition, layoutResId, optPostClusterSummary, optArticle,
        optPrimaryImageId, eligibleForAmp, cardData);

    cardData.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);

    cardData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);

    cardData.put(DK_VERSION, postSummary.getUpdated());
    cardData.put(DK_SOURCE_TRANSITION_NAME, postSummary.postId_);
    // The anonymous provider captures the final locals and builds a new ArticleSeenEvent on each
    // get call, rather than holding one event.
    cardData.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER,
        new PaginatedAnalyticsEventProvider() {
          @Override
          public AnalyticsBase get() {
            return new ArticleSeenEvent(readingEdition, originalEdition, postSummary, layoutResId,
                optPostClusterSummary, param, eligibleForAmp);
          }
        });

    cardData.put(DK_TITLE, postSummary.getTitle());

    cardData.put(DK_IS_READ, isRead);
    cardData.put(DK_SHOW_LOCK, showLock);

    // The format joins title, a comma and space, and the premium_content string, for example
    // "Budget vote" becomes "Budget vote, " followed by that label.
    if (showLock) {
      cardData.put(DK_TITLE_CONTENT_DESCRIPTION,
          String.format("%s%s%s",
              postSummary.getTitle(),
              ", ",
              appContext.getString(R.string.premium_content)));
    }

    // Relative time from the post's external creation time, for example a phrase like "3 hours
    // ago".
    String timeText = StringUtil.relativePastTimeString(postSummary.getExternalCreated());
    if (eligibleForAmp) {
      timeText = appendAmpIconIfNecessary(timeText, false);
    }
    cardData.put(DK_TIME, timeText);
    cardData.put(DK_ABSTRACT, postSummary.getAbstract());

    cardData.put(DK_STORY_ON_CLICK_LISTENER, readArticleClickListener);

    // Source data compares readingEdition with the post's app id to decide between publisher and
    // author display.
    addSourceData(cardData, postSummary, originalEdition, readingEdition);
    // Passing whether a cluster exists controls whether a maximum column span is written.
    addPrimaryImageData(cardData, postSummary, optPostClusterSummary != null);
    // Media data is skipped entirely for clustered posts; see addMediaDataIfNecessary.
    addMediaDataIfNecessary(cardData, postSummary, readingEdition, originalEdition, allowShortcuts,
        layoutResId, optPostClusterSummary);

    NativeArticleReadingHelper.addNativeRenderingData(cardData, optArticle);

    addTheming(cardData, useDarkTheme);
    // Clustered cards get the quarter padding dimension, standalone cards the full one.
    addEdgeInset(cardData, optPostClusterSummary != null);
    // Carousel cards never get topic tag data, whatever the edition or cluster flags.
    if (!isCarousel) {
      fillInSourceInfoAndTopicTagData(
          cardData,
          readingEdition,
          optSourceInfo,
          optPostClusterSummary,
          librarySnapshot);
    }
  }

  /**
   * Fills data for a web page card. The page URL is written under the caller's dataKeyId as a
   * substitute post id, since web pages have none. There is no read state, lock or native
   * rendering data on this path.
   */
  public static void fillInData(
      Context appContext,
      Data data,
      @IdRes final int dataKeyId,
      final DotsShared$WebPageSummary webPageSummary,
      final Edition readingEdition,
      @Nullable final DotsShared$SourceInfo optSourceInfo,
      @Nullable final DotsShared$PostClusterSummary optPostClusterSummary,
      boolean inCluster,
      LibrarySnapshot librarySnapshot) {
    final String fakePostId = webPageSummary.getWebPageUrl();
    final String postTitle = webPageSummary.getTitle();
    data.put(dataKeyId, fakePostId);
    int layoutResId = getAppropriateCardLayout(webPageSummary, inCluster);
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_VERSION, 0);
    data.put(DK_TITLE, postTitle);

    // Images appear only for AMP pages that have one; otherwise DK_IMAGE_ID is set to null
    // explicitly, and the String cast selects a typed put overload.
    if (canShowWebpageImagesInCards(webPageSummary)) {
      addPrimaryImageData(data, webPageSummary, optPostClusterSummary != null);
    } else {
      data.put(DK_IMAGE_ID, (String) null);
    }
    // Without a publisher icon neither icon key is written, leaving any earlier values in data as
    // they were.
    if (webPageSummary.publisherIcon_ != null) {
      data.put(DK_SOURCE_ICON_ID, webPageSummary.publisherIcon_.getAttachmentId());
      data.put(DK_SOURCE_ICON_HEIGHT_MULTIPLIER, 1.0f);
    }
    data.put(DK_SOURCE_NAME, webPageSummary.getPublisher());
    // AMP pages show relative time, or an empty string when no creation time exists. Non-AMP pages
    // show the trending time text when a time exists, and the web_content string otherwise.
    String timeText = "";
    if (webPageSummary.getIsAmp()) {
      if (webPageSummary.hasExternalCreatedMs()) {
        timeText = StringUtil.relativePastTimeString$ar$ds(webPageSummary.getExternalCreatedMs());
      }
      timeText = appendAmpIconIfNecessary(timeText, true);
    } else {
      if (webPageSummary.hasExternalCreatedMs()) {
        timeText = getTrendingTimeText(webPageSummary.getExternalCreatedMs());
      } else {
        timeText = appContext.getString(R.string.web_content);
      }
    }
    data.put(DK_TIME, timeText);
    data.put(DK_ABSTRACT, webPageSummary.getAbstract());
    // Example: an AMP page with web page URL A and a different, non-empty share URL B reports B to
    // analytics and A as the AMP URL. Any other page reports its web page URL, with a null AMP
    // URL.
    final String finalAnalyticsUrl, finalAmpUrl;
    if (webPageSummary.getIsAmp()
        && !Strings.isNullOrEmpty(webPageSummary.getShareUrl())
        && !webPageSummary.getWebPageUrl().equals(webPageSummary.getShareUrl())) {
      finalAnalyticsUrl = webPageSummary.getShareUrl();
      finalAmpUrl = webPageSummary.getWebPageUrl();
    } else {
      finalAnalyticsUrl = webPageSummary.getWebPageUrl();
      finalAmpUrl = null;
    }
    // On click the event is tracked first and then passed as referrer. The reader opens by URL
    // with no transition element, and the page number comes from the clicked view's position.
    data.put(DK_STORY_ON_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        Trackable$ContextualAnalyticsEvent event = new WebArticleClickEvent(readingEdition,
            webPageSummary.getPublisher(), webPageSummary.getTitle(), finalAnalyticsUrl,
            finalAmpUrl, webPageSummary.getIsAmp(), NSRecyclerView.getVerticalPageNumber(v))
                .fromView(v);
        event.track(false);

        new ArticleReadingIntentBuilder(
            activity,
            readingEdition,
            ArticleIdentifier.getForPostUrl(
                webPageSummary.getWebPageUrl(), webPageSummary.getShareUrl(), postTitle,
                webPageSummary.getPublisher(), webPageSummary.getIsAmp()))
            .setTransitionElement(null)
            .setClickedInto(true)
            .setReferrer(event).start();
      }
    });
    // Uses the same analytics and AMP URLs as the click event, so seen and click events for a web
    // card report matching URLs.
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER,
        new PaginatedAnalyticsEventProvider() {
          @Override
          public AnalyticsBase get() {
            return new WebArticleSeenEvent(readingEdition, webPageSummary.getPublisher(),
                webPageSummary.getTitle(), finalAnalyticsUrl, finalAmpUrl,
                webPageSummary.getIsAmp(), param);
          }
        });
    // Web cards always use the light theme values.
    addTheming(data, false);
    addEdgeInset(data, optPostClusterSummary != null);
    // Unlike post cards, web cards request topic tags even inside carousels; the cluster's hide
    // flag is still honoured inside the helper.
    fillInSourceInfoAndTopicTagData(
        data, readingEdition, optSourceInfo, optPostClusterSummary, librarySnapshot);
  }

  /**
   * All four conditions must hold: API 21 or newer, rendering preference 1, a non-empty AMP URL,
   * and a device that is not in the tablet category.
   */
  private static boolean isEligibleForAmp(DotsShared$PostSummary postSummary) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        && postSummary.getRenderingPreference() == 1
        && !Strings.isNullOrEmpty(postSummary.getAmpUrl())
        && !NSDepend.util().getDeviceCategory().isTablet();
  }

  private static String appendAmpIconIfNecessary(String input, boolean isWebAmp) {
    return input;
  }

  /**
   * Stores a pixel size converted from the dimension resource, so the value already reflects
   * screen density.
   */
  public static void addEdgeInset(Data data, boolean inCluster) {
    int paddingResId = inCluster ? R.dimen.card_inner_content_quarter_padding
        : R.dimen.card_inner_content_padding;
    int paddingPx = NSDepend.resources().getDimensionPixelSize(paddingResId);
    data.put(DK_EDGE_INSET_PX, paddingPx);
  }

  private static boolean canShowWebpageImagesInCards(DotsShared$WebPageSummary webPageSummary) {
    // Web page images are only shown in cards for AMP pages.
    return webPageSummary.primaryImage_ != null && webPageSummary.getIsAmp();
  }

  /**
   * Topic tags are written only for READ_NOW reading editions whose cluster, if any, does not set
   * hideTopicTags. A topic is found only when the visibility flag and the source justification
   * allow it.
   */
  private static void fillInSourceInfoAndTopicTagData(
      @Nonnull Data cardData,
      Edition readingEdition,
      @Nullable DotsShared$SourceInfo optSourceInfo,
      @Nullable DotsShared$PostClusterSummary optPostClusterSummary,
      LibrarySnapshot librarySnapshot) {
    // Don't show the topic tag if the cluster specifies not to show it.
    boolean hideAllTopicTags = optPostClusterSummary != null
        && optPostClusterSummary.getHideTopicTags();
    if (!hideAllTopicTags && readingEdition.getType() == DotsClient$EditionProto$EditionType.READ_NOW) {
      // Visibility comes from preferences and experiment flags; see getHighlightsTopicVisibility
      // for the fallback rules.
      int visibility = getHighlightsTopicVisibility();
      CuratedTopicEdition topicTagEdition = getTopicTagEditionFromSourceInfo(
          optSourceInfo, visibility);
      if (topicTagEdition != null) {
        boolean isSubscribed = librarySnapshot.isSubscribed(topicTagEdition);
        fillTopicTagData(cardData, topicTagEdition, isSubscribed);
      }
    }
  }

  /**
   * Returns null for a null sourceInfo, for visibility 1, or when the justification type is not 1.
   * When sourceInfo is non-null and visibility is 2 or 3, justification_ is read directly, so it
   * must be set.
   */
  @Nullable
  private static CuratedTopicEdition getTopicTagEditionFromSourceInfo(
      @Nullable DotsShared$SourceInfo sourceInfo, int visibility) {
    CuratedTopicEdition topicTagEdition = null;
    if (sourceInfo != null
        && (visibility == 2
            || visibility == 3)) {
      if (sourceInfo.justification_.getJustificationType() == 1) {
        DotsShared$SourceInfo$Justification topicJustification = sourceInfo.justification_;
        // The topic edition is built from the justification's app family id, app id, item name and
        // entity id.
        topicTagEdition = CuratedTopicEdition.curatedTopicEdition(
            topicJustification.getAppFamilyId(),
            topicJustification.getAppId(),
            topicJustification.getItemName(),
            topicJustification.getEntityId());
      }
    }
    return topicTagEdition;
  }

  /**
   * Does nothing for a null topic. Subscribed topics get a ColorStateList in the edition's accent
   * color, while unsubscribed ones get the raw topic_tag_unsubscribed resource id.
   */
  private static void fillTopicTagData(
      Data articleCardData,
      CuratedTopicEdition topicEdition,
      boolean isSubscribed) {
    if (topicEdition != null) {
      articleCardData.put(DK_TOPIC_NAME, topicEdition.getTitleHint());
      articleCardData.put(DK_TOPIC_EDITION, topicEdition);
      if (isSubscribed) {
        @ColorInt int color = NSDepend.resources().getColor(
            ColorHelper.getAccentColorResIdForEditionId(topicEdition.getIdToUseForColor()));
        articleCardData.put(DK_TOPIC_COLOR, ColorStateList.valueOf(color));
      } else {
        articleCardData.put(DK_TOPIC_COLOR, R.color.topic_tag_unsubscribed);
      }
    }
  }

  /**
   * Builds the post click listener. The rendering info and post index are captured when the
   * listener is created, while connectivity, the transition view and image sizes are read at click
   * time.
   */
  private static View.OnClickListener readArticleClickListener(
      final DotsShared$PostSummary postSummary,
      final Edition readingEdition,
      final Edition originalEdition,
      @LayoutRes final int layoutResId,
      @Nullable final DotsShared$PostClusterSummary optPostClusterSummary,
      @Nullable DotsPostRendering$Article optArticle,
      final String optPrimaryImageId,
      final boolean amp, Data cardData) {
    final String postId = postSummary.postId_;
    final DotsPostRendering$ArticleNativeRenderingInfo info = optArticle == null ? null : optArticle.nativeRenderingInfo_;
    // May be null when cardData has no post index; that null is passed to setPostIndex unchanged.
    final Integer postIndex = cardData.getAsInteger(ReadingFragment.DK_POST_INDEX);
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        // The AMP flag sent with the click event is true only if the post qualified for AMP and
        // the device is connected right now.
        boolean ampVersion = amp && NSDepend.connectivityManager().isConnected();
        Trackable$ContextualAnalyticsEvent event = new ArticleClickEvent(readingEdition, originalEdition,
            postSummary, layoutResId, optPostClusterSummary, NSRecyclerView.getVerticalPageNumber(v),
            ampVersion).fromView(v).track(true);
        // When the click came from a child view, the nearest enclosing CardArticleItemNeue found
        // with id card serves as the shared-element transition source. This can be null when none
        // is found.
        View transitionElement = v instanceof CardArticleItemNeue ? v
            : WidgetUtil.findViewInParent(v, CardArticleItemNeue.class, R.id.card);
        ArticleReadingIntentBuilder intentBuilder = (ArticleReadingIntentBuilder)
            new ArticleReadingIntentBuilder(activity,
                readingEdition, ArticleIdentifier.getForPostId(postId))
                .setClickedInto(true)
                .setPostIndex(postIndex)
                .setReferrer(event);

        // A preview is attached only when rendering info exists and the helper accepts it for
        // native rendering; the preview always carries the post id.
        if (info != null && NativeArticleReadingHelper.useNativeArticleRendering(info)) {
          ArticlePreview$Builder articlePreviewBuilder = new ArticlePreview$Builder();
          articlePreviewBuilder.setPostId(postId);
          // Image attachment and size go into the preview only when both the transition card and
          // its image view exist. The size is the view's laid-out width and height, not the
          // image's pixel size.
          if (transitionElement != null) {
            View imageView = transitionElement.findViewById(R.id.image);
            if (imageView != null) {
              articlePreviewBuilder.setAttachmentId(optPrimaryImageId);
              articlePreviewBuilder.setWidthAndHeight(imageView.getWidth(), imageView.getHeight());
            }
          }
          intentBuilder.setArticlePreview(articlePreviewBuilder.build());
        }
        // Set even when null, so the reader still opens without a shared-element transition.
        intentBuilder.setTransitionElement(transitionElement);
        intentBuilder.start();
      }
    };
  }

  /**
   * Used as the image click listener for standalone video posts when shortcuts are allowed. It
   * tracks a non-AMP click event and then asks the video builder to auto-start the post only if
   * online.
   */
  private static View.OnClickListener videoClickListener(
      final Edition readingEdition,
      final Edition originalEdition,
      final DotsShared$PostSummary postSummary,
      final @LayoutRes int layoutResId,
      final @Nullable DotsShared$PostClusterSummary optPostClusterSummary) {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        Trackable$ContextualAnalyticsEvent event = new ArticleClickEvent(readingEdition, originalEdition,
            postSummary, layoutResId, optPostClusterSummary, NSRecyclerView.getVerticalPageNumber(v),
            false /* isAmp */).fromView(v).track(true);
        new VideoIntentBuilder(activity)
        .setPostId(postSummary.postId_)
        .setReadingEdition(readingEdition)
        .setOwningEdition(originalEdition)
        .setAutoStart(true)
        .setReferrer(event)
        .startIfOnline();
      }
    };
  }

  /**
   * Post images may be header backgrounds when the summary allows it.
   */
  private static void addPrimaryImageData(Data data, DotsShared$PostSummary postSummary, boolean inCluster) {
    addPrimaryImageData(data, postSummary.primaryImage, inCluster,
        postSummary.getCanUseImagesAsHeaderBackground());
  }

  /**
   * Web page images are never marked eligible for the header background.
   */
  private static void addPrimaryImageData(
      Data data, DotsShared$WebPageSummary webPageSummary, boolean inCluster) {
    addPrimaryImageData(data, webPageSummary.primaryImage_, inCluster, false);
  }

  /**
   * Writes nothing when primaryImage is null. A zero width makes the float ratio Infinity, or NaN
   * if height is zero too, rather than throwing.
   */
  private static void addPrimaryImageData(
      Data data, DotsShared$Item$Value$Image primaryImage, boolean inCluster, boolean canUseAsHeaderBackground) {
    if (primaryImage != null) {
      int imageHeight = primaryImage.getHeight();
      int imageWidth = primaryImage.getWidth();
      float ratio = (float) imageHeight / (float) imageWidth;
      data.put(DK_IMAGE_ID, primaryImage.getAttachmentId());

      data.put(DK_IMAGE_HEIGHT_TO_WIDTH_RATIO, ratio);
      // Column span limits apply only outside clusters, where the card's width depends on the
      // image width.
      if (!inCluster) {
        data.put(CollectionLayoutGroup.DK_CARD_MAX_COL_SPAN,
            CardUtil.maxColumnSpanForImageWidth(imageWidth));
      }

      if (primaryImage.hasAttribution()) {
        data.put(DK_IMAGE_ATTRIBUTION, primaryImage.getAttribution());
      }

      // The key is written only when true, so an ineligible image leaves it absent rather than
      // false.
      if (canUseAsHeaderBackground) {
        data.put(DK_IMAGE_ELIGIBLE_FOR_HEADER, canUseAsHeaderBackground);
      }
    }
  }

  /**
   * Runs only for posts outside clusters. Video takes precedence over the gallery flag, and the
   * audio post id is written independently of both.
   */
  private static void addMediaDataIfNecessary(Data data, DotsShared$PostSummary postSummary,
      Edition readingEdition, Edition originalEdition, boolean allowShortcuts,
      @LayoutRes int layoutResId, @Nullable DotsShared$PostClusterSummary optPostClusterSummary) {
    if (optPostClusterSummary == null) {
      if (isVideo(postSummary)) {
        data.put(DK_IS_VIDEO, true);
        if (allowShortcuts) {
          data.put(DK_IMAGE_ON_CLICK_LISTENER,
              videoClickListener(readingEdition, originalEdition,
                  postSummary, layoutResId, optPostClusterSummary));
        }
      } else if (postSummary.hasFormTemplateId() &&
          "photo_gallery".equals(postSummary.getFormTemplateId())) {
        data.put(DK_HAS_GALLERY, true);
      }
      if (postSummary.getAudioItemCount() > 0) {
        data.put(DK_AUDIO_POST_ID, postSummary.postId_);
      }
    }
  }

  /**
   * Either condition marks a video, for example a post in a section of type 6, or a post with form
   * template "video_default" in any section.
   */
  protected static boolean isVideo(DotsShared$PostSummary postSummary) {
    // Section type 6 is a video section.
    return postSummary.getSectionType() == 6
        || postSummary.hasFormTemplateId() &&
        "video_default".equals(postSummary.getFormTemplateId());
  }

  /**
   * Publisher icon, name and edition are shown only when the post's app id differs from the
   * reading edition's. Related-posts editions compare against their owning app id instead.
   * Otherwise only a non-empty author name is written.
   */
  private static void addSourceData(Data data, DotsShared$PostSummary postSummary, Edition originalEdition,
      Edition readingEdition) {
    boolean originalEditionIsDifferent = false;
    if (readingEdition.getType() == DotsClient$EditionProto$EditionType.RELATED_POSTS) {
      RelatedPostsEdition relatedEdition = (RelatedPostsEdition) readingEdition;
      originalEditionIsDifferent = !Objects.equal(relatedEdition.getOwningAppId(), postSummary.appId_);
    } else {
      originalEditionIsDifferent = !Objects.equal(readingEdition.getAppId(), postSummary.appId_);
    }
    if (originalEditionIsDifferent) {
      String sourceIconId = postSummary.getSourceIconId();
      // Falls back to the favicon attachment only when the source icon id is null or empty.
      if (Strings.isNullOrEmpty(sourceIconId) && postSummary.favicon != null) {
        sourceIconId = postSummary.favicon.getAttachmentId();
      }
      data.put(DK_SOURCE_ICON_ID, sourceIconId);
      data.put(DK_SOURCE_ICON_HEIGHT_MULTIPLIER,
          postSummary.getStoreType() == 1
              ? NSDepend.getFloatResource(R.dimen.standard_magazine_cover_ratio)
              : 1.0f);
      data.put(DK_SOURCE_NAME, getSourceNameString(postSummary));
      data.put(DK_SOURCE_EDITION, originalEdition);
    } else if (postSummary.author != null && !Strings.isNullOrEmpty(postSummary.author.getName())) {
      data.put(DK_SOURCE_NAME, postSummary.author.getName());
    }
  }

  /**
   * Example: store type 1 with family name "Weekly" and app name "Spring Issue" gives "Weekly -
   * Spring Issue"; an empty family name or any other store type gives just the app name.
   */
  private static String getSourceNameString(DotsShared$PostSummary postSummary) {
    if (postSummary.getStoreType() == 1 &&
        !Strings.isNullOrEmpty(postSummary.getAppFamilyName())) {
      return postSummary.getAppFamilyName() + " - " + postSummary.getAppName();
    } else {
      return postSummary.getAppName();
    }
  }

  /**
   * Dark theme stores plain color resource ids, while light theme resolves ColorStateLists from
   * resources, so consumers must accept both value types.
   */
  public static void addTheming(Data cardData, boolean isDark) {
    Resources res = NSDepend.resources();
    cardData.put(DK_CARD_BACKGROUND,
        isDark ? R.color.card_background_dark : R.color.card_background);
    cardData.put(DK_HEADLINE_TEXT_COLOR,
        isDark ? android.R.color.white : res.getColorStateList(R.color.card_text));
    cardData.put(DK_SOURCE_TEXT_COLOR,
        isDark ? android.R.color.white : res.getColorStateList(R.color.card_source_text));
    cardData.put(DK_TIME_TEXT_COLOR,
        isDark ? android.R.color.white : res.getColorStateList(R.color.card_time_text));
  }

  /**
   * Returns 2 when no account is signed in. Otherwise the experiment flag value is returned if it
   * is 1, 2 or 3, and any other value, such as 0, also yields 2.
   */
  public static int getHighlightsTopicVisibility() {
    Account account = NSDepend.prefs().getAccount();
    if (account == null) {
      return 2;
    } else {
      DotsShared$ClientExperimentFlags flags = NSDepend.experimentsUtil().getClientExperimentFlags(account);
      int visibility = flags.getHighlightsTopicVisibility();
      switch (visibility) {
        case 1:
          // Fall through
        case 2:
          // Fall through
        case 3:
          return visibility;
        default:
          // Unknown values fall back to the default visibility.
          return 2;
      }
    }
  }

  /**
   * Wraps the relative past time string in the trending_time format string.
   */
  private static String getTrendingTimeText(long externalCreatedMs) {
    return NSDepend.resources().getString(R.string.trending_time,
        StringUtil.relativePastTimeString$ar$ds(externalCreatedMs));
  }

  /**
   * Every card of this type asks for the sync path when A2 tagging is applied.
   */
  @Override
  protected A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    return A2TaggingUtil$SyncPathRequirement.REQUIRED;
  }
}
