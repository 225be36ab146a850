/*
 * Turns one post group into a story panel of three cards. The first article becomes a hero card,
 * the remaining articles go into a single horizontal carousel card, and a separately supplied
 * footer card closes the panel. buildCluster tags each card with its CardTagType under
 * DK_CARD_TAG_TYPE and gives all three the same parent analytics element and flat-cluster info. It
 * then sets divider flags so the cards sit together. createClusterFooterData builds that footer as
 * a full-coverage entry-point card, but only when the cluster's post decorator carries story info.
 * Layout choice is delegated to a selector created once per delegate.
 */
package com.google.apps.dots.android.modules.card.storypanel;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.cluster.BaseClusterVisitorDelegate;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegateUtil;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.card.fullcoverage.DynamicFullCoverageEntryPoint;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class StoryPanelGroupDelegate extends BaseClusterVisitorDelegate {

  /**
   * Created in the constructor and returned unchanged by every getLayoutSelector call.
   */
  private final StoryPanelGroupDelegate$selector$1 selector;

  /**
   * Key under which buildCluster records whether a card is the hero, the carousel or the footer.
   */
  public static final Data$Key DK_CARD_TAG_TYPE = new Data$Key(R.id.StoryPanel_cardTag);

  public StoryPanelGroupDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
    super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
    // getClass() serves as a null check, so a null summary or context provider throws
    // NullPointerException here.
    postGroupSummary.getClass();
    clusterContextDataProvider.getClass();
    this.selector = new StoryPanelGroupDelegate$selector$1();
  }

  /**
   * Adds flat-cluster analytics to one card, keyed by the group id's hash, with the source
   * analytics and the cluster's position within its parent; buildCluster calls it once for each of
   * its three cards.
   */
  private final void addFlatClusterInfo(Data data, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    // Only groups with a group id get flat cluster info.
    if ((postGroupSummary.bitField0_ & 1) != 0) {
      // String.hashCode() is an int, widened here to long.
      long groupIdHash = postGroupSummary.groupId_.hashCode();
      ClusterContextDataProvider clusterContextDataProvider = super.clusterContextDataProvider;
      DotsAnalytics$AnalyticsNodeData analyticsNodeData = clusterContextDataProvider.analyticsNodeData;
      PlayNewsstand$SourceAnalytics sourceAnalytics;
      // Source analytics becomes null only when there is no analytics node data at all; a node
      // without source analytics yields the default instance instead, so the Optional below is
      // empty only in the first case.
      if (analyticsNodeData != null) {
        sourceAnalytics = analyticsNodeData.sourceAnalytics_;
        if (sourceAnalytics == null) {
          sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
        }
      } else {
        sourceAnalytics = null;
      }
      int clusterPositionWithinParent = clusterContextDataProvider.clusterPositionWithinParent;
      FlatClusterManager.addFlatClusterInfo(data, 127548, groupIdHash, Optional.ofNullable(sourceAnalytics), clusterPositionWithinParent);
    }
  }

  @Override
  public final ArticleLayoutSelector getLayoutSelector() {
    return selector;
  }

  @Override
  public final List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, Data data, Data data2, Data data3, List list, LibrarySnapshot librarySnapshot) {
    context.getClass();
    postGroupSummary.getClass();
    librarySnapshot.getClass();
    List articles = list;
    // A panel needs one article for the hero, at least one for the carousel, and a footer; if any
    // of these is missing, or hasDeniedPost is set, no cards are returned rather than a partial
    // panel.
    if (articles.size() < 2 || data3 == null || hasDeniedPost) {
      return EmptyList.INSTANCE;
    }

    Data headlineArticle = (Data) articles.get(0);
    Data carouselData = new Data();

    ClusterDataProvider clusterDataProvider = super.clusterDataProvider;
    Data$Key primaryKey = ((ClusterDataProviderImpl) clusterDataProvider).primaryKey;

    // The carousel card's id is the cluster id under the provider's primary key, and the same
    // key's int value is passed to the carousel builder.
    carouselData.put(primaryKey, ((ClusterDataProviderImpl) clusterDataProvider).clusterId);
    // subList is a view backed by the incoming list, so later changes to that list show through in
    // the carousel.
    List carouselList = articles.subList(1, articles.size());
    AutoBuilder_CardCarouselData_Builder builder = CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
    builder.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.ARTICLE_CAROUSEL);
    builder.setLayout$ar$class_merging$ar$ds(R.layout.story_panel_card_carousel);
    int key = primaryKey.key;
    builder.setPrimaryKey$ar$class_merging$ar$ds(key);
    builder.setCarouselList$ar$class_merging$ar$ds(carouselList);
    builder.setExtraSpaceBetweenItemsPx$ar$class_merging$ar$ds(context.getResources().getDimensionPixelSize(R.dimen.card_carousel_items_inner_spacing));
    builder.setAnalyticsScreenName$ar$class_merging$ar$ds(((ClusterDataProviderImpl) clusterDataProvider).analyticsScreenName);
    DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
    if (groupInfo == null) {
      groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    Optional empty = Optional.empty();
    // The visual element is attached to the carousel card itself and keyed by the hash of the
    // group info, which falls back to the default instance when unset.
    builder.setVisualElementData$ar$class_merging$ar$ds(VisualElementData.cardVe(carouselData, groupInfo.hashCode(), 1, 126735, empty));
    CardCarousel.fillInData(context, carouselData, builder.build());

    // The tags are set on the same objects that are returned below, so the returned list carries
    // the roles.
    headlineArticle.put(DK_CARD_TAG_TYPE, CardTagType.HERO);
    carouselData.put(DK_CARD_TAG_TYPE, CardTagType.CAROUSEL);
    data3.put(DK_CARD_TAG_TYPE, CardTagType.FOOTER);

    // The returned list replaces the input: articles after the first are reachable only through
    // the carousel card.
    articles = CollectionsKt.listOf(new Data[] { headlineArticle, carouselData, data3 });
    A2Elements elements = NSInject.get(A2Elements.class);
    // All three cards are tagged with one STORY_PANEL_CARD parent element.
    DefaultClusterGroupDelegate.tagArticlesWithParentData(articles, A2Elements.create(DotsConstants$ElementType.STORY_PANEL_CARD));

    addFlatClusterInfo(headlineArticle, postGroupSummary);
    addFlatClusterInfo(carouselData, postGroupSummary);
    addFlatClusterInfo(data3, postGroupSummary);

    // Builds an analytics path for the carousel card only. Its target records the cluster
    // position, sync node type 47 and, when analytics node data exists, its source analytics. Each
    // presence bit is set beside its field, and copyOnWrite runs before every write to the
    // builder's instance.
    A2Path path = A2Path.create();
    PlayNewsstand$Element$Builder builder2 = path.target();
    ClusterContextDataProvider clusterContextDataProvider = super.clusterContextDataProvider;
    int clusterPositionWithinParent = clusterContextDataProvider.clusterPositionWithinParent;
    builder2.copyOnWrite();
    PlayNewsstand$Element playNewsstand$Element = builder2.instance;
    playNewsstand$Element.bitField0_ |= 8;
    playNewsstand$Element.positionWithinParent_ = clusterPositionWithinParent;
    builder2.copyOnWrite();
    PlayNewsstand$Element playNewsstand$Element2 = builder2.instance;
    playNewsstand$Element2.syncNodeType_ = 47;
    playNewsstand$Element2.bitField0_ |= 2;
    DotsAnalytics$AnalyticsNodeData dotsAnalytics$AnalyticsNodeData = clusterContextDataProvider.analyticsNodeData;
    if (dotsAnalytics$AnalyticsNodeData != null) {
      PlayNewsstand$SourceAnalytics playNewsstand$SourceAnalytics = dotsAnalytics$AnalyticsNodeData.sourceAnalytics_;
      if (playNewsstand$SourceAnalytics == null) {
        playNewsstand$SourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
      }
      if (playNewsstand$SourceAnalytics != null) {
        builder2.copyOnWrite();
        PlayNewsstand$Element playNewsstand$Element3 = builder2.instance;
        playNewsstand$Element3.sourceAnalytics_ = playNewsstand$SourceAnalytics;
        playNewsstand$Element3.bitField0_ |= 32;
      }
    }
    carouselData.put(A2TaggingUtil.DK_A2_SYNC_NODE_PATH, path);

    // No divider follows the hero or the carousel, while the hero and the footer carry the
    // thin-divider flag.
    headlineArticle.put(LayoutUtil.DK_COLLECTION_ADD_THIN_DIVIDER, true);
    headlineArticle.put(LayoutUtil.DK_NO_DIVIDER_AFTER, true);
    carouselData.put(LayoutUtil.DK_NO_DIVIDER_AFTER, true);
    data3.put(LayoutUtil.DK_COLLECTION_ADD_THIN_DIVIDER, true);
    return articles;
  }

  @Override
  public final void onPostCreateCardData(Context context, Data data, List list, DotsSyncV3$Node dotsSyncV3$Node, CollectionInfo collectionInfo) {
    context.getClass();
    data.getClass();
    dotsSyncV3$Node.getClass();
    data.put(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID, R.integer.article_carousel_story_panel_screen_width_percent);
  }

  @Override
  public final Data createClusterFooterData(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, String string) {
    context.getClass();
    postGroupSummary.getClass();
    string.getClass();

    ClusterContextDataProvider clusterContextDataProvider = super.clusterContextDataProvider;
    DotsShared$PostDecorator postDecorator = clusterContextDataProvider.postDecorator;
    // Bit 32 is the presence flag checked before storyInfo_ is read; without it the method returns
    // null.
    if (postDecorator != null && (postDecorator.bitField0_ & 32) != 0) {
      DotsShared$StoryInfo storyInfo = postDecorator.storyInfo_;
      if (storyInfo == null) {
        storyInfo = DotsShared$StoryInfo.DEFAULT_INSTANCE;
      }
      storyInfo.getClass();

      ClusterDataProvider clusterDataProvider = super.clusterDataProvider;
      // Reads the summary stored on the delegate, not the postGroupSummary parameter, for the
      // edition and group info.
      DotsSharedGroup$PostGroupSummary groupSummary = this.postGroupSummary;
      Data data = clusterDataProvider.createCard();
      Edition edition = ClusterVisitorDelegateUtil.getEdition(groupSummary);
      String string2 = null;
      if (edition != null) {
        string2 = edition.getAppId();
      }
      // Throws IllegalStateException when the group has no edition or the edition has no app id,
      // so no footer is built without an id.
      if (string2 == null) {
        throw new IllegalStateException("Required value was null.");
      }
      Data$Key key = ((ClusterDataProviderImpl) clusterDataProvider).primaryKey;
      data.put(key, clusterDataProvider.footerId(string2));
      DotsSharedGroup$GroupInfo groupInfo = groupSummary.groupInfo_;
      if (groupInfo == null) {
        groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
      }
      DotsShared$ClientLink clientLink_ = groupInfo.clientLink_;
      if (clientLink_ == null) {
        clientLink_ = DotsShared$ClientLink.DEFAULT_INSTANCE;
      }
      Edition readingEdition = ((ClusterDataProviderImpl) clusterDataProvider).readingEdition;
      ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider = NSInject.get(ClientLinkOnClickListenerProvider.class);
      View.OnClickListener navigationClickListener = clientLinkOnClickListenerProvider.createOnClickListenerForNavigationElement$ar$ds(clientLink_, readingEdition);
      String string3 = storyInfo.appId_;
      // The visual element is keyed by the story's app id, which may differ from the edition app
      // id used for the card id.
      long appIdHash = string3.hashCode();
      // The source analytics holds a ContentId carrying that same story app id; bits 2 and 8 mark
      // appId_ and contentId_ as set.
      PlayNewsstand$SourceAnalytics$Builder builder3 = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
      PlayNewsstand$ContentId$Builder builder2 = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
      builder2.copyOnWrite();
      PlayNewsstand$ContentId contentId = builder2.instance;
      string3.getClass();
      contentId.bitField0_ |= 2;
      contentId.appId_ = string3;
      PlayNewsstand$ContentId build = builder2.build();
      builder3.copyOnWrite();
      PlayNewsstand$SourceAnalytics sourceAnalytics = builder3.instance;
      build.getClass();
      sourceAnalytics.contentId_ = build;
      sourceAnalytics.bitField0_ |= 8;
      Optional j$Optional = Optional.of(builder3.build());
      DynamicFullCoverageEntryPoint.fillInData$ar$ds$68ceece_0(data, context, navigationClickListener, VisualElementData.cardVe(data, appIdHash, 2, 91637, j$Optional), string);
      // The view resource is set after fillInData, so this value is the one stored for the card's
      // layout.
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.full_coverage_dynamic_entry_point_card);
      return data;
    }
    // With no story info there is no footer; buildCluster returns an empty list whenever its
    // footer argument is null.
    return null;
  }
}
