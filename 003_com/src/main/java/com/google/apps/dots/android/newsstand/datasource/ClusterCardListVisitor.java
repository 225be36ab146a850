/*
 * Builds the list of cards for one cluster of posts while a continuation traversal walks a tree of
 * sync nodes. Each visit method turns one node payload (web page, video, tweet, app, image, FAQ,
 * header, link group or nested group) into bind Data and collects it in temporaryCardList,
 * dropping cards whose primary key is already in parentCardIds. setRootPostGroupSummary has to run
 * before the traversal, because it assigns the ClusterVisitorDelegate that the visit methods
 * consult for allow checks and post-creation hooks. Nested groups are handed to sub-visitors, and
 * their cards are merged back into the same list. When exit reaches the node whose group summary
 * equals the root, the delegate builds the cluster from the collected cards and the result is
 * added to the visitor's results.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.ContextualHeaderItemDataKeys;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.storypanel.StoryPanelGroupDelegate;
import com.google.apps.dots.android.modules.card.newscasts.CardTweetItem;
import com.google.apps.dots.android.modules.cluster.BriefingGroupDelegate;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegate;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.cluster.ListWithHeroGroupDelegate;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.debug.CollectionDebugUtil;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodFeedbackHelper;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.garamond.GaramondDataKeys;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inlinefeedback.util.InlineFeedbackUtil;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularVideoIdentifier;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.background.BackgroundHelper;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.android.newsstand.card.CardArticleItemVideoHelper;
import com.google.apps.dots.android.newsstand.card.CardEditionItem;
import com.google.apps.dots.android.newsstand.card.ContextualHeaderItem;
import com.google.apps.dots.android.newsstand.datasource.cluster.AroundTheWorldGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.CarouselGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.ClusterVisitorDelegates$UnknownGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.FacetSelectorGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.FlatGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.FollowingClusterGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.GaramondCarouselDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.GaramondPostGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.HeroWithSideBySideGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.ImageGalleryDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.SectionedFeedGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.StoryTimelineGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.SubClusterGroupDelegate;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class ClusterCardListVisitor extends GroupCardListVisitor {
    public static final int ClusterCardListVisitor$ar$NoOp = 0;
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/datasource/ClusterCardListVisitor");
    /**
     * Cards collected for this cluster, in traversal order. Its size also serves as the position
     * of the next card within the parent, and the delegate receives this same list on every card
     * creation and again at build time.
     */
    private final List temporaryCardList = new ArrayList();
    /**
     * Handed to the ClusterDataProviderImpl built in setRootPostGroupSummary; the shown methods of
     * this class never add to it themselves.
     */
    private final List articlePostIds = new ArrayList();
    /**
     * The group this visitor builds. It is null until setRootPostGroupSummary runs. It is compared
     * with equals in exit to decide when to build, and in visit(PostGroupSummary) to tell the root
     * group apart from nested groups.
     */
    private DotsSharedGroup$PostGroupSummary rootPostGroupSummary;
    /**
     * Chosen from the root group's decorator and type in setRootPostGroupSummary; every card path
     * except articles, FAQs, conversational headers and actionable info cards asks it whether the
     * card is allowed.
     */
    private ClusterVisitorDelegate delegate;
    /**
     * Primary-key values of cards already produced by enclosing visitors. addCardDataToList skips
     * any card whose key is in this set, so a card shown by a parent is not repeated inside the
     * cluster.
     */
    private final Set parentCardIds;
    /**
     * Section context passed to the local denylist checks for web pages and videos.
     */
    private final DotsShared$SectionSummary readingSectionSummary;

    /**
     * clusterCardId goes to the superclass; parentCardIds is kept as the given set reference and
     * is only read here.
     */
    public ClusterCardListVisitor(Context context, int primaryKey, AsyncToken asyncToken, LibrarySnapshot librarySnapshot, String clusterCardId, Set parentCardIds, A2Path a2Root, CollectionEdition readingEdition, DotsShared$SectionSummary readingSectionSummary, String analyticsScreenName) {
        super(context, primaryKey, asyncToken, librarySnapshot, clusterCardId, a2Root, readingEdition, analyticsScreenName);
        this.parentCardIds = parentCardIds;
        this.readingSectionSummary = readingSectionSummary;
    }

    /**
     * Runs the delegate hook before the duplicate check. As a result the hook sees every card,
     * including ones that are then dropped, and it sees temporaryCardList as it was before this
     * card is appended.
     */
    private final void addCardData(Data data, CollectionInfo collectionInfo, boolean inCluster) {
        cardDataCreated(data, collectionInfo, inCluster);
        addCardDataToList(data);
    }

    /**
     * Looks up the card's value under the primaryKey index. It appends the card only when that
     * value is absent from parentCardIds; for example, a card keyed "c1" is dropped if a parent
     * already emitted "c1".
     */
    private final void addCardDataToList(Data data) {
        int i = primaryKey;
        if (!parentCardIds.contains(data.get(i))) {
            temporaryCardList.add(data);
        }
    }

    /**
     * DK_IS_IN_CLUSTER is written only when inCluster is true; for false the key is left unset
     * rather than stored as false. The delegate then gets the card, the current list, the current
     * node and the collection info.
     */
    private final void cardDataCreated(Data data, CollectionInfo collectionInfo, boolean inCluster) {
        if (inCluster) {
            data.put(CardArticleItem.DK_IS_IN_CLUSTER, Boolean.valueOf(inCluster));
        }
        delegate.onPostCreateCardData(appContext, data, temporaryCardList, currentNode(), collectionInfo);
    }

    /**
     * Takes a snapshot of the current node, its group summary, the delegate's layout selector and
     * the position. The position is the current list size, so calling this before a card is
     * appended gives that card's index: with three cards already collected, the next card gets
     * position 3.
     */
    private final CollectionInfo createCollectionInfo() {
        DotsSyncV3$Node currentNode = currentNode();
        DotsSharedGroup$PostGroupSummary currentPostGroupSummary = currentPostGroupSummary();
        return new CollectionInfo(currentNode, currentPostGroupSummary, analyticsScreenName, delegate.getLayoutSelector(), getNodePositionWithinParent(), getIsPublisherSection());
    }

    /**
     * Replaces the card's debug text provider with a new provider built from the previous provider
     * and the given function.
     */
    private static void modifyProviderText(Data data, Function function) {
        Data$Key key = CollectionDebugUtil.DK_CARD_DEBUG_TEXT_PROVIDER;
        data.put(key, new ClusterCardListVisitor$$ExternalSyntheticLambda0((Provider) data.get(key), function));
    }

    /**
     * Article cards go straight to the duplicate check. Unlike the other card kinds, they skip
     * cardDataCreated, so no DK_IS_IN_CLUSTER flag is written and no delegate hook runs.
     */
    @Override
    protected final void addArticleData(Data data, ContinuationTraverser$ContinuationTraversal traversal) {
        addCardDataToList(data);
    }

    /**
     * Only nodes with bit 262144 of bitField1_ set are considered here. Their postGroupSummary_
     * falls back to the default instance when it is null, so the later equals comparison is never
     * made on null.
     */
    @Override
    public void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
        if ((node.bitField1_ & 262144) != 0) {
            DotsSharedGroup$PostGroupSummary postGroupSummary = node.postGroupSummary_;
            if (postGroupSummary == null) {
                postGroupSummary = DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE;
            }
            if (InternalFeedbackUtil.isFeedbackEnabled()) {
                // Annotate the debug text of the first and last cards of the cluster.
                List list = temporaryCardList;
                // The first card's debug text is given the group summary and the total card count.
                if (!list.isEmpty()) {
                    modifyProviderText((Data) list.get(0), new ClusterCardListVisitor$$ExternalSyntheticLambda1(postGroupSummary, list.size()));
                }
                // The last card gets its own annotation only when it differs from the first. With
                // exactly one card, only the first-card annotation applies.
                if (list.size() > 1) {
                    modifyProviderText((Data) list.get(list.size() - 1), new ClusterCardListVisitor$$ExternalSyntheticLambda2());
                }
            }
            // Only the root group triggers a build, and that build uses the whole collected list.
            // Nested groups are handled by their own sub-visitors, whose cards were already merged
            // into temporaryCardList.
            if (postGroupSummary.equals(rootPostGroupSummary)) {
                ClusterVisitorDelegate clusterVisitorDelegate = delegate;
                Context context = appContext;
                List list2 = temporaryCardList;
                LibrarySnapshot librarySnapshot = this.librarySnapshot;
                DotsSyncV3$Node node2 = node;
                if (node2.sourceInfo_ == null) {
                    DotsShared$SourceInfo sourceInfo = DotsShared$SourceInfo.DEFAULT_INSTANCE;
                }
                addToResults(clusterVisitorDelegate.build$ar$ds(context, postGroupSummary, list2, librarySnapshot));
            }
        }
        // The superclass exit runs for every node, and it runs after any build on this node.
        super.exit(traversal, node);
    }

    /**
     * Bridge from the generic traversal type. The cast throws ClassCastException for anything
     * other than a continuation traversal.
     */
    @Override
    public void exit$ar$class_merging(BaseTraversal traversal, DotsSyncV3$Node node) {
        exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
    }

    /**
     * Counts every card collected so far, including cards merged in from nested sub-visitors and
     * denylist placeholders. It is not the traversal's own child index.
     */
    @Override
    protected final int getNodePositionWithinParent() {
        return temporaryCardList.size();
    }

    /**
     * Has three outcomes. If the page is not hidden, or the edition ignores the local denylist,
     * the card is built unless the delegate refuses, in which case null is returned. If the page
     * is hidden and the current group type has no inline feedback support, the delegate is told a
     * post was denied and null is returned. Otherwise a denylist placeholder is returned. The card
     * is returned to the caller rather than appended here.
     */
    @Override
    public final Data makeWebPageSummaryData(ContinuationTraverser$ContinuationTraversal traversal, DotsShared$WebPageSummary webPageSummary) {
        LocalDenylistSimulator localDenylistSimulator = NSInject.get(getAccount(), LocalDenylistSimulator.class);
        if (!readingEdition().respectsLocalDenylist() || !localDenylistSimulator.shouldHideWebArticle(webPageSummary, readingSectionSummary)) {
            CollectionInfo createCollectionInfo = createCollectionInfo();
            if (!delegate.allow$ar$ds$7ef3f321_0()) {
                return null;
            }
            // Uses the traversal's positionWithinParent, not the collected-card count that the
            // other card kinds use.
            Data makeWebPageCardData = makeWebPageCardData(webPageSummary, createCollectionInfo, traversal.positionWithinParent);
            if (debugFeedbackEnabled) {
                DogfoodFeedbackHelper.addDebugInfoProvider(makeWebPageCardData, webPageSummary, createCollectionInfo.postDecorator, getSourceAnalytics());
            }
            // Marked as in the cluster, and the delegate hook runs here because this method does
            // not call addCardData.
            cardDataCreated(makeWebPageCardData, createCollectionInfo, true);
            return makeWebPageCardData;
        } else if (!InlineFeedbackUtil.isPostGroupTypeSupported(currentPostGroupSummary())) {
            delegate.setHasDeniedPost();
            return null;
        } else {
            // Builds the placeholder from the page URL, an identifier derived from the summary,
            // the summary's own post actions and its display info.
            String str = webPageSummary.webPageUrl_;
            ArticleIdentifier forWebPageSummary = ArticleIdentifier.forWebPageSummary(webPageSummary);
            Internal$ProtobufList protobufList = webPageSummary.postActions_;
            return addDenylistPlaceholderDataIfNecessary(str, forWebPageSummary, protobufList, CardArticleItemHelper.getArticleDisplayInfo(webPageSummary), false);
        }
    }

    /**
     * Records the root group and builds a data provider. The provider shares this visitor's
     * primary key, cluster card id, articlePostIds, common card factory and header/footer id
     * functions with the chosen delegate. The selected delegate then drives allow checks,
     * post-creation hooks and the final build for every card this visitor collects.
     */
    final void setRootPostGroupSummary(DotsSharedGroup$PostGroupSummary postGroupSummary, ClusterContextDataProvider clusterContextDataProvider) {
        this.rootPostGroupSummary = postGroupSummary;
        ClusterVisitorDelegate clusterVisitorDelegate;
        Account account = getAccount();
        int i = primaryKey;
        ClusterDataProviderImpl clusterDataProviderImpl = new ClusterDataProviderImpl(account, librarySnapshot, readingEdition, new Data$Key(i), clusterCardId, articlePostIds, analyticsScreenName, this::makeCommonCardData, (Function1<String, String>) CardListVisitor::headerId$ar$ds, (Function1<String, String>) CardListVisitor::footerId$ar$ds);
        DotsSharedGroup$GroupDecorator groupDecorator = postGroupSummary.decorator_;
        if (groupDecorator == null) {
            groupDecorator = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
        }
        // Bit 32768 of the decorator's bitField0_ selects the facet selector delegate regardless
        // of the group type.
        if ((groupDecorator.bitField0_ & 32768) != 0) {
            clusterVisitorDelegate = new FacetSelectorGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
        } else {
            // Type numbers with no enum constant map to UNKNOWN, which then goes through the
            // ordinal switch below.
            DotsSharedGroup$PostGroupSummary$Type forNumber = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
            if (forNumber == null) {
                forNumber = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
            }
            // The cases are positions of constants in the Java enum, not proto field numbers.
            // Reordering the enum constants would therefore change which delegate each type
            // receives.
            switch (forNumber.ordinal()) {
                // For these types the choice depends on the enclosing group. A parent CAROUSEL
                // gets a sub-cluster delegate, a parent STACKED_CLUSTER gets the unknown delegate,
                // and any other parent, including null, gets the default cluster delegate.
                case 1:
                case 37:
                case 38:
                    DotsSharedGroup$PostGroupSummary$Type type = clusterContextDataProvider.parentPostGroupType;
                    if (type == DotsSharedGroup$PostGroupSummary$Type.CAROUSEL) {
                        clusterVisitorDelegate = new SubClusterGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    } else if (type == DotsSharedGroup$PostGroupSummary$Type.STACKED_CLUSTER) {
                        clusterVisitorDelegate = new ClusterVisitorDelegates$UnknownGroupDelegate();
                    } else {
                        clusterVisitorDelegate = new DefaultClusterGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    }
                    break;
                case 2:
                case 4:
                case 12:
                case 17:
                    clusterVisitorDelegate = new CarouselGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 5:
                    clusterVisitorDelegate = new BriefingGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 6:
                    clusterVisitorDelegate = new FlatGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 8:
                    clusterVisitorDelegate = new ListWithHeroGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 10:
                    clusterVisitorDelegate = new HeroWithSideBySideGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 15:
                    clusterVisitorDelegate = new AroundTheWorldGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 16:
                    clusterVisitorDelegate = new ImageGalleryDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 19:
                    // This delegate alone is also given CardArticleItem.DK_TIME_MS.
                    clusterVisitorDelegate = new StoryTimelineGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider, CardArticleItem.DK_TIME_MS);
                    break;
                case 23:
                    clusterVisitorDelegate = new SectionedFeedGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 24:
                    // This type always gets the default cluster delegate, without the parent-type
                    // check applied in the first case group.
                    clusterVisitorDelegate = new DefaultClusterGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 27:
                case 29:
                case 30:
                    clusterVisitorDelegate = new GaramondPostGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 31:
                    clusterVisitorDelegate = new GaramondCarouselDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 36:
                    clusterVisitorDelegate = new StoryPanelGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 39:
                    clusterVisitorDelegate = new FollowingClusterGroupDelegate(postGroupSummary, clusterDataProviderImpl, clusterContextDataProvider);
                    break;
                case 40:
                    clusterVisitorDelegate = new ClusterVisitorDelegates$UnknownGroupDelegate();
                    break;
                default:
                    // Any ordinal not listed above gets the unknown-group delegate.
                    clusterVisitorDelegate = new ClusterVisitorDelegates$UnknownGroupDelegate();
                    break;
            }
        }
        // Every branch above assigns a delegate, so after this call delegate is non-null.
        delegate = clusterVisitorDelegate;
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsShared$VideoSummary videoSummary) {
        CollectionInfo createCollectionInfo = createCollectionInfo();
        LocalDenylistSimulator localDenylistSimulator = NSInject.get(getAccount(), LocalDenylistSimulator.class);
        if (!readingEdition().respectsLocalDenylist() || !localDenylistSimulator.shouldHideVideo(videoSummary, createCollectionInfo.postActions, readingSectionSummary)) {
            if (delegate.allow$ar$ds$b1ef9f52_0()) {
                Data makeVideoSummaryCardData = makeVideoSummaryCardData(videoSummary, createCollectionInfo);
                if (debugFeedbackEnabled) {
                    DogfoodFeedbackHelper.addDebugInfoProvider(makeVideoSummaryCardData, videoSummary, createCollectionInfo.postDecorator, getSourceAnalytics());
                }
                addCardData(makeVideoSummaryCardData, createCollectionInfo, true);
            }
        } else if (InlineFeedbackUtil.isPostGroupTypeSupported(currentPostGroupSummary())) {
            String str = videoSummary.videoId_;
            // The identifier uses the serviceId_ of the nested video, or of the default video when
            // none is set.
            RegularVideoIdentifier forVideoId = RegularVideoIdentifier.forVideoId((videoSummary.video_ == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : videoSummary.video_).serviceId_);
            DotsShared$PostDecorator postDecorator = currentNode().postDecorator_;
            Internal$ProtobufList protobufList = (postDecorator == null ? DotsShared$PostDecorator.DEFAULT_INSTANCE : postDecorator).postActions_;
            Data addDenylistPlaceholderDataIfNecessary = addDenylistPlaceholderDataIfNecessary(str, forVideoId, protobufList, CardArticleItemVideoHelper.getArticleDisplayInfo(videoSummary), false);
            if (addDenylistPlaceholderDataIfNecessary != null) {
                // The placeholder is appended directly, so it skips both the parentCardIds check
                // and the delegate hook.
                temporaryCardList.add(addDenylistPlaceholderDataIfNecessary);
            }
        }
    }

    @Override
    protected final void visit$ar$class_merging$19be6cdb_0(BaseTraversal baseTraversal, DotsShared$ApplicationSummary applicationSummary) {
        ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) baseTraversal;
        DotsShared$AppFamilySummary currentAppFamilySummary = currentAppFamilySummary();
        if (currentAppFamilySummary != null && applicationSummary != null) {
            DotsSharedGroup$PostGroupSummary$Type forNumber = DotsSharedGroup$PostGroupSummary$Type.forNumber(currentPostGroupSummary().type_);
            if (forNumber == null) {
                forNumber = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
            }
            if (forNumber == DotsSharedGroup$PostGroupSummary$Type.COMPACT_CAROUSEL) {
                Data makeCommonCardData = makeCommonCardData();
                // Keyed by a fresh cluster card id, not by anything from the application summary.
                makeCommonCardData.putInternal(primaryKey, nextClusterCardId());
                Context context = NSDepend.appContext();
                CardEditionItem.fillInData$ar$edu(context, makeCommonCardData, getAccount(), librarySnapshot, analyticsScreenName, applicationSummary, currentAppFamilySummary, 2, null, false, Optional.ofNullable(getSourceAnalytics()));
                makeCommonCardData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_store_edition_icon_carousel_compact));
                EditionSummary editionSummary = EditionUtil.editionSummary(applicationSummary, currentAppFamilySummary);
                Logd logd = EditionIcon.LOGD;
                EditionIcon$Builder builder = new EditionIcon$Builder(editionSummary);
                builder.withRectImageIconBackgroundColor$ar$ds(0);
                builder.fillInData(makeCommonCardData, context.getResources());
                // The header background is applied only when bit 262144 of the summary's
                // bitField0_ is set; otherwise DK_BACKGROUND stays unset.
                if ((applicationSummary.bitField0_ & 262144) != 0) {
                    DotsPostRenderingStyle$Background headerBackground = applicationSummary.headerBackground_;
                    if (headerBackground == null) {
                        headerBackground = DotsPostRenderingStyle$Background.DEFAULT_INSTANCE;
                    }
                    makeCommonCardData.put(CardEditionItem.DK_BACKGROUND, BackgroundHelper.getBackgroundDrawable(headerBackground));
                }
                // DK_TEXT_COLOR holds a ColorStateList when bit 131072 is set, and an Integer
                // resource id otherwise, so anything reading it has to handle both.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                if ((applicationSummary.bitField0_ & 131072) != 0) {
                    makeCommonCardData.put(CardEditionItem.DK_TEXT_COLOR, ColorStateList.valueOf(Color.parseColor(applicationSummary.headerTextColor_)));
                } else {
                    makeCommonCardData.put(CardEditionItem.DK_TEXT_COLOR, Integer.valueOf(R.color.text_color_primary));
                }
                // Marked as not in the cluster; no delegate allow check applies to app cards.
                addCardData(makeCommonCardData, createCollectionInfo(), false);
            }
        }
    }

    /**
     * The class-merged entry points from here on cast the generic traversal and forward to the
     * typed visit methods.
     */
    @Override
    protected final void visit$ar$class_merging$3a7fa5a4_0(BaseTraversal traversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, postGroupSummary);
    }

    @Override
    protected final void visit$ar$class_merging$5bb4c73a_0(BaseTraversal traversal, DotsSharedGroup$ClientLinkGroup group) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, group);
    }

    /**
     * The traversal is cast but not used; FAQ cards need only the FAQ itself.
     */
    @Override
    protected final void visit$ar$class_merging$67d14ee4_0(BaseTraversal traversal, DotsShared$FAQ faq) {
        ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
        visit$ar$ds$6e0a0689_0(faq);
    }

    @Override
    protected final void visit$ar$class_merging$6c404aae_0(BaseTraversal traversal, DotsShared$Item$Value$Image image) {
        ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
        visit$ar$ds$796dc448_0(image);
    }

    @Override
    protected final void visit$ar$class_merging$a74b14e4_0(BaseTraversal traversal, DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
        ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
        visit$ar$ds$4631b63d_0(conversationalHeader);
    }

    @Override
    protected final void visit$ar$class_merging$b6ae9a0d_0(BaseTraversal traversal, DotsSharedGroup$GaramondGroup group) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, group);
    }

    @Override
    protected final void visit$ar$class_merging$d844e7d0_0(BaseTraversal traversal, DotsShared$ActionableInfoCard actionableInfoCard) {
        ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
        visit$ar$ds$ed7220d8_0(actionableInfoCard);
    }

    @Override
    protected final void visit$ar$class_merging$ece0f9d6_0(BaseTraversal traversal, DotsShared$VideoSummary videoSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, videoSummary);
    }

    /**
     * Builds one link card when the delegate allows it. The group must hold exactly one link, and
     * that link must be of type NEWSSTAND_EDITION. Otherwise a warning is logged and no card is
     * added. The warnings name GaramondCarousel as their log site.
     */
    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsSharedGroup$ClientLinkGroup group) {
        CollectionInfo createCollectionInfo = createCollectionInfo();
        if (delegate.allow$ar$ds$651fd9a8_0()) {
            Data makeCommonCardData = makeCommonCardData();
            makeCommonCardData.putInternal(primaryKey, nextClusterCardId());
            HomeIntentBuilderBridge$Factory factory = NSInject.get(HomeIntentBuilderBridge$Factory.class);
            GoogleLogger garamondLogger = GaramondCarousel.logger;
            // Both zero and several links are rejected; for example, two links log "got 2".
            if (group.clientLink_.size() != 1) {
                GaramondCarousel.logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/garamond/GaramondCarousel", "fillInClientLinkData", 290, "GaramondCarousel.java").log("Expected one ClientLink in ClientLinkGroup, got %d", group.clientLink_.size());
                return;
            }
            DotsShared$ClientLink link = group.clientLink_.get(0);
            DotsShared$ClientLink$Type forNumber = DotsShared$ClientLink$Type.forNumber(link.type_);
            if (forNumber == null) {
                forNumber = DotsShared$ClientLink$Type.UNKNOWN;
            }
            // An unknown type number also lands here, as UNKNOWN, and the warning logs the type's
            // numeric value.
            if (forNumber != DotsShared$ClientLink$Type.NEWSSTAND_EDITION) {
                GoogleLogger$Api atWarning = GaramondCarousel.logger.atWarning();
                GoogleLogger$Api api = atWarning.withInjectedLogSite("com/google/apps/dots/android/modules/garamond/GaramondCarousel", "fillInClientLinkData", 286, "GaramondCarousel.java");
                DotsShared$ClientLink$Type forNumber2 = DotsShared$ClientLink$Type.forNumber(link.type_);
                if (forNumber2 == null) {
                    forNumber2 = DotsShared$ClientLink$Type.UNKNOWN;
                }
                api.log("Don't know how to handle ClientLink of type %s", forNumber2.value);
                return;
            }
            // The click action comes from a lambda over the home intent factory, wrapped in
            // SafeOnClickListener.
            SafeOnClickListener$1 onClickListener = new SafeOnClickListener$1(new GaramondCarousel$$ExternalSyntheticLambda0(factory));
            // The equality fields let the adapter compare link cards by the fields
            // GaramondCarousel lists, rather than by object identity.
            makeCommonCardData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, GaramondCarousel.LINK_EQUALITY_FIELDS);
            makeCommonCardData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.garamond_carousel_link));
            makeCommonCardData.put(GaramondDataKeys.DK_CAROUSEL_LINK_TEXT, link.linkText_);
            makeCommonCardData.put(GaramondDataKeys.DK_CAROUSEL_LINK_ACTION, onClickListener);
            addCardData(makeCommonCardData, createCollectionInfo, false);
        }
    }

    /**
     * Hands the whole current node to a GaramondGroupVisitor. That visitor gets a fresh cluster
     * card id, the collected-card count as its position, and a carousel flag that is true only for
     * GARAMOND_UNIT_CAROUSEL groups. It must return exactly one card. With zero or several
     * results, a warning is logged and nothing is added.
     */
    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsSharedGroup$GaramondGroup group) {
        String nextClusterCardId = nextClusterCardId();
        CollectionEdition readingEdition2 = readingEdition();
        DotsSharedGroup$PostGroupSummary$Type forNumber = DotsSharedGroup$PostGroupSummary$Type.forNumber(currentPostGroupSummary().type_);
        if (forNumber == null) {
            forNumber = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
        }
        List processCurrentNodeWithSubVisitor = processCurrentNodeWithSubVisitor(traversal, currentNode(), new GaramondGroupVisitor(appContext, primaryKey, asyncToken, librarySnapshot, nextClusterCardId, a2Root, readingEdition2, analyticsScreenName, forNumber == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_UNIT_CAROUSEL, getNodePositionWithinParent()));
        if (processCurrentNodeWithSubVisitor.size() == 1) {
            // Added with no collection info and marked as not in the cluster.
            addCardData((Data) processCurrentNodeWithSubVisitor.get(0), null, false);
        } else {
            logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/newsstand/datasource/ClusterCardListVisitor", "visit", 320, "ClusterCardListVisitor.java").log("Garamond group visitor had %d results, expecting 1", processCurrentNodeWithSubVisitor.size());
        }
    }

    /**
     * The root group adds nothing here, because its cards come from its children and it is built
     * in exit. A nested group is skipped whole when the edition respects the local denylist and
     * the node's post actions match a denylist entry. Otherwise it is processed by a nested
     * cluster visitor.
     */
    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsSharedGroup$PostGroupSummary postGroupSummary) {
        if (!postGroupSummary.equals(rootPostGroupSummary)) {
            LocalDenylistSimulator localDenylistSimulator = NSInject.get(getAccount(), LocalDenylistSimulator.class);
            DotsShared$PostDecorator postDecorator = currentNode().postDecorator_;
            Internal$ProtobufList protobufList = (postDecorator == null ? DotsShared$PostDecorator.DEFAULT_INSTANCE : postDecorator).postActions_;
            if (!readingEdition().respectsLocalDenylist() || !localDenylistSimulator.hasMatchingDenylistItem(protobufList)) {
                DotsSharedGroup$PostGroupSummary$Type forNumber;
                // The root type is passed down as context for the nested visitor, or null when no
                // root has been set. With no root set, equals is false for every group, so every
                // group is treated as nested.
                if (rootPostGroupSummary != null) {
                    forNumber = DotsSharedGroup$PostGroupSummary$Type.forNumber(rootPostGroupSummary.type_);
                    if (forNumber == null) {
                        forNumber = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
                    }
                } else {
                    forNumber = null;
                }
                // The sub-visitor's cards are appended in bulk, without this visitor's
                // parentCardIds check or delegate hook.
                temporaryCardList.addAll(processCurrentNodeWithSubVisitor(traversal, currentNode(), createClusterCardListVisitor(postGroupSummary, true, forNumber, getNodePositionWithinParent())));
            } else {
                // Skipping the subtree keeps the traversal from visiting any post inside the
                // denied group.
                traversal.skipSubtree();
            }
        }
    }

    /**
     * A tweet card's primary key is its URL, not a generated cluster id. Two tweets with the same
     * URL therefore share a key, and the parentCardIds check compares that URL.
     */
    @Override
    protected final void visit$ar$class_merging$b933afa7_0(BaseTraversal baseTraversal, DotsTweets$TwitterTweet tweet) {
        ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) baseTraversal;
        CollectionInfo createCollectionInfo = createCollectionInfo();
        if (delegate.allow$ar$ds$e6ebff95_0()) {
            Data makeCommonCardData = makeCommonCardData();
            makeCommonCardData.putInternal(primaryKey, tweet.twitterUrl_);
            CardTweetItem.fillInData(appContext, makeCommonCardData, tweet, getSourceAnalytics(), getNodePositionWithinParent());
            if (debugFeedbackEnabled) {
                PlayNewsstand$SourceAnalytics sourceAnalytics = getSourceAnalytics();
                Logd logd = DogfoodFeedbackHelper.LOGD;
                String twitterUrl = tweet.twitterUrl_;
                String text = String.valueOf(tweet.text_);
                // The debug entry carries the URL, the text prefixed with "[Tweet]: ", "Twitter"
                // as the source name and the formatted creation time.
                DogfoodFeedbackHelper.addDebugInfoProvider(makeCommonCardData, twitterUrl, null, null, "[Tweet]: ".concat(text), null, "Twitter", DogfoodFeedbackHelper.getFormattedDate(tweet.created_), sourceAnalytics);
            }
            addCardData(makeCommonCardData, createCollectionInfo, false);
        }
    }

    /**
     * When no card is produced (null), nothing is added. The card is added with no collection
     * info, and its position is the collected-card count.
     */
    @Override
    protected final void visit$ar$ds$ed7220d8_0(DotsShared$ActionableInfoCard actionableInfoCard) {
        Data makeActionableInfoCardData = makeActionableInfoCardData(actionableInfoCard, getNodePositionWithinParent());
        if (makeActionableInfoCardData != null) {
            addCardData(makeActionableInfoCardData, null, false);
        }
    }

    /**
     * Fills a contextual header card, then copies between DK_HEADER_ID and the primary-key index
     * so the card carries a primary-key entry. No delegate allow check applies.
     */
    @Override
    protected final void visit$ar$ds$4631b63d_0(DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
        Context context = appContext;
        Data makeCommonCardData = makeCommonCardData();
        ContextualHeaderItem.fillInData(context, makeCommonCardData, conversationalHeader, ContextualHeaderItem.LAYOUT);
        makeCommonCardData.copy(ContextualHeaderItemDataKeys.DK_HEADER_ID, new Data$Key(primaryKey));
        addCardData(makeCommonCardData, null, false);
    }

    /**
     * The first flag is true only when the FAQ is the first card collected in this cluster. FAQ
     * cards are added without a delegate allow check, so only the parentCardIds check can drop
     * them.
     */
    @Override
    protected final void visit$ar$ds$6e0a0689_0(DotsShared$FAQ faq) {
        List list = temporaryCardList;
        Data makeFAQCard = makeFAQCard(faq, list.isEmpty(), true);
        CollectionInfo createCollectionInfo = createCollectionInfo();
        addCardData(makeFAQCard, createCollectionInfo, false);
    }

    /**
     * Image cards are added only when the delegate's allow check passes, and they are marked as
     * not in the cluster.
     */
    @Override
    protected final void visit$ar$ds$796dc448_0(DotsShared$Item$Value$Image image) {
        CollectionInfo createCollectionInfo = createCollectionInfo();
        if (delegate.allow$ar$ds()) {
            addCardData(makeImageCardData(image, false), createCollectionInfo, false);
        }
    }
}
