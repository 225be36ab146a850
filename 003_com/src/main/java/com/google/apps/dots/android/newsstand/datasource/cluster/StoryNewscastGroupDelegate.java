/*
 * Turns the member cards of a newscast post group into one carousel card whose pages advance on a
 * timer. The constructor rejects any group summary whose type is not NEWSCAST.
 * onPostCreateCardData tags each member card with the cluster id and the collection's post
 * decorator. buildCluster reads that decorator back to treat each card as a tweet, a quote or a
 * plain newscast item, and builds a matching background page for each one. It then sums the page
 * durations and fills a single group card with title, subtitle, optional full coverage entry,
 * score, logo, embedded layouts and visual element data.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.newscasts.CardArticleQuoteItem;
import com.google.apps.dots.android.modules.card.newscasts.CardNewscastBackgroundPage;
import com.google.apps.dots.android.modules.card.newscasts.CardNewscastItem;
import com.google.apps.dots.android.modules.card.newscasts.CardNewscastItemUtil;
import com.google.apps.dots.android.modules.card.newscasts.CardStoryNewscastCarousel;
import com.google.apps.dots.android.modules.card.newscasts.CardTweetItem;
import com.google.apps.dots.android.modules.cluster.BaseClusterVisitorDelegate;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegateUtil;
import com.google.apps.dots.android.modules.card.fullcoverage.DynamicFullCoverageEntryPoint;
import com.google.apps.dots.android.modules.fullcoverage.button.FullCoverageClickListenerProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.molecule.internal.markup.CachingSpannableString;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsShared$ArticleSummaryQuote;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$Quote;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public final class StoryNewscastGroupDelegate extends BaseClusterVisitorDelegate {

  public static final int StoryNewscastGroupDelegate$ar$NoOp = 0;

  /**
   * Ignores the collection info and both flags, so every article in the group gets
   * CardNewscastItem.LAYOUT.
   */
  private static final ArticleLayoutSelector SELECTOR =
      (collectionInfo, canHaveForm, isDeepDiveAnnotationContent) -> {
        return CardNewscastItem.LAYOUT;
      };

  /**
   * Candidate colors for the author tag in each page footer. buildCluster indexes this array with
   * a value from 0 to 2, so it must hold at least three entries.
   */
  private static final int[] TEXT_COLOR_SPANS_RES = {
      R.color.google_yellow600,
      R.color.google_green300,
      R.color.google_blue500};

  public StoryNewscastGroupDelegate(DotsSharedGroup$PostGroupSummary groupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
    super(groupSummary, clusterDataProvider, clusterContextDataProvider);
    // forNumber returns null for an unknown type number. Mapping that to UNKNOWN makes such
    // summaries fail the check the same way as any other non-NEWSCAST type.
    Preconditions.checkArgument(
        Optional.ofNullable(DotsSharedGroup$PostGroupSummary$Type.forNumber(groupSummary.type_))
            .orElse(DotsSharedGroup$PostGroupSummary$Type.UNKNOWN)
            == DotsSharedGroup$PostGroupSummary$Type.NEWSCAST);
  }

  /**
   * Calls target() directly on the card's DK_A2_PATH value, so the card is expected to carry that
   * key.
   */
  private static void setSnippetTextTreatment(Data item, int treatment) {
    NSDepend.a2Elements().setSnippetTextTreatment$ar$edu$761845ce_0(
        item.get(A2TaggingUtil.DK_A2_PATH).target(), treatment);
  }

  @Override
  public List<Data> buildCluster(final Context context, final DotsSharedGroup$PostGroupSummary groupSummary,
      Data header, Data footer, Data emptyState, Data fab, List<Data> cards, LibrarySnapshot librarySnapshot) {
    // A group with a single card is not worth a carousel, so no card at all is produced for it.
    if (cards.size() < 2) {
      // Don't group newscasts with fewer than 2 items.
      return ImmutableList.of();
    }
    // Duplicates are removed by the provider's primary key before pages are built, so each card
    // gets exactly one background page.
    DataListUtil.removeDuplicates(((ClusterDataProviderImpl) clusterDataProvider).primaryKey, cards);
    // The title also picks the author tag color below. A hash of 7 gives index 1 (green300), a
    // hash of -8 gives abs 8 and index 2 (blue500), and a null title uses index 0.
    String header_text = getClusterTitle();
    // Background pages are collected here in the same order as cards, one per card.
    List<Data> pageCards = new ArrayList<>();
    // The tag color is picked from the cluster title's hash.
    final int postTextColor = NSDepend.getColorResource(
        TEXT_COLOR_SPANS_RES[header_text != null ? Math.abs(header_text.hashCode()) % 3 : 0]);
    for (int i = 0; i < cards.size(); i++) {
      Data dataPage = cards.get(i);
      // Cards with an edition icon attachment get a dark drawable to show while the icon loads.
      if (dataPage.containsKey(EditionIcon.DK_ATTACHMENT_ID)) {
        dataPage.put(
            EditionIcon.DK_RECT_ICON_LOADING_BACKGROUND, R.drawable.image_loading_dark);
      }
      DotsShared$PostDecorator decorator = dataPage.get(CardStoryNewscastCarousel.DK_CARD_POST_DECORATOR);
      // The decorator's tag is used as the author label. It is null when the card has no
      // decorator.
      String googlePlusAuthor = decorator != null ? decorator.tag_ : null;
      String source = dataPage.get(CardArticleItemHeader.DK_SOURCE_NAME);
      CharSequence publishedTime = dataPage.get(CardArticleItem.DK_TIME);
      String interpunct = NSDepend.getStringResource(R.string.interpunct);
      // The parts are joined with a spaced interpunct, author first and time last. The color spans
      // below rely on that order.
      CharSequence metadataFooter = StringUtil.join(" " + interpunct + " ",
          CardArticleItem.unicodeWrap(googlePlusAuthor),
          CardArticleItem.unicodeWrap(source), CardArticleItem.unicodeWrap(publishedTime));
      boolean hasGooglePlusAuthor = !TextUtils.isEmpty(googlePlusAuthor);
      boolean isLive = dataPage.getAsBoolean(CardArticleItem.DK_IS_LIVE, false);
      // The footer is copied into a spannable only when there is something to color. Otherwise the
      // plain joined text is stored as is.
      if (hasGooglePlusAuthor || isLive) {
        {
          Spannable metadataFooterSpannable = new CachingSpannableString(metadataFooter);
          if (hasGooglePlusAuthor) {
            // Set text color for the author tag
            metadataFooterSpannable.setSpan(new TextColorSpan(postTextColor), 0,
                googlePlusAuthor.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          }
          // The live span covers the last publishedTime.length() characters, where the time sits
          // as the final joined part. For a 20-character footer ending in a 5-character time, it
          // runs from 15 to 20.
          if (isLive) {
            // Set text color for the live tag
            int startLiveTextIndex = metadataFooter.length() - publishedTime.length();
            int endLiveTextIndex = metadataFooter.length();
            CardArticleItemHelper.setLiveTagSpan$ar$ds(metadataFooterSpannable, startLiveTextIndex, endLiveTextIndex);
          }
          metadataFooter = metadataFooterSpannable;
        }
      }
      // The footer goes on the foreground card, not on its background page.
      dataPage.put(CardArticleItem.DK_TILE_METADATA_FOOTER_TEXT, metadataFooter);
      // Only the page at index 0 is flagged as first, and CardNewscastItem.fillInData receives
      // that flag below.
      boolean first = i == 0;
      ClusterDataProviderImpl provider = (ClusterDataProviderImpl) clusterDataProvider;
      // These values feed the background page. The tweet and quote branches null them, so those
      // pages get no image or video backdrop.
      String imageId = dataPage.getAsString(CardArticleItemMediaView.DK_IMAGE_ID);
      UrlVideoSource videoSource = dataPage.get(EmbedVideoView.DK_VIDEO_SOURCE);
      Integer bgColor;
      // The tweet and quote branches compute DK_PAGE_ADVANCE_TIME from their message or quote
      // text. The duration loop below reads that key from every card.
      if (dataPage.containsKey(CardTweetItem.DK_ID)) {
        // Tweet newscast case
        dataPage.put(CardStoryNewscastCarousel.DK_PAGE_ADVANCE_TIME,
            CardNewscastItemUtil.getPageDuration(null,
                dataPage.getAsString(CardTweetItem.DK_MESSAGE), false, true, true));
        dataPage.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_tweet_item_newscast);
        bgColor = null;
        imageId = null;
        videoSource = null;
      } else if (decorator != null && (decorator.bitField0_ & 4) != 0) {
        // Quote newscast case
        DotsShared$Quote quote =
            decorator.quote_ == null ? DotsShared$Quote.DEFAULT_INSTANCE : decorator.quote_;
        // A missing quote message is replaced by the default instance, so fillInData and
        // getPageDuration never receive a null quote here.
        CardArticleQuoteItem.fillInData(dataPage, quote);
        dataPage.put(CardStoryNewscastCarousel.DK_PAGE_ADVANCE_TIME,
            CardNewscastItemUtil.getPageDuration(null, quote.quote_, false, true, true));
        dataPage.put(BindAdapter.DK_VIEW_RES_ID, CardArticleQuoteItem.LAYOUT_QUOTE);
        // Quote pages get snippet treatment 5. Plain newscast pages get treatment 4, and only when
        // they have a snippet.
        setSnippetTextTreatment(dataPage, 5);
        bgColor = null;
        imageId = null;
        videoSource = null;
      } else {
        // Newscast case
        bgColor = NSDepend.getColorResource(R.color.newscast_background);
        // The snippet is the summary quote's text only when bit 1 of its bitField0_ is set.
        // Otherwise it stays null and no treatment is applied.
        String snippet = null;
        if (decorator != null) {
          DotsShared$ArticleSummaryQuote quote = decorator.articleSummaryQuote_ == null
              ? DotsShared$ArticleSummaryQuote.DEFAULT_INSTANCE : decorator.articleSummaryQuote_;
          snippet = (quote.bitField0_ & 1) != 0 ? quote.text_ : null;
        }
        CardNewscastItem.fillInData(dataPage, snippet, imageId, videoSource, first);
        if (!TextUtils.isEmpty(snippet)) {
          setSnippetTextTreatment(dataPage, 4);
        }
      }
      // Builds the background page paired with this card. It carries the card's primary key under
      // PagerRecyclerView_defaultPrimaryKey, plus the image, video and color. Tweet and quote
      // pages pass three nulls.
      Data snippet = provider.createCard();
      snippet.putInternal(R.id.PagerRecyclerView_defaultPrimaryKey, dataPage.get(provider.primaryKey));
      CardNewscastBackgroundPage.fillInData(snippet, imageId, videoSource, bgColor);
      pageCards.add(snippet);
    }

    // Sum the total duration of the newscast.
    int totalDuration = 0;
    // Total duration is the sum of each card's page advance time, so pages of 5000, 3000 and 4000
    // give 12000. The Integer is unboxed, so every card must hold this key by now.
    for (Data dataPage : cards) {
      totalDuration += dataPage.getAsInteger(CardStoryNewscastCarousel.DK_PAGE_ADVANCE_TIME);
      // Bottom padding for the newscast items.
      dataPage.put(CardStoryNewscastCarousel.DK_OPT_TILE_BOTTOM_PADDING_RES_ID,
          R.dimen.card_inner_content_three_quarter_padding);
    }
    // The group card uses the cluster id as both its primary key and its card id. This matches the
    // card id that onPostCreateCardData stamps on each member card.
    Data group = clusterDataProvider.createCard();
    ClusterDataProviderImpl provider = (ClusterDataProviderImpl) clusterDataProvider;
    group.put(provider.primaryKey, provider.clusterId);
    group.put(ArticleFragmentKeys.DK_CARD_ID, provider.clusterId);
    group.put(CardStoryNewscastCarousel.DK_TOTAL_DURATION, totalDuration);

    // A missing group info falls back to the default instance, so the subtitle, visual element and
    // icon lookups below never see null.
    DotsSharedGroup$GroupInfo groupInfo = groupSummary.groupInfo_ == null
        ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupSummary.groupInfo_;
    DotsShared$PostDecorator postDecorator = clusterContextDataProvider.postDecorator;
    // The full coverage entry point is added only when the context's post decorator has bit 0x20
    // set. Its click listener is built from the group's client link and the provider's reading
    // edition.
    if (postDecorator != null && (postDecorator.bitField0_ & 0x20) != 0) {
      DotsShared$StoryInfo storyInfo = postDecorator.storyInfo_ == null
          ? DotsShared$StoryInfo.DEFAULT_INSTANCE : postDecorator.storyInfo_;
      DotsShared$ClientLink clientLink =
          groupInfo.clientLink_ == null ?
          DotsShared$ClientLink.DEFAULT_INSTANCE : groupInfo.clientLink_;
      ClientLinkOnClickListenerProvider clickListenerProvider =
          NSInject.get(ClientLinkOnClickListenerProvider.class);
      NSInject.get(ClientLinkUtilBridge.class);
      View.OnClickListener onClickListener =
          FullCoverageClickListenerProvider.createOnClickListener$ar$ds(clientLink, provider.readingEdition,
              clickListenerProvider, false);
      // The minimum height is set from the min_touch_size dimension before fillInData runs.
      group.put(DynamicFullCoverageEntryPoint.DK_MIN_HEIGHT_PIXELS,
          context.getResources().getDimensionPixelSize(R.dimen.min_touch_size));
      DynamicFullCoverageEntryPoint.fillInData(
          group,
          context,
          Optional.of(storyInfo.entryPointLabel_),
          true,
          false,
          onClickListener,
          DynamicFullCoverageEntryPoint.getButtonVe(storyInfo));
    }

    String subtitle = ClusterVisitorDelegateUtil.getGroupSubtitle(groupInfo);

    boolean isStory360 = ClusterVisitorDelegateUtil.getIsStory360(groupSummary);
    // A Story 360 group with no subtitle falls back to the localized edition type label.
    if (TextUtils.isEmpty(subtitle) && isStory360) {
      subtitle = context.getString(R.string.edition_type_story_360);
    }
    DotsAnalytics$AnalyticsNodeData analyticsNodeData = clusterContextDataProvider.analyticsNodeData;
    PlayNewsstand$SourceAnalytics sourceAnalytics = null;
    // Without node analytics, sourceAnalytics stays null and cardVe gets an empty Optional.
    if (analyticsNodeData != null) {
      sourceAnalytics = analyticsNodeData.sourceAnalytics_ == null
          ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : analyticsNodeData.sourceAnalytics_;
    }
    // The card's visual element is keyed by the group info's hash and by the cluster's position
    // within its parent.
    VisualElementData ve = VisualElementData.cardVe(
        group, groupInfo.hashCode(),
        clusterContextDataProvider.clusterPositionWithinParent,
        126770, Optional.ofNullable(sourceAnalytics));
    DotsSharedGroup$GroupDecorator groupDecorator = groupSummary.decorator_ == null
        ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : groupSummary.decorator_;
    // The client icon and the sports score are passed only when their presence bits are set (4 on
    // groupInfo, 2 on the decorator). Otherwise null is passed for them.
    CardStoryNewscastCarousel.fillInData$ar$ds(context, group,
        provider.primaryKey.key, header_text,
        cards, pageCards, header_text, subtitle,
        (groupInfo.bitField0_ & 4) != 0 /* has client icon */ ?
            (groupInfo.clientIcon_ == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : groupInfo.clientIcon_)
            : null,
        provider.analyticsScreenName, isStory360,
        (groupDecorator.bitField0_ & 2) != 0 /* has score */ ?
            (groupDecorator.sportsScore_ == null
                ? DotsShared$SportsScore.DEFAULT_INSTANCE : groupDecorator.sportsScore_)
            : null,
        provider.readingEdition, ve);
    // A wide logo replaces the text title. Its ratio is height over width, so a 400-wide, 100-high
    // logo gives 0.25. DK_TITLE is removed after the icon data is filled in.
    if ((groupDecorator.bitField0_ & 0x100) != 0 /* has wide logo */) {
      DotsShared$Item$Value$Image wideLogo = groupDecorator.wideLogo_ == null
          ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : groupDecorator.wideLogo_;
      float ratio = (float) wideLogo.height_ / wideLogo.width_;
      EditionIcon$Builder editionIcon = EditionIcon.forRectIcon(ratio, wideLogo.attachmentId_);
      editionIcon.withRectIconBackgroundColor$ar$ds(Color.TRANSPARENT);
      editionIcon.fillInData(group, context.getResources());
      group.remove(CardStoryNewscastCarousel.DK_TITLE);
    }
    // The embedded view ids are the first card's DK_VIEW_RES_ID and the background page layout.
    group.put(BindAdapter.DK_EMBEDDED_VIEW_RES_IDS,
        Arrays.asList(cards.get(0).getAsInteger(BindAdapter.DK_VIEW_RES_ID),
            R.layout.card_newscast_background_page));
    // Menu actions for the group are derived from its member cards.
    addDefaultMenuActions(group, cards);

    // A single group card stands in for all member cards.
    return ImmutableList.of(group);
  }

  @Override
  public void onPostCreateCardData(Context context, Data cardData, List<Data> clusterCardData,
      DotsSyncV3$Node node, CollectionInfo collectionInfo) {
    cardData.put(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID,
        R.integer.article_carousel_screen_width_percent);
    // Every member card gets the cluster id as its card id, the same value buildCluster puts on
    // the group card.
    cardData.put(ArticleFragmentKeys.DK_CARD_ID, ((ClusterDataProviderImpl) clusterDataProvider).clusterId);
    cardData.remove(CardArticleItem.DK_JUSTIFICATION);
    // Copies the collection's post decorator onto the card. buildCluster reads it back under the
    // same key to get the author tag, choose the quote branch and find the summary snippet.
    if (collectionInfo != null && collectionInfo.postDecorator != null) {
      cardData.put(CardStoryNewscastCarousel.DK_CARD_POST_DECORATOR, collectionInfo.postDecorator);
    }
    // Both carousel width keys are removed, including the percentage put at the top of this
    // method, so member cards end up without either one.
    cardData.remove(CardCarousel.DK_OVERRIDE_ITEM_WIDTH_RESOURCE_ID);
    cardData.remove(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID);
  }

  @Override
  public boolean allow$ar$ds$e6ebff95_0() {
    return true;
  }

  @Override
  public ArticleLayoutSelector getLayoutSelector() {
    return SELECTOR;
  }

}
