/*
 * Static helpers that fill a bind-library Data record with the keys an article card view reads:
 * layout, media, text, source, listeners, actions and analytics. fillInData is the main path for a
 * web page summary. It picks a layout with getAppropriateCardLayout, then adds image or YouTube
 * data, title, time and source, and a click listener that logs a CardClick from
 * getSemanticClickInfo before opening the reader. It then adds card and article actions, bookmark,
 * tooltips, metadata, live tag, notification time and footer padding. Order matters because
 * addLiveTag and maybeUpdateDataForNotification overwrite the DK_TIME value that addTimeText wrote
 * earlier. Analytics protos are filled through their builders: copyOnWrite, then the field and its
 * presence bit.
 */
package com.google.apps.dots.android.newsstand.card;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.card.actions.AutoValue_BaseActionBuilder_ArticleDisplayInfo;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.CardArticleItemDataKeys;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.card.fullcoverage.DynamicFullCoverageEntryPoint;
import com.google.apps.dots.android.modules.fullcoverage.button.FullCoverageClickListenerProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.text.FontUtil;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.modules.widgets.DelegatingSafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.molecule.internal.markup.CachingSpannableString;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ArticleRenderer;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsFactChecks$FactCheckInfo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$LiveInfo;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$Importance;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.protos.logs.proto.g_news.CardClick;
import com.google.protos.logs.proto.g_news.CardSeenFootprint;
import com.google.protos.logs.proto.g_news.CardSeenFootprint$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$PreviewPolicyAffected;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$SourceChannelInfo;

import j$.util.Optional;

public final class CardArticleItemHelper {
  /**
   * Shared logger, keyed on the card item class; the web summary click listener uses it when an
   * article cannot be built.
   */
  public static final Logd LOGD = Logd.get(CardArticleItem.class);

  /**
   * Stores the end-event provider and screen name, then builds an A2 path for the element type and
   * tags it with a card shape type derived from the layout.
   */
  public static void addAnalyticsData$ar$ds(Data data, AnalyticsEndEventProvider endEventProvider,
      String analyticsScreenName, int layout, DotsConstants$ElementType type) {
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, endEventProvider);
    data.put(CardArticleItem.DK_ANALYTICS_SCREEN_NAME, analyticsScreenName);

    A2Path a2Path = A2Elements.create(type);
    NSInject.get(A2Elements.class)
        .setContentCardShapeType$ar$ds$ar$edu(a2Path, (CardArticleItemLayoutUtil$Companion.isCompactLayout$ar$ds(layout)) ? 3 : 2);
    data.put(A2TaggingUtil.DK_A2_PATH, a2Path);
  }

  public static void addArticleClickListener(Data data, View.OnClickListener clickListener) {
    data.put(CardArticleItem.DK_ARTICLE_ON_CLICK_LISTENER, clickListener);
  }

  /**
   * The listener captures isBookmarked from fill time and writes its opposite, so the card must be
   * filled again to reflect a new bookmark state. The label and A2 path describe the action a
   * click takes: a bookmarked page shows the remove text and the UNSAVE_BUTTON path.
   */
  public static void addBookmarkCardAction(
      Data data,
      final DotsShared$WebPageSummary webPageSummary,
      boolean isBookmarked) {
    SafeOnClickListener saveOnClickListener = new DelegatingSafeOnClickListener((view, activity) -> {
      BookmarkStatusWriteAction.toggleBookmark(webPageSummary.webPageUrl_, !isBookmarked);
    });
    int actionTextResourceId = isBookmarked ? R.string.remove_from_read_later : R.string.add_to_read_later;
    data.put(CardArticleItem.DK_ACTION_SAVE_TEXT, NSDepend.getStringResource(actionTextResourceId));
    data.put(CardArticleItem.DK_ACTION_SAVE_A2_PATH, 
        isBookmarked ? NSInject.get(A2Elements.class).create(DotsConstants$ElementType.UNSAVE_BUTTON) : NSInject.get(A2Elements.class).create(DotsConstants$ElementType.SAVE_BUTTON));
    data.put(CardArticleItemDataKeys.DK_ACTION_SAVE_CLICK_LISTENER, saveOnClickListener);
  }

  /**
   * Adds the story (full coverage) button data when a story is present and the layout permits it,
   * then the analytics dedupe key, the share listener, the share A2 path and the overflow button
   * visual element. Every key except the story ones is written on every call.
   */
  public static void addCardActions$ar$ds(
      Data data,
      Context context,
      String title,
      boolean isVideoItem,
      DotsShared$VideoSummary videoSummary,
      DotsShared$WebPageSummary webPageSummary,
      int layout,
      DotsShared$StoryInfo storyInfo,
      DotsShared$PostDecorator postDecorator,
      String analyticsSource) {
    // Without story info, no story button keys are written at all.
    if (storyInfo != null) {
      if (CardArticleItemLayoutUtil$Companion.fcEntryAllowed$ar$ds(layout)) {
        // The dynamic entry point receives the visual element and fills its own keys. Otherwise
        // the original button is flagged and the element is stored directly under
        // DK_STORY_BUTTON_VE.
        if (CardArticleItemLayoutUtil.dynamicFcEntryAllowed(layout, postDecorator)) {
          View.OnClickListener fcClickListener = FullCoverageClickListenerProvider.createOnClickListener(
            storyInfo, analyticsSource);
          // Both branches build the same SourceAnalytics: a ContentId carrying the story's app id,
          // nested as its contentId. Each builder needs copyOnWrite before its instance is
          // mutated, and each field gets its presence bit.
          PlayNewsstand$SourceAnalytics$Builder sourceAnalyticsBuilder =
              PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
          PlayNewsstand$ContentId$Builder contentIdBuilder =
              PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
          String appId = storyInfo.appId_;
          contentIdBuilder.copyOnWrite();
          PlayNewsstand$ContentId contentIdInstance = contentIdBuilder.instance;
          // getClass() on a null app id throws NullPointerException, so a story without an app id
          // fails here before any field is set.
          appId.getClass();
          contentIdInstance.bitField0_ |= 2;
          contentIdInstance.appId_ = appId;
          PlayNewsstand$ContentId contentId = contentIdBuilder.build();
          sourceAnalyticsBuilder.copyOnWrite();
          PlayNewsstand$SourceAnalytics sourceAnalyticsInstance =
              sourceAnalyticsBuilder.instance;
          contentId.getClass();
          sourceAnalyticsInstance.contentId_ = contentId;
          sourceAnalyticsInstance.bitField0_ |= 8;
          DynamicFullCoverageEntryPoint.fillInData$ar$ds$68ceece_0(
              data, context, fcClickListener,
              VisualElementData.simpleVe(91637, Optional.empty(),
                  Optional.of(sourceAnalyticsBuilder.build())),
              title);
        } else {
          // Marks the card as using the original full coverage button instead of the dynamic entry
          // point.
          data.put(CardArticleItemDataKeys.DK_ORIGINAL_FC_BUTTON, true);
          PlayNewsstand$SourceAnalytics$Builder sourceAnalyticsBuilder =
              PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
          PlayNewsstand$ContentId$Builder contentIdBuilder =
              PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
          String appId = storyInfo.appId_;
          contentIdBuilder.copyOnWrite();
          PlayNewsstand$ContentId contentIdInstance = contentIdBuilder.instance;
          appId.getClass();
          contentIdInstance.bitField0_ |= 2;
          contentIdInstance.appId_ = appId;
          sourceAnalyticsBuilder.copyOnWrite();
          PlayNewsstand$SourceAnalytics sourceAnalyticsInstance =
              sourceAnalyticsBuilder.instance;
          PlayNewsstand$ContentId contentId = contentIdBuilder.build();
          contentId.getClass();
          sourceAnalyticsInstance.contentId_ = contentId;
          sourceAnalyticsInstance.bitField0_ |= 8;
          data.put(CardArticleItemDataKeys.DK_STORY_BUTTON_VE,
              VisualElementData.simpleVe(91637, Optional.empty(),
                  Optional.of(sourceAnalyticsBuilder.build())));
        }
        // Written in both branches, after the visual element is set up: the click listener that
        // opens the story and a content description that includes the title.
        final View.OnClickListener fcClickListener = FullCoverageClickListenerProvider.createOnClickListener(
            storyInfo, analyticsSource);
        data.put(
            CardArticleItemDataKeys.DK_STORY_CLICK_LISTENER, fcClickListener);
        data.put(
            CardArticleItemDataKeys.DK_STORY_CONTENT_DESCRIPTION,
            NSDepend.getStringResource(R.string.go_to_story_360_with_title, title));
      }
      CardArticleItemLayoutUtil.dynamicFcEntryAllowed(layout, postDecorator);
    }

    // Precedence is video id, then page URL, then story app id, then null. A web page card with a
    // summary therefore dedupes on its URL, and a video card dedupes on its video id.
    data.put(
        CardActionMenuView.DK_ANALYTICS_DEDUPE_KEY,
        (videoSummary != null)
            ? videoSummary.videoId_
            : (webPageSummary != null)
                ? webPageSummary.webPageUrl_
                : (storyInfo != null) ? storyInfo.appId_ : null);
    // The lambda runs at click time, so the share target, title and message are read from the
    // summaries captured here, not from the Data.
    data.put(
        CardArticleItemDataKeys.DK_ACTION_SHARE_CLICK_LISTENER, new DelegatingSafeOnClickListener((view, activity) -> {
          String target = isVideoItem ? webPageSummary.webPageUrl_ : webPageSummary.webPageUrl_;
          String eventName = "share_card";
          // Video items share the video title. Other items share the page title, or an empty
          // Optional when the title is the empty string.
          java.util.Optional<String> optionalTitle =
              (isVideoItem)
                  ? java.util.Optional.of(videoSummary.title_)
                  : (webPageSummary.title_.isEmpty())
                      ? java.util.Optional.empty()
                      : java.util.Optional.of(webPageSummary.title_);
          java.util.Optional<String> optionalSourceUrl = java.util.Optional.of(target);
          java.util.Optional<String> optionalSourceMessage =
              java.util.Optional.of("Check out this article by " + webPageSummary.publisher_);
          EventInfo eventInfo =
              A2EventInfo.create(
                  A2Elements.create(DotsConstants$ElementType.SHARE_BUTTON),
                  A2EventInfo.VeType.EVENT_TYPE_CONTENT_SHARING);
          SharingUtil.share(target, eventName, optionalTitle, optionalSourceUrl,
                  optionalSourceMessage, eventInfo, null /* sourceAnalytics */);
        }));
    // Stored separately from the listener, so the share button's A2 path exists before any click.
    data.put(CardArticleItem.DK_ACTION_SHARE_A2_PATH, 
        NSInject.get(A2Elements.class).create(DotsConstants$ElementType.SHARE_BUTTON));
    data.put(CardArticleItemDataKeys.DK_OVERFLOW_BUTTON_VE,
        VisualElementData.simpleVe(109017, Optional.empty(), Optional.empty()));
  }

  /**
   * The card actions of a post or video card: the card's own actions (click event provider,
   * story and share listeners), as the newsstand card puts them. The context and the post
   * decorator are not needed for them.
   */
  public static void addCardActions(
      Data data,
      Context context,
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
      DotsShared$PostDecorator postDecorator,
      boolean isAmp,
      String analyticsScreenName) {
    com.google.apps.dots.android.newsstand.card.CardArticleItem.addCardActions(data, postId,
        originalUrl, title, publisherName, usePublisherUrl, readingEdition, originalEdition,
        postSummary, videoSummary, webPageSummary, cardLayoutResId, postGroupSummary,
        optStoryInfo, isAmp, analyticsScreenName);
  }

  /**
   * Fills a web page's card, as the posts helper fills a post's: layout, primary image, a YouTube
   * video (opening the video lightbox) where the layout allows one, title, time and source,
   * click listener, card and article actions, bookmark, tooltips, metadata, live tag and footer.
   * A click tracks the card click and opens the page in the reading screen (as the article viewer
   * launcher opens a web page summary).
   */
  public static void fillInData(
      Data data,
      int primaryKey,
      DotsShared$WebPageSummary webPageSummary,
      Edition edition,
      CollectionInfo collectionInfo,
      LibrarySnapshot librarySnapshot,
      PlayNewsstand$SourceAnalytics sourceAnalytics,
      int postIndex) {
    // The identifier string goes under the caller-chosen primary key; the list uses it to identify
    // this card's row.
    WebArticleIdentifier articleIdentifier = ArticleIdentifier.forWebPageSummary(webPageSummary);
    data.putInternal(primaryKey, articleIdentifier.getIdentifierString());
    DotsShared$PostDecorator postDecorator = collectionInfo.postDecorator;

    // The arguments mean not a video and no live badge. Without a layout selector and without a
    // compact or minimized importance, the result is the small-image layout when the page has a
    // primary image and the default layout when it has none.
    int layoutRes = getAppropriateCardLayout$ar$ds(collectionInfo,
        webPageSummary.primaryImage_ != null, false, false);
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutRes);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardArticleItem.EQUALITY_FIELDS);
    // Image keys are written only when the image may be shown large. With a smaller image the
    // media view receives no primary image data from here.
    if (allowLargeWebPageSummaryImage(webPageSummary, layoutRes)) {
      CardArticleItemMediaView.addPrimaryImageData(NSDepend.appContext(), data,
          CardArticleItemMediaView.getPrimaryImage(webPageSummary));
      data.put(CardArticleItemMediaView.DK_IMAGE_LOADING_BACKGROUND, R.drawable.image_loading);
    }

    // Media type 1 means plain. It becomes 3 only when an in-app YouTube embed is filled below,
    // and getSemanticClickInfo maps any value other than 1 to the video media type.
    int mediaType = 1;
    if (CardArticleItemLayoutUtil.videoAllowed(layoutRes)) {
      YouTubeEmbedVideoSource youTubeVideoSource =
          CardArticleItemVideoHelper.getYouTubeVideoSource(webPageSummary);
      // Embedding needs a YouTube source, a layout that plays video instead of showing a preview,
      // and in-app YouTube allowed. A false condition keeps the card plain.
      if (youTubeVideoSource != null
          && !CardArticleItemLayoutUtil$Companion.videoShouldUsePreview$ar$ds(layoutRes)
          && CardArticleItemVideoHelper.allowYouTubeVideosInApp()) {
        CardArticleItemVideoHelper.fillInDataForYouTubeVideo(data, youTubeVideoSource,
            CardArticleItemVideoHelper.lightboxClickListener(data, webPageSummary, edition,
                sourceAnalytics),
            edition, null, webPageSummary.webPageUrl_, null, collectionInfo.googleAnalyticsData,
            collectionInfo.videoPreviewSummary, layoutRes, false, sourceAnalytics);
        mediaType = 3;
      }
    }

    data.put(ArticleFragmentKeys.DK_ARTICLE_IDENTIFIER, articleIdentifier);
    addTitleData(data, webPageSummary.title_);
    // A creation time of 0 or less gives an empty time text. The same string is used as the
    // visible time and as its content description.
    String timeText = webPageSummary.externalCreatedMs_ > 0
        ? com.google.apps.dots.android.modules.card.article.CardArticleItem
            .convertToRelativePastTime(webPageSummary.externalCreatedMs_)
        : "";
    addTimeText(data, timeText, timeText);
    data.put(CardArticleItem.DK_ABSTRACT, webPageSummary.abstract_);
    // Publisher sections and groups that hide publisher icons get no source name or logo keys.
    if (!hidePublisherInfo(collectionInfo)) {
      DotsShared$Item$Value$Image publisherIcon = webPageSummary.publisherIcon_;
      addSourceNameOrLogo(data, webPageSummary.logoForDarkBg_, webPageSummary.logoForLightBg_,
          layoutRes, edition, webPageSummary.publisher_,
          publisherIcon != null ? publisherIcon.attachmentId_ : null);
    }

    // The click event is built once, at fill time, with the layout's image flag and the media type
    // chosen above. The listener logs this same object on every click.
    CardClick cardClick = getSemanticClickInfo(null, webPageSummary.webPageUrl_,
        webPageSummary.title_, mediaType, CardArticleItemLayoutUtil.containsImage(layoutRes),
        null, postIndex, edition, sourceAnalytics);
    DotsShared$StoryInfo storyInfo = collectionInfo.storyInfo;
    // On click, the CardClick is logged against the most recent footprint. The reader is then
    // opened for this page with the collection's story info and the rendering type the evaluator
    // picks for the summary.
    addArticleClickListener(data, new DelegatingSafeOnClickListener((view, activity) -> {
      NSDepend.clientEventLogger().logEventWithMostRecentFootprint(cardClick);
      ArticleReadingIntentBuilder intentBuilder =
          new ArticleReadingIntentBuilder(activity, edition, articleIdentifier);
      intentBuilder.webPageSummary = webPageSummary;
      intentBuilder.setClickedInto$ar$ds();
      intentBuilder.optStoryInfo = storyInfo;
      intentBuilder.renderType = ArticleRenderingEvaluator.getRenderingType(webPageSummary);
      intentBuilder.start();
    }));

    // This is never a video item and passes no video summary, so the share and dedupe data come
    // from the web page summary alone.
    addCardActions$ar$ds(data, NSDepend.appContext(), webPageSummary.title_, false, null,
        webPageSummary, layoutRes, storyInfo, postDecorator,
        collectionInfo.analyticsScreenName);
    // Without a library snapshot the bookmark state is false and no bookmark action is added. The
    // snapshot and bookmark flags are still passed to the article actions.
    boolean hasSnapshot = librarySnapshot != null;
    boolean isBookmarked = hasSnapshot && librarySnapshot.isBookmarked(articleIdentifier);
    if (hasSnapshot) {
      addBookmarkCardAction(data, webPageSummary, isBookmarked);
    }
    ArticleActionUtil.addArticleActions(
        data,
        edition,
        collectionInfo,
        articleIdentifier,
        getArticleDisplayInfo(webPageSummary),
        ArticleFeedbackInfo.fromWebPageSummary(
            edition, webPageSummary, collectionInfo.postGroupSummary, collectionInfo.type),
        webPageSummary.postActions_,
        sourceAnalytics,
        librarySnapshot,
        true,
        hasSnapshot,
        isBookmarked);
    // The following steps rely on addTimeText having run. addLiveTag replaces DK_TIME with the
    // live label, then a notification's time, if any, replaces DK_TIME again.
    addPersonalizationUpsellTooltip(
        data, postDecorator, layoutRes, collectionInfo.analyticsScreenName, edition);
    addMetadata(data);
    addLiveTag(data, postDecorator);
    // The raw creation time is stored even when it is 0, although the visible time text is empty
    // in that case.
    data.put(CardArticleItem.DK_TIME_MS, webPageSummary.externalCreatedMs_);
    maybeUpdateDataForNotification(data, collectionInfo);
    addFooterPadding(data, layoutRes);
  }

  /**
   * A decorator kicker takes precedence. The localized "video" label is used only for stamp cards
   * without a kicker, and otherwise no category tag is written.
   */
  public static void addCategoryTag(Data data, Context context, boolean isStamp, CollectionInfo collectionInfo) {
    String kicker = getKicker(collectionInfo);
    if (kicker != null) {
      data.put(CardArticleItem.DK_CATEGORY_TAG, kicker);
    } else if (isStamp) {
      data.put(CardArticleItem.DK_CATEGORY_TAG, context.getString(R.string.video));
    }
  }

  /**
   * Looks up the layout's footer padding codes. A layout missing from CARD_ARTICLE_ITEM_LAYOUTS
   * passes 0 to footerPadding for both top and bottom.
   */
  public static void addFooterPadding(Data data, int cardLayout) {
    data.put(
        CardArticleItemDataKeys.DK_FOOTER_PADDING_TOP_RES,
        CardArticleItemLayoutUtil$Companion.footerPadding$ar$ds$ar$edu(
            (CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(cardLayout) != null)
                ? CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(cardLayout).footerPaddingTop$ar$edu
                : 0));
    data.put(
        CardArticleItemDataKeys.DK_FOOTER_PADDING_BOTTOM_RES,
        CardArticleItemLayoutUtil$Companion.footerPadding$ar$ds$ar$edu(
            (CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(cardLayout) != null)
                ? CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(cardLayout).footerPaddingBottom$ar$edu
                : 0));
  }

  /**
   * Video items always get the video label, whatever the edition. Other items need an edition that
   * shows justifications and source info whose first presence bit is set; a missing justification
   * message reads from the default instance.
   */
  public static void addJustification(
      Data data, Edition edition, DotsShared$SourceInfo sourceInfo, boolean isVideoItem) {
    SpannableStringBuilder justificationBuilder = null;

    if (isVideoItem) {
      justificationBuilder = createJustificationSpannableBuilder(NSDepend.getStringResource(R.string.video));
    } else {
      if (edition.showsJustification() && sourceInfo != null
          && (sourceInfo.bitField0_ & 1) != 0) {
        DotsShared$SourceInfo$Justification justification = sourceInfo.justification_ != null ? sourceInfo.justification_
          : DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE;
        justificationBuilder =
            createJustificationSpannableBuilder(justification.itemName_);
      }
    }
    // Only a non-empty label gets the separator appended and is stored, so without a label
    // DK_JUSTIFICATION keeps whatever it held before.
    if (justificationBuilder != null && justificationBuilder.length() > 0) {
      justificationBuilder.append(
          CardArticleItem.unicodeWrap(_BOUNDARY._BOUNDARY$ar$MethodOutlining(NSDepend.getStringResource(R.string.interpunct), " ", " ")));

      data.put(CardArticleItem.DK_JUSTIFICATION,
          new CachingSpannableString(justificationBuilder));
    }
  }

  /**
   * Wraps the label and makes all of it bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
   * over text appended later, so the separator added by addJustification stays regular weight.
   */
  private static SpannableStringBuilder createJustificationSpannableBuilder(
      CharSequence label) {
    SpannableStringBuilder builder = new SpannableStringBuilder(
        CardArticleItem.unicodeWrap(label));

    int start = 0;
    int end = builder.length();
    builder.setSpan(FontUtil.BOLD_SPAN, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return builder;
  }

  /**
   * A decorator without live info reads the default instance, whose live flag is false, so nothing
   * is written. A live post overwrites DK_TIME with an uppercase, colored and bold label and sets
   * DK_IS_LIVE.
   */
  public static void addLiveTag(Data data, DotsShared$PostDecorator postDecorator) {
    if (postDecorator != null && (postDecorator.liveInfo_ != null ? postDecorator.liveInfo_ : DotsShared$LiveInfo.DEFAULT_INSTANCE).isLive_) {
      String liveText = NSDepend.getStringResource(R.string.live).toUpperCase();
      Spannable spanned = new CachingSpannableString(liveText);
      int end = liveText.length();
      // Both spans cover the whole label, from 0 to its length.
      int flags = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
      spanned.setSpan(new TextColorSpan(NSDepend.getColorResource(R.color.card_live)), 0, end, flags);
      spanned.setSpan(FontUtil.BOLD_SPAN, 0, end, flags);
      data.put(CardArticleItem.DK_TIME, spanned);
      data.put(CardArticleItem.DK_IS_LIVE, true);
    }
  }

  /**
   * The function reads the story cluster key when metadata is injected, not when it is added, so a
   * cluster written into the same Data later is still picked up. Without a cluster the metadata's
   * vertical cluster is left unchanged.
   */
  public static void addMetadata(final Data data) {
    data.put(CardArticleItem.DK_METADATA, new DemoUtil.MetadataFunction() {
      @Override
      public void injectMetadata(MetadataModel metadata) {
        String cluster = data.get(ExtraData.STORY_CLUSTER_DK);
        if (cluster != null) {
          metadata.verticalCluster = cluster;
        }
      }
    });
  }

  /**
   * Builds the card-seen footprint from the reading edition's section, app and family ids, the URL
   * and video URL (each only when non-null), optional source analytics, and the always-set title,
   * index and element type. The result is stored under the semantic seen key.
   */
  public static void addSemanticSeenInfo(
      Data data,
      String url,
      String title,
      String videoUrl,
      int postIndex,
      final DotsConstants$ElementType elementType,
      Edition edition,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    String sectionId = edition.getSectionId();
    String appId = edition.getAppId();
    String appFamilyId = edition.getAppFamilyId();
    CardSeenFootprint$Builder footprintBuilder =
        CardSeenFootprint.DEFAULT_INSTANCE.createBuilder();
    if (sectionId != null) {
      footprintBuilder.copyOnWrite();
      CardSeenFootprint footprint = footprintBuilder.instance;
      footprint.bitField0_ |= 4;
      footprint.readingSectionId_ = sectionId;
    }
    if (appId != null) {
      footprintBuilder.copyOnWrite();
      CardSeenFootprint footprint = footprintBuilder.instance;
      footprint.bitField0_ |= 2;
      footprint.readingAppId_ = appId;
    }
    if (appFamilyId != null) {
      footprintBuilder.copyOnWrite();
      CardSeenFootprint footprint = footprintBuilder.instance;
      footprint.bitField0_ |= 8;
      footprint.readingAppFamilyId_ = appFamilyId;
    }
    if (url != null) {
      footprintBuilder.copyOnWrite();
      CardSeenFootprint footprint = footprintBuilder.instance;
      footprint.bitField0_ |= 0x10;
      footprint.webUrl_ = url;
    }
    if (videoUrl != null) {
      footprintBuilder.copyOnWrite();
      CardSeenFootprint footprint = footprintBuilder.instance;
      footprint.bitField0_ |= 0x80000;
      footprint.videoUrl_ = videoUrl;
    }
    if (sourceAnalytics != null) {
      // An empty cluster id is left unset rather than written as an empty string.
      if (!sourceAnalytics.clusterId_.isEmpty()) {
        String clusterId = sourceAnalytics.clusterId_;
        footprintBuilder.copyOnWrite();
        CardSeenFootprint footprint = footprintBuilder.instance;
        clusterId.getClass();
        footprint.bitField0_ |= 0x1000;
        footprint.clusterId_ = clusterId;
      }
      // A number the enum does not recognize comes back as 0 and is treated as 1. The stored field
      // is the enum value minus one, so an unknown value is stored as 0 and a value of 3 as 2.
      int previewPolicyAffected =
          PlayNewsstand$SourceAnalytics$PreviewPolicyAffected.forNumber$ar$edu$6151cd49_0(
              sourceAnalytics.previewPolicyAffected_);
      if (previewPolicyAffected == 0) {
        previewPolicyAffected = 1;
      }
      footprintBuilder.copyOnWrite();
      CardSeenFootprint policyFootprint = footprintBuilder.instance;
      policyFootprint.previewPolicyAffected_ = previewPolicyAffected - 1;
      policyFootprint.bitField0_ |= 0x4000;

      // With no FCS info, the default instance's UUID is written, so this field's presence bit is
      // set whenever source analytics exist.
      PlayNewsstand$SourceAnalytics$FCSAnalytics fcsAnalyticsInfo = sourceAnalytics.fcsAnalyticsInfo_;
      String fcsGsrUuid = (fcsAnalyticsInfo == null
          ? PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE : fcsAnalyticsInfo).fcsGsrUuid_;
      footprintBuilder.copyOnWrite();
      CardSeenFootprint fcsFootprint = footprintBuilder.instance;
      fcsGsrUuid.getClass();
      fcsFootprint.bitField0_ |= 0x8000;
      fcsFootprint.fcsGsrUuid_ = fcsGsrUuid;

      // Likewise, a missing channel info becomes the default instance, so the channel field is set
      // whenever source analytics are given.
      PlayNewsstand$SourceAnalytics$SourceChannelInfo sourceChannelInfo = sourceAnalytics.sourceChannelInfo_;
      if (sourceChannelInfo == null) {
        sourceChannelInfo = PlayNewsstand$SourceAnalytics$SourceChannelInfo.DEFAULT_INSTANCE;
      }
      footprintBuilder.copyOnWrite();
      CardSeenFootprint channelFootprint = footprintBuilder.instance;
      sourceChannelInfo.getClass();
      channelFootprint.sourceChannelInfo_ = sourceChannelInfo;
      channelFootprint.bitField0_ |= 0x20000;
    }
    footprintBuilder.copyOnWrite();
    CardSeenFootprint titleFootprint = footprintBuilder.instance;
    // A null title throws NullPointerException here, so callers must pass a non-null title even
    // for untitled cards.
    title.getClass();
    titleFootprint.bitField0_ |= 0x40000;
    titleFootprint.postTitle_ = title;
    footprintBuilder.copyOnWrite();
    CardSeenFootprint indexFootprint = footprintBuilder.instance;
    indexFootprint.bitField0_ |= 0x20;
    indexFootprint.postDisplayIndexInContainer_ = postIndex;
    footprintBuilder.copyOnWrite();
    CardSeenFootprint typeFootprint = footprintBuilder.instance;
    typeFootprint.cardElementType_ = elementType.value;
    typeFootprint.bitField0_ |= 0x400;
    data.put(
        SemanticEventUtil.DK_SEMANTIC_CARD_SEEN_FOOTPRINT,
        (CardSeenFootprint) footprintBuilder.build());
  }

  /**
   * Writes the raw time, its content description and an interpunct-prefixed form from a string
   * resource. An empty time still produces the formatted string.
   */
  public static void addTimeText(Data data, String time, String timeContentDescription) {
    data.put(CardArticleItem.DK_TIME, time);
    data.put(CardArticleItem.DK_TIME_CONTENT_DESCRIPTION, timeContentDescription);
    String interpunctTime = NSDepend.getStringResource(R.string.prepend_interpunct, time);
    data.put(CardArticleItem.DK_INTERPUNCT_WITH_TIME, interpunctTime);
  }

  public static void addTitleData(Data data, String title) {
    data.put(CardArticleItem.DK_TITLE, title);
    // The larger title size is set only with more than one column. In a single column the key
    // stays unset and the layout's default size applies.
    if (LayoutUtil.getCurrentNumColumns(NSDepend.appContext()) > 1) {
      data.put(CardArticleItemDataKeys.DK_ARTICLE_TITLE_SIZE_RES_ID,
          R.dimen.gn_text_size_ML);
    }
  }

  /**
   * A missing primary image reads the default instance, whose first presence bit is unset, so it
   * returns false. Licensed media may show large unless the global preference forbids large web
   * article images. Otherwise only a known layout whose image size code is 2 allows it.
   */
  public static boolean allowLargeWebPageSummaryImage(DotsShared$WebPageSummary to, int cardLayout) {
    if (((to.primaryImage_ != null ? to.primaryImage_ : DotsShared$Item$Value$Image.DEFAULT_INSTANCE).bitField0_ & 1) == 0) {
      return false;
    }
    if (to.isLicensedMedia_       && !NSInject.get(Preferences.class).global().forceNoLargeWebArticleImages()) {
      return true;
    }
    CardArticleItemLayout layout =
        CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(cardLayout);
    return (layout != null)
        ? layout.imageSize$ar$edu == 2
        : false;
  }

  /**
   * Importance is read only when the decorator's importance bit is set, and an unrecognized number
   * (0) becomes 1. A selector's non-zero layout wins, and its 0 falls through to the image check.
   * Without a selector, importance 2 gives compact, 4 gives minimized, and a live badge gives
   * stamp. Example: no selector, importance 2 and an image gives the compact layout.
   */
  public static int getAppropriateCardLayout$ar$ds(CollectionInfo collectionInfo, boolean hasImageMedia, boolean isVideoItem, boolean hasLiveBadge) {
    int importance = 0;
    DotsShared$PostDecorator postDecorator = collectionInfo.postDecorator;
    if (postDecorator != null && (postDecorator.bitField0_ & 0x1000) != 0) {
      importance = DotsShared$PostDecorator$Importance.forNumber$ar$edu$52c65b51_0(postDecorator.importance_);
      if (importance == 0) {
        importance = 1;
      }
    }
    ArticleLayoutSelector layoutSelector = collectionInfo.layoutSelector;
    if (layoutSelector != null) {
      int cardLayout =
          layoutSelector.getLayout$ar$ds(collectionInfo, hasImageMedia, isVideoItem);
      if (cardLayout != 0) {
        return cardLayout;
      }
    } else {
      // These importance and live-badge checks run only when there is no layout selector; with a
      // selector they are ignored.
      if (importance == 2) {
        return CardArticleItemLayout.LAYOUT_COMPACT.layoutResId;
      }
      if (importance == 4) {
        return CardArticleItemLayout.LAYOUT_MINIMIZED.layoutResId;
      }
      if (hasLiveBadge) {
        return CardArticleItemLayout.LAYOUT_STAMP.layoutResId;
      }
    }
    if (hasImageMedia) {
      return CardArticleItemLayout.LAYOUT_DEFAULT_SM_IMAGE.layoutResId;
    }
    return CardArticleItemLayout.LAYOUT_DEFAULT.layoutResId;
  }

  /**
   * Publisher, title and the primary image's attachment id, or null when the page has no primary
   * image.
   */
  public static BaseActionBuilder$ArticleDisplayInfo getArticleDisplayInfo(DotsShared$WebPageSummary webPageSummary) {
    DotsShared$Item$Value$Image image = CardArticleItemMediaView.getPrimaryImage(webPageSummary);
    return new AutoValue_BaseActionBuilder_ArticleDisplayInfo(webPageSummary.publisher_, webPageSummary.title_, (image != null) ? image.attachmentId_ : null);
  }

  /**
   * Returns the decorator tag only when its presence bit is set, else null, so addCategoryTag
   * falls back to the video label or writes nothing.
   */
  public static String getKicker(CollectionInfo collectionInfo) {
    DotsShared$PostDecorator postDecorator = collectionInfo.postDecorator;
    return (postDecorator != null && (postDecorator.bitField0_ & 8) != 0) ? (postDecorator).tag_ : null;
  }

  public static SafeOnClickListener getWebSummaryClickListener$ar$ds(
      DotsShared$WebPageSummary webPageSummary,
      Edition edition,
      WebArticleIdentifier articleIdentifier,
      DotsShared$StoryInfo storyInfo,
      ArticleRenderingResult renderingResult,
      A2Path a2Path,
      CardClick clickEvent,
      String analyticsSource,
      boolean isBookmarked) {
    // APP_CHIP clicks are logged without the most recent footprint; every other element type is
    // logged with it. The time spent in the stream is logged before the article is opened.
    return new DelegatingSafeOnClickListener((view, activity) -> {
      if (clickEvent.getTrackableItemType() == DotsConstants$ElementType.APP_CHIP) {
        NSDepend.clientEventLogger().logEvent(clickEvent);
      } else {
        NSDepend.clientEventLogger().logEventWithMostRecentFootprint(clickEvent);
      }

      StreamViewabilityTracker.logTimeSpentInStreamSinceLastClick();

      // Build Article.
      ContentIdentifier embeddedFID = null;
      // With story info, the article is built as embedded in the story's container, and that
      // embedded state also decides the embedded flag passed to the builder.
      if (storyInfo != null) {
        embeddedFID =
            ContentIdentifierUtil.getContentId(storyInfo.storyContainer_, storyInfo.webPageAttachmentId_);
      }
      Tracking tracking = TrackingUtil.getLatestTrackingFrom(renderingResult, embeddedFID);
      String detailedSourceAnalyticsInfo = analyticsSource;
      try {
        Article article =
            WebArticleList.buildArticleWeb(
                embeddedFID,
                articleIdentifier,
                edition,
                tracking,
                renderingResult,
                embeddedFID != null,
                webPageSummary.primaryImage_,
                detailedSourceAnalyticsInfo);
        int readCardLayout = CardArticleItemLayoutUtil.getReadCardLayout().layoutResId;
        ReadCardArticleUtil.showEmbeddedArticleAsFragment(
            null, null, embeddedFID, article, null, null, readCardLayout);
      } catch (DotsDataException ex) {
        String url = EntityUtil.getWebPageUrl(storyInfo);
        LOGD.e(ex, "Failed to load article for: %s, opening in custom tab instead.", url);
        ArticleRenderer.handleCustomTabs(view.getContext(), url);
      }
    });
  }

  /**
   * Puts the first fact-check claim of the post's decorator under DK_FACT_CHECK_CLAIM. Without
   * info or claims nothing is put; the info carries no textual rating.
   */
  public static void maybeAddFactCheckData(Data data, DotsFactChecks$FactCheckInfo factCheckInfo) {
    // Only the first claim is stored, and a null info or an empty claim list leaves the key
    // untouched.
    if (factCheckInfo != null && !factCheckInfo.factCheckClaims_.isEmpty()) {
      data.put(CardArticleItem.DK_FACT_CHECK_CLAIM, factCheckInfo.factCheckClaims_.get(0));
    }
  }

  /**
   * The personalization tooltips of a card, as the newsstand card adds them for its layouts. The
   * edition is not needed for them.
   */
  public static void addPersonalizationUpsellTooltip(Data data,
      DotsShared$PostDecorator postDecorator, int cardLayoutResId, String analyticsScreenName,
      Edition edition) {
    com.google.apps.dots.android.newsstand.card.CardArticleItem.addTooltips(data, postDecorator,
        cardLayoutResId, analyticsScreenName);
  }

  /**
   * The defaults are the primary and tertiary theme text colors. A card with an image or video
   * switches to the light tile theme, an upward gradient behind the metadata, and white text. The
   * source text always uses the same color as the title.
   */
  public static void updateColorsForFullBleedBackgroundCards(Data data) {
    int tertiaryTextColor = R.color.text_color_tertiary;
    int primaryTextColor = R.color.text_color_primary;
    if (CardMediaUtil.cardContainsImageOrVideo(data)) {
      data.put(CardArticleItem.DK_TILE_LIGHT_THEME, true);
      data.put(CardArticleItem.DK_CAROUSEL_METADATA_BACKGROUND, R.drawable.gradient_up);
      tertiaryTextColor = R.color.card_white_text_tertiary;
      primaryTextColor = R.color.card_white_text_normal;
    }
    data.put(CardArticleItem.DK_CAROUSEL_TITLE_TEXT_COLOR, primaryTextColor);
    data.put(CardArticleItem.DK_CAROUSEL_SOURCE_TEXT_COLOR, primaryTextColor);
    data.put(CardArticleItem.DK_CAROUSEL_TIME_TEXT_COLOR, tertiaryTextColor);
  }

  /**
   * The full form of addAnalyticsData$ar$ds: the impression provider, video result, source media
   * url, edition and hidden-images flag are the arguments the shrunk form dropped (its body reads
   * none of them).
   */
  public static void addAnalyticsData(Data data, AnalyticsEndEventProvider endEventProvider,
      AnalyticsEndEventProvider impressionProvider, String analyticsScreenName, int layout,
      DotsConstants$ElementType type, int primaryVideoResult, String sourceMediaUrl,
      Edition edition, boolean hideImages) {
    addAnalyticsData$ar$ds(data, endEventProvider, analyticsScreenName, layout, type);
  }

  /** As the 8-argument form; the post id is not part of the seen info. */
  public static void addSemanticSeenInfo(
      Data data,
      String postId,
      String url,
      String title,
      String videoUrl,
      int postIndex,
      DotsConstants$ElementType elementType,
      Edition edition,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    addSemanticSeenInfo(data, url, title, videoUrl, postIndex, elementType, edition,
        sourceAnalytics);
  }

  /**
   * Either a publisher section or a group that hides publisher icons hides the publisher info (as
   * the card's own collection info decides it).
   */
  public static boolean hidePublisherInfo(CollectionInfo collectionInfo) {
    // && binds tighter than ||, so this is a publisher section, or a non-null group that hides
    // publisher icons.
    return collectionInfo.isPublisherSection
        || collectionInfo.postGroupSummary != null
            && collectionInfo.postGroupSummary.getHidePublisherIcons();
  }

  /** Uses the notification's publication time for DK_TIME, if the source info has one. */
  public static void maybeUpdateDataForNotification(Data data, CollectionInfo collectionInfo) {
    // Only DK_TIME is replaced with the notification's relative time. The time content description
    // and the interpunct time written by addTimeText keep the article's own time.
    if (collectionInfo.sourceInfo != null
        && collectionInfo.sourceInfo.hasPastNotification()) {
      com.google.apps.dots.proto.DotsShared$SourceInfo$PastNotification pastNotification =
          collectionInfo.sourceInfo.getPastNotification();
      if (pastNotification.hasTimeMillis()) {
        data.put(CardArticleItem.DK_TIME,
            com.google.apps.dots.android.modules.util.StringUtil.relativePastTimeString$ar$ds(
                pastNotification.getTimeMillis()));
      }
    }
  }

  /** Whether the card's post group is a plain carousel (type CAROUSEL), where videos do not play. */
  public static boolean isNormalCarousel(CollectionInfo collectionInfo) {
    // A group type number unknown to the enum makes forNumber return null, which is not CAROUSEL,
    // so the result is false.
    return collectionInfo.postGroupSummary != null
        && com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type.forNumber(
                collectionInfo.postGroupSummary.type_)
            == com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type.CAROUSEL;
  }

  /**
   * The article card's visual element, under the same VE logging gate as the tweet card's: an
   * article card result (85008) whose click receiver is the article's document (95014, with its
   * doc data), as VisualElementData.articleCardResultVes numbers them; the card becomes the root
   * element of the data, keyed by the article identifier's hash at its position in the list.
   */
  public static void addVisualElementData(Data data,
      com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier articleId,
      com.google.protos.logs.feature.DocData docData,
      PlayNewsstand$SourceAnalytics sourceAnalytics,
      com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary postGroupSummary,
      int positionInListOrCluster) {
    // When VE logging is off, nothing is written to the data.
    if (com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils
        .isVeLoggingEnabled()) {
      VisualElementData.cardResultVe(data, 85008, 95014, articleId.hashCode(),
          positionInListOrCluster, sourceAnalytics, docData, false);
    }
  }

  /**
   * The semantic click info of an article card, filled as addSemanticSeenInfo fills the seen
   * footprint (the reading edition's ids, url, video url, the source analytics' cluster id, FCS
   * uuid and channel, title, index), with the card's media type as its content attributes (5
   * video, 3 image, 2 text, stored minus one, as A2Elements records it). The post id is not part
   * of it; no element type is given here.
   */
  public static CardClick getSemanticClickInfo(
      String postId,
      String url,
      String title,
      int mediaType,
      boolean containsImage,
      String videoUrl,
      int postIndex,
      Edition edition,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    // Each edition id and the URL are set only when non-null, as in the seen footprint.
    com.google.protos.logs.proto.g_news.CardClick$Builder builder = CardClick.newBuilder();
    if (edition.getSectionId() != null) {
      builder.setReadingSectionId(edition.getSectionId());
    }
    if (edition.getAppId() != null) {
      builder.setReadingAppId(edition.getAppId());
    }
    if (edition.getAppFamilyId() != null) {
      builder.setReadingAppFamilyId(edition.getAppFamilyId());
    }
    if (url != null) {
      builder.setWebUrl(url);
    }
    // The video URL is written straight into the instance, so copyOnWrite must come first;
    // otherwise a built or shared message could be mutated.
    builder.copyOnWrite();
    CardClick click = builder.instance;
    if (videoUrl != null) {
      click.bitField0_ |= 0x200;
      click.videoUrl_ = videoUrl;
    }
    // Any media type other than 1 gives 5. A plain card gives 3 with an image and 2 without.
    // Example: a YouTube embed (3) gives 5, stored as 4 below.
    int cardMediaType = mediaType != 1 ? 5 : containsImage ? 3 : 2;
    com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes$Builder
        attributesBuilder =
            (com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes$Builder)
                com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes
                    .DEFAULT_INSTANCE.createBuilder();
    attributesBuilder.copyOnWrite();
    com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes
        attributesInstance =
            (com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes)
                attributesBuilder.instance;
    attributesInstance.contentCardMediaType_ = cardMediaType - 1;
    attributesInstance.bitField0_ |= 0x10;
    // copyOnWrite is repeated because the setters above may have replaced the builder's instance,
    // so the earlier reference cannot be reused.
    builder.copyOnWrite();
    click = builder.instance;
    click.contentAttributes_ =
        (com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes)
            attributesBuilder.build();
    click.bitField0_ |= 0x8;
    if (sourceAnalytics != null) {
      if (!sourceAnalytics.clusterId_.isEmpty()) {
        builder.setClusterId(sourceAnalytics.clusterId_);
      }
      PlayNewsstand$SourceAnalytics$FCSAnalytics fcsAnalyticsInfo =
          sourceAnalytics.fcsAnalyticsInfo_;
      // As in addSemanticSeenInfo, a missing FCS info or channel info falls back to the default
      // instance, so both are set whenever source analytics are given.
      builder.setFcsGsrUuid((fcsAnalyticsInfo == null
          ? PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE : fcsAnalyticsInfo)
              .fcsGsrUuid_);
      PlayNewsstand$SourceAnalytics$SourceChannelInfo sourceChannelInfo =
          sourceAnalytics.sourceChannelInfo_;
      builder.setSourceChannelInfo(sourceChannelInfo != null ? sourceChannelInfo
          : PlayNewsstand$SourceAnalytics$SourceChannelInfo.DEFAULT_INSTANCE);
    }
    builder.setPostTitle(title);
    builder.copyOnWrite();
    click = builder.instance;
    click.bitField0_ |= 0x2;
    click.postDisplayIndexInContainer_ = postIndex;
    return builder.build();
  }

  /**
   * The source's wide logo or, failing that, its square icon and name, as the newsstand article
   * card picks them: the dark-background logo in night mode (and always on a layout with a dark
   * background, when there is one), else the light-background one; a logo the layout cannot use
   * as a wide logo falls back to the source icon with aspect ratio 1.
   */
  public static void addSourceNameOrLogo(Data data, DotsShared$Item$Value$Image logoForDarkBg,
      DotsShared$Item$Value$Image logoForLightBg, int layout, Edition edition, String appName,
      String sourceIconId) {
    // The day or night mode picks the logo. In night mode with no dark logo the wide logo is null,
    // and the light logo is not tried.
    DotsShared$Item$Value$Image wideLogo =
        NSInject.get(com.google.apps.dots.android.modules.theme.daynight.DaynightUtil.class).isNightUiMode()
            ? logoForDarkBg
            : logoForLightBg;
    // Example: a day-mode card on a layout whose background is always dark uses the dark logo when
    // one exists, and otherwise keeps the light one.
    if (logoForDarkBg != null
        && CardArticleItemLayoutUtil$Companion.isDarkBackgroundAlways$ar$ds(layout)) {
      wideLogo = logoForDarkBg;
    }
    // A null logo, or one the layout cannot show as wide, falls back to the source icon id and
    // name.
    if (wideLogo != null && CardMediaUtil.canUseWideLogo(wideLogo, layout)) {
      com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader
          .addWideLogoData(data, wideLogo, edition, appName);
    } else {
      com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader
          .addSourceData(data, sourceIconId, 1.f, appName, edition);
    }
  }

  /** Whether a card of this layout shows compact: always in the compact mode, else its layout's own. */
  public static boolean usingCompactLayout(int layout) {
    // Compact mode from the impairment helper forces compact for every layout. Otherwise the
    // layout's own compact flag decides.
    return NSInject.get(com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper.class)
        .isCompactModeEnabled() || CardArticleItemLayoutUtil$Companion.isCompactLayout$ar$ds(layout);
  }
}
