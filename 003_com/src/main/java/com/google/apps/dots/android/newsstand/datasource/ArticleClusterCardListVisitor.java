/*
 * Turns one post-group (cluster) node of a traversal into card Data for a list. setPostGroup$ar$ds
 * must run first: it picks a ClusterVisitorDelegate from the group's type and hands it a
 * ClusterDataProvider that reads this visitor's fields live. The traversal then calls the visit
 * overloads for each child item (posts, videos, web pages, images, quotes, FAQs, app summaries,
 * sports scores, tweets, contextual headers). Each overload builds card data, usually asks the
 * delegate whether to allow it, and routes it through addCardData into cardList. When exit sees
 * the node flag that closes the cluster, the delegate builds the final cards from cardList, they
 * are added to the results, and the traversal is finished.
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
import com.google.apps.dots.android.modules.card.famousquote.FamousQuoteCard;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.debug.CollectionDebugUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodFeedbackHelper;
import com.google.apps.dots.android.modules.inlinefeedback.util.InlineFeedbackUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularVideoIdentifier;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.sports.CardSportsScore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.background.BackgroundHelper;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.newsstand.card.CardNativeStoreItem;
import com.google.apps.dots.android.newsstand.card.ContextualHeaderItem;
import com.google.apps.dots.android.newsstand.data.ContextFenceFilter;
import com.google.apps.dots.android.newsstand.datasource.cluster.AroundTheWorldGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.BriefingGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.CarouselGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider;
import com.google.apps.dots.android.newsstand.datasource.cluster.ClusterVisitorDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.ClusterVisitorDelegates;
import com.google.apps.dots.android.newsstand.datasource.cluster.ClusterVisitorDelegates$UnknownGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.FlatGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.ImageGalleryDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.ListWithHeroGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.SectionedFeedGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.SportsGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.SportsRecapGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.StoryNewscastGroupDelegate;
import com.google.apps.dots.android.newsstand.datasource.cluster.StoryTimelineGroupDelegate;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.preference.blacklist.LocalBlacklistSimulator;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$FamousQuote;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.personalization.context.ContextFence;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Collects the cards of a single cluster. Helpers such as makeCommonCardData, primaryKey,
 * currentNode and addToResults are inherited from GroupCardListVisitor, because this class does
 * not declare them.
 */
class ArticleClusterCardListVisitor extends GroupCardListVisitor {
    /**
     * Handed to delegates unchanged through the provider's analyticsNodeData().
     */
    public final DotsAnalytics$AnalyticsNodeData analyticsNodeData;
    /**
     * Cards in visit order. Its size gives each new card's position in CollectionInfo, and exit
     * passes the whole list to the delegate's build.
     */
    private final List<Data> cardList;
    /**
     * Ids of every PostSummary that was not hidden, recorded before the delegate's allow check, so
     * rejected posts are included too. The provider returns this same list object, so delegates
     * see it grow while the traversal runs.
     */
    public final List<String> articlePostIds;
    /**
     * Primary-key values of cards the parent list already holds. It is stored as given, and
     * addCardData drops any card whose key is in it.
     */
    private final Set<Object> parentCardIds;
    /**
     * May be null, in which case the provider's actions() returns an empty list.
     */
    public final DotsShared$PostDecorator postDecorator;
    /**
     * Passed to every local blacklist check so hiding can take the reading section into account.
     */
    private final DotsShared$SectionSummary readingSectionSummary;
    public final DotsShared$SourceInfo sourceInfo;
    /**
     * Null until setPostGroup$ar$ds runs. Every visit and createCollectionInfo dereference it, so
     * no item may be visited before the group is set.
     */
    private ClusterVisitorDelegate delegate;

    static {
        // The logger returned here is not kept in any field.
        Logd.get("ArticleClusterCardListVisitor");
    }

    /**
     * Each visitor starts with its own empty card and post-id lists, while ids is kept by
     * reference as parentCardIds.
     */
    ArticleClusterCardListVisitor(Context context, int primaryKeyIndex, AsyncToken token, LibrarySnapshot primaryLibrarySnapshot, String postId, Set<Object> ids, A2Path parentAnalyticsPath, CollectionEdition readingEdition, DotsShared$SectionSummary readingSectionSummary, String nodeId, DotsShared$SourceInfo sourceInfo, DotsAnalytics$AnalyticsNodeData analyticsNodeData, DotsShared$PostDecorator postDecorator) {
        super(context, primaryKeyIndex, token, primaryLibrarySnapshot, postId, parentAnalyticsPath, readingEdition, nodeId);
        this.cardList = new ArrayList<>();
        this.articlePostIds = new ArrayList<>();
        this.parentCardIds = ids;
        this.readingSectionSummary = readingSectionSummary;
        this.sourceInfo = sourceInfo;
        this.analyticsNodeData = analyticsNodeData;
        this.postDecorator = postDecorator;
    }

    /**
     * Common sink for most cards. The delegate's onPostCreateCardData runs before the duplicate
     * check, so it sees every card, even one that is then dropped. Post, video and web-page visits
     * pass true for forceHideInCluster, and the others pass false. Blacklist placeholders do not
     * come through here: they are appended straight to cardList, with no delegate hook and no
     * duplicate check.
     */
    private final void addCardData(Data cardData, CollectionInfo collectionInfo, boolean forceHideInCluster) {
        if (forceHideInCluster) {
            cardData.put(CardArticleItem.DK_IS_IN_CLUSTER, true);
        }
        ClusterVisitorDelegate clusterVisitorDelegate = this.delegate;
        clusterVisitorDelegate.onPostCreateCardData(cardData, this.cardList, currentNode(), collectionInfo);
        // The card's value under primaryKey is looked up in the parent's ids. For example, if the
        // parent list already holds a card keyed "X", a new card keyed "X" gets its delegate hook
        // but is not appended.
        if (this.parentCardIds.contains(cardData.get(this.primaryKey))) {
            return;
        }
        this.cardList.add(cardData);
    }

    private final CollectionInfo createCollectionInfo() {
        // Built before the card is added, so the size is the index the card would take: with two
        // cards already collected, the next card's CollectionInfo carries 2.
        return new CollectionInfo(currentNode(), currentPostGroupSummary(), getAnalyticsScreenName(), this.delegate.getLayoutSelector(), Integer.valueOf(this.cardList.size()), getIsPublisherSection());
    }

    @Override
    public final void exit(ContinuationTraverser$ContinuationTraversal traverser, DotsSyncV3$Node node) {
        // Only nodes carrying this flag bit close a cluster here. For any other node, only the
        // superclass exit runs.
        if ((node.bitField1_ & 262144) != 0) {
            // The start and end debug markers are added only when the internal_feedback boolean
            // resource is true.
            if (NSDepend.getBooleanResource(R.bool.internal_feedback)) {
                DotsSharedGroup$PostGroupSummary postGroupSummary = currentPostGroupSummary();
                List list = this.cardList;
                int size = list.size();
                // The first card's debug text gets a start marker holding the title, the group
                // type and the number of cards collected at exit time.
                if (size > 0) {
                    Data data = (Data) list.get(0);
                    // Taken now so that the marker reports the count at exit, even though the text
                    // provider runs later.
                    int resultCount = list.size();
                    // Prepends a cluster start marker to the first card's debug text.
                    modifyProviderText(data, text -> {
                        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
                        if (groupInfo == null) {
                            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                        }
                        String title;
                        // The title falls back from the group's own title, to the edition's title
                        // hint, to null, which String.format prints as "null".
                        if (!groupInfo.title_.isEmpty()) {
                            title = groupInfo.title_;
                        } else {
                            Edition edition = ClusterVisitorDelegates.getEdition(postGroupSummary);
                            title = edition != null ? edition.getTitleHint() : null;
                        }
                        int type = DotsSharedGroup$PostGroupSummary$Type.forNumber$ar$edu$3a6841f6_0(postGroupSummary.type_);
                        // A type of 0 is shown as 1, matching the same normalization in
                        // setPostGroup$ar$ds.
                        String header = String.format("\n*** [Cluster start], Title: %s, type: %s, num results: %s\n\n", title, DotsSharedGroup$PostGroupSummary$Type.toString$ar$edu$7ba1c348_0(type == 0 ? 1 : type), resultCount);
                        return header.concat(String.valueOf(text));
                    });
                }
                // The end marker needs at least two cards, so a cluster with one card carries only
                // the start marker.
                if (list.size() > 1) {
                    // Appends a cluster end marker to the last card's debug text.
                    modifyProviderText((Data) list.get(list.size() - 1), text -> String.valueOf(text).concat("\n*** [Cluster end] ***\n\n"));
                }
            }
            Context context = this.appContext;
            // The delegate turns the collected cardList into the cards actually added to the
            // results. finish() then stops the traversal, so this visitor emits one cluster and
            // nothing after it.
            addToResults(this.delegate.build(context, currentPostGroupSummary(), this.cardList, this.librarySnapshot));
            traverser.finish();
        }
        // Runs for every node, including the one that just closed the cluster.
        super.exit(traverser, node);
    }

    /** Wraps the card's debug text provider so that its text passes through the given function. */
    private static void modifyProviderText(Data data, Function<String, String> function) {
        Provider provider = data.get(CollectionDebugUtil.DK_CARD_DEBUG_TEXT_PROVIDER);
        // The old provider is captured and called only when the new one is called, so the text is
        // computed lazily and wrappers can chain. If a card has no provider, its text starts from
        // "".
        Provider modifiedProvider = () -> function.apply(provider != null ? (String) provider.get() : "");
        data.put(CollectionDebugUtil.DK_CARD_DEBUG_TEXT_PROVIDER, modifiedProvider);
    }

    /**
     * Must be called before any item is visited. The anonymous provider reads this visitor's
     * fields on every call rather than copying them, so delegates always see current values such
     * as the growing articlePostIds.
     */
    final void setPostGroup$ar$ds(DotsSharedGroup$PostGroupSummary postGroup) {
        ClusterDataProvider clusterDataProvider = new ClusterDataProvider() {
            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final Account account() {
                return ArticleClusterCardListVisitor.this.getAccount();
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final List<DotsShared$MessageAction> actions() {
                // A null decorator yields an empty immutable list rather than null.
                DotsShared$PostDecorator decorator = ArticleClusterCardListVisitor.this.postDecorator;
                if (decorator != null) {
                    return decorator.postActions_;
                }
                return ImmutableList.of();
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final Data createCard() {
                return ArticleClusterCardListVisitor.this.makeCommonCardData();
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final String footerId(String clusterCardId) {
                return ArticleClusterCardListVisitor.footerId$ar$ds(clusterCardId);
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final String headerId(String clusterCardId) {
                return ArticleClusterCardListVisitor.headerId$ar$ds(clusterCardId);
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final Data$Key<String> primaryKey() {
                // Wraps the inherited primary-key name as a typed key, so delegates read and write
                // ids under the same key that addCardData checks.
                return Data.key(ArticleClusterCardListVisitor.this.primaryKey);
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final DotsAnalytics$AnalyticsNodeData analyticsNodeData() {
                return ArticleClusterCardListVisitor.this.analyticsNodeData;
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final String analyticsScreenName() {
                return ArticleClusterCardListVisitor.this.analyticsScreenName;
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final List<String> articlePostIds() {
                return ArticleClusterCardListVisitor.this.articlePostIds;
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final int clusterDecoration() {
                // Clusters built by this visitor always report decoration 0.
                return 0;
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final String clusterId() {
                return ArticleClusterCardListVisitor.this.clusterCardId;
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final LibrarySnapshot librarySnapshot() {
                return ArticleClusterCardListVisitor.this.librarySnapshot;
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final Edition readingEdition() {
                return ArticleClusterCardListVisitor.this.readingEdition;
            }

            @Override // com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider
            public final DotsShared$SourceInfo sourceInfo() {
                return ArticleClusterCardListVisitor.this.sourceInfo;
            }
        };
        ClusterVisitorDelegate delegate;
        // A 0 from forNumber is treated as 1. Because the switch is on type - 1, type 1 reaches
        // case 0, which is not listed and so falls to the default. Type 5 reaches case 4 and gets
        // CarouselGroupDelegate.
        int type = DotsSharedGroup$PostGroupSummary$Type.forNumber$ar$edu$3a6841f6_0(postGroup.type_);
        if (type == 0) {
            type = 1;
        }
        switch (type - 1) {
            case 1:
            case 106:
                // For these two types, the decorator's flag bit chooses between sports and default
                // cluster handling. A missing decorator is read through DEFAULT_INSTANCE.
                DotsSharedGroup$GroupDecorator decorator = postGroup.decorator_;
                if (decorator == null) {
                    decorator = DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE;
                }
                if ((decorator.bitField0_ & 2) != 0) {
                    delegate = new SportsGroupDelegate(postGroup, clusterDataProvider);
                    break;
                } else {
                    delegate = new DefaultClusterGroupDelegate(postGroup, clusterDataProvider);
                    break;
                }
            case 2:
            case 4:
            case 11:
                delegate = new CarouselGroupDelegate(postGroup, clusterDataProvider);
                break;
            case 5:
                delegate = new BriefingGroupDelegate(postGroup, clusterDataProvider);
                break;
            case 6:
                delegate = new FlatGroupDelegate(postGroup, clusterDataProvider);
                break;
            case 8:
                delegate = new ListWithHeroGroupDelegate(postGroup, clusterDataProvider);
                break;
            case 12:
                delegate = new SportsRecapGroupDelegate(postGroup, clusterDataProvider);
                break;
            case 14:
                delegate = new AroundTheWorldGroupDelegate(postGroup, clusterDataProvider);
                break;
            case 15:
                delegate = new ImageGalleryDelegate(postGroup, clusterDataProvider);
                break;
            case 100:
            case 102:
                delegate = new StoryNewscastGroupDelegate(postGroup, clusterDataProvider);
                break;
            case 101:
                delegate = new StoryTimelineGroupDelegate(postGroup, clusterDataProvider, CardArticleItem.DK_TIME_MS);
                break;
            case 105:
                delegate = new SectionedFeedGroupDelegate(postGroup, clusterDataProvider);
                break;
            default:
                // Any unmatched type gets UnknownGroupDelegate, so delegate is never left null
                // once this method returns.
                delegate = new ClusterVisitorDelegates$UnknownGroupDelegate();
                break;
        }
        this.delegate = delegate;
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsConversationalHeaders$ConversationalHeader contextualHeader) {
        Data cardData = makeCommonCardData();
        ContextualHeaderItem.fillInData(this.appContext, cardData, contextualHeader);
        cardData.copy(ContextualHeaderItemDataKeys.DK_HEADER_ID, Data.key(this.primaryKey));
        // Forces the briefing-style header layout whatever ContextualHeaderItem.fillInData chose.
        cardData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.contextual_header_briefing_item));
        // A context fence is attached only when the current node has this flag bit. A missing
        // fence becomes ContextFence.DEFAULT_INSTANCE, so the key never holds null.
        if ((currentNode().bitField2_ & 32768) != 0) {
            Data$Key<ContextFence> fenceKey = ContextFenceFilter.DK_FENCE;
            DotsSyncV3$Node currentNode = currentNode();
            ContextFence contextFence = currentNode.targetingFence_;
            if (contextFence == null) {
                contextFence = ContextFence.DEFAULT_INSTANCE;
            }
            cardData.put(fenceKey, contextFence);
        }
        addCardData(cardData, null, false);
    }

    @Override
    protected final void visit$ar$ds$b8eefdc5_0(DotsShared$ApplicationSummary appSummary) {
        DotsShared$AppFamilySummary appFamilySummary = currentAppFamilySummary();
        if (appFamilySummary == null || appSummary == null) {
            return;
        }
        int type = DotsSharedGroup$PostGroupSummary$Type.forNumber$ar$edu$3a6841f6_0(currentPostGroupSummary().type_);
        // Because of the second test, this is the same as type != 5.
        if (type == 0 || type != 5) {
            return;
        }
        Data cardData = makeCommonCardData();
        // Each store card gets a fresh id from nextClusterCardId as its primary key.
        cardData.putInternal(this.primaryKey, nextClusterCardId());
        Context context = NSDepend.appContext();
        CardNativeStoreItem.fillInData$ar$edu$61ce7e53_0(context, cardData, null, this.analyticsScreenName, appSummary, appFamilySummary, false, null, null, false, false, 2, null, false);
        cardData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_store_edition_icon_carousel_compact));
        EditionIcon$Builder iconBuilder = EditionIcon.forEdition(EditionUtil.editionSummary(appSummary, appFamilySummary));
        // Passes 0 as the rectangular icon background color before filling in the icon data.
        iconBuilder.withRectIconBackgroundColor$ar$ds(0);
        iconBuilder.fillInData(cardData, context.getResources());
        // A background drawable is set only when the summary flags a header background. A missing
        // message is read through DEFAULT_INSTANCE.
        if ((appSummary.bitField0_ & 262144) != 0) {
            DotsPostRenderingStyle$Background headerBackground = appSummary.headerBackground_;
            if (headerBackground == null) {
                headerBackground = DotsPostRenderingStyle$Background.DEFAULT_INSTANCE;
            }
            cardData.put(CardNativeStoreItem.DK_BACKGROUND, BackgroundHelper.getBackgroundDrawable(headerBackground));
        }
        // The same key holds either a ColorStateList parsed from the summary or an Integer color
        // resource id, so readers must handle both types. A malformed color string makes
        // Color.parseColor throw IllegalArgumentException, which ends this visit.
        if ((appSummary.bitField0_ & 131072) != 0) {
            cardData.put(CardNativeStoreItem.DK_TEXT_COLOR, ColorStateList.valueOf(Color.parseColor(appSummary.headerTextColor_)));
        } else {
            cardData.put(CardNativeStoreItem.DK_TEXT_COLOR, Integer.valueOf(R.color.text_color_primary));
        }
        addCardData(cardData, createCollectionInfo(), false);
    }

    @Override
    protected final void visit$ar$ds$6e0a0689_0(DotsShared$FAQ faq) {
        List list = this.cardList;
        // FAQ cards skip the delegate's allow check. The second argument is true only when no card
        // has been collected yet.
        addCardData(makeFAQCard(faq, list.isEmpty(), true), createCollectionInfo(), false);
    }

    @Override
    protected final void visit$ar$ds$3c317b2c_0(DotsShared$FamousQuote famousQuote) {
        CollectionInfo collectionInfo = createCollectionInfo();
        // collectionInfo is built even when the delegate rejects the quote; only the allowed path
        // uses it.
        if (this.delegate.allow$ar$ds$b8ea0a28_0()) {
            Data cardData = makeCommonCardData();
            FamousQuoteCard.fillInData(this.primaryKey, cardData, famousQuote);
            addCardData(cardData, collectionInfo, false);
        }
    }

    @Override
    protected final void visit$ar$ds$796dc448_0(DotsShared$Item$Value$Image image) {
        CollectionInfo collectionInfo = createCollectionInfo();
        if (this.delegate.allow$ar$ds$ab0be543_0()) {
            // Image cards pass false to makeImageCardData and are not marked as in-cluster.
            addCardData(makeImageCardData(image, false), collectionInfo, false);
        }
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsShared$PostSummary post) {
        LocalBlacklistSimulator localBlacklistSimulator = NSDepend.localBlacklistSimulator(getAccount());
        // A post hidden by the local blacklist never reaches the delegate or articlePostIds. A
        // placeholder is added only if the group type supports inline feedback and the helper
        // returns non-null; otherwise the post leaves no trace.
        if (readingEdition().respectsLocalBlacklist() && localBlacklistSimulator.shouldHidePost(post, this.readingSectionSummary)) {
            if (InlineFeedbackUtil.isPostGroupTypeSupported(currentPostGroupSummary())) {
                Data placeholderData = addBlacklistPlaceholderDataIfNecessary(post.appId_, ArticleIdentifier.forPostId(post.postId_), post.postActions_, CardArticleItemHelper.getArticleDisplayInfo(post), false);
                if (placeholderData != null) {
                    this.cardList.add(placeholderData);
                    return;
                }
                return;
            }
            return;
        }
        // Recorded before the allow check, so delegates see ids of posts they rejected as well.
        this.articlePostIds.add(post.postId_);
        CollectionInfo collectionInfo = createCollectionInfo();
        if (this.delegate.allow$ar$ds$5f9a4ce7_0()) {
            Data postCardData = makePostCardData(post, collectionInfo);
            // Debug info is attached only when debugFeedbackEnabled, using the decorator held in
            // this card's CollectionInfo.
            if (this.debugFeedbackEnabled) {
                DogfoodFeedbackHelper.addDebugInfoProvider(postCardData, post, collectionInfo.postDecorator, getSourceAnalytics());
            }
            // true sets DK_IS_IN_CLUSTER on the post card before the delegate hook runs.
            addCardData(postCardData, collectionInfo, true);
        }
    }

    @Override
    protected final void visit$ar$ds$c1cea037_0(DotsShared$SportsScore score) {
        // Sports scores skip the delegate's allow check. Their layout is switched with true before
        // collection.
        Data sportsScoreCard = makeSportsScoreCard(score);
        CardSportsScore.switchLayout(sportsScoreCard, true);
        addCardData(sportsScoreCard, createCollectionInfo(), false);
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsShared$VideoSummary video) {
        // Built before the blacklist check because shouldHideVideo reads
        // collectionInfo.postActions.
        CollectionInfo collectionInfo = createCollectionInfo();
        LocalBlacklistSimulator localBlacklistSimulator = NSDepend.localBlacklistSimulator(getAccount());
        if (readingEdition().respectsLocalBlacklist() && localBlacklistSimulator.shouldHideVideo(video, collectionInfo.postActions, this.readingSectionSummary)) {
            if (InlineFeedbackUtil.isPostGroupTypeSupported(currentPostGroupSummary())) {
                // The placeholder is keyed by the video id, identified by the video item's service
                // id, and uses the current node's decorator actions. Missing messages are read
                // through DEFAULT_INSTANCE.
                String videoId = video.videoId_;
                DotsShared$Item$Value$Video videoItem = video.video_;
                if (videoItem == null) {
                    videoItem = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
                }
                RegularVideoIdentifier videoIdentifier = RegularVideoIdentifier.forVideoId(videoItem.serviceId_);
                DotsSyncV3$Node currentNode = currentNode();
                DotsShared$PostDecorator nodePostDecorator = currentNode.postDecorator_;
                if (nodePostDecorator == null) {
                    nodePostDecorator = DotsShared$PostDecorator.DEFAULT_INSTANCE;
                }
                Data placeholderData = addBlacklistPlaceholderDataIfNecessary(videoId, videoIdentifier, nodePostDecorator.postActions_, CardArticleItemHelper.getArticleDisplayInfo(video), false);
                if (placeholderData != null) {
                    this.cardList.add(placeholderData);
                    return;
                }
                return;
            }
            return;
        }
        // Unlike posts, allowed videos are not added to articlePostIds.
        if (this.delegate.allow$ar$ds$528116c3_0()) {
            Data videoCardData = makeVideoSummaryCardData(video, collectionInfo);
            if (this.debugFeedbackEnabled) {
                DogfoodFeedbackHelper.addDebugInfoProvider(videoCardData, video, collectionInfo.postDecorator, getSourceAnalytics());
            }
            addCardData(videoCardData, collectionInfo, true);
        }
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsShared$WebPageSummary webArticle) {
        LocalBlacklistSimulator localBlacklistSimulator = NSDepend.localBlacklistSimulator(getAccount());
        // A hidden web page is identified by its URL and ArticleIdentifier.forWebPageSummary.
        // Apart from that, it follows the same placeholder rules as posts.
        if (readingEdition().respectsLocalBlacklist() && localBlacklistSimulator.shouldHideWebArticle(webArticle, this.readingSectionSummary)) {
            if (InlineFeedbackUtil.isPostGroupTypeSupported(currentPostGroupSummary())) {
                Data placeholderData = addBlacklistPlaceholderDataIfNecessary(webArticle.webPageUrl_, ArticleIdentifier.forWebPageSummary(webArticle), webArticle.postActions_, CardArticleItemHelper.getArticleDisplayInfo(webArticle), false);
                if (placeholderData != null) {
                    this.cardList.add(placeholderData);
                    return;
                }
                return;
            }
            return;
        }
        CollectionInfo collectionInfo = createCollectionInfo();
        // Only the web-page check passes the item itself to the delegate, so the delegate can
        // decide per article.
        if (this.delegate.allow$ar$ds(webArticle)) {
            Data webPageCardData = makeWebPageCardData(webArticle, collectionInfo);
            if (this.debugFeedbackEnabled) {
                DogfoodFeedbackHelper.addDebugInfoProvider(webPageCardData, webArticle, collectionInfo.postDecorator, getSourceAnalytics());
            }
            addCardData(webPageCardData, collectionInfo, true);
        }
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsSharedGroup$PostGroupSummary postGroup) {
        // Nested groups are handled only under SectionedFeedGroupDelegate, and only for child
        // types 103, 101 and 3, which are passed to the superclass visit. Any other nested group,
        // or any nested group under another delegate, is ignored.
        if (this.delegate instanceof SectionedFeedGroupDelegate) {
            int type = DotsSharedGroup$PostGroupSummary$Type.forNumber$ar$edu$3a6841f6_0(postGroup.type_);
            if (type == 0 || type != 103) {
                int type2 = DotsSharedGroup$PostGroupSummary$Type.forNumber$ar$edu$3a6841f6_0(postGroup.type_);
                if (type2 == 0 || type2 != 101) {
                    int type3 = DotsSharedGroup$PostGroupSummary$Type.forNumber$ar$edu$3a6841f6_0(postGroup.type_);
                    if (type3 == 0 || type3 != 3) {
                        return;
                    }
                }
            }
            super.visit(traversal, postGroup);
        }
    }

    @Override
    protected final void visit$ar$ds$9905a6e9_0(DotsTweets$TwitterTweet tweet) {
        // Tweet cards are created with true passed to makeTwitterTweetCardData and are collected
        // only if the delegate allows tweets.
        CollectionInfo collectionInfo = createCollectionInfo();
        if (this.delegate.allow$ar$ds$cefa57f3_0()) {
            addCardData(makeTwitterTweetCardData(tweet, true), collectionInfo, false);
        }
    }

    @Override
    protected final void visit(NodeTraversal traversal, DotsShared$ApplicationSummary appSummary) {
        visit$ar$ds$b8eefdc5_0(appSummary);
    }

    @Override
    protected final void visit(NodeTraversal traversal, DotsShared$FAQ faq) {
        // Forwards to the FAQ handler, whose only inputs are the FAQ and the cards collected so
        // far.
        visit$ar$ds$6e0a0689_0(faq);
    }

    @Override
    protected final void visit(NodeTraversal traversal, DotsShared$FamousQuote famousQuote) {
        // Forwards to the quote handler, so the delegate's quote check still applies on this path.
        visit$ar$ds$3c317b2c_0(famousQuote);
    }

    @Override
    protected final void visit(NodeTraversal traversal, DotsShared$Item$Value$Image image) {
        // Forwards to the image handler, so the delegate's image check still applies on this path.
        visit$ar$ds$796dc448_0(image);
    }

    @Override
    protected final void visit(NodeTraversal traversal, DotsShared$SportsScore score) {
        // Forwards to the sports-score handler, which adds the card without asking the delegate.
        visit$ar$ds$c1cea037_0(score);
    }

    @Override
    protected final void visit(NodeTraversal traversal, DotsTweets$TwitterTweet tweet) {
        // Forwards to the tweet handler, so the delegate's tweet check still applies on this path.
        visit$ar$ds$9905a6e9_0(tweet);
    }
}
