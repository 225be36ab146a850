/*
 * Turns a tree of sync nodes into a flat, ordered list of card Data records for a bound list, with
 * one visit method per node payload type. A ContinuationTraverser walks the tree and calls the
 * NodeTraversal overloads. Each overload casts to ContinuationTraversal and then does one of two
 * things. It builds a card through the shared make* helpers and passes it to addToResults, or it
 * hands the current node to a sub visitor (cluster, edition group, article, spotlight and others),
 * adds that visitor's results in one block, and makes the outer walk skip the subtree. Card ids
 * come from node fields and from per-instance counters that keep counting across calls on the same
 * instance. After the walk, postProcess appends a closing card under a trailing facet selector and
 * tags every card below a content-replacing selector with that selector's analytics path.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.webkit.URLUtil;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.card.actions.CardActionButtons;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.ContextualHeaderItemDataKeys;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.newscasts.CardArticleQuoteItem;
import com.google.apps.dots.android.modules.card.countdown.CardCountdown;
import com.google.apps.dots.android.modules.card.countdown.CardCountdown$2;
import com.google.apps.dots.android.modules.card.graph.CardSingleBarGraph;
import com.google.apps.dots.android.modules.card.graph.CardSingleBarGraph$1;
import com.google.apps.dots.android.modules.card.image.ImageCard;
import com.google.apps.dots.android.modules.card.image.ImageCardClickListener;
import com.google.apps.dots.android.modules.card.image.ImageCard$1;
import com.google.apps.dots.android.newsstand.card.CardKnowledgeItem;
import com.google.apps.dots.android.modules.card.splash.CardSplashItem;
import com.google.apps.dots.android.modules.card.table.CardMultiTable;
import com.google.apps.dots.android.modules.card.table.CardTable;
import com.google.apps.dots.android.modules.card.warmwelcome.CardWarmWelcome;
import com.google.apps.dots.android.modules.chart.ChartCard;
import com.google.apps.dots.android.modules.cluster.AutoBuilder_ClusterContextDataProvider_Builder;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.contextualquestion.CardContextualQuestion;
import com.google.apps.dots.android.modules.contextualquestion.CardContextualQuestion$1;
import com.google.apps.dots.android.modules.contextualtask.CardContextualTask;
import com.google.apps.dots.android.modules.contextualtask.CardContextualTask$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.modules.contextualtask.CardContextualTaskClickListener;
import com.google.apps.dots.android.modules.debug.CardDebugInfo;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.facetselector.FacetGroupState;
import com.google.apps.dots.android.modules.facetselector.FacetGroupStateKt;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorUtilsKt;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorView;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodFeedbackHelper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inlinefeedback.InlineFeedbackFilter;
import com.google.apps.dots.android.modules.interestpicker.InterestPickerEntryPointCard;
import com.google.apps.dots.android.modules.interestpicker.InterestPickerEntryPointCard$1;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.media.imagesource.ImageItemsSource;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.continuation.CardContinuationStatus;
import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationLoader;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.pandemic.ViewSeenEventProvider;
import com.google.apps.dots.android.modules.pandemic.PandemicStatsCard;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.reading.rendering.AutoValue_ArticleRenderingResult$Builder;
import com.google.apps.dots.android.modules.sports.CardSportsScore;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.subscription.AutoValue_SubscribeOptions$Builder;
import com.google.apps.dots.android.modules.subscription.CardSubscriptionUtil;
import com.google.apps.dots.android.modules.subscription.SubscribeOptions;
import com.google.apps.dots.android.modules.subscription.SubscribeOptions$Builder;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.background.BackgroundHelper;
import com.google.apps.dots.android.modules.widgets.briefingend.BriefingEndDataKeys;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.modules.widgets.card.ExpandableContentView;
import com.google.apps.dots.android.modules.widgets.disclaimer.CardDisclaimerItem;
import com.google.apps.dots.android.modules.widgets.disclaimer.CardDisclaimerItem$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil$getFollowButtonColorFilter$1;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.ItemDecoratorUtil;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.widgets.shelfheader.util.ShelfHeaderPadding;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.ActionableInfoCardHelper;
import com.google.apps.dots.android.newsstand.card.ActionableInfoCardHelper$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.card.ActionableInfoCardHelper$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.newsstand.card.ActionInfoCardSeenEventProvider;
import com.google.apps.dots.android.newsstand.card.ActionableInfoCardHelper$2;
import com.google.apps.dots.android.newsstand.card.CardAnalyticsUtil;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.android.newsstand.card.CardArticleItemPostsHelper;
import com.google.apps.dots.android.newsstand.card.CardCollectionEnd;
import com.google.apps.dots.android.newsstand.card.CardFAQItem;
import com.google.apps.dots.android.newsstand.card.CardFAQItemOnClickListener;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocArticleItem;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocPageItem;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocPagesItem;
import com.google.apps.dots.android.newsstand.card.CardMerchInfoCard;
import com.google.apps.dots.android.newsstand.card.CardMerchInfoCard$Builder$1;
import com.google.apps.dots.android.newsstand.card.CardStoreCategoryItem;
import com.google.apps.dots.android.newsstand.card.CardStoreCategoryItem$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.card.CardVideoItem;
import com.google.apps.dots.android.newsstand.card.CompactCardFilter;
import com.google.apps.dots.android.newsstand.card.ContextualHeaderItem;
import com.google.apps.dots.android.newsstand.card.MerchInfoCardHelper;
import com.google.apps.dots.android.newsstand.card.MerchInfoCardHelper$1;
import com.google.apps.dots.android.newsstand.card.MerchInfoCardHelper$2;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeBuilder;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeBuilder$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.card.actions.DenylistItemAction;
import com.google.apps.dots.android.newsstand.data.ContextFenceFilter;
import com.google.apps.dots.android.newsstand.datasource.cluster.FacetSelectorGroupDelegate;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdUtil;
import com.google.apps.dots.android.newsstand.nativeads.NativeAdCardFilter;
import com.google.apps.dots.android.newsstand.preference.denylist.DenylistItemKey;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;
import com.google.apps.dots.android.newsstand.reading.PostReadingHelper;
import com.google.apps.dots.android.newsstand.search.OneBoxItem;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.CovidRegion$CurrentCaseStats;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsChart$DotsChartData;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsClientDebug$DebugInfo;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskSummary;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader$ConversationalHeaderType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard$DisplayType;
import com.google.apps.dots.proto.DotsShared$AdConfig;
import com.google.apps.dots.proto.DotsShared$AdConfig$Builder;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$Builder;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$NativeAdFormatConfig;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$BriefingEnd;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.apps.dots.proto.DotsShared$CollectionAd;
import com.google.apps.dots.proto.DotsShared$CollectionAd$Builder;
import com.google.apps.dots.proto.DotsShared$CollectionFooterCard;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$Countdown;
import com.google.apps.dots.proto.DotsShared$DiscoverCategoryGroup;
import com.google.apps.dots.proto.DotsShared$ExploreGroupSummary;
import com.google.apps.dots.android.newsstand.analytics.trackable.ExploreTopicClickEvent;
import com.google.apps.dots.android.newsstand.home.explore.ExploreSingleTopicList.ExpandedShelfType;
import com.google.apps.dots.android.newsstand.home.explore.ExploreTopic;
import com.google.apps.dots.android.newsstand.navigation.ExploreSingleTopicIntentBuilder;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$Graph;
import com.google.apps.dots.proto.DotsShared$Graph$Series;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$Header$HeaderType;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$InterestPicker;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$MerchInfoCard;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$ClientDefinedIcon;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$OfferSpotlight;
import com.google.apps.dots.proto.DotsShared$OneBox;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$Importance;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$Quote;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$TocType;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary$Type;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$Chart;
import com.google.apps.dots.proto.DotsSharedGroup$Chart$ClientPoweredChartType;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$Type;
import com.google.apps.dots.proto.DotsSharedGroup$EditionSpotlightGroup;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$FacetGroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem;
import com.google.apps.dots.proto.DotsSharedGroup$MapWidget;
import com.google.apps.dots.proto.DotsSharedGroup$MapWidget$MapWidgetType;
import com.google.apps.dots.proto.DotsSharedGroup$MultiTable;
import com.google.apps.dots.proto.DotsSharedGroup$MultiTable$ClientPoweredMultiTableType;
import com.google.apps.dots.proto.DotsSharedGroup$MultiTable$ServerTable;
import com.google.apps.dots.proto.DotsSharedGroup$MultiTable$SingleTable;
import com.google.apps.dots.proto.DotsSharedGroup$PandemicStats;
import com.google.apps.dots.proto.DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSharedGroup$TrendingTopicsGroup;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.personalization.context.ContextFence;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.Timestamp;
import com.google.search.contextualtasks.SubtaskConfig;
import com.google.search.contextualtasks.SubtaskConfig$Instructions;
import com.google.search.contextualtasks.SubtaskConfig$Rating;
import com.google.search.contextualtasks.SubtaskConfig$Rating$Style;
import com.google.search.contextualtasks.TaskCreatorConfig;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.time.Instant;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the card list visitors. Subclasses must supply the analytics screen name and the edition
 * being read. They may override hooks such as addArticleData, getArticleLayoutSelector,
 * nextClusterCardId and the cluster context builder to change how cards are made or collected.
 */
public abstract class CardListVisitor extends BaseCardListVisitor {
  public static final int CardListVisitor$ar$NoOp = 0;

  static {
    Logd.get(CardListVisitor.class);
  }

  /**
   * Used only for severe and warning logs about nodes that arrive in an unexpected place or are
   * malformed. Those nodes are skipped or handled leniently; they never abort the traversal.
   */
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/newsstand/datasource/CardListVisitor");

  /**
   * The application context of the context handed to the constructor. Every string, resource,
   * orientation and column-count lookup in this visitor goes through it, and it is passed on to
   * every sub visitor built here.
   */
  protected final Context appContext;
  /**
   * Passed to every sub traversal and to the continuation cache lookup, and read by getAccount. It
   * may be null, in which case getAccount returns null.
   */
  protected final AsyncToken asyncToken;
  /**
   * The user's library state. Purchase, subscription, follow and pending checks read it while
   * cards are filled, and every sub visitor created here receives the same snapshot.
   */
  public final LibrarySnapshot librarySnapshot;
  /**
   * Sequence handed to PostReadingHelper with each article or magazine post card and incremented
   * after use. The first post card gets 0, the second 1, and so on across both kinds of post.
   */
  private int postCounter = 0;
  /**
   * Pre-incremented by nextClusterCardId, so the first id is cluster_1. FAQ and knowledge item
   * cards draw from it too, so clusters and those cards share one numbering.
   */
  private int clusterCounter = 0;
  /**
   * Numbers debug info cards as debugInfo_1, debugInfo_2 and so on. It only advances when a debug
   * card is actually made.
   */
  private int debugInfoCounter = 0;
  public int gcmRegistrationdebugCounter = 0;
  /**
   * Shared by nextHeaderFooterCardId and the briefing end visit. Both draw from one sequence, so
   * their headerfooter_N ids never repeat within an instance.
   */
  private int headerFooterCounter = 0;
  /**
   * Gives table cards the ids table_1, table_2 and so on, one per table node visited.
   */
  private int tableCardCounter = 0;
  /**
   * Incremented as the last step of a contextual question card, so question cards that are
   * filtered out do not use up a number.
   */
  private int contextualQuestionCounter = 0;
  /**
   * Counts the pandemic map cards added. Any value above zero makes every later map widget node
   * skip its subtree, so at most one map card appears.
   */
  private int mapWidgetCounter = 0;
  /**
   * Set only through enableDebugFeedbackInfo. When true, the post, video, web page and FAQ
   * builders attach a dogfood debug provider, and cluster visitors created here get the flag as
   * well.
   */
  protected boolean debugFeedbackEnabled;

  /**
   * The primaryKey goes to the base class and is the Data key that every card id below is stored
   * under through putInternal.
   */
  public CardListVisitor(
      Context context, int primaryKey, AsyncToken asyncToken, LibrarySnapshot librarySnapshot) {
    super(primaryKey);
    this.appContext = context.getApplicationContext();
    this.asyncToken = asyncToken;
    this.librarySnapshot = librarySnapshot;
  }

  /**
   * Used as the analytics screen for click listeners and CollectionInfo, and passed to almost
   * every sub visitor built here.
   */
  protected abstract String getAnalyticsScreenName();

  /**
   * Default hook: returns null, so each CollectionInfo built here carries a null selector unless a
   * subclass overrides this.
   */
  protected ArticleLayoutSelector getArticleLayoutSelector() {
    return null;
  }

  /**
   * Applies the current node's post decorator to a card that has already been filled. A quote
   * decorator adds quote data, and an importance value of 2 marks the card compact. Nothing
   * happens when the node carries no decorator.
   */
  private final void fillInPostDecoratorData(Data data) {
    // The decorator is read only when the node's presence bit 0x2000 is set. A null field at that
    // point falls back to the default instance instead of failing.
    if ((currentNode().bitField2_ & 0x2000) != 0) {
      DotsShared$PostDecorator postDecorator = currentNode().postDecorator_;
      if (postDecorator == null) {
        postDecorator = DotsShared$PostDecorator.DEFAULT_INSTANCE;
      }
      if ((postDecorator.bitField0_ & 4) != 0) {
        DotsShared$Quote quote = postDecorator.quote_;
        CardArticleQuoteItem.fillInData(
            data, quote == null ? DotsShared$Quote.DEFAULT_INSTANCE : quote);
      }
      // Importance is only examined when its presence bit is set. forNumber maps the raw value,
      // and only the mapped value 2 sets the compact flag.
      if ((postDecorator.bitField0_ & 0x100) != 0) {
        int importance =
            DotsShared$PostDecorator$Importance.forNumber$ar$edu$52c65b51_0(
                postDecorator.importance_);
        if (importance == 2) {
          data.put(CompactCardFilter.DK_USE_COMPACT_CARD, true);
        }
      }
    }
  }

  /**
   * Builds an expandable FAQ card. The layout is content or standard depending on the flag. The
   * card gets metadata, an optional favicon, and a click action that fires only for a valid URL
   * link. The caller decides whether to add the card to the results.
   */
  protected final Data makeFAQCard(
      DotsShared$FAQ faq, boolean expandedByDefault, boolean useContentLayout) {
    Data data = makeCommonCardData();
    // The id combines a fixed prefix with the next cluster id, for example
    // knowledgeItem_cluster_3. It therefore advances the shared cluster counter.
    data.putInternal(primaryKey, "knowledgeItem_" + nextClusterCardId());

    String cardMetricsScreen = getAnalyticsScreenName();
    data.put(ExpandableContentView.expandedKey, expandedByDefault);
    data.put(
        BindAdapter.DK_VIEW_RES_ID,
        useContentLayout ? R.layout.card_faq_item_content : R.layout.card_faq_item);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardFAQItem.EQUALITY_FIELDS);
    data.put(CardFAQItem.DK_QUESTION, faq.question_);
    data.put(CardFAQItem.DK_ANSWER, faq.answer_);
    // Metadata is set only when the attribution bit is present. A positive timestamp appends a
    // relative time after an interpunct separator, giving the form attribution, interpunct,
    // relative time. A zero or negative timestamp leaves the attribution alone.
    if ((faq.bitField0_ & 8) != 0) {
      if (faq.docTimestamp_ > 0L) {
        // Each side is wrapped for Unicode direction before joining, so a right-to-left
        // attribution does not reorder the time text next to it.
        String separator = " " + NSDepend.getStringResource(R.string.interpunct) + " ";
        data.put(
            CardFAQItem.DK_METADATA,
            StringUtil.join(
                separator,
                CardArticleItem.unicodeWrap(faq.attribution_),
                CardArticleItem.unicodeWrap(
                    StringUtil.relativePastTimeString(Instant.ofEpochMilli(faq.docTimestamp_)))));
      } else {
        data.put(CardFAQItem.DK_METADATA, faq.attribution_);
      }
    }
    // The favicon is drawn as a square rect icon. It uses the attachment id when presence bit 1 is
    // set, and otherwise the image's original URI.
    if ((faq.bitField0_ & 0x20) != 0) {
      DotsShared$Item$Value$Image favicon = faq.favicon_;
      if (favicon == null) {
        favicon = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
      }
      EditionIcon.forRectIcon(
              1.0F, (favicon.bitField0_ & 1) != 0 ? favicon.attachmentId_ : favicon.originalUri_)
          .fillInData(data, NSDepend.resources());
    }
    CardAnalyticsUtil.addA2OnlyAnalyticsEventProvider(data);

    // The card only opens the read more link when it is a valid url.
    DotsShared$ClientLink readMoreLink = faq.readMoreLink_;
    if (readMoreLink == null) {
      readMoreLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
    }
    // Only the URL-options case of the link (case 5) with an href that URLUtil accepts gets a
    // click listener. Any other link type, or an invalid URL, leaves the card without a tap
    // action.
    if (readMoreLink.linkOptionsCase_ == 5
        && URLUtil.isValidUrl(((DotsShared$ClientLink$UrlOptions) readMoreLink.linkOptions_).href_)) {
      data.put(
          CardFAQItem.DK_CARD_ON_CLICK,
          SafeOnClickListener.from(new CardFAQItemOnClickListener(cardMetricsScreen, faq)));
    }

    // The debug provider records the question, answer and attribution under an FAQ label, plus the
    // node's source analytics.
    if (debugFeedbackEnabled) {
      DogfoodFeedbackHelper.addDebugInfoProvider(
          data,
          null,
          null,
          null,
          "[FAQ]: " + faq.question_,
          faq.answer_,
          faq.attribution_,
          null,
          getSourceAnalytics());
    }

    return data;
  }

  /**
   * Builds a card for a single image. Full width uses the full-width layout and otherwise the
   * square layout. The card carries the image id, an image item for the image viewer, a click
   * listener bound to the reading edition, capped proportions and an optional attribution.
   */
  final Data makeImageCardData(DotsShared$Item$Value$Image image, boolean fullWidth) {
    Data data = makeCommonCardData();
    CollectionEdition edition = readingEdition();
    Preconditions.checkState(true);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ImageCard.EQUALITY_FIELDS);
    // Full-width cards get their layout from ImageCard.setToFullWidthCard, while the square case
    // sets the layout resource here.
    if (fullWidth) {
      ImageCard.setToFullWidthCard(data, true);
    } else {
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.image_card_square);
    }
    data.put(ImageCard.DK_IMAGE_ID, image.attachmentId_);
    data.put(ImageItemsSource.DK_IMAGE_ITEM, new ImageItem(image, null));
    data.put(
        ImageCard.DK_CLICK_LISTENER,
        SafeOnClickListener.from(new ImageCardClickListener(image, edition)));
    // The ratio is height over width only when both dimension bits are present, otherwise 1. A 600
    // wide by 400 tall image gives about 0.67. A 400 by 800 image gives 2, which the min below
    // caps to 1, so cards never grow taller than wide.
    float heightToWidth =
        (image.bitField0_ & 0x40) != 0 && (image.bitField0_ & 0x20) != 0
            ? (float) image.height_ / image.width_
            : 1.0F;
    data.put(ImageCard.DK_IMAGE_HEIGHT_TO_WIDTH, Math.min(heightToWidth, 1.0F));
    // The attribution and its accessibility description appear only when the text is non-empty and
    // the image does not restrict attribution to after a click.
    if (!image.attribution_.isEmpty() && !image.allowPostClickOnlyAttribution_) {
      data.put(ImageCard.DK_IMAGE_ATTRIBUTION, image.attribution_);
      data.put(
          ImageCard.DK_IMAGE_ATTRIBUTION_CONTENT_DESC,
          appContext.getString(R.string.image_attribution_content_description, image.attribution_));
    }
    // One provider instance serves as both the seen event and the end-of-visibility event, so both
    // events come from the same object.
    ImageCard$1 analyticsEventProvider = new ImageCard$1();
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, analyticsEventProvider);
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, analyticsEventProvider);
    // The attachment id is the card id, so the same image appearing twice yields two cards with
    // equal ids.
    data.putInternal(primaryKey, image.attachmentId_);
    return data;
  }

  /**
   * Builds a sports score card whose id joins both team entity ids and the start time. For teams a
   * and b starting at 5000, the id is sports_a_b5000; the time has no separator.
   */
  protected final Data makeSportsScoreCard(DotsShared$SportsScore sportsScore) {
    Data data = makeCommonCardData();

    DotsShared$SportsScore$Team firstTeam = sportsScore.firstTeam_;
    DotsShared$SportsScore$Team secondTeam = sportsScore.secondTeam_;
    String id =
        "sports_"
            + getSportEntityId(
                firstTeam == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : firstTeam)
            + "_"
            + getSportEntityId(
                secondTeam == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : secondTeam)
            + sportsScore.startTime_;
    data.putInternal(primaryKey, id);

    CardSportsScore.fillInData(
        data, NSDepend.appContext(), sportsScore, readingEdition(), getSourceAnalytics());
    return data;
  }

  /**
   * Returns the team's client entity id when presence bit 1 is set, and otherwise null. A null id
   * is concatenated as the text null in the card id above.
   */
  private static String getSportEntityId(DotsShared$SportsScore$Team team) {
    if (team != null && (team.bitField0_ & 0x1) != 0) {
      DotsShared$ClientEntity clientEntity = team.clientEntity_;
      return (clientEntity == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : clientEntity).id_;
    } else {
      return null;
    }
  }

  /**
   * Builds a video card from the summary and the collection info. The video id serves as the card
   * id, and the node's post decorator is applied last.
   */
  protected final Data makeVideoSummaryCardData(
      DotsShared$VideoSummary videoSummary, CollectionInfo collectionInfo) {
    Data data = makeCommonCardData();

    if (debugFeedbackEnabled) {
      DogfoodFeedbackHelper.addDebugInfoProvider(
          data, videoSummary, collectionInfo.postDecorator, getSourceAnalytics());
    }

    data.putInternal(primaryKey, videoSummary.videoId_);
    CardVideoItem.fillInData(
        data, videoSummary, collectionInfo, readingEdition(), librarySnapshot, getSourceAnalytics());

    // Internal feedback builds keep the full video summary on the card so it can be inspected.
    if (InternalFeedbackUtil.isFeedbackEnabled()) {
      data.put(ArticleFragmentKeys.DK_VIDEO_SUMMARY, videoSummary);
    }
    // Runs after CardVideoItem has filled the card, so a quote or compact flag from the decorator
    // is added on top of the video data.
    fillInPostDecoratorData(data);

    return data;
  }

  /**
   * Runs an ArticleVisitor over the current node as a separate sub traversal and passes each
   * resulting card to the addArticleData hook. The outer traversal skips the node's subtree
   * afterwards.
   */
  private final void visitArticle(ContinuationTraverser$ContinuationTraversal t) {
    for (Data articleData :
        processCurrentNodeWithSubVisitor(t, currentNode(), new ArticleVisitor(primaryKey, this))) {
      addArticleData(articleData, t);
    }
  }

  /**
   * Adds the article data {@code articleData} to the results. Subclasses may add customizations.
   */
  protected void addArticleData(Data articleData, ContinuationTraverser$ContinuationTraversal t) {
    addToResults(articleData);
  }

  /** As the three-argument form, at the position the collection info holds. */
  final Data makeArticlePostCardData(
      DotsShared$PostSummary postSummary, CollectionInfo collectionInfo) {
    return makeArticlePostCardData(
        postSummary, collectionInfo, collectionInfo.positionInListOrCluster);
  }

  /**
   * Builds an article card for a post. The post id is the card id and must not be null.
   * CardArticleItemPostsHelper fills the card for the reading edition at the given position, and
   * post reading data is added last.
   */
  final Data makeArticlePostCardData(
      DotsShared$PostSummary postSummary, CollectionInfo collectionInfo, int positionWithinParent) {
    Data data = makeCommonCardData();

    if (debugFeedbackEnabled) {
      DogfoodFeedbackHelper.addDebugInfoProvider(
          data, postSummary, collectionInfo.postDecorator, getSourceAnalytics());
    }

    String itemId = postSummary.postId_;
    // A post without an id fails here, before any id or content is written to the card.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(itemId);
    data.putInternal(primaryKey, itemId);
    CardArticleItemPostsHelper.fillInData(
        appContext,
        data,
        postSummary,
        collectionInfo,
        readingEdition(),
        librarySnapshot,
        getSourceAnalytics(),
        positionWithinParent);
    addPostReadingData(data, itemId, postSummary, collectionInfo);
    return data;
  }

  /**
   * Chooses the card kind by the reading edition. Magazine editions get a magazine
   * table-of-contents card, with the reading edition passed as both the current and the magazine
   * edition. Every other edition gets an article card at the given position.
   */
  public Data makePostCardData(
      DotsShared$PostSummary postSummary, CollectionInfo collectionInfo, int positionWithinParent) {
    if (readingEdition().getType() == DotsClient$EditionProto$EditionType.MAGAZINE) {
      CollectionEdition currentEdition = readingEdition();
      return makeMagazinePostCardData(postSummary, collectionInfo, currentEdition, currentEdition);
    } else {
      return makeArticlePostCardData(postSummary, collectionInfo, positionWithinParent);
    }
  }

  /**
   * Builds a post card at the traversal's position with a CollectionInfo for the current node. The
   * group summary passed is null, unlike the web page path, which passes the current post group
   * summary. The node's post decorator is then applied.
   */
  public Data makePostSummaryData(
      ContinuationTraverser$ContinuationTraversal t, DotsShared$PostSummary post) {
    Data data =
        makePostCardData(
            post,
            new CollectionInfo(
                currentNode(),
                /* postGroupSummary= */ null,
                getAnalyticsScreenName(),
                getArticleLayoutSelector(),
                Integer.valueOf(getNodePositionWithinParent()),
                getIsPublisherSection()),
            t.positionWithinParent);
    fillInPostDecoratorData(data);

    return data;
  }

  /**
   * Adds the data that opens the post for reading. It passes the current section summary, the
   * reading edition and the post counter's value, then increments the counter.
   */
  final void addPostReadingData(
      Data data, String itemId, DotsShared$PostSummary postSummary, CollectionInfo info) {
    PostReadingHelper.addPostReadingData(
        data,
        itemId,
        postSummary,
        info,
        currentSectionSummary(),
        readingEdition(),
        postCounter++);
  }

  /**
   * Header card id for a title. For example, Top stories gives header_Top stories, so two headers
   * with the same title share an id.
   */
  public static final String headerId$ar$ds(String title) {
    return "header_" + title;
  }

  /**
   * Footer card id for a title, formed the same way as header ids but with the footer_ prefix.
   */
  public static final String footerId$ar$ds(String title) {
    return "footer_" + title;
  }

  /**
   * Returns the next cluster id, starting at cluster_1. Subclasses may override it to change how
   * clusters and FAQ or knowledge cards are numbered.
   */
  protected String nextClusterCardId() {
    return "cluster_" + (++clusterCounter);
  }

  /** Returns the edition that is being read. */
  protected abstract CollectionEdition readingEdition();

  /**
   * Makes a cluster card list visitor with common variables used for transmission to the cluster
   * visitor.
   */
  protected final ClusterCardListVisitor createClusterCardListVisitor(
      DotsSharedGroup$PostGroupSummary groupSummary,
      boolean isSubCluster,
      DotsSharedGroup$PostGroupSummary$Type parentPostGroupType,
      int clusterPositionWithinParent) {
    // The cluster visitor gets the next cluster id, the base visitor's card ids, the next
    // analytics element under the current one, and the reading and section context. Its cards are
    // therefore tagged under this visitor's analytics path.
    ClusterCardListVisitor clusterVisitor =
        new ClusterCardListVisitor(
            appContext,
            primaryKey,
            asyncToken,
            librarySnapshot,
            nextClusterCardId(),
            cardIds,
            currentA2Element().next,
            readingEdition(),
            currentSectionSummary(),
            getAnalyticsScreenName());
    // The context provider records whether this is a sub-cluster, the parent group type, the
    // position, and the node's source info, analytics data and post decorator. Subclasses can
    // change it by overriding the builder method.
    AutoBuilder_ClusterContextDataProvider_Builder builder =
        createClusterContextDataProvider$ar$class_merging(
            isSubCluster, parentPostGroupType, clusterPositionWithinParent);
    clusterVisitor.setRootPostGroupSummary(groupSummary, builder.build());
    // Debug feedback is passed on only when this visitor has it, so dogfood providers also appear
    // on the cards inside clusters.
    if (debugFeedbackEnabled) {
      clusterVisitor.enableDebugFeedbackInfo();
    }
    return clusterVisitor;
  }

  /**
   * Fills a cluster context builder from the arguments and the current node. Source info,
   * analytics data and post decorator are each taken only when their presence bit is set, and
   * otherwise stay null. Each assignment is followed by marking its field as set in set$0.
   */
  protected AutoBuilder_ClusterContextDataProvider_Builder
      createClusterContextDataProvider$ar$class_merging(
          boolean isSubCluster,
          DotsSharedGroup$PostGroupSummary$Type parentPostGroupType,
          int clusterPositionWithinParent) {
    AutoBuilder_ClusterContextDataProvider_Builder builder =
        new AutoBuilder_ClusterContextDataProvider_Builder();
    builder.isSubCluster = isSubCluster;
    builder.parentPostGroupType = parentPostGroupType;
    builder.set$0 = (byte) (builder.set$0 | 1 | 2);

    DotsShared$SourceInfo sourceInfo = null;
    // A node without source info leaves the field null. A node with the bit set but a null field
    // gets the default instance, so null means absent.
    if ((currentNode().bitField1_ & 4) != 0) {
      sourceInfo = currentNode().sourceInfo_;
      if (sourceInfo == null) {
        sourceInfo = DotsShared$SourceInfo.DEFAULT_INSTANCE;
      }
    }
    builder.sourceInfo = sourceInfo;
    builder.set$0 |= 4;

    DotsAnalytics$AnalyticsNodeData analyticsNodeData = null;
    if ((currentNode().bitField0_ & 8) != 0) {
      analyticsNodeData = currentNode().analyticsNodeData_;
      if (analyticsNodeData == null) {
        analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
      }
    }
    builder.analyticsNodeData = analyticsNodeData;
    builder.set$0 |= 8;

    DotsShared$PostDecorator postDecorator = null;
    if ((currentNode().bitField2_ & 0x2000) != 0) {
      postDecorator = currentNode().postDecorator_;
      if (postDecorator == null) {
        postDecorator = DotsShared$PostDecorator.DEFAULT_INSTANCE;
      }
    }
    builder.postDecorator = postDecorator;
    builder.clusterPositionWithinParent = clusterPositionWithinParent;
    // The post decorator and the cluster position are marked as set together, after both have been
    // assigned.
    builder.set$0 = (byte) (builder.set$0 | 0x10 | 0x80);
    return builder;
  }

  /**
   * Builds a magazine post card. The post id is the card id. The layout-specific fill comes first,
   * and then a seen-event provider that needs the chosen layout id and the node's Google Analytics
   * data.
   */
  final Data makeMagazinePostCardData(
      DotsShared$PostSummary postSummary,
      CollectionInfo info,
      Edition current,
      Edition magazineEdition) {
    Data data = makeCommonCardData();

    if (debugFeedbackEnabled) {
      DogfoodFeedbackHelper.addDebugInfoProvider(
          data, postSummary, info.postDecorator, getSourceAnalytics());
    }

    String itemId = postSummary.postId_;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(itemId);
    data.putInternal(primaryKey, itemId);
    // Must run before the next line, because the layout id read there is only put by this fill
    // step.
    fillMagazinePostCardForLayout$ar$ds(postSummary, data, current, magazineEdition);
    // The layout id is read back as an int. The fill step above therefore has to have put a value
    // under DK_VIEW_RES_ID.
    int layoutId = data.get(BindAdapter.DK_VIEW_RES_ID);
    // Analytics data stays null unless the node has analytics data (presence bit 8). Missing
    // nested messages fall back to default instances.
    DotsAnalytics$GoogleAnalyticsData googleAnalyticsData = null;
    if ((currentNode().bitField0_ & 8) != 0) {
      DotsAnalytics$AnalyticsNodeData analyticsNodeData = currentNode().analyticsNodeData_;
      if (analyticsNodeData == null) {
        analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
      }
      googleAnalyticsData = analyticsNodeData.googleAnalyticsData_;
      if (googleAnalyticsData == null) {
        googleAnalyticsData = DotsAnalytics$GoogleAnalyticsData.DEFAULT_INSTANCE;
      }
    }
    data.put(
        BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER,
        new MagazinePostSeenEventProvider(current, magazineEdition, postSummary, layoutId, googleAnalyticsData));
    addPostReadingData(data, itemId, postSummary, info);
    return data;
  }

  /**
   * The overridable hook of the magazine post card with its collection info; this visitor's own
   * post cards are filled by fillMagazinePostCardForLayout$ar$ds, and no caller here runs this one.
   */
  protected void fillMagazinePostCardForLayout(DotsShared$PostSummary postSummary,
      CollectionInfo collectionInfo, Data cardData, Edition edition, Edition associatedIssue) {
    fillMagazinePostCardForLayout$ar$ds(postSummary, cardData, edition, associatedIssue);
  }

  /** The overridable hook of the visitor's cluster decoration: none (0); no caller here reads it. */
  protected int clusterDecoration() {
    return 0;
  }

  /**
   * Fills a magazine post card by the section's table-of-contents type. Types 1 and 2 use the
   * article item. Type 3 uses the two-page layout with left and right scrubber images. Any other
   * type uses the single-page layout. Page click listeners are added only when the magazine
   * edition is purchased.
   */
  protected void fillMagazinePostCardForLayout$ar$ds(
      DotsShared$PostSummary postSummary, Data data, Edition current, Edition magazineEdition) {
    int tocType =
        DotsShared$TocType.forNumber$ar$edu$4cbf4f4b_0(currentSectionSummary().tocType_);
    // An unset or unrecognised type maps to 0 and is treated as type 1, so such sections fall into
    // the article item case.
    if (tocType == 0) {
      tocType = 1;
    }
    // Switching on the type minus 1 means case 0 is type 1. For example, type 3 reaches case 2,
    // the two-page layout, and type 4 reaches the single-page default.
    switch (tocType - 1) {
      case 0:
      case 1:
        CardMagazineTocArticleItem.fillInData(
            postSummary,
            EditionUtil.magazineEdition(magazineEdition.getAppId(), true),
            magazineEdition,
            isPurchasedEdition(magazineEdition),
            data);
        break;
      case 2:
        {
          currentAppSummary();
          currentAppFamilySummary();
          boolean purchased = isPurchasedEdition(magazineEdition);
          data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_magazine_toc_pages_item);
          data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardMagazineTocPagesItem.EQUALITY_FIELDS);
          data.put(CardMagazineTocPagesItem.DK_VERSION, Long.valueOf(postSummary.updated_));
          // The left image comes from the first scrubber image and the right one from the second,
          // each only if it exists. A post with no scrubber images gets neither image nor ratio.
          if (postSummary.scrubberImages_.size() > 0) {
            DotsShared$Item$Value$Image leftImage =
                postSummary.scrubberImages_.get(0);
            data.put(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID, leftImage.attachmentId_);
            // The ratio is computed from the left image alone. A 300 tall by 200 wide image gives
            // 1.5 for the whole card.
            data.put(
                CardMagazineTocPagesItem.DK_IMAGE_HEIGHT_TO_WIDTH_RATIO,
                (float) leftImage.height_ / leftImage.width_);
            if (postSummary.scrubberImages_.size() > 1) {
              data.put(
                  CardMagazineTocPagesItem.DK_RIGHT_IMAGE_ID,
                  postSummary.scrubberImages_.get(1).attachmentId_);
            }
          }
          // Page index 0 opens the left page and 1 the right page. Unpurchased editions get no
          // page listeners at all.
          if (purchased) {
            data.put(
                CardMagazineTocPagesItem.DK_LEFT_ON_CLICK_LISTENER,
                CardMagazineTocPagesItem.makeOnClickListener$ar$ds$fd7f6dbf_0(
                    current, magazineEdition, postSummary, 0));
            data.put(
                CardMagazineTocPagesItem.DK_RIGHT_ON_CLICK_LISTENER,
                CardMagazineTocPagesItem.makeOnClickListener$ar$ds$fd7f6dbf_0(
                    current, magazineEdition, postSummary, 1));
          }
          break;
        }
      default:
        {
          currentAppSummary();
          currentAppFamilySummary();
          boolean purchased = isPurchasedEdition(magazineEdition);
          data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_magazine_toc_page_item);
          data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardMagazineTocPageItem.EQUALITY_FIELDS);
          data.put(CardMagazineTocPageItem.DK_VERSION, Long.valueOf(postSummary.updated_));
          // Prefer the scrubber images that match the current orientation.
          List scrubberImages;
          // Orientation 1 pairs with the portrait scrubber list and thumbnail count. Each
          // orientation prefers its own list and falls back to the other only when its own list is
          // empty.
          if (AndroidUtil.getOrientation$ar$edu(appContext) == 1) {
            scrubberImages =
                postSummary.scrubberImages_.size() > 0
                    ? postSummary.scrubberImages_
                    : postSummary.landscapeScrubberImages_;
          } else {
            scrubberImages =
                postSummary.landscapeScrubberImages_.size() > 0
                    ? postSummary.landscapeScrubberImages_
                    : postSummary.scrubberImages_;
          }
          if (!scrubberImages.isEmpty()) {
            CardMagazineTocPageItem.putScrubberImageInfo(
                data, (DotsShared$Item$Value$Image) scrubberImages.get(0));
          }
          if (purchased) {
            // The location is page 0 only when the current orientation has more than one thumbnail
            // across. Otherwise it stays null, and the listener gets no page location.
            PageLocation location = null;
            if (AndroidUtil.getOrientation$ar$edu(appContext) == 1
                && postSummary.numHorizontalPortraitThumbnails_ > 1) {
              location = PageLocation.fromNumber(0);
            } else if (AndroidUtil.getOrientation$ar$edu(appContext) == 2
                && postSummary.numHorizontalLandscapeThumbnails_ > 1) {
              location = PageLocation.fromNumber(0);
            }
            data.put(
                CardMagazineTocPageItem.DK_ON_CLICK_LISTENER,
                CardMagazineTocPageItem.makeOnClickListener$ar$ds(
                    current,
                    magazineEdition,
                    postSummary,
                    location,
                    R.layout.card_magazine_toc_page_item));
          }
          break;
        }
    }
  }

  /**
   * True only when the current section's edition type is a news edition or a magazine edition. A
   * missing section or an unrecognised type counts as unknown and gives false.
   */
  protected final boolean getIsPublisherSection() {
    DotsShared$SectionSummary section = currentSectionSummary();
    DotsEditionType$EditionType editionType = DotsEditionType$EditionType.UNKNOWN;
    if (section != null) {
      DotsEditionType$EditionType enumValue =
          DotsEditionType$EditionType.forNumber(section.editionType_);
      editionType = enumValue != null ? enumValue : DotsEditionType$EditionType.UNKNOWN;
    }
    return editionType == DotsEditionType$EditionType.NEWS_EDITION
        || editionType == DotsEditionType$EditionType.MAGAZINE_EDITION;
  }

  /** As the three-argument form, at the position the collection info holds. */
  protected final Data makeWebPageCardData(
      DotsShared$WebPageSummary webPageSummary, CollectionInfo info) {
    return makeWebPageCardData(webPageSummary, info, info.positionInListOrCluster);
  }

  /**
   * A tweet card keyed by the tweet's url, filled as the cluster visitor fills its tweets (the
   * flag the callers pass is not read).
   */
  protected final Data makeTwitterTweetCardData(
      com.google.apps.dots.proto.DotsTweets$TwitterTweet tweet, boolean flag) {
    Data data = makeCommonCardData();
    // The tweet URL is the card id, so the same tweet appearing twice gives equal ids.
    data.putInternal(primaryKey, tweet.twitterUrl_);
    com.google.apps.dots.android.modules.card.newscasts.CardTweetItem.fillInData(
        appContext, data, tweet, getSourceAnalytics(), getNodePositionWithinParent());
    return data;
  }

  /**
   * Builds a web article card. CardArticleItemHelper fills the layout and sets the id under
   * primaryKey. The article keys are then set for opening the page: identifier, rendering result,
   * title, publisher, summary and story info.
   */
  protected final Data makeWebPageCardData(
      DotsShared$WebPageSummary webPageSummary, CollectionInfo info, int positionWithinParent) {
    Data data = makeCommonCardData();

    if (debugFeedbackEnabled) {
      DogfoodFeedbackHelper.addDebugInfoProvider(
          data, webPageSummary, info.postDecorator, getSourceAnalytics());
    }

    CardArticleItemHelper.fillInData(
        data,
        primaryKey,
        webPageSummary,
        readingEdition(),
        info,
        librarySnapshot,
        getSourceAnalytics(),
        positionWithinParent);

    // The web article identifier string is used as both the post id and the card id of the opened
    // article.
    WebArticleIdentifier articleIdentifier =
        ArticleIdentifier.forWebPageSummary(webPageSummary);
    data.put(ArticleFragmentKeys.DK_POST_ID, articleIdentifier.getIdentifierString());
    data.put(ArticleFragmentKeys.DK_CARD_ID, articleIdentifier.getIdentifierString());
    // The rendering result records that a web page summary is present and whether the page is AMP,
    // taken from the summary's isAmp flag.
    AutoValue_ArticleRenderingResult$Builder renderingResult =
        ArticleRenderingResult.builder$ar$class_merging$38b73321_0();
    renderingResult.setHasWebPageSummary$ar$class_merging$ar$ds(true);
    renderingResult.setRenderedAsAmp$ar$class_merging$ar$ds(webPageSummary.isAmp_);
    data.put(ArticleFragmentKeys.DK_RENDERING_TYPE, renderingResult.build());
    data.put(ArticleFragmentKeys.DK_POST_TITLE, webPageSummary.title_);
    data.put(ArticleFragmentKeys.DK_SOURCE_NAME, webPageSummary.publisher_);
    data.put(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY, webPageSummary);
    data.put(ArticleFragmentKeys.DK_STORY_INFO, info.storyInfo);

    return data;
  }

  /**
   * Adds a standalone knowledge item card whose id takes the next cluster number, for example
   * knowledgeItem_cluster_4.
   */
  protected void visit$ar$ds$641f1990_0(DotsSharedGroup$KnowledgeItem knowledgeItem) {
    Data data = makeCommonCardData();
    data.putInternal(primaryKey, "knowledgeItem_" + nextClusterCardId());
    String screenName = getAnalyticsScreenName();
    CardKnowledgeItem.fillInData(
        data, screenName, knowledgeItem, CardKnowledgeItem.LAYOUT_STANDALONE);
    addToResults(data);
  }

  /**
   * FAQ nodes outside a cluster are expanded by default and use the standard layout rather than
   * the content layout.
   */
  protected void visit$ar$ds$6e0a0689_0(DotsShared$FAQ faq) {
    Data data = makeFAQCard(faq, /* expandedByDefault= */ true, false);
    addToResults(data);
  }

  /**
   * Builds a web page card at the traversal's position. Its CollectionInfo carries the current
   * post group summary, and the node's post decorator is applied afterwards.
   */
  public Data makeWebPageSummaryData(
      ContinuationTraverser$ContinuationTraversal t,
      DotsShared$WebPageSummary webPageSummary) {
    Data data =
        makeWebPageCardData(
            webPageSummary,
            new CollectionInfo(
                currentNode(),
                currentPostGroupSummary(),
                getAnalyticsScreenName(),
                getArticleLayoutSelector(),
                Integer.valueOf(getNodePositionWithinParent()),
                getIsPublisherSection()),
            t.positionWithinParent);
    fillInPostDecoratorData(data);

    return data;
  }

  /**
   * Editor's picks become a cluster. Their visitor is rooted at the analytics root, not at the
   * element under the current node as the cluster, knowledge and edition group visitors are.
   */
  protected void visit$ar$ds$758a26d_0(ContinuationTraverser$ContinuationTraversal t) {
    EditorsPicksGroupCardListVisitor visitor =
        new EditorsPicksGroupCardListVisitor(
            appContext,
            primaryKey,
            asyncToken,
            librarySnapshot,
            nextClusterCardId(),
            a2Root(),
            readingEdition(),
            getAnalyticsScreenName());
    processCurrentNodeAsCluster(t, currentNode(), visitor);
  }

  /**
   * A trending topic group found directly in this visitor is logged and its whole subtree is
   * skipped, so it contributes no cards.
   */
  protected void visit$ar$ds$7b024005_0(ContinuationTraverser$ContinuationTraversal t) {
    logger.atSevere()
                .withInjectedLogSite(
                    "com/google/apps/dots/android/newsstand/datasource/CardListVisitor",
                    "visit",
                    809,
                    "CardListVisitor.java")
        .log("Received TrendingTopicGroup outside of TrendingTopicsGroup. Skipping.");
    t.skipSubtree();
  }

  /**
   * Knowledge item groups become a cluster tagged under the element that follows the current
   * analytics element.
   */
  protected void visit$ar$ds$e65c97c5_0(ContinuationTraverser$ContinuationTraversal t) {
    KnowledgeItemGroupCardListVistor visitor =
        new KnowledgeItemGroupCardListVistor(
            appContext,
            primaryKey,
            asyncToken,
            librarySnapshot,
            nextClusterCardId(),
            currentA2Element().next,
            readingEdition(),
            getAnalyticsScreenName());
    processCurrentNodeAsCluster(t, currentNode(), visitor);
  }

  /**
   * Sports score nodes become a single card, with the node's post decorator applied before the
   * card is added.
   */
  protected void visit$ar$ds$c1cea037_0(DotsShared$SportsScore sportsScore) {
    Data data = makeSportsScoreCard(sportsScore);
    fillInPostDecoratorData(data);
    addToResults(data);
  }

  /**
   * Builds a contextual header card. The layout is chosen from the header type: types 2 to 5 get
   * the briefing variants and any other type gets the default. The header id is copied into the
   * card's primary key, a targeting fence is added when the node has one, and then divider and
   * title-line options follow.
   */
  protected void visit$ar$ds$4631b63d_0(DotsConversationalHeaders$ConversationalHeader header) {
    Data data = makeCommonCardData();
    int headerType =
        DotsConversationalHeaders$ConversationalHeader$ConversationalHeaderType
            .forNumber$ar$edu$a34e4635_0(header.type_);
    int layout;
    switch (headerType) {
      case 2:
        layout = ContextualHeaderItem.LAYOUT_GEMINI_BRIEFING;
        break;
      case 3:
        layout = ContextualHeaderItem.LAYOUT_GEMINI_BRIEFING_VSD2;
        break;
      case 4:
        layout = ContextualHeaderItem.LAYOUT_GEMINI_BRIEFING_VSD2_COMPACT;
        break;
      case 5:
        layout = ContextualHeaderItem.LAYOUT_GEMINI_BRIEFING_REDUCED_HEIGHT_NO_SUBTITLE;
        break;
      default:
        layout = ContextualHeaderItem.LAYOUT;
        break;
    }
    ContextualHeaderItem.fillInData(appContext, data, header, layout);
    // The primary key takes whatever ContextualHeaderItem stored as the header id, so the fill
    // must run first.
    data.copy(ContextualHeaderItemDataKeys.DK_HEADER_ID, Data.key(primaryKey));
    // fill in context fence if header contains one
    if ((currentNode().bitField2_ & 0x8000) != 0) {
      ContextFence targetingFence = currentNode().targetingFence_;
      data.put(
          ContextFenceFilter.DK_FENCE,
          targetingFence != null ? targetingFence : ContextFence.DEFAULT_INSTANCE);
    }

    // Types 3, 4 and 5 get no default divider. Every other type gets one with the value 80.
    if (headerType != 3 && headerType != 4 && headerType != 5) {
      BoundItemDecoration.append(data, DividerDecoration.defaultDivider(appContext, 80).build());
    }
    // Types 4 and 5 keep the title on a single line.
    if (headerType == 4 || headerType == 5) {
      data.put(ContextualHeaderItemDataKeys.DK_IS_TITLE_MULTI_LINE, false);
    }
    addToResults(data);
  }

  /**
   * Builds a magazine splash card for an application summary. This happens only inside an edition
   * group of type 5, which the edition group visit leaves unclustered, and only when magazines are
   * available in the market. Offline, it also requires a pinned snapshot of the magazine.
   */
  protected void visit$ar$ds$b8eefdc5_0(DotsShared$ApplicationSummary applicationSummary) {
    DotsSharedGroup$EditionGroupSummary currentEditionGroupSummary =
        currentEditionGroupSummary();
    if (currentEditionGroupSummary == null) {
      return;
    }
    int groupType =
        DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(
            currentEditionGroupSummary.type_);
    // Other group types are clustered by EditionGroupCardListVisitor, so their children never
    // reach this point through this visitor.
    if (groupType != 5) {
      return;
    }
    String appId = applicationSummary.appId_;
    MagazineEdition mag = EditionUtil.magazineEdition(appId);

    MarketInfo marketInfo = NSInject.get(MarketInfo.class);
    if (!marketInfo.areMagazinesAvailable()) {
      return;
    }

    // if we aren't online and don't have any downloaded editions, no point showing the card.
    NSConnectivityManager connectivityManager =
        NSInject.get(NSConnectivityManager.class);
    if (!connectivityManager.isConnected
        && NSInject.get(Pinner.class).getSnapshotId(getAccount(), mag) == null) {
      return;
    }

    Data data = makeCommonCardData();
    data.putInternal(primaryKey, "magazine_splash" + appId);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_splash_item_magazine);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardSplashItem.EQUALITY_FIELDS);
    // The splash image is the first preview attachment when there is one, and otherwise the app
    // icon attachment.
    data.put(
        CardSplashItem.DK_SPLASH_ATTACHMENT_ID,
        applicationSummary.previewAttachmentId_.size() > 0
            ? (String) applicationSummary.previewAttachmentId_.get(0)
            : applicationSummary.iconAttachmentId_);
    // Height-to-width ratio of the icon, 1.5 unless the icon has valid dimensions.
    float iconAspectRatio = 1.5F;
    // The icon's own dimensions replace the 1.5 default only when both are positive. An icon 100
    // wide and 200 tall gives 2.
    if ((applicationSummary.bitField0_ & 0x200) != 0) {
      DotsShared$Item$Value$Image iconImage = applicationSummary.iconImage_;
      if (iconImage == null) {
        iconImage = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
      }
      float width = iconImage.width_;
      float height = iconImage.height_;
      if (width > 0.0F && height > 0.0F) {
        iconAspectRatio = height / width;
      }
    }
    data.put(
        CardSplashItem.DK_SOURCE_ICON_ID, AttachmentUtil.getIconAttachmentId(applicationSummary));
    data.put(CardSplashItem.DK_HINT_TEXT, appContext.getString(R.string.continue_reading));
    data.put(CardSplashItem.DK_SOURCE_NAME, currentAppFamilySummary().name_);
    // The stored ratio is the inverse, width over height. The 100 by 200 icon gives 0.5, and the
    // default gives about 0.67.
    data.put(CardSplashItem.DK_SOURCE_ASPECT_RATIO, 1.0F / iconAspectRatio);
    data.put(CardSplashItem.DK_TIME, applicationSummary.title_);
    data.put(
        CardSplashItem.DK_SPLASH_ON_CLICK_LISTENER,
        SafeOnClickListener.from(new MagazineEditionClickListener(this, mag)));

    // The seen-event provider and the click listener both carry this visitor and the magazine
    // edition.
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new MagazineSeenEventProvider(this, mag));

    addToResults(data);
  }

  /**
   * Image nodes outside a cluster always use the full-width image card.
   */
  protected void visit$ar$ds$796dc448_0(DotsShared$Item$Value$Image image) {
    Data data = makeImageCardData(image, true);
    addToResults(data);
  }

  /**
   * A null result means the actionable card should not be shown, and nothing is added.
   */
  protected void visit$ar$ds$ed7220d8_0(DotsShared$ActionableInfoCard actionableInfoCard) {
    Data data = makeActionableInfoCardData(actionableInfoCard, getNodePositionWithinParent());
    if (data != null) {
      addToResults(data);
    }
  }

  /**
   * Runs after the walk. If the last card is any facet view, an empty facet card built from that
   * view's state and style is appended after it. Then every card after the first content-replacing
   * selector gets that selector's analytics path.
   */
  public void postProcess(ContinuationTraverser$ContinuationTraversal t) {
    List results = resultsList;
    if (!results.isEmpty()) {
      Data last = (Data) Iterables.getLast(results);
      // The empty card is built from the last card's group state and style, so it matches the
      // selector it follows.
      if (FacetSelectorUtilsKt.isAnyFacetsView(last)) {
        FacetGroupState facetGroupState =
            last.get(FacetSelectorView.DK_FACET_GROUP_STATE);
        Data data =
            FacetSelectorGroupDelegate.makeEmptyCard(
                primaryKey,
                appContext,
                facetGroupState,
                last.get(FacetSelectorView.DK_FACET_GROUP_STYLE));
        addToResults(data);
      }
    }

    // Cards below a facet selector that replaces its content are tagged under the selector.
    results = resultsList;
    A2TaggingUtil taggingUtil = NSInject.get(A2TaggingUtil.class);
    // Only the first card that both replaces content underneath and has a facet group state
    // counts. Later selectors are tagged like any other card.
    int facetSelectorIndex = -1;
    for (int i = 0; i < results.size(); i++) {
      Data data = (Data) results.get(i);
      if (data.getAsBoolean(FacetSelectorView.DK_REPLACES_ALL_CONTENT_UNDERNEATH, false)
          && data.containsKey(FacetSelectorView.DK_FACET_GROUP_STATE)) {
        facetSelectorIndex = i;
        break;
      }
    }
    if (facetSelectorIndex != -1) {
      FacetGroupState facetGroupState =
          ((Data) results.get(facetSelectorIndex)).get(FacetSelectorView.DK_FACET_GROUP_STATE);
      A2Path facetSelectorPath = FacetSelectorUtilsKt.createFacetSelectorA2Path(facetGroupState);
      // For results header, selector, a, b, only a and b get the selector path. Cards before the
      // selector are left alone.
      for (Object data : results.subList(facetSelectorIndex + 1, results.size())) {
        taggingUtil.fillInOrExtendParentElementDataRight((Data) data, facetSelectorPath);
      }
    }
  }

  /** Runs the sub visitor over {@code postGroup} and adds its cards as a cluster. */
  final void processCurrentNodeAsCluster(
      ContinuationTraverser$ContinuationTraversal t,
      DotsSyncV3$Node postGroup,
      BaseCardListVisitor visitor) {
    // The sub visitor's cards are added as one block. If the group node's post decorator
    // importance is 2, every card in that block is marked compact.
    List<Data> subCards = processCurrentNodeWithSubVisitor(t, postGroup, visitor);
    DotsShared$PostDecorator postDecorator = postGroup.postDecorator_;
    int importance =
        DotsShared$PostDecorator$Importance.forNumber$ar$edu$52c65b51_0(
            (postDecorator != null ? postDecorator : DotsShared$PostDecorator.DEFAULT_INSTANCE)
                .importance_);
    if (importance == 2) {
      for (Data subCard : subCards) {
        subCard.put(CompactCardFilter.DK_USE_COMPACT_CARD, true);
      }
    }
    addToResults(subCards);
  }

  /** Iterates over the traversal of the {@code postGroup} in the context of a sub visitor. */
  final List<Data> processCurrentNodeWithSubVisitor(
      ContinuationTraverser$ContinuationTraversal t,
      DotsSyncV3$Node postGroup,
      BaseCardListVisitor visitor) {
    // The node becomes the only root of a fresh Root message, so the sub visitor sees it as a
    // complete tree of its own.
    DotsSyncV3$Root$Builder builder =
        DotsSyncV3$Root.DEFAULT_INSTANCE.createBuilder();
    builder.addRootNode$ar$ds$e5370310_0(postGroup);
    DotsSyncV3$Root subRoot = builder.build();
    // The sub traversal starts at the outer traversal's position, so the positions inside continue
    // from where the outer walk is.
    new ContinuationTraverser(asyncToken, subRoot).traverse(visitor, t.positionWithinParent);
    // Without this the outer traversal would also descend into the children and produce their
    // cards a second time.
    t.skipSubtree();
    return visitor.resultsList;
  }

  /**
   * Makes a card data from a header.
   *
   * <p>If the header is a section break header, it also starts a cluster and adds a thin divider.
   */
  protected void visit(ContinuationTraverser$ContinuationTraversal t, DotsShared$Header header) {
    // Types 3, 4 and 5 stand for briefing top, briefing middle and after-briefing, as the names
    // below say. They select the briefing layout and title sizes.
    int headerType = DotsShared$Header$HeaderType.forNumber$ar$edu$842b34b6_0(header.headerType_);
    boolean isBriefingTop = headerType == 3;
    boolean isBriefingMiddle = headerType == 4;
    boolean isAfterBriefing = headerType == 5;
    if ((header.bitField0_ & 2) == 0 && !isAfterBriefing) {
      // Headers without an id are only shown after the briefing.
      return;
    }
    String cardId = headerId$ar$ds(header.headerId_);
    // After-briefing headers show no title or subtitle, though their id still comes from
    // headerId_.
    String title = isAfterBriefing ? "" : header.title_;
    String subtitle = isAfterBriefing ? "" : header.subtitle_;

    Data data = makeCommonCardData();
    data.putInternal(primaryKey, cardId);

    DotsShared$ClientIcon icon = null;
    if ((header.bitField0_ & 8) != 0) {
      icon = header.icon_;
      if (icon == null) {
        icon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
      }
    }
    // A missing gradient start color falls back to the default color, and the initial color is
    // always null here.
    DotsClientColor$ClientColor backgroundGradientStartColor = header.backgroundGradientStartColor_;
    ShelfHeader.fillInData(
        appContext,
        data,
        title,
        subtitle,
        icon,
        backgroundGradientStartColor != null
            ? backgroundGradientStartColor
            : DotsClientColor$ClientColor.DEFAULT_INSTANCE,
        /* initialColor= */ null,
        (isBriefingTop || isBriefingMiddle || isAfterBriefing)
            ? ShelfHeader.LAYOUT_GEMINI_VSD2_AFTER_BRIEFING
            : ShelfHeader.LAYOUT);

    // The branches are exclusive. A section break starts a cluster keyed by the card id and adds a
    // thin divider, and then no type-specific title size is applied. For example, a type 3 section
    // break gets no XXXL title.
    if (header.isSectionBreak_) {
      data.put(CollectionListLayoutGrid.DK_IS_CLUSTER_START, cardId);
      data.put(LayoutUtil.DK_COLLECTION_ADD_THIN_DIVIDER, true);
    } else if (headerType == 2) {
      ShelfHeader.setTitleSize(data, R.dimen.gn_text_size_XL);
    } else if (isBriefingTop) {
      data.put(ShelfHeader.DK_SHOW_AFTER_BRIEFING_HEADER_TEXT, true);
      ShelfHeader.setTitleSize(data, R.dimen.gn_text_size_XXXL);
    } else if (isBriefingMiddle) {
      data.put(ShelfHeader.DK_SHOW_AFTER_BRIEFING_HEADER_TEXT, true);
      ShelfHeader.setTitleSize(data, R.dimen.gn_text_size_XXXML);
    } else if (isAfterBriefing) {
      data.put(ShelfHeader.DK_SHOW_AFTER_BRIEFING_HEADER_TEXT, false);
      data.put(LayoutUtil.DK_NO_DIVIDER_AFTER, true);
    }

    addToResults(data);
  }

  protected void visit(
      ContinuationTraverser$ContinuationTraversal t, DotsShared$VideoSummary videoSummary) {
    // Only video type 2 becomes a card. Every other type returns without adding anything, and the
    // subtree is not skipped.
    int videoType = DotsShared$VideoSummary$Type.forNumber$ar$edu$1fae1105_0(videoSummary.type_);
    if (videoType != 2) {
      return;
    }
    CollectionInfo collectionInfo =
        new CollectionInfo(
            currentNode(),
            currentPostGroupSummary(),
            getAnalyticsScreenName(),
            getArticleLayoutSelector(),
            Integer.valueOf(getNodePositionWithinParent()),
            getIsPublisherSection());
    Data data = makeVideoSummaryCardData(videoSummary, collectionInfo);
    addToResults(data);
  }

  /**
   * Client link groups produce no cards, and their children are not visited.
   */
  protected void visit(
      ContinuationTraverser$ContinuationTraversal t, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    t.skipSubtree();
  }

  /**
   * Type 5 groups are left to their children, whose application summaries become magazine splash
   * cards. Every other type becomes a cluster under the element that follows the current analytics
   * element.
   */
  protected void visit(
      ContinuationTraverser$ContinuationTraversal t,
      DotsSharedGroup$EditionGroupSummary editionGroupSummary) {
    int groupType =
        DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(
            editionGroupSummary.type_);
    if (groupType != 5) {
      EditionGroupCardListVisitor egcv =
          new EditionGroupCardListVisitor(
              appContext,
              primaryKey,
              asyncToken,
              librarySnapshot,
              nextClusterCardId(),
              currentA2Element().next,
              readingEdition(),
              getAnalyticsScreenName());
      processCurrentNodeAsCluster(t, currentNode(), egcv);
    }
  }

  /** Adds the edition cards of the spotlight group as a cluster. */
  protected void visit(
      ContinuationTraverser$ContinuationTraversal t,
      DotsSharedGroup$EditionSpotlightGroup editionSpotlightGroup) {
    // The spotlight cluster's visitor is rooted at the analytics root.
    EditionSpotlightGroupCardListVisitor egcv =
        new EditionSpotlightGroupCardListVisitor(
            appContext,
            primaryKey,
            asyncToken,
            librarySnapshot,
            nextClusterCardId(),
            a2Root(),
            readingEdition(),
            getAnalyticsScreenName());
    processCurrentNodeAsCluster(t, currentNode(), egcv);
  }

  /**
   * The Garamond cards are added without cluster handling, so the compact flag from the node's
   * importance is not applied here.
   */
  protected void visit(
      ContinuationTraverser$ContinuationTraversal t, DotsSharedGroup$GaramondGroup garamondGroup) {
    GaramondGroupVisitor garamondVisitor =
        new GaramondGroupVisitor(
            appContext,
            primaryKey,
            asyncToken,
            librarySnapshot,
            nextClusterCardId(),
            a2Root(),
            readingEdition(),
            getAnalyticsScreenName(),
            false,
            getNodePositionWithinParent());
    addToResults(processCurrentNodeWithSubVisitor(t, currentNode(), garamondVisitor));
  }

  protected void visit(
      ContinuationTraverser$ContinuationTraversal t,
      DotsSharedGroup$PostGroupSummary postGroupSummary) {
    // The cluster visitor is built before the type check, so the cluster counter advances even
    // when the story panel path below is taken.
    ClusterCardListVisitor cv =
        createClusterCardListVisitor(
            postGroupSummary, /* isSubCluster= */ false, null, getNodePositionWithinParent());

    DotsSharedGroup$PostGroupSummary$Type groupType =
        DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
    if (groupType == null) {
      groupType = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
    }
    // Story panels are split into plain article cards only when large-screen enhancements are
    // enabled and the layout has more than one column. Only the node's first child is visited, and
    // a node with no children would fail at get(0).
    if (groupType.equals(DotsSharedGroup$PostGroupSummary$Type.STORY_PANEL)
        && ExperimentalFeatureUtils.enableLargeScreenContentEnhancements()
        && LayoutUtil.getCurrentNumColumns(appContext) > 1) {
      for (Data articleData :
          processCurrentNodeWithSubVisitor(
              t,
              currentNode().child_.get(0),
              new ArticleVisitor(primaryKey, this))) {
        addArticleData(articleData, t);
      }
    } else {
      processCurrentNodeAsCluster(t, currentNode(), cv);
    }
  }

  protected void visit(
      ContinuationTraverser$ContinuationTraversal t,
      DotsSharedGroup$TrendingTopicsGroup trendingTopicsGroup) {
    // Trending topics are clustered by their own visitor, rooted at the analytics root.
    TrendingTopicsGroupCardListVisitor visitor =
        new TrendingTopicsGroupCardListVisitor(
            appContext,
            primaryKey,
            asyncToken,
            librarySnapshot,
            nextClusterCardId(),
            a2Root(),
            readingEdition(),
            getAnalyticsScreenName());
    processCurrentNodeAsCluster(t, currentNode(), visitor);
  }

  protected void visit(
      ContinuationTraverser$ContinuationTraversal t, DotsShared$OfferSpotlight offerSpotlight) {
    // This visitor takes its arguments in a different order from the others, with primaryKey after
    // the library snapshot. Its cards are added without cluster handling.
    OfferSpotlightCardListVisitor offerSpotlightCardListVisitor =
        new OfferSpotlightCardListVisitor(
            appContext, asyncToken, librarySnapshot, primaryKey, readingEdition(),
            getAnalyticsScreenName());

    List<Data> offerSpotlightData =
        processCurrentNodeWithSubVisitor(t, currentNode(), offerSpotlightCardListVisitor);
    addToResults(offerSpotlightData);
  }

  @Override
  protected void visit$ar$ds$1305e8e0_0(NodeTraversal nodeTraversal) {
    // Routes this node kind to the knowledge item group handler.
    visit$ar$ds$e65c97c5_0((ContinuationTraverser$ContinuationTraversal) nodeTraversal);
  }

  @Override
  protected final void visit$ar$ds$140cfe3_0(NodeTraversal nodeTraversal) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
  }

  @Override
  protected final void visit$ar$ds$4082c6d0_0(NodeTraversal nodeTraversal) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
  }

  @Override
  protected final void visit$ar$ds$54667a1c_0(NodeTraversal nodeTraversal) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
  }

  @Override
  protected final void visit$ar$ds$69eed739_0(NodeTraversal nodeTraversal) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
  }

  @Override
  protected void visit$ar$ds$94a3fd83_0(NodeTraversal nodeTraversal) {
    // Routes this node kind to the trending topic handler, which logs the node and skips it.
    visit$ar$ds$7b024005_0((ContinuationTraverser$ContinuationTraversal) nodeTraversal);
  }

  @Override
  protected final void visit$ar$ds$edbf6e47_0(NodeTraversal nodeTraversal) {
    // Builds an edition cluster from the node's source info, using the default instance when it is
    // missing, and adds it through the cluster path, so importance 2 marks its cards compact.
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    DotsShared$SourceInfo sourceInfo = currentNode().sourceInfo_;
    if (sourceInfo == null) {
      sourceInfo = DotsShared$SourceInfo.DEFAULT_INSTANCE;
    }
    EditionClusterCardListVisitor visitor =
        new EditionClusterCardListVisitor(
            appContext,
            primaryKey,
            librarySnapshot,
            nextClusterCardId(),
            currentA2Element().next,
            sourceInfo,
            getAnalyticsScreenName());
    processCurrentNodeAsCluster(t, currentNode(), visitor);
  }

  @Override
  protected void visit$ar$ds$fc742474_0(NodeTraversal nodeTraversal) {
    // Routes this node kind to the editor's picks cluster handler.
    visit$ar$ds$758a26d_0((ContinuationTraverser$ContinuationTraversal) nodeTraversal);
  }

  @Override
  public void postProcess(NodeTraversal nodeTraversal) {
    // The traverser calls this bridge, which casts the traversal and runs the post-processing
    // above.
    postProcess((ContinuationTraverser$ContinuationTraversal) nodeTraversal);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsClientDebug$DebugInfo debugInfo) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    // A debug card appears only when the global preference asks for it and the debug text's
    // presence bit 1 is set.
    if (NSInject.get(Preferences.class).global().showDebugInfoCard()
        && (debugInfo.bitField0_ & 1) != 0) {
      Data data = makeCommonCardData();
      CardDebugInfo.addStandardFields(data);
      data.putInternal(primaryKey, "debugInfo_" + ++debugInfoCounter);
      data.put(CardDebugInfo.DK_BODY, debugInfo.debugText_);
      addToResults(data);
    }
  }

  @Override
  protected final void visit(
      NodeTraversal nodeTraversal, DotsContextualTask$ContextualTaskSummary taskSummary) {
    final ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    // The card id is the task id. It is set before the checks below, but the card is only added
    // when every check passes.
    Data data = makeCommonCardData();
    data.putInternal(primaryKey, taskSummary.taskId_);
    int nodePositionWithinParent = getNodePositionWithinParent();

    // Only a single rating subtask in the smiley style is shown, and only until dismissed.
    TaskCreatorConfig taskCreatorConfig = taskSummary.taskCreatorConfig_;
    if (taskCreatorConfig == null) {
      taskCreatorConfig = TaskCreatorConfig.DEFAULT_INSTANCE;
    }
    // Exactly one subtask is required. Zero subtasks or several subtasks both mean no card.
    if (taskCreatorConfig.subtask_.size() != 1) {
      return;
    }
    SubtaskConfig subtask = (SubtaskConfig) taskCreatorConfig.subtask_.get(0);
    // Only a subtask whose kind case is 3 is handled, and its kind is then read as a rating.
    if (subtask.kindCase_ != 3) {
      return;
    }
    SubtaskConfig$Rating rating = (SubtaskConfig$Rating) subtask.kind_;
    int ratingStyle = SubtaskConfig$Rating$Style.forNumber$ar$edu$70405461_0(rating.style_);
    // Only rating style 3 is shown, and the card is skipped once its task id is recorded as
    // dismissed in the account preferences.
    if (ratingStyle != 3
        || NSInject.get(Preferences.class)
            .forCurrentAccount()
            .getActionInfoCardHasBeenDismissed(taskSummary.taskId_)) {
      return;
    }
    SubtaskConfig$Instructions instructions = subtask.instructions_;
    if (instructions == null) {
      instructions = SubtaskConfig$Instructions.DEFAULT_INSTANCE;
    }
    // The timestamp is taken when the card is built and given to the smiley listener, so it marks
    // when the card was made, not when it was tapped.
    Timestamp currentTimestamp = CardContextualTask.getCurrentTimestamp();
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.contextual_task_with_smiley);
    data.put(CardContextualTask.DK_DISMISSED_PREF_KEY, taskSummary.taskId_);
    data.put(CardContextualTask.DK_TITLE, instructions.text_);
    data.put(CardContextualTask.DK_PROJECT_NAME, taskSummary.projectName_);
    // The high and low rating values are set only when their presence bits are set. An absent
    // bound leaves its key unset.
    if ((rating.bitField0_ & 0x10) != 0) {
      data.put(CardContextualTask.DK_RATING_VALUE_HIGH, rating.highValue_);
    }
    if ((rating.bitField0_ & 4) != 0) {
      data.put(CardContextualTask.DK_RATING_VALUE_LOW, rating.lowValue_);
    }
    data.put(
        CardContextualTask.DK_CLOSE_BUTTON_ON_CLICK_LISTENER,
        SafeOnClickListener.from(new CardContextualTask$$ExternalSyntheticLambda1(taskSummary)));
    data.put(
        CardContextualTask.DK_SMILEY_ON_CLICK_LISTENER,
        SafeOnClickListener.from(
            new CardContextualTaskClickListener(taskSummary, currentTimestamp)));
    data.put(LayoutUtil.DK_COLLECTION_ADD_DIVIDER, true);
    // The card's visual element uses the task summary's hash and the node's position. The response
    // and close buttons get their own element ids.
    data.put(
        CardContextualTask.DK_VE,
        VisualElementData.cardVe(
            data, taskSummary.hashCode(), nodePositionWithinParent, 144750, Optional.empty()));
    data.put(CardContextualTask.DK_RESPONSE_VE, VisualElementData.simpleVe(144749));
    data.put(CardContextualTask.DK_CLOSE_BUTTON_VE, VisualElementData.simpleVe(144748));
    addToResults(data);
  }

  @Override
  protected void visit(
      NodeTraversal nodeTraversal,
      DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    visit$ar$ds$4631b63d_0(conversationalHeader);
  }

  @Override
  protected void visit(
      NodeTraversal nodeTraversal, DotsShared$ActionableInfoCard actionableInfoCard) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    visit$ar$ds$ed7220d8_0(actionableInfoCard);
  }

  @Override
  protected void visit(
      NodeTraversal nodeTraversal, DotsShared$ApplicationSummary applicationSummary) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    visit$ar$ds$b8eefdc5_0(applicationSummary);
  }

  /** A new id for a header or footer card of the list: "headerfooter_1", "headerfooter_2"... */
  protected String nextHeaderFooterCardId() {
    return "headerfooter_" + ++headerFooterCounter;
  }

  /**
   * Briefing end cards take their id from the shared header and footer counter, so it is numbered
   * in the same sequence as nextHeaderFooterCardId.
   */
  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsShared$BriefingEnd briefingEnd) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    data.putInternal(primaryKey, "headerfooter_" + ++headerFooterCounter);
    String message = briefingEnd.message_;
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.briefing_end);
    data.put(BriefingEndDataKeys.DK_MESSAGE, message);
    data.put(CollectionListLayoutGrid.DK_IS_BRIEFING_END, true);
    addToResults(data);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsShared$CollectionAd collectionAd) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    // No card is made when ads are disallowed or when the ad's presence bit 2 is not set. The same
    // bit is set again below once the config has been written.
    if (!DfpAdUtil.allowAds() || (collectionAd.bitField0_ & 2) == 0) {
      return;
    }
    DotsShared$AdConfig$Builder adConfigBuilder =
        (DotsShared$AdConfig$Builder) DotsShared$AdConfig.DEFAULT_INSTANCE.createBuilder();
    // A debug preference forces a native app install ad config.
    if (NSInject.get(Preferences.class).forCurrentAccount().forceVideoAds()) {
      // Protobuf lite builders share their instance until first written. copyOnWriteInternal gives
      // the builder its own mutable copy before fields are assigned directly.
      if (!adConfigBuilder.instance.isMutable()) {
        adConfigBuilder.copyOnWriteInternal();
      }
      DotsShared$AdConfig adConfig = (DotsShared$AdConfig) adConfigBuilder.instance;
      adConfig.type_ = 15;
      adConfig.bitField0_ |= 1;
      adConfig.bitField0_ |= 8;
      adConfig.googleAdunit_ = "ca-app-pub-0000000000000000/0000000000";

      // The forced config requests only native app install ads, wrapped as format case 1 inside
      // the ad format config.
      DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder nativeConfigBuilder =
          (DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder)
              DotsShared$AdFormatConfig$NativeAdFormatConfig.DEFAULT_INSTANCE.createBuilder();
      nativeConfigBuilder.addRequestType$ar$ds(
          DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_APP_INSTALL_AD);
      DotsShared$AdFormatConfig$NativeAdFormatConfig nativeConfig =
          (DotsShared$AdFormatConfig$NativeAdFormatConfig) nativeConfigBuilder.build();

      DotsShared$AdFormatConfig$Builder formatConfigBuilder =
          (DotsShared$AdFormatConfig$Builder) DotsShared$AdFormatConfig.DEFAULT_INSTANCE.createBuilder();
      if (!formatConfigBuilder.instance.isMutable()) {
        formatConfigBuilder.copyOnWriteInternal();
      }
      DotsShared$AdFormatConfig formatConfig = (DotsShared$AdFormatConfig) formatConfigBuilder.instance;
      formatConfig.formatConfig_ = nativeConfig;
      formatConfig.formatConfigCase_ = 1;

      if (!adConfigBuilder.instance.isMutable()) {
        adConfigBuilder.copyOnWriteInternal();
      }
      DotsShared$AdConfig adConfigWithFormat = (DotsShared$AdConfig) adConfigBuilder.instance;
      adConfigWithFormat.adFormatConfig_ = (DotsShared$AdFormatConfig) formatConfigBuilder.build();
      adConfigWithFormat.bitField0_ |= 0x80;
    }
    // A fresh builder is obtained from the ad and merged from it, so the copy starts with every
    // field of the incoming ad.
    GeneratedMessageLite$Builder adBuilder =
        (GeneratedMessageLite$Builder) collectionAd.dynamicMethod$ar$edu(5);
    adBuilder.mergeFrom$ar$ds$57438c5_0(collectionAd);
    DotsShared$CollectionAd$Builder collectionAdBuilder = (DotsShared$CollectionAd$Builder) adBuilder;
    if (!collectionAdBuilder.instance.isMutable()) {
      collectionAdBuilder.copyOnWriteInternal();
    }
    DotsShared$CollectionAd collectionAdInstance =
        (DotsShared$CollectionAd) collectionAdBuilder.instance;
    // The copy's config is set to whatever adConfigBuilder holds, which is a default instance
    // unless the preference branch above filled it in.
    collectionAdInstance.config_ = (DotsShared$AdConfig) adConfigBuilder.build();
    collectionAdInstance.bitField0_ |= 2;
    DotsShared$CollectionAd ad = (DotsShared$CollectionAd) collectionAdBuilder.build();

    // Source info stays null when the node has none, and the native ad filter receives that null
    // as it is.
    DotsShared$SourceInfo sourceInfo = null;
    if ((currentNode().bitField1_ & 4) != 0) {
      sourceInfo = currentNode().sourceInfo_;
      if (sourceInfo == null) {
        sourceInfo = DotsShared$SourceInfo.DEFAULT_INSTANCE;
      }
    }
    CollectionEdition currentEdition = readingEdition();
    Data data = makeCommonCardData();
    data.put(NativeAdCardFilter.DK_COLLECTION_AD, ad);
    data.put(NativeAdCardFilter.DK_SOURCE_INFO, sourceInfo);
    data.put(NativeAdCardFilter.DK_COLLECTION_EDITION, currentEdition);
    // The ad id is the card id. The equality fields let the adapter decide whether an ad card
    // needs rebinding.
    data.putInternal(primaryKey, ad.adId_);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, NativeAdCardFilter.EQUALITY_FIELDS);
    addToResults(data);
  }

  @Override
  protected final void visit(
      NodeTraversal nodeTraversal, DotsShared$CollectionFooterCard footerCard) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    // The id is the footer id of the title, so a footer with an empty title gets just the footer_
    // prefix.
    data.putInternal(primaryKey, footerId$ar$ds(footerCard.title_));
    String analyticsScreenName = getAnalyticsScreenName();
    DotsSharedGroup$PostGroupSummary postGroupSummary = currentPostGroupSummary();
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_collection_end);
    if (!footerCard.title_.isEmpty()) {
      data.put(CardCollectionEnd.DK_TITLE, footerCard.title_);
    }
    if (!footerCard.subtitle_.isEmpty()) {
      data.put(CardCollectionEnd.DK_SUBTITLE, footerCard.subtitle_);
    }
    // The bottom link is used only when its presence bit 4 is set. It supplies both the footer
    // click listener and the footer text.
    if ((footerCard.bitField0_ & 4) != 0) {
      DotsShared$ClientLink bottomLink = footerCard.bottomLink_;
      if (bottomLink == null) {
        bottomLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
      }
      data.put(
          CardCollectionEnd.DK_FOOTER_CLICK_LISTENER, ClientLinkUtil.createOnClickListener(bottomLink));
      data.put(CardCollectionEnd.DK_FOOTER_TEXT, bottomLink.linkText_);
    }
    // The first button becomes the start action and receives the current post group summary. The
    // second becomes the end action and receives none. Any further buttons are ignored.
    if (footerCard.buttons_.size() > 0) {
      BaseAction startAction =
          ArticleActionUtil.convertMessageAction(
              null,
              footerCard.buttons_.get(0),
              analyticsScreenName,
              librarySnapshot,
              postGroupSummary,
              null,
              true);
      data.put(CardCollectionEnd.DK_ACTION_START, startAction);
    }
    if (footerCard.buttons_.size() > 1) {
      BaseAction endAction =
          ArticleActionUtil.convertMessageAction(
              null,
              footerCard.buttons_.get(1),
              analyticsScreenName,
              librarySnapshot,
              null,
              null,
              true);
      data.put(CardCollectionEnd.DK_ACTION_END, endAction);
    }
    data.put(LayoutUtil.DK_COLLECTION_ADD_DIVIDER, true);
    addToResults(data);
  }

  @Override
  protected final void visit(
      NodeTraversal nodeTraversal, DotsShared$ContextualQuestion contextualQuestion) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    LocalDenylistSimulator localDenylistSimulator =
        NSInject.get(getAccount(), LocalDenylistSimulator.class);
    // A question already in the local card denylist produces no card.
    if (localDenylistSimulator.inCardDenylist(contextualQuestion.question_)) {
      return;
    }
    Data data = makeCommonCardData();
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardContextualQuestion.EQUALITY_FIELDS);
    data.put(CardContextualQuestion.DK_QUESTION, contextualQuestion.question_);
    DotsShared$ContextualQuestion$SearchParameters searchParameters =
        contextualQuestion.searchParameters_;
    data.put(
        CardContextualQuestion.DK_SEARCH_PARAMETERS,
        searchParameters == null
            ? DotsShared$ContextualQuestion$SearchParameters.DEFAULT_INSTANCE
            : searchParameters);
    // Suggested topics mapped to whether the user already follows them.
    Map<DotsShared$ContextualQuestion$SuggestedEntity, Boolean> suggestedTopics =
        new LinkedHashMap<>();
    // Each suggested entity maps to whether the user already subscribes to its app. The linked map
    // keeps the server's order for display.
    for (DotsShared$ContextualQuestion$SuggestedEntity entity :
        (Internal$ProtobufList<DotsShared$ContextualQuestion$SuggestedEntity>)
            contextualQuestion.suggestedEntitySummary_) {
      DotsShared$ApplicationSummary appSummary = entity.appSummary_;
      if (appSummary == null) {
        appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
      }
      suggestedTopics.put(entity, librarySnapshot.isSubscribed(appSummary.appId_));
    }
    data.put(CardContextualQuestion.DK_SUGGESTED_TOPICS, suggestedTopics);
    // Added topics start empty for each card, and the card view fills them in.
    data.put(CardContextualQuestion.DK_ADDED_TOPICS, new LinkedHashMap());
    DotsShared$MessageAction blacklistAction = contextualQuestion.blacklistAction_;
    if (blacklistAction == null) {
      blacklistAction = DotsShared$MessageAction.DEFAULT_INSTANCE;
    }
    data.put(CardContextualQuestion.DK_BLACKLIST_PROMPT, blacklistAction.title_);
    data.put(CardContextualQuestion.DK_BLACKLIST_ACTION, blacklistAction);
    data.put(CardContextualQuestion.DK_SEARCH_PROMPT, contextualQuestion.searchPrompt_);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_contextual_question);
    data.put(
        CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER,
        new CardContextualQuestion$1(contextualQuestion));
    // Question cards are numbered in the order built: contextualQuestion_1, contextualQuestion_2
    // and so on.
    data.putInternal(primaryKey, "contextualQuestion_" + ++contextualQuestionCounter);
    addToResults(data);
  }

  @Override
  protected final void visit(
      NodeTraversal nodeTraversal, DotsShared$ContinuationSummary continuationSummary) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    ContinuationRequestHelper continuationRequestHelper =
        NSInject.get(ContinuationRequestHelper.class);

    // With no cached continuation, a status card with a loader is added. The loader is null when
    // no continuation URI can be built. With a cached one, the traversal is asked to walk it in
    // place, and no card is added.
    if (continuationRequestHelper.getCachedContinuation$ar$ds(asyncToken, continuationSummary)
        == null) {
      CollectionEdition currentEdition = readingEdition();
      Data data = makeCommonCardData();

      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_continuation_status);
      Uri continuationUri = continuationRequestHelper.getContinuationUri(null, continuationSummary);
      data.put(
          CardContinuationStatus.DK_CONTINUATION_LOADER,
          continuationUri == null
              ? null
              : new ContinuationLoader(
                  continuationRequestHelper,
                  currentEdition,
                  NSInject.get(UriEventNotifier.class),
                  continuationUri));
      data.put(ArticleFragmentKeys.DK_RENDERING_TYPE, ArticleRenderingResult.CONTINUATION_TYPE);
      // The continuation URI string is the card id, so a repeated continuation keeps the same id.
      data.putInternal(primaryKey, continuationSummary.continuationUri_);

      addToResults(data);
    } else {
      // make sure we fetch this continuation
      t.requestedTraverseContinuation = true;
    }
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsShared$Countdown countdown) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    // The id joins the title and the end time in ms. A countdown titled Launch ending at 5000
    // gives Launch_5000.
    data.putInternal(primaryKey, countdown.title_ + "_" + countdown.countdownEndMs_);
    data.put(BindAdapter.DK_VIEW_RES_ID, CardCountdown.LAYOUT);
    data.put(CardCountdown.DK_TITLE, countdown.title_);
    data.put(CardCountdown.DK_COUNTDOWN, countdown);
    data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 4);
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, new CardCountdown$2());
    addToResults(data);
  }

  @Override
  protected final void visit(
      NodeTraversal nodeTraversal, DotsShared$DiscoverCategoryGroup discoverCategoryGroup) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    // An empty group is logged and produces no cards, not even the header.
    if (discoverCategoryGroup.summaries_.size() <= 0) {
      logger.atSevere()
                  .withInjectedLogSite(
                      "com/google/apps/dots/android/newsstand/datasource/CardListVisitor",
                      "visit",
                      634,
                      "CardListVisitor.java")
          .log("No Summaries in DiscoverCategoryGroup");
      return;
    }
    List<Data> dataList = new ArrayList<>();
    // A header comes first only when the group has a title. Its id is the header id of that title.
    if (!discoverCategoryGroup.title_.isEmpty()) {
      Data header = makeCommonCardData();
      header.putInternal(primaryKey, headerId$ar$ds(discoverCategoryGroup.title_));
      ShelfHeader.fillInData(header, discoverCategoryGroup.title_, "");
      dataList.add(header);
    }
    List<Data> categoryData =
        Lists.newArrayListWithCapacity(discoverCategoryGroup.summaries_.size());
    for (DotsShared$ExploreGroupSummary summary :
        (Internal$ProtobufList<DotsShared$ExploreGroupSummary>) discoverCategoryGroup.summaries_) {
      // Summaries without a title produce no card, and the rest keep their server order.
      if (!summary.title_.isEmpty()) {
        Data card = makeCommonCardData();
        card.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_store_category_item);
        card.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardStoreCategoryItem.EQUALITY_FIELDS);
        card.put(CardStoreCategoryItem.DK_NAME, summary.title_);
        DotsShared$Item$Value$Image iconImage = summary.iconImage_;
        if (iconImage == null) {
          iconImage = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        // The icon is a square rect icon on a rect background. The background color value is 0,
        // and the background is kept even after the image loads.
        EditionIcon$Builder iconBuilder = EditionIcon.forRectIcon(1.0F, iconImage.attachmentId_);
        iconBuilder.withRectIconHideBackgroundWhenLoaded$ar$ds(false);
        iconBuilder.withRectBgForCircularIcon$ar$ds();
        iconBuilder.withRectImageIconBackgroundColor$ar$ds(0);
        iconBuilder.fillInData(card, NSDepend.resources());
        DotsShared$ClientLink clientLink = summary.clientLink_;
        if (clientLink == null) {
          clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
        }
        card.put(
            CardStoreCategoryItem.DK_ON_CLICK_LISTENER,
            SafeOnClickListener.from(new CardStoreCategoryItem$$ExternalSyntheticLambda0(clientLink)));
        // A category with no link of its own opens its explore topic.
        if (summary.clientLink_ == null) {
          ExploreTopic topic = new ExploreTopic(summary);
          card.put(CardStoreCategoryItem.DK_ON_CLICK_LISTENER, SafeOnClickListener.from((v, activity) -> {
            new ExploreTopicClickEvent(topic).fromView(v).track(false);
            new ExploreSingleTopicIntentBuilder(activity, topic, ExpandedShelfType.NONE).start();
          }));
        }
        // The card id is the app id from the link's edition options (case 3). Any other link, or a
        // missing one, gives the default options' app id.
        card.putInternal(
            primaryKey,
            (clientLink.linkOptionsCase_ == 3
                    ? (DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_
                    : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE)
                .appId_);
        categoryData.add(card);
      }
    }
    dataList.addAll(categoryData);
    // All cards, the header included, are marked as one cluster keyed discover_category_group.
    CollectionListLayoutGrid.fillInClusterData("discover_category_group", dataList);
    addToResults(dataList);
  }

  @Override
  protected void visit(NodeTraversal nodeTraversal, DotsShared$FAQ faq) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    visit$ar$ds$6e0a0689_0(faq);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsShared$Graph graph) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();

    // Use a concatenated string of the graph's title and all of its series' labels as the card ID.
    StringBuilder builder = new StringBuilder("graph_").append(graph.title_);
    for (DotsShared$Graph$Series series :
        (Internal$ProtobufList<DotsShared$Graph$Series>) graph.series_) {
      builder.append(series.labelText_);
    }
    data.putInternal(primaryKey, builder.toString());

    CollectionEdition edition = readingEdition();

    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_single_bar_graph);
    data.put(CardSingleBarGraph.DK_HEADER, graph.title_);
    data.put(CardSingleBarGraph.DK_FOOTER, graph.disclaimer_);
    data.put(CardSingleBarGraph.DK_GRAPH, graph);

    // The first series supplies the start label. The last series supplies the end label only when
    // there are at least two series. Middle series get no label here.
    if (graph.series_.size() > 0) {
      CardSingleBarGraph.fillInLabel(
          data,
          (DotsShared$Graph$Series) graph.series_.get(0),
          CardSingleBarGraph.DK_ICON_START,
          CardSingleBarGraph.DK_LABEL_START,
          CardSingleBarGraph.DK_CLICK_LISTENER_START,
          edition);
    }
    if (graph.series_.size() > 1) {
      CardSingleBarGraph.fillInLabel(
          data,
          (DotsShared$Graph$Series) graph.series_.get(graph.series_.size() - 1),
          CardSingleBarGraph.DK_ICON_END,
          CardSingleBarGraph.DK_LABEL_END,
          CardSingleBarGraph.DK_CLICK_LISTENER_END,
          edition);
    }
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, new CardSingleBarGraph$1());
    addToResults(data);
  }

  @Override
  protected void visit(NodeTraversal nodeTraversal, DotsShared$Header header) {
    visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, header);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsShared$InfoDisclaimer disclaimer) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    data.putInternal(primaryKey, "info_disclaimer_" + disclaimer.title_);
    // The read more link stays null when its presence bit 4 is not set. It is passed on as null to
    // the listener factory.
    DotsShared$ClientLink readMoreLink = null;
    if ((disclaimer.bitField0_ & 4) != 0) {
      readMoreLink = disclaimer.readMoreLink_;
      if (readMoreLink == null) {
        readMoreLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
      }
    }
    SafeOnClickListener clientLinkListener = ClientLinkUtil.createOnClickListener(readMoreLink);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_disclaimer_item);
    data.put(CardDisclaimerItem.DK_TITLE, disclaimer.title_);
    // No divider follows a disclaimer card.
    data.put(LayoutUtil.DK_NO_DIVIDER_AFTER, true);
    data.put(
        CardDisclaimerItem.DK_CLICK_LISTENER,
        new CardDisclaimerItem$$ExternalSyntheticLambda2(
            disclaimer.detailedMessage_, clientLinkListener));
    addToResults(data);
  }

  @Override
  protected final void visit(
      NodeTraversal nodeTraversal, DotsShared$InterestPicker interestPicker) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, InterestPickerEntryPointCard.EQUALITY_FIELDS);
    data.put(
        InterestPickerEntryPointCard.DK_SOURCE_ANALYTICS,
        Optional.ofNullable(getSourceAnalytics()));
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_interest_picker);
    // The sample entity list is built from the suggestions, and the card's id is fixed as
    // interestPicker, so at most one distinct id exists per list.
    data.put(InterestPickerEntryPointCard.DK_SAMPLE_ENTITIES, interestPicker.suggestions_);
    List sampleEntities =
        InterestPickerEntryPointCard.sampleEntityDataList(
            NSInject.get(Context.class), data, librarySnapshot);
    // The card rebinds whenever the ids or equality fields of its sample entities change.
    List<Object> childEqualityValues = new ArrayList<>();
    // For each sample entity this collects its id and then the value of each of its equality
    // fields. A change in any of them changes the list the card is compared by.
    for (int i = 0; i < sampleEntities.size(); i++) {
      Data sampleEntity = (Data) sampleEntities.get(i);
      childEqualityValues.add(sampleEntity.getAsString(primaryKey));
      int[] equalityFields = sampleEntity.get(BindAdapter.DK_VIEW_EQUALITY_FIELDS);
      if (equalityFields != null) {
        for (int field : equalityFields) {
          childEqualityValues.add(sampleEntity.get(field));
        }
      }
    }
    data.put(InterestPickerEntryPointCard.DK_CHILD_EQUALITY_VALUES, childEqualityValues);
    ItemDecoratorUtil.addGradientBackgroundDecorationFromResId$ar$ds(data);
    data.put(
        CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, new InterestPickerEntryPointCard$1());
    data.putInternal(primaryKey, "interestPicker");
    addToResults(data);
  }

  @Override
  protected void visit(NodeTraversal nodeTraversal, DotsShared$Item$Value$Image image) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    visit$ar$ds$796dc448_0(image);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsShared$MerchInfoCard merchInfoCard) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    String cardMetricsScreenName = getAnalyticsScreenName();
    String prefKey = MerchInfoCardHelper.merchInfoCardPerfKey(merchInfoCard);
    // A merch card that was dismissed under its preference key is not built at all.
    if (NSInject.get(Preferences.class)
        .forCurrentAccount()
        .getActionInfoCardHasBeenDismissed(prefKey)) {
      return;
    }

    // The card starts from a bare Data. Common card data is added only at the end, after all the
    // card-specific keys.
    Data data = new Data();
    data.put(CardMerchInfoCard.DK_TITLE, merchInfoCard.header_);
    data.put(CardMerchInfoCard.DK_BODY, merchInfoCard.subheader_);
    DotsShared$Item$Value$Image cardImage = merchInfoCard.cardImage_;
    if (cardImage == null) {
      cardImage = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
    }
    // The merch image is drawn at half the usual height multiplier.
    data.put(CardMerchInfoCard.DK_MERCH_IMAGE_HEIGHT_MULTIPLIER, 0.5F);
    data.put(CardMerchInfoCard.DK_IMAGE_ATTACHMENT_ID, cardImage.attachmentId_);
    data.put(
        CardMerchInfoCard.DK_DISMISSED_PREF_KEY,
        MerchInfoCardHelper.merchInfoCardPerfKey(merchInfoCard));
    DotsShared$MessageAction cardClickAction = merchInfoCard.cardClickAction_;
    if (cardClickAction == null) {
      cardClickAction = DotsShared$MessageAction.DEFAULT_INSTANCE;
    }
    A2Path cardPath =
        NSInject.get(A2Elements.class).actionInfoCard$ar$ds(cardClickAction.analyticsId_);
    data.put(CardMerchInfoCard.DK_ANALYTICS_PATH, cardPath);
    data.put(
        BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER,
        new MerchInfoCardHelper$1(merchInfoCard, cardMetricsScreenName));
    // A card tap listener exists only when the card click action's presence bit 0x10 is set. It
    // uses the header button analytics path and dismisses the card if the action says so.
    if ((merchInfoCard.bitField0_ & 0x10) != 0) {
      A2Path headerButtonPath =
          NSInject.get(A2Elements.class)
              .actionInfoCardHeaderButton(cardClickAction.analyticsId_);
      SafeOnClickListener cardClickListener =
          MerchInfoCardHelper.makeButtonClickListener$ar$ds(
              cardClickAction,
              cardClickAction.dismissParent_,
              null,
              MerchInfoCardHelper.merchInfoCardPerfKey(merchInfoCard),
              cardMetricsScreenName,
              headerButtonPath);
      data.put(CardMerchInfoCard.DK_ON_CARD_CLICK_LISTENER, cardClickListener);
    }
    // The primary button gets a follow-toggle action built from the button itself. Its text and
    // listener are set together.
    if ((merchInfoCard.bitField0_ & 0x20) != 0) {
      DotsShared$MessageAction primaryButton = merchInfoCard.primaryButton_;
      if (primaryButton == null) {
        primaryButton = DotsShared$MessageAction.DEFAULT_INSTANCE;
      }
      A2Path primaryButtonPath =
          NSInject.get(A2Elements.class)
              .actionInfoCardPrimaryButton(primaryButton.analyticsId_);
      BaseAction toggleSubscriptionAction =
          ActionableInfoCardHelper.getToggleFollowAction(
              primaryButton, cardMetricsScreenName, librarySnapshot);
      String primaryButtonText = primaryButton.title_;
      SafeOnClickListener primaryButtonListener =
          MerchInfoCardHelper.makeButtonClickListener$ar$ds(
              primaryButton,
              primaryButton.dismissParent_,
              toggleSubscriptionAction,
              MerchInfoCardHelper.merchInfoCardPerfKey(merchInfoCard),
              cardMetricsScreenName,
              primaryButtonPath);
      if (primaryButtonText != null) {
        data.put(CardMerchInfoCard.DK_PRIMARY_BUTTON_TEXT, primaryButtonText);
        data.put(CardActionButtons.DK_PRIMARY_BUTTON_CLICK_LISTENER, primaryButtonListener);
      }
    }
    // The dismiss listener writes the same preference key that is checked at the top, so a
    // dismissed card stays hidden on later visits.
    if ((merchInfoCard.bitField0_ & 0x40) != 0) {
      DotsShared$MessageAction dismissButton = merchInfoCard.dismissButton_;
      if (dismissButton == null) {
        dismissButton = DotsShared$MessageAction.DEFAULT_INSTANCE;
      }
      String dismissPrefKey = MerchInfoCardHelper.merchInfoCardPerfKey(merchInfoCard);
      MerchInfoCardHelper$2 dismissEventProvider =
          new MerchInfoCardHelper$2(dismissButton, cardMetricsScreenName);
      data.put(
          CardMerchInfoCard.DK_CARD_DISMISS_LISTENER,
          new CardMerchInfoCard$Builder$1(
              dismissPrefKey, dismissEventProvider, dismissButton.analyticsId_));
    }
    data.put(CardMerchInfoCard.DK_LOGO_IMPORTANT_FOR_A11Y, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.merch_info_card);

    addCommonCardData$ar$ds(data);
    // The merch message's hash is the card id, so identical merch messages share an id.
    data.putInternal(primaryKey, merchInfoCard.hashCode());

    addToResults(data);
  }

  @Override
  protected void visit(NodeTraversal nodeTraversal, DotsShared$OfferSpotlight offerSpotlight) {
    visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, offerSpotlight);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsShared$OneBox oneBox) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    Account account = getAccount();
    String analyticsScreenName = getAnalyticsScreenName();
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.one_box);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, OneBoxItem.EQUALITY_FIELDS);
    // The icon comes from the client icon only when its presence bit 4 is set. Otherwise the card
    // has no icon data.
    if ((oneBox.bitField0_ & 4) != 0) {
      DotsShared$ClientIcon clientIcon = oneBox.clientIcon_;
      EditionIcon$Builder iconBuilder =
          EditionIcon.forClientIcon(
              clientIcon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon);
      iconBuilder.withRectBgForCircularIcon$ar$ds();
      iconBuilder.fillInData(data, appContext.getResources());
    }
    DotsShared$ApplicationSummary appSummary = oneBox.appSummary_;
    if (appSummary == null) {
      appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
    }
    DotsShared$AppFamilySummary appFamilySummary = oneBox.appFamilySummary_;
    if (appFamilySummary == null) {
      appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
    }
    data.put(OneBoxItem.DK_ID, appSummary.appId_);
    data.put(OneBoxItem.DK_DISPLAY_TEXT, oneBox.title_);
    if (!oneBox.subtitle_.isEmpty()) {
      data.put(OneBoxItem.DK_DISPLAY_SUBTEXT, oneBox.subtitle_);
    }
    Edition edition = EditionUtil.fromSummaries(appSummary, appFamilySummary);
    // The edition summary includes the app summary and the family summary only when each one's own
    // presence bit is set.
    EditionSummary editionSummary =
        new EditionSummary(
            edition,
            (oneBox.bitField0_ & 0x20) != 0 ? appSummary : null,
            (oneBox.bitField0_ & 0x10) != 0 ? appFamilySummary : null);
    // The click listener is created only when the one-box has a client link. The link resolves
    // against the one-box's edition.
    if ((oneBox.bitField0_ & 8) != 0) {
      ClientLinkOnClickListenerProvider listenerProvider =
          NSInject.get(ClientLinkOnClickListenerProvider.class);
      DotsShared$ClientLink clientLink = oneBox.clientLink_;
      data.put(
          OneBoxItem.DK_ON_CLICK_LISTENER,
          listenerProvider.createOnClickListener(
              clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink,
              edition,
              DotsConstants$ElementType.ONE_BOX_CARD,
              true));
    }
    data.put(
        OneBoxItem.DK_ONEBOX_CARD_VE,
        VisualElementData.cardWithClickReceiverVE$ar$ds(data, 134815, oneBox.hashCode()));
    CardSubscriptionUtil subscriptionUtil =
        NSInject.get(CardSubscriptionUtil.class);
    // Following from the card shows a toast with a read-now button. The subscription uses this
    // visitor's snapshot, account and screen name.
    SubscribeOptions$Builder subscribeOptions = SubscribeOptions.builder();
    ((AutoValue_SubscribeOptions$Builder) subscribeOptions).editionSummary = editionSummary;
    subscribeOptions.setLibrarySnapshot$ar$ds(librarySnapshot);
    subscribeOptions.setAccount$ar$ds$32e6b4bb_0(account);
    subscribeOptions.setAnalyticsScreenName$ar$ds(analyticsScreenName);
    subscribeOptions.setShowSubscriptionToast$ar$ds(true);
    subscribeOptions.setAddReadNowButtonOnToast$ar$ds(true);
    subscriptionUtil.addSubscribe(data, subscribeOptions.build());
    // The follow-button color filter is set only when the user already subscribes to the edition,
    // and is null otherwise.
    data.put(
        FollowButtonUtil.DK_FOLLOW_BUTTON_COLOR_FILTER,
        librarySnapshot.isSubscribed(edition)
            ? FollowButtonUtil$getFollowButtonColorFilter$1.INSTANCE
            : null);
    CardAnalyticsUtil.addA2OnlyAnalyticsEndEventProvider(data);
    // The app id stored under the one-box id key becomes the card id, so the same app in two
    // one-boxes gives equal ids.
    data.copy(data, OneBoxItem.DK_ID.key, primaryKey);
    addToResults(data);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsShared$PostSummary postSummary) {
    // Post summaries go through the article sub visitor, not straight to makePostSummaryData.
    visitArticle((ContinuationTraverser$ContinuationTraversal) nodeTraversal);
  }

  @Override
  protected void visit(NodeTraversal nodeTraversal, DotsShared$SportsScore sportsScore) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    visit$ar$ds$c1cea037_0(sportsScore);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsShared$Table table) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    data.putInternal(primaryKey, "table_" + ++tableCardCounter);
    // The id counter advances for every table node, and CardTable fills the rest for the reading
    // edition.
    CardTable.fillInData(data, table, readingEdition());
    addToResults(data);
  }

  @Override
  protected void visit(NodeTraversal nodeTraversal, DotsShared$VideoSummary videoSummary) {
    visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, videoSummary);
  }

  @Override
  protected final void visit(
      NodeTraversal nodeTraversal, DotsShared$WebPageSummary webPageSummary) {
    visitArticle((ContinuationTraverser$ContinuationTraversal) nodeTraversal);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsSharedGroup$Chart chart) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    // Chart case 2 is a client-powered chart identified by an enum, with an id like
    // clientPoweredChart_ plus the enum name. Any other case is read as server chart data, using
    // the default when the case is not 1.
    if (chart.chartCase_ == 2) {
      DotsSharedGroup$Chart$ClientPoweredChartType chartType =
          DotsSharedGroup$Chart$ClientPoweredChartType.forNumber((Integer) chart.chart_);
      if (chartType == null) {
        chartType = DotsSharedGroup$Chart$ClientPoweredChartType.UNKNOWN;
      }
      data.putInternal(primaryKey, "clientPoweredChart_" + chartType.name());
      data.put(ChartCard.DK_CLIENT_POWERED_CHART_TYPE, chartType);
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.chart_card);
      data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ChartCard.EQUALITY_FIELDS);
    } else {
      DotsChart$DotsChartData server =
          chart.chartCase_ == 1
              ? (DotsChart$DotsChartData) chart.chart_
              : DotsChart$DotsChartData.DEFAULT_INSTANCE;
      // Server charts are keyed by their title, so two charts with the same title share an id.
      data.putInternal(primaryKey, "chart" + server.title_);
      ChartCard.fillInData(NSDepend.appContext(), data, server);
    }
    addToResults(data);
  }

  @Override
  protected void visit(
      NodeTraversal nodeTraversal, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
    visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, clientLinkGroup);
  }

  @Override
  protected void visit(
      NodeTraversal nodeTraversal, DotsSharedGroup$EditionGroupSummary editionGroupSummary) {
    visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, editionGroupSummary);
  }

  @Override
  protected void visit(
      NodeTraversal nodeTraversal,
      DotsSharedGroup$EditionSpotlightGroup editionSpotlightGroup) {
    visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, editionSpotlightGroup);
  }

  @Override
  protected final void visit(
      NodeTraversal nodeTraversal, DotsSharedGroup$FacetSelector facetSelector) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    // A selector without its decorator presence bit is skipped together with its subtree.
    if ((facetSelector.bitField0_ & 0x1) == 0) {
      t.skipSubtree();
      return;
    }
    // The facet id is the node type name plus an underscore and the section id, in the form
    // TYPE_sectionId. Without a section, it is only the type name.
    DotsSyncV3$Node$Type nodeType = DotsSyncV3$Node$Type.forNumber(currentNode().type_);
    String facetId = (nodeType == null ? DotsSyncV3$Node$Type.UNKNOWN : nodeType).name();
    DotsShared$SectionSummary summary = currentSectionSummary();
    if (summary != null) {
      facetId = facetId + "_" + summary.sectionId_;
    } else {
      logger.atWarning()
                  .withInjectedLogSite(
                      "com/google/apps/dots/android/newsstand/datasource/CardListVisitor",
                      "visit",
                      948,
                      "CardListVisitor.java")
          .log(
              "The facet selector node should always be part of a section. Proceeding without a"
                  + " section ID.");
    }
    DotsSharedGroup$GroupDecorator$FacetGroupDecorator facetGroupDecorator =
        facetSelector.facetGroupDecorator_;
    if (facetGroupDecorator == null) {
      facetGroupDecorator = DotsSharedGroup$GroupDecorator$FacetGroupDecorator.DEFAULT_INSTANCE;
    }
    FacetGroupState facetGroupState;
    // A malformed decorator throws IllegalArgumentException during conversion. It is logged and
    // the node's subtree is skipped, so no header or selector card appears.
    try {
      facetGroupState =
          FacetGroupStateKt.toFacetGroupState(facetGroupDecorator, appContext, facetId);
    } catch (IllegalArgumentException unused) {
      logger.atSevere()
                  .withInjectedLogSite(
                      "com/google/apps/dots/android/newsstand/datasource/CardListVisitor",
                      "visit",
                      959,
                      "CardListVisitor.java")
          .log("FacetGroupDecorator was poorly formatted; skipping this node.");
      t.skipSubtree();
      return;
    }
    // A title header card comes before the selector only when the decorator has its title presence
    // bit 4. It is keyed by the title itself.
    if ((facetGroupDecorator.bitField0_ & 0x4) != 0) {
      String title = facetGroupDecorator.title_;
      Data titleHeader = new Data();
      titleHeader.putInternal(primaryKey, title);
      ShelfHeader.fillInData(titleHeader, title, facetGroupDecorator.subtitle_);
      FacetSelectorGroupDelegate.fillInFacetGroupDecoratorHeaderData(
          titleHeader, facetGroupDecorator, facetId, /* applyInsetsToFillColor= */ false);
      addToResults(titleHeader);
    }

    Data data = new Data();
    DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle facetGroupStyle =
        DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.forNumber(
            facetGroupDecorator.facetGroupStyle_);
    FacetSelectorView.Companion.fillInData(
        data,
        primaryKey,
        facetGroupState,
        facetGroupStyle != null
            ? facetGroupStyle
            : DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.UNKNOWN,
        appContext);
    // Marks the selector so postProcess tags every card after it with the selector's analytics
    // path.
    data.put(FacetSelectorView.DK_REPLACES_ALL_CONTENT_UNDERNEATH, true);
    addToResults(data);
  }

  @Override
  protected void visit(NodeTraversal nodeTraversal, DotsSharedGroup$GaramondGroup garamondGroup) {
    visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, garamondGroup);
  }

  @Override
  protected void visit(NodeTraversal nodeTraversal, DotsSharedGroup$KnowledgeItem knowledgeItem) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    visit$ar$ds$641f1990_0(knowledgeItem);
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsSharedGroup$MapWidget mapWidget) {
    final ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;

    // Only the first pandemic map widget is shown.
    if (mapWidgetCounter > 0
        || DotsSharedGroup$MapWidget$MapWidgetType.forNumber$ar$edu$a83720bd_0(
                mapWidget.mapWidgetType_)
            != 2) {
      t.skipSubtree();
      return;
    }

    // A non-empty title adds a header with medium top and bottom padding before the map card.
    if (!mapWidget.title_.isEmpty()) {
      Data header = makeCommonCardData();
      header.putInternal(primaryKey, "pandemicMapCardHeader");
      ShelfHeader.fillInData(header, mapWidget.title_, false);
      header.put(ShelfHeader.DK_CUSTOM_PADDING_TOP, ShelfHeaderPadding.MEDIUM);
      header.put(ShelfHeader.DK_CUSTOM_PADDING_BOTTOM, ShelfHeaderPadding.MEDIUM);
      addToResults(header);
    }
    Data data = new Data();
    data.putInternal(primaryKey, "pandemicMapCard");
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.pandemic_map_card);
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, new ViewSeenEventProvider());
    addToResults(data);
    mapWidgetCounter++;
  }

  @Override
  protected final void visit(NodeTraversal nodeTraversal, DotsSharedGroup$MultiTable multiTable) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    // Table case 3 is a client-powered table identified by an enum. Any other case builds server
    // tables, taking them from case 2 or from an empty default.
    if (multiTable.tableCase_ == 3) {
      DotsSharedGroup$MultiTable$ClientPoweredMultiTableType tableType =
          DotsSharedGroup$MultiTable$ClientPoweredMultiTableType.forNumber(
              (Integer) multiTable.table_);
      if (tableType == null) {
        tableType = DotsSharedGroup$MultiTable$ClientPoweredMultiTableType.UNKNOWN;
      }
      data.putInternal(primaryKey, "clientPoweredMultiTable_" + tableType.name());
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_multi_table);
      data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardMultiTable.EQUALITY_FIELDS);
      data.put(CardMultiTable.DK_CLIENT_POWERED_MULTI_TABLE, tableType);
    } else {
      // A non-empty title also adds a header card to the results before the table card, which is
      // added last.
      data.putInternal(primaryKey, "multiTable_" + multiTable.title_);
      if (!multiTable.title_.isEmpty()) {
        Data header = makeCommonCardData();
        header.putInternal(primaryKey, "multiTableHeader_" + multiTable.title_);
        ShelfHeader.fillInData(header, multiTable.title_, false);
        addToResults(header);
      }

      List<Pair<String, DotsShared$Table>> tables = new ArrayList<>();
      DotsSharedGroup$MultiTable$ServerTable serverTable =
          multiTable.tableCase_ == 2
              ? (DotsSharedGroup$MultiTable$ServerTable) multiTable.table_
              : DotsSharedGroup$MultiTable$ServerTable.DEFAULT_INSTANCE;
      // Each single table becomes a title and table pair. A missing table becomes the default
      // instance.
      for (DotsSharedGroup$MultiTable$SingleTable singleTable :
          (Internal$ProtobufList<DotsSharedGroup$MultiTable$SingleTable>) serverTable.tables_) {
        DotsShared$Table table = singleTable.table_;
        tables.add(
            new Pair<>(
                singleTable.title_, table != null ? table : DotsShared$Table.DEFAULT_INSTANCE));
      }
      CardMultiTable.fillInData(data, tables);
    }
    addToResults(data);
  }

  @Override
  protected final void visit(
      NodeTraversal nodeTraversal, DotsSharedGroup$PandemicStats pandemicStats) {
    ContinuationTraverser$ContinuationTraversal t =
        (ContinuationTraverser$ContinuationTraversal) nodeTraversal;
    Data data = makeCommonCardData();
    // Stat case 2 is a client-powered stat identified by an enum. Any other case is filled from
    // case-1 stats data or from its default.
    if (pandemicStats.statCase_ == 2) {
      DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType statsType =
          DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType.forNumber(
              (Integer) pandemicStats.stat_);
      if (statsType == null) {
        statsType = DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType.UNKNOWN;
      }
      data.putInternal(primaryKey, "clientPoweredPandemicStats_" + statsType.name());
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.pandemic_stats_card);
      data.put(PandemicStatsCard.DK_PANDEMIC_STAT_CLIENT_POWERED_TYPE, statsType);
    } else {
      data.putInternal(primaryKey, "pandemicStats_" + pandemicStats.title_);
      CovidRegion$CurrentCaseStats stats =
          pandemicStats.statCase_ == 1
              ? (CovidRegion$CurrentCaseStats) pandemicStats.stat_
              : CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE;
      PandemicStatsCard.fillInData(NSDepend.appContext(), data, stats);
    }
    addToResults(data);
  }

  @Override
  protected void visit(
      NodeTraversal nodeTraversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
    visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, postGroupSummary);
  }

  @Override
  protected void visit(
      NodeTraversal nodeTraversal, DotsSharedGroup$TrendingTopicsGroup trendingTopicsGroup) {
    visit((ContinuationTraverser$ContinuationTraversal) nodeTraversal, trendingTopicsGroup);
  }

  /** Makes a card data from an ActionableInfoCard, or null if the card should not be shown. */
  protected final Data makeActionableInfoCardData(
      DotsShared$ActionableInfoCard actionableInfoCard, int nodePositionWithinParent) {
    String analyticsScreenName = getAnalyticsScreenName();
    Data data = null;
    // The card is built only when the helper allows it for this context, and otherwise null is
    // returned.
    if (ActionableInfoCardHelper.shouldShowCard(appContext, actionableInfoCard)) {
      int displayType =
          DotsShared$ActionableInfoCard$DisplayType.forNumber$ar$edu$be161bed_0(
              actionableInfoCard.displayType_);
      int layout;
      // Display types 5, 10, 11 and 12 each get their own layout, and every other type gets the
      // standard warm welcome layout.
      switch (displayType) {
        case 5:
          layout = R.layout.card_rate_the_app;
          break;
        case 10:
          layout = R.layout.card_warm_welcome_pill;
          break;
        case 11:
          layout = R.layout.card_warm_welcome_animated_promo;
          break;
        case 12:
          layout = R.layout.card_warm_welcome_banner;
          break;
        default:
          layout = R.layout.card_warm_welcome;
          break;
      }
      WarmWelcomeBuilder builder = new WarmWelcomeBuilder(layout);

      // Card background.
      if (displayType != 11) {
        if ((actionableInfoCard.bitField0_ & 0x800) != 0) {
          DotsPostRenderingStyle$Background background = actionableInfoCard.background_;
          builder.setCardBackground$ar$ds(
              BackgroundHelper.getBackgroundDrawable(
                  background == null
                      ? DotsPostRenderingStyle$Background.DEFAULT_INSTANCE
                      : background));
        } else if (!actionableInfoCard.colorHexCode_.isEmpty()) {
          builder.setCardBackground$ar$ds(
              BackgroundHelper.getColor(actionableInfoCard.colorHexCode_));
        }
      } else {
        DotsPostRenderingStyle$Background background = actionableInfoCard.background_;
        if (background == null) {
          background = DotsPostRenderingStyle$Background.DEFAULT_INSTANCE;
        }
        if (background.contentCase_ == 9) {
          DotsClientColor$ClientColor backgroundColor =
              (DotsClientColor$ClientColor) background.content_;
          builder.data.put(
              CardWarmWelcome.DK_CARD_BACKGROUND_COLOR,
              NSInject.get(ColorHelper.class).fromClientColor(backgroundColor));
        }
      }

      // Text and button colors.
      if ((actionableInfoCard.bitField0_ & 0x20) != 0) {
        DotsClientColor$ClientColor primaryTextColor = actionableInfoCard.primaryTextColor_;
        builder.setPrimaryTextColor$ar$ds(
            NSInject.get(ColorHelper.class)
                .getClientColorHex(
                    primaryTextColor == null
                        ? DotsClientColor$ClientColor.DEFAULT_INSTANCE
                        : primaryTextColor));
      } else if (!actionableInfoCard.primaryTextColorHexCodeOverride_.isEmpty()) {
        builder.setPrimaryTextColor$ar$ds(actionableInfoCard.primaryTextColorHexCodeOverride_);
      }
      if ((actionableInfoCard.bitField0_ & 0x80) != 0) {
        DotsClientColor$ClientColor secondaryTextColor = actionableInfoCard.secondaryTextColor_;
        builder.setSecondaryTextColor$ar$ds(
            NSInject.get(ColorHelper.class)
                .getClientColorHex(
                    secondaryTextColor == null
                        ? DotsClientColor$ClientColor.DEFAULT_INSTANCE
                        : secondaryTextColor));
      } else if (!actionableInfoCard.secondaryTextColorHexCodeOverride_.isEmpty()) {
        builder.setSecondaryTextColor$ar$ds(actionableInfoCard.secondaryTextColorHexCodeOverride_);
      }
      if ((actionableInfoCard.bitField0_ & 0x200) != 0) {
        DotsClientColor$ClientColor buttonTextColor = actionableInfoCard.buttonTextColor_;
        builder.setButtonTextColor$ar$ds(
            NSInject.get(ColorHelper.class)
                .getClientColorHex(
                    buttonTextColor == null
                        ? DotsClientColor$ClientColor.DEFAULT_INSTANCE
                        : buttonTextColor));
      } else if (!actionableInfoCard.buttonTextColorHexCodeOverride_.isEmpty()) {
        builder.setButtonTextColor$ar$ds(actionableInfoCard.buttonTextColorHexCodeOverride_);
      }
      if ((actionableInfoCard.bitField0_ & 0x400) != 0) {
        DotsClientColor$ClientColor buttonBackgroundColor =
            actionableInfoCard.buttonBackgroundColor_;
        // The button background color is parsed from the client color's hex string into a
        // single-color state list.
        ColorStateList buttonBackground =
            ColorStateList.valueOf(
                Color.parseColor(
                    NSInject.get(ColorHelper.class)
                        .getClientColorHex(
                            buttonBackgroundColor == null
                                ? DotsClientColor$ClientColor.DEFAULT_INSTANCE
                                : buttonBackgroundColor)));
        builder.data.put(CardWarmWelcome.DK_BUTTON_BACKGROUND_COLOR, buttonBackground);
      }

      String prefKey = ActionableInfoCardHelper.actionInfoCardPrefKey(actionableInfoCard);
      builder.data.put(CardWarmWelcome.DK_DISMISSED_PREF_KEY, prefKey);
      DotsShared$MessageAction cardTapAction = actionableInfoCard.cardTapAction_;
      if (cardTapAction == null) {
        cardTapAction = DotsShared$MessageAction.DEFAULT_INSTANCE;
      }
      if (!cardTapAction.title_.isEmpty()) {
        builder.data.put(CardWarmWelcome.DK_TITLE, cardTapAction.title_);
      }
      if (!cardTapAction.body_.isEmpty()) {
        builder.data.put(CardWarmWelcome.DK_BODY, cardTapAction.body_);
      }
      // When both title and body exist, a combined title and body entry is also set, using the
      // primary text color.
      if (!cardTapAction.title_.isEmpty() && !cardTapAction.body_.isEmpty()) {
        DotsClientColor$ClientColor primaryTextColor = actionableInfoCard.primaryTextColor_;
        builder.data.put(
            CardWarmWelcome.DK_TITLE_AND_BODY,
            new WarmWelcomeBuilder$$ExternalSyntheticLambda0(
                cardTapAction.title_,
                cardTapAction.body_,
                primaryTextColor == null
                    ? DotsClientColor$ClientColor.DEFAULT_INSTANCE
                    : primaryTextColor));
      }
      if (!cardTapAction.footer_.isEmpty()) {
        builder.data.put(CardWarmWelcome.DK_FOOTER, cardTapAction.footer_);
      }

      // Logo: an animation, a client defined icon, or an image.
      if ((actionableInfoCard.bitField0_ & 0x1000) != 0) {
        DotsShared$AnimatedVectorImage animatedImage = actionableInfoCard.animatedImage_;
        if (animatedImage == null) {
          animatedImage = DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE;
        }
        builder.data.put(CardWarmWelcome.DK_LOGO_ANIMATION, animatedImage);
        builder.data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 4);
        if ((animatedImage.bitField0_ & 0x10) != 0 && (animatedImage.bitField0_ & 0x20) != 0) {
          builder.data.put(
              CardWarmWelcome.DK_FRAME_WIDTH_TO_HEIGHT_RATIO,
              (float) animatedImage.width_ / animatedImage.height_);
        }
      } else {
        int clientIcon =
            cardTapAction.iconCase_ == 4
                ? DotsShared$MessageAction$ClientDefinedIcon.forNumber$ar$edu$ccc63d2f_0(
                    ((Integer) cardTapAction.icon_).intValue())
                : 0;
        // Icon values 0 and 1 mean no client-defined icon here. Those cases fall through to the
        // URI and image options.
        if (clientIcon != 0 && clientIcon != 1) {
          ClientDefinedIcon icon = ClientDefinedIcon.fromProto$ar$edu$7085544d_0(clientIcon);
          builder.data.put(
              CardWarmWelcome.DK_LOGO_DRAWABLE_ID, icon != null ? icon.inactivatedResId : 0);
          builder.data.put(CardWarmWelcome.DK_SHOW_LOGO, true);
        } else {
          String iconUri = cardTapAction.iconCase_ == 3 ? (String) cardTapAction.icon_ : "";
          if (!iconUri.isEmpty()) {
            builder.setLogoUri$ar$ds(iconUri, 1.0F);
          } else {
            DotsShared$Item$Value$Image iconImage =
                cardTapAction.iconCase_ == 11
                    ? (DotsShared$Item$Value$Image) cardTapAction.icon_
                    : DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            if (!iconImage.attachmentId_.isEmpty()) {
              // The image logo keeps its own height over width ratio when both dimensions are
              // present, and otherwise uses 1.
              float heightToWidth =
                  (iconImage.bitField0_ & 0x40) != 0 && (iconImage.bitField0_ & 0x20) != 0
                      ? (float) iconImage.height_ / iconImage.width_
                      : 1.0F;
              builder.setLogoUri$ar$ds(iconImage.attachmentId_, heightToWidth);
            }
          }
        }
      }

      // The card itself is tappable only when the tap action's presence bit 0x40 is set.
      if ((cardTapAction.bitField0_ & 0x40) != 0) {
        SafeOnClickListener cardClickListener =
            ActionableInfoCardHelper.makeButtonClickListener(
                cardTapAction, null, cardTapAction.dismissParent_, prefKey, analyticsScreenName, null);
        builder.data.put(CardWarmWelcome.DK_ON_CARD_CLICK_LISTENER, cardClickListener);
      }
      ActionableInfoCardHelper.addPrimaryButtonAction(
          actionableInfoCard, builder, analyticsScreenName, null, librarySnapshot);
      ActionableInfoCardHelper.addSecondaryButtonAction(
          actionableInfoCard, builder, analyticsScreenName, null, librarySnapshot);
      String analyticsId = cardTapAction.analyticsId_;
      builder.data.put(CardWarmWelcome.DK_CARD_ANALYTICS_ID, analyticsId);
      A2Path cardPath = NSInject.get(A2Elements.class).actionInfoCard$ar$ds(analyticsId);
      builder.data.put(CardWarmWelcome.DK_OPT_WARM_WELCOME_CARD_A2_PATH, cardPath);
      builder.data.put(
          BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER,
          new ActionInfoCardSeenEventProvider(cardTapAction.analyticsId_, analyticsScreenName));
      // Rate-the-app cards (type 5) add the primary and secondary buttons a second time with extra
      // click listeners, after the generic calls above, and get a logo listener.
      if (displayType == 5) {
        ActionableInfoCardHelper.addPrimaryButtonAction(
            actionableInfoCard,
            builder,
            analyticsScreenName,
            SafeOnClickListener.from(ActionableInfoCardHelper$$ExternalSyntheticLambda0.INSTANCE),
            librarySnapshot);
        ActionableInfoCardHelper.addSecondaryButtonAction(
            actionableInfoCard,
            builder,
            analyticsScreenName,
            SafeOnClickListener.from(ActionableInfoCardHelper$$ExternalSyntheticLambda1.INSTANCE),
            librarySnapshot);
        builder.data.put(
            CardWarmWelcome.DK_LOGO_ON_CLICK_LISTENER,
            new ActionableInfoCardHelper$2(actionableInfoCard));
      } else if (displayType == 11) {
        // Type 11 cards take their header button from the helper's search. No header listener is
        // added when it finds none.
        DotsShared$MessageAction headerAction =
            ActionableInfoCardHelper.findButtonAction(actionableInfoCard, true, 0);
        if (headerAction != null) {
          SafeOnClickListener headerListener =
              ActionableInfoCardHelper.makeButtonClickListener(
                  headerAction,
                  null,
                  headerAction.dismissParent_,
                  ActionableInfoCardHelper.actionInfoCardPrefKey(actionableInfoCard),
                  analyticsScreenName,
                  null);
          A2Path headerPath =
              NSInject.get(A2Elements.class)
                  .actionInfoCardHeaderButton(headerAction.analyticsId_);
          builder.data.put(CardWarmWelcome.DK_HEADER_BUTTON_CLICK_LISTENER, headerListener);
          builder.data.put(CardWarmWelcome.DK_OPT_HEADER_BUTTON_A2_PATH, headerPath);
        }
      }

      // Visual element id, falling back to a default for some display types.
      int veId = (int) actionableInfoCard.veid_;
      if (veId == 0) {
        switch (displayType) {
          case 2:
          case 3:
          case 11:
          case 13:
            veId = 118710;
            break;
          case 12:
            veId = 96848;
            break;
          default:
            veId = 0;
            break;
        }
      }
      if (veId != 0 && ExperimentalFeatureUtils.isVeLoggingEnabled()) {
        builder.data.put(
            CardWarmWelcome.DK_VE,
            VisualElementData.cardVe(
                builder.data,
                actionableInfoCard.hashCode(),
                nodePositionWithinParent,
                veId,
                Optional.empty()));
      }
      String logoContentDescription =
          builder.data.getAsString(CardWarmWelcome.DK_LOGO_CONTENT_DESCRIPTION);
      // A logo without a content description is marked not important for accessibility (value 2),
      // and a described logo is marked auto (0).
      builder.data.put(
          CardWarmWelcome.DK_LOGO_IMPORTANT_FOR_A11Y,
          Platform.stringIsNullOrEmpty(logoContentDescription) ? 2 : 0);

      // Defaults for anything not set above.
      if (!builder.data.containsKey(CardWarmWelcome.DK_CARD_BACKGROUND_DRAWABLE)) {
        if (builder.data.get(BindAdapter.DK_VIEW_RES_ID).intValue()
            == R.layout.legacy_card_warm_welcome) {
          Integer logoBackground =
              NSDepend.getColorResource(R.color.card_warm_welcome_logo_background);
          builder.data.put(
              CardWarmWelcome.DK_CARD_BACKGROUND_DRAWABLE,
              new ColorDrawable(logoBackground.intValue()));
        } else {
          builder.data.put(CardWarmWelcome.DK_CARD_BACKGROUND_DRAWABLE, new ColorDrawable(0));
        }
      }
      if (!builder.data.containsKey(CardWarmWelcome.DK_PRIMARY_TEXT_COLOR)) {
        builder.data.put(CardWarmWelcome.DK_PRIMARY_TEXT_COLOR, R.color.text_color_primary);
      }
      if (!builder.data.containsKey(CardWarmWelcome.DK_SECONDARY_TEXT_COLOR)) {
        builder.data.put(CardWarmWelcome.DK_SECONDARY_TEXT_COLOR, R.color.text_color_secondary);
      }
      if (!builder.data.containsKey(CardWarmWelcome.DK_BUTTON_TEXT_COLOR)) {
        builder.data.put(CardWarmWelcome.DK_BUTTON_TEXT_COLOR, R.color.app_color_material);
      }
      if (!builder.data.containsKey(CardWarmWelcome.DK_BUTTON_BACKGROUND_COLOR)) {
        builder.data.put(
            CardWarmWelcome.DK_BUTTON_BACKGROUND_COLOR, R.color.navigation_pill_background);
      }
      data = builder.data;
      // Pill, banner and animated promo cards (10, 12, 11) get no standard divider. Banners get a
      // thin one instead.
      if (displayType != 10 && displayType != 12 && displayType != 11) {
        data.put(LayoutUtil.DK_COLLECTION_ADD_DIVIDER, true);
      }
      if (displayType == 12) {
        data.put(LayoutUtil.DK_COLLECTION_ADD_THIN_DIVIDER, true);
      }
    }
    if (data != null) {
      addCommonCardData$ar$ds(data);
      // The actionable card's hash is the card id, and common data is added only when a card was
      // built.
      data.putInternal(primaryKey, actionableInfoCard.hashCode());
    }
    return data;
  }

  /**
   * Makes the placeholder shown after an inline denylist action, or returns null when none of the
   * actions can be undone.
   */
  final Data addDenylistPlaceholderDataIfNecessary(
      String idPrefix,
      DenylistIdentifier denylistIdentifier,
      List<DotsShared$MessageAction> denylistActions,
      BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo,
      boolean isSectionPlaceholder) {
    // The id is the given prefix after a fixed inline feedback prefix. The layout depends on
    // whether the placeholder stands for a section or an article.
    Data data = new Data();
    data.putInternal(primaryKey, "inline_feedback_denylist_" + idPrefix);
    int viewType =
        !isSectionPlaceholder
            ? R.layout.inline_feedback_article_denylist
            : R.layout.inline_feedback_section_denylist;

    data.put(BindAdapter.DK_VIEW_RES_ID, viewType);
    // Prefer the source action whose source is already in the local denylist.
    ImmutableSet localDenySet =
        (ImmutableSet)
            NSInject.get(getAccount(), LocalDenylistSimulator.class)
                .denylistItemKeys
                .get();
    DotsShared$MessageAction denyAction = null;

    // The first choice is a source action (target case 6) whose source item is already in the
    // local denylist.
    for (DotsShared$MessageAction candidate : denylistActions) {
      DotsShared$MessageAction$Target target = candidate.target_;
      if (target == null) {
        target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
      }
      if (target.detailsCase_ == 6
          && localDenySet.contains(
              DenylistItemKey.get((DotsShared$SourceBlacklistItem) target.details_))) {
        denyAction = candidate;
        break;
      }
    }
    // Failing that, the first action whose target is not a source item is used. If neither search
    // yields an action, no placeholder is made and null is returned.
    if (denyAction == null) {
      denyAction =
          Iterables.find$ar$ds(
                  denylistActions,
                  (DotsShared$MessageAction messageAction) -> {
                    DotsShared$MessageAction$Target target = messageAction.target_;
                    if (target == null) {
                      target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
                    }
                    return target.detailsCase_ != 6;
                  });
    }
    if (denyAction != null) {
      data.put(InlineFeedbackFilter.DK_DENYLIST_ACTION, denyAction);
      data.put(InlineFeedbackFilter.DK_DENYLIST_TEXT, denyAction.title_);
      // The undo entry wraps a denylist action for the chosen message, together with the
      // identifier.
      BaseAction undoAction =
          NSInject.get(BaseActionBuilder.class)
              .denylistAction(
                  denylistIdentifier,
                  denyAction,
                  "[InlineDenylistPrefix]",
                  false,
                  currentPostGroupSummary(),
                  articleDisplayInfo);
      data.put(
          InlineFeedbackFilter.DK_DENYLIST_UNDO,
          new CardListVisitor$3(undoAction, denylistIdentifier));

      // A second action is built the same way. Its granular feedback decides whether a choose-why
      // option appears.
      DenylistItemAction action =
          (DenylistItemAction)
              NSInject.get(BaseActionBuilder.class)
                  .denylistAction(
                      denylistIdentifier,
                      denyAction,
                      "[InlineDenylistPrefix]",
                      false,
                      currentPostGroupSummary(),
                      articleDisplayInfo);
      CardListVisitor$4 choiceAction =
          action.granularFeedback != null
              ? new CardListVisitor$4(denylistIdentifier, action)
              : null;

      if (choiceAction != null) {
        data.put(InlineFeedbackFilter.DK_DENYLIST_CHOOSE_WHY, choiceAction);
      }
      return data;
    }
    return null;
  }

  public final void enableDebugFeedbackInfo() {
    // Requires the internal feedback boolean resource to be true before the flag can be turned on.
    Preconditions.checkArgument(NSDepend.getBooleanResource(R.bool.internal_feedback));
    debugFeedbackEnabled = true;
  }

  /**
   * Returns null when no node is being visited or when the current node has no analytics data. It
   * returns the default instance when analytics data exists but has no source analytics.
   */
  public final PlayNewsstand$SourceAnalytics getSourceAnalytics() {
    if (!ancestors.isEmpty() && (currentNode().bitField0_ & 0x8) != 0) {
      DotsAnalytics$AnalyticsNodeData analyticsNodeData = currentNode().analyticsNodeData_;
      if (analyticsNodeData == null) {
        analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
      }
      PlayNewsstand$SourceAnalytics sourceAnalytics = analyticsNodeData.sourceAnalytics_;
      return sourceAnalytics == null
          ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE
          : sourceAnalytics;
    }
    return null;
  }

  /**
   * Purchase check against the library snapshot, used to decide whether magazine page listeners
   * are added.
   */
  protected final boolean isPurchasedEdition(Edition edition) {
    return librarySnapshot.isPurchased(edition);
  }

  protected final boolean psvPending(Edition edition) {
    return librarySnapshot.psvPending(edition);
  }

  /**
   * Delegates to the same snapshot purchase check as isPurchasedEdition.
   */
  protected final boolean isStorePurchasedEdition(Edition edition) {
    return librarySnapshot.isPurchased(edition);
  }

  protected final boolean isSubscribedToEdition(Edition edition) {
    return librarySnapshot.isSubscribed(edition);
  }

  /**
   * Returns the async token's account, or null when the visitor was built without a token.
   */
  public final Account getAccount() {
    return asyncToken != null ? asyncToken.account : null;
  }
}
