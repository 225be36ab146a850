/*
 * Builds the single card that shows a Calcium cluster as a horizontal carousel. buildCluster first
 * stamps every item in clusterData with the provider's reading edition, then creates one card
 * keyed by the cluster id. When an application summary is present, it adds a source header, a
 * button listener chosen from the group info, and carousel data whose list is those same items. It
 * then always adds shelf-header padding and a divider. The carousel later calls
 * onPostCreateCardData for each item to set its width, and getLayoutSelector supplies the layout
 * for each item.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.calcium.CardCalciumBullet;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.cluster.BaseClusterVisitorDelegate;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$GaramondGroupInfo;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.Lists;

import java.time.Instant;
import java.util.List;

public final class CalciumDelegate extends BaseClusterVisitorDelegate {
  /**
   * Shared stateless singleton, so every delegate returns the same selector instance from
   * getLayoutSelector.
   */
  private final ArticleLayoutSelector selector = CalciumLayoutSelector.INSTANCE;

  public CalciumDelegate(DotsSharedGroup$PostGroupSummary groupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
    super(groupSummary, clusterDataProvider, clusterContextDataProvider);
  }

  @Override
  public final List<Data> buildCluster(Context context, DotsSharedGroup$PostGroupSummary clusterSummary, Data systemCard, Data localCards, Data isActivated, Data isTagSubscribedSubscription, List<Data> clusterData, LibrarySnapshot librarySnapshot) {
    // Items are tagged before they become the carousel list further down, so each rendered bullet
    // can read the edition it belongs to.
    for (Data data : clusterData) {
      // Ensures CardCalciumBullet is initialized.
      Data$Key<String> titleKey = CardCalciumBullet.DK_TITLE;
      // The casts to ClusterDataProviderImpl here and below assume that concrete provider, and any
      // other implementation would fail with a ClassCastException.
      data.put(CardCalciumBullet.DK_READING_EDITION, ((ClusterDataProviderImpl) clusterDataProvider).readingEdition);
    }

    // Exactly one card is built for the whole cluster, and the individual items live inside it as
    // carousel entries.
    Data card = clusterDataProvider.createCard();

    // The card's primary key is the cluster id, stored under the provider's own key, and that same
    // key's name is handed to the carousel builder later.
    card.put(((ClusterDataProviderImpl) clusterDataProvider).primaryKey, ((ClusterDataProviderImpl) clusterDataProvider).clusterId);

    DotsShared$ApplicationSummary appSummary = clusterContextDataProvider.applicationSummary;
    // Without an application summary the card gets no header, carousel data or click listener,
    // only the primary key, shelf padding and divider added after this block.
    if (appSummary != null) {
      DotsShared$Item$Value$Image wideLogoAttachment = CardArticleItemHeader.getWideLogo(appSummary);
      String headerTitle = appSummary.title_;
      // A wide logo is preferred, and only when it is absent does the header fall back to the
      // square icon attachment.
      if (wideLogoAttachment != null) {
        CardArticleItemHeader.addWideLogoData(card, wideLogoAttachment, null, headerTitle);
      } else {
        String attachmentId;
        DotsShared$Item$Value$Image iconImage = appSummary.iconImage_;
        // The proto field may be unset, so the default instance stands in to avoid dereferencing
        // null when reading the attachment id.
        if (iconImage == null) {
          iconImage = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        attachmentId = iconImage.attachmentId_;
        CardArticleItemHeader.addSourceData(card, attachmentId, 1.0f, headerTitle, null);
      }
      card.put(CardArticleItemHeader.DK_PADDING_TOP_RES_ID, Integer.valueOf(R.dimen.card_inner_content_third_padding));
      // The same null-to-default substitution for garamondGroupInfo_ is repeated before each later
      // read.
      DotsSharedGroup$PostGroupSummary$GaramondGroupInfo garamondGroupInfo = clusterSummary.garamondGroupInfo_;
      if (garamondGroupInfo == null) {
        garamondGroupInfo = DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.DEFAULT_INSTANCE;
      }
      int i = garamondGroupInfo.moreInfoSummaryCase_;
      int moreInfoSummaryCaseNumber = i;
      DotsShared$PostSummary postSummary = null;
      DotsShared$WebPageSummary webPageSummary = null;
      String moreAppsUrl = null;
      // At most one of the three click targets is set, chosen by the proto's oneof case, and case
      // 0 leaves all three null. For example, case 7 sets only webPageSummary, while postSummary
      // and moreAppsUrl stay null.
      switch (moreInfoSummaryCaseNumber) {
        case 0:
          break;
        case 6:
          if (moreInfoSummaryCaseNumber == 6) {
            postSummary = (DotsShared$PostSummary) garamondGroupInfo.moreInfoSummary_;
          } else {
            postSummary = DotsShared$PostSummary.DEFAULT_INSTANCE;
          }
          break;
        case 7:
          if (moreInfoSummaryCaseNumber == 7) {
            webPageSummary = (DotsShared$WebPageSummary) garamondGroupInfo.moreInfoSummary_;
          } else {
            webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
          }
          break;
        case 8:
          if (moreInfoSummaryCaseNumber == 8) {
            moreAppsUrl = (String) garamondGroupInfo.moreInfoSummary_;
          } else {
            moreAppsUrl = "";
          }
          break;
        default:
          // Unknown summary case.
          throw null;
      }

      // The listener is built from whichever target the switch set, together with injected
      // services and an analytics element typed as a Calcium card heading.
      View.OnClickListener onClickListener = CardArticleItemHelper.makeWebOrPostArticleOnClickListener$ar$ds$16537ef5_0(postSummary, webPageSummary, moreAppsUrl, ((ClusterDataProviderImpl) clusterDataProvider).readingEdition, NSInject.get(EditionUtilShim.class), CardCarousel.LAYOUT_CALCIUM, NSInject.get(ArticleRenderingEvaluator.class), NSInject.get(WebViewIntentBuilderFactory.class), A2Elements.create(DotsConstants$ElementType.CALCIUM_CARD_HEADING));

      DotsSharedGroup$PostGroupSummary$GaramondGroupInfo garamondGroupInfo2 = clusterSummary.garamondGroupInfo_;
      if (garamondGroupInfo2 == null) {
        garamondGroupInfo2 = DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.DEFAULT_INSTANCE;
      }
      // The group's millisecond timestamp becomes an Instant, is turned into a relative past-time
      // string, and is then formatted into the verified_message resource to form the header
      // subtitle.
      String verifiedMessageString = context.getString(R.string.verified_message, StringUtil.relativePastTimeString(Instant.ofEpochMilli(garamondGroupInfo2.timestampMs_)));
      CardCarouselData_Builder cardCarouselData = new CardCarouselData_Builder();
      cardCarouselData.setCarouselType$ar$ds(CardCarouselType.CALCIUM_CAROUSEL);
      cardCarouselData.setLayout$ar$ds(CardCarousel.LAYOUT_CALCIUM);
      cardCarouselData.setPrimaryKey$ar$ds(((ClusterDataProviderImpl) clusterDataProvider).primaryKey.key);
      // The carousel shows the very Data objects that the loop above tagged with the reading
      // edition.
      cardCarouselData.setCarouselList$ar$ds(clusterData);
      DotsSharedGroup$PostGroupSummary$GaramondGroupInfo garamondGroupInfo3 = clusterSummary.garamondGroupInfo_;
      if (garamondGroupInfo3 == null) {
        garamondGroupInfo3 = DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.DEFAULT_INSTANCE;
      }
      // The header title comes from the group overline, while the subtitle is the verified message
      // built above.
      cardCarouselData.setHeaderTitle$ar$ds(garamondGroupInfo3.groupOverline_);
      cardCarouselData.setHeaderSubtitle$ar$ds(verifiedMessageString);
      cardCarouselData.setButtonClickListener$ar$ds(onClickListener);
      cardCarouselData.setExtraSpaceBetweenItems$ar$ds(true);
      cardCarouselData.setAnalyticsScreenName$ar$ds(((ClusterDataProviderImpl) clusterDataProvider).analyticsScreenName);
      cardCarouselData.setUseSubClusterUi$ar$ds(false);

      // fillInData copies the finished carousel settings into the card, so every setter must run
      // before build.
      CardCarousel.fillInData(context, card, cardCarouselData.build());
      // Scroll analytics are turned on only for cards that actually got carousel data inside this
      // branch.
      card.put(CardCarousel.DK_SHOULD_LOG_SCROLL_ANALYTICS, true);
    }
    // Shelf-header padding and subtitle size are applied whether or not the application summary
    // was present.
    card.put(ShelfHeader.DK_TITLE_PADDING_BOTTOM, Integer.valueOf(R.dimen.shelf_header_title_extra_bottom_padding_minus_subtitle_top));
    ShelfHeader.setMediumPaddingTopAndBottom(card);
    card.put(ShelfHeader.DK_SUBTITLE_SIZE_RES_ID, Integer.valueOf(R.dimen.gn_text_size_XS));

    // The default divider's top margin is replaced with the card inner content padding, converted
    // to pixels, before the divider is built and appended as an item decoration.
    DividerDecoration$Builder builder = DividerDecoration.defaultDivider(context, 48);
    builder.topMarginPx = context.getResources().getDimensionPixelSize(R.dimen.card_inner_content_padding);
    DividerDecoration sectionDivider = builder.build();
    BoundItemDecoration.append(card, sectionDivider);

    // The result is always a one-element list holding the single cluster card.
    return Lists.newArrayList(card);
  }

  @Override
  public final void onPostCreateCardData(Context context, Data clusterItem,
      List<Data> clusterData, DotsSyncV3$Node node, CollectionInfo collectionInfo) {
    // Each carousel item receives the same width-percent integer resource, which sets how much of
    // the screen width one item takes.
    clusterItem.put(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID,
        Integer.valueOf(R.integer.article_carousel_screen_width_percent));
  }

  @Override
  public final ArticleLayoutSelector getLayoutSelector() {
    return selector;
  }
}
