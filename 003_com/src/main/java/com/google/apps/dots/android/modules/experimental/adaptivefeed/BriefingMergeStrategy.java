package com.google.apps.dots.android.modules.experimental.adaptivefeed;

import android.accounts.Account;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.app.NSApplicationInstance;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.proto.DotsClient$ViewedCards$ViewedCard;
import com.google.apps.dots.proto.DotsShared$BriefingSignals;
import com.google.apps.dots.proto.DotsShared$BriefingSignals$BreakingNewsType;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

/**
 * Dedupes and merges children across multiple adaptive briefing collection parts and also groups
 * and sorts cards. Cards are clustered by their sort category, the categories are ordered by their
 * highest scoring card, and the cards within a category are ordered by their breaking news score.
 */
public final class BriefingMergeStrategy {
    private final List<AdaptiveBriefingCollectionStore.CollectionPart> collectionParts;

    private final List<AdaptiveBriefingCollectionStore.CollectionPart> collectionPartsForDebug;

    private final Context context;

    private final ViewedCardsHelper viewedCardsHelper;

    public final BriefingSeenCardsFilter seenCardsFilter;

    // These are set by getAsListOfDatas.
    private int numUnreadArticles;
    private ArticleIdentifier firstSeenIdentifier;

    // Only post, web page and video nodes map to an article identifier.
    private static ArticleIdentifier getNodeIdentifier(DotsSyncV3$Node node) {
        // The switch is on the enum's ordinal position, so reordering or inserting constants in
        // the node type enum changes which nodes map to an identifier.
        switch (node.getType().ordinal()) {
            case 1:
                return ArticleIdentifier.forPostId(node.getPostSummary().getPostId());
            case 5:
                return ArticleIdentifier.forWebPageSummary(node.getWebPageSummary());
            case 69:
                return ArticleIdentifier.forVideoId(node.getVideoSummary().getVideoId());
            default:
                return null;
        }
    }

    /**
     * Partitions a list of nodes by clustering on the DotsSyncV3$Node's Sort Category.
     */
    private static List<DotsSyncV3$Node> clusterNodes(List<DotsSyncV3$Node> nodes) {
        // Setup an ArrayList for the Nodes.
        List<DotsSyncV3$Node> nodeList = new ArrayList<>(nodes.size());
        // Build a map of categories based on insertion order.
        Map<String, List<DotsSyncV3$Node>> categories = new LinkedHashMap<String, List<DotsSyncV3$Node>>();
        // Nodes without a post decorator or sort category still read the protobuf defaults, so
        // they all share one cluster rather than failing.
        for(DotsSyncV3$Node node : nodes) {
            DotsShared$BriefingSignals briefingSignals = node.getPostDecorator().getBriefingSignals();
            String category = briefingSignals.getSortCategory();
            List<DotsSyncV3$Node> nodeListForCategory = categories.get(category);
            if (nodeListForCategory == null) {
                nodeListForCategory = new ArrayList<>();
                categories.put(category, nodeListForCategory);
            }
            nodeListForCategory.add(node);
        }

        // Sort the categories by their highest scoring DotsSyncV3$Node, highest first.
        List<Entry<String, List<DotsSyncV3$Node>>> sortableNodeList = new ArrayList<>(categories.entrySet());
        // Collections.sort is stable, so categories with equal best scores keep the order in which
        // they first appeared in the input.
        Collections.sort(sortableNodeList, (lNodes, rNodes) -> {
            float maxLNode = scoreNodeList(lNodes.getValue());
            float maxRNode = scoreNodeList(rNodes.getValue());
            // Arguments are swapped to sort descending, highest score first.
            return Float.compare(maxRNode, maxLNode);
        });

        // Resort all the post cards inside that category based on breakingness
        Map<String, List<DotsSyncV3$Node>> nodesSortedByBreakingness = new LinkedHashMap<>();
        for (Entry<String, List<DotsSyncV3$Node>> entry : sortableNodeList) {
            List<DotsSyncV3$Node> categoryNodes = entry.getValue();
            // Sorts the category's list in place. Non-breaking cards all score zero, so the stable
            // sort keeps their input order after the breaking ones.
            Collections.sort(categoryNodes, (DotsSyncV3$Node lNode, DotsSyncV3$Node rNode) -> {
               float l = scoreNodeForBreaking(lNode);
               float r = scoreNodeForBreaking(rNode);
               return Float.compare(r, l); // note the order of arguments is flipped.
            });
            nodesSortedByBreakingness.put(entry.getKey(), categoryNodes);
        }

        // Add the Nodes in their new stable order to the list.
        for (Entry<String, List<DotsSyncV3$Node>> categoryNodes : nodesSortedByBreakingness.entrySet()) {
            nodeList.addAll(categoryNodes.getValue());
        }
        return nodeList;
    }

    /**
     * Returns the best "breaking" score for a given list of Nodes
     */
    static float scoreNodeList(List<DotsSyncV3$Node> nodes) {
        // Collections.max throws on an empty list. Every category list here holds at least one
        // node, so it is never empty.
        return Collections.max(Collections2.transform(nodes, 
                ((DotsSyncV3$Node node) -> {
                    if (node.hasPostDecorator()) {
                        DotsShared$BriefingSignals briefingSignals = node.getPostDecorator().getBriefingSignals();
                        // The score is affected by DotsShared$BriefingSignals$BreakingNewsType, which is reverse-ordered.
                        // We transform that into an amplification of the score from the Corpus.
                        DotsShared$BriefingSignals$BreakingNewsType bNewsType = briefingSignals.getBreakingNewsType();
                        // A lower enum number gives a larger boost. For example, a type numbered 4
                        // with score 0.5 yields 100 / 4 * 0.5 = 12.5; NOT_BREAKING leaves the
                        // score unchanged.
                        float breakingPercent = bNewsType == DotsShared$BriefingSignals$BreakingNewsType.NOT_BREAKING ? 1.0f : 100f / bNewsType.getNumber();
                        return briefingSignals.hasScore() ? breakingPercent * briefingSignals.getScore() : 0;
                    } else {
                        return 0f;
                    }
                })));
        
    }

    /**
     * Returns the node's score if it is marked as breaking news, or zero otherwise.
     */
    static float scoreNodeForBreaking(DotsSyncV3$Node node) {
        // Unlike scoreNodeList, this returns the raw score with no boost. Cards with no breaking
        // type set score zero, the same as NOT_BREAKING.
        if (node.hasPostDecorator()) {
            DotsShared$BriefingSignals briefingSignals = node.getPostDecorator().getBriefingSignals();
            if (briefingSignals.hasBreakingNewsType()) {
                return briefingSignals.getBreakingNewsType() == DotsShared$BriefingSignals$BreakingNewsType.NOT_BREAKING ?
                        0f : briefingSignals.getScore();
            }
        }
        return 0f;
    }

    public BriefingMergeStrategy(Context context, Account account, int briefingCreationState,
            List<AdaptiveBriefingCollectionStore.CollectionPart> collectionParts,
            BriefingRefreshState refreshState, BriefingSeenCardsFilter seenCardsFilter,
            Runnable manualRefreshAction) {
        // Keeps the application context, so this object does not hold on to the caller's context.
        this.context = context.getApplicationContext();
        // Keeps the list as given, nulls included. Merging uses only the filtered copy below.
        this.collectionPartsForDebug = collectionParts;
        this.collectionParts =
                new ArrayList<>(Collections2.filter(collectionParts, Predicates.notNull()));
        this.seenCardsFilter = seenCardsFilter;
        this.viewedCardsHelper =
                new ViewedCardsHelper(NSInject.get(Preferences.class).getRecentlyViewedCards(account));
        // The UI helper receives the unfiltered list, which may contain nulls.
        this.uiHelper = new BriefingUiHelper(
                briefingCreationState, collectionParts,
                refreshState, manualRefreshAction, viewedCardsHelper);
    }

    /**
     * Merges the non-null collection parts into a single DotsSyncV3$Root, groups its Nodes by the
     * sortCategory field and sorts them by score, then converts it into Datas with a title card
     * at the top.
     */
    public final List<Data> getAsListOfDatas(Function<DotsSyncV3$Root, List<Data>> nodeListTransformer) {
        // Merging, clustering and decoration all run here, so callers must be off the main thread.
        AsyncUtil.checkNotMainThread();
        // Cycle through the collection parts to merge and dedupe.

        AsyncUtil.checkNotMainThread();
        // With no parts, an empty DotsSyncV3$Root is transformed. numUnreadArticles and firstSeenIdentifier
        // then keep their values from the previous call, or zero and null on the first call.
        DotsSyncV3$Root root =
                this.collectionParts == null || this.collectionParts.isEmpty()
                        ? DotsSyncV3$Root.newBuilder().build()
                        : getMergedRoot(collectionParts);

        // The returned list must be mutable, because the title card is inserted at index 0 below.
        List<Data> dataList = nodeListTransformer.apply(root);
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        // Default the kicker colors for cards that don't set their own.
        for (Data data : dataList) {
            // Both kicker keys are defaulted together, based only on whether the text color is
            // present.
            if (!data.containsKey(R.id.CardArticleItem_kickerTextColor)) {
                data.putInternal(R.id.CardArticleItem_kickerTextColor, R.color.interests_text_color);
                data.putInternal(R.id.CardArticleItem_kickerBackgroundDrawable,
                        R.drawable.interests_kicker_bg);
            }
        }

        // Build the title card for the new dataList.
        Data titleCard = new Data();
        // Every call gives the title card the same fixed key.
        titleCard.putInternal(uiHelper.primaryKey, "_loading_data");
        // Only these four fields decide whether the header view counts as changed. The subtitle is
        // left out because it follows the loading flag.
        titleCard.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS,
                new int[]{R.id.CardBriefingHeader_title, R.id.CardBriefingHeader_numUnread,
                        R.id.CardBriefingHeader_updatedTime, R.id.CardBriefingHeader_isLoading});
        titleCard.put(BindAdapter.DK_VIEW_RES_ID, R.layout.adaptivefeed__briefing_title_card);
        titleCard.putInternal(R.id.CardBriefingHeader_updatedTime, uiHelper.refreshState.timeUpdated());
        String title;
        if (uiHelper.isMorningOrFirstBriefing()) {
            Calendar calendar = Calendar.getInstance();
            // Before noon this reads "Morning briefing", otherwise e.g. "Tuesday briefing". Day
            // names are always English.
            title = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY) < 12
                    ? "Morning"
                    : calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US))
                    .concat(" briefing");
        } else {
            title = numUnreadArticles > 0 ? "Updates for you" : "You're caught up";
        }
        titleCard.putInternal(R.id.CardBriefingHeader_title, title);
        titleCard.putInternal(R.id.CardBriefingHeader_numUnread, numUnreadArticles);
        titleCard.putInternal(R.id.CardBriefingHeader_subtitle,
                uiHelper.refreshState.hasPendingFreshen() ? "Checking for updates..." : null);
        titleCard.putInternal(R.id.CardBriefingHeader_isLoading, uiHelper.refreshState.hasPendingFreshen());
        dataList.add(0, titleCard);

        List<ArticleIdentifier> unreadArticleIdentifiers = new ArrayList<>();
        boolean seenHeaderAdded = false;
        for (Data data : dataList) {
            ArticleIdentifier articleIdentifier = data.get(ArticleFragmentKeys.DK_ARTICLE_IDENTIFIER);
            // Every article card except the last item in the list gets a divider.
            if (articleIdentifier != null && dataList.indexOf(data) < dataList.size() - 1) {
                DividerDecoration$Builder dividerBuilder = DividerDecoration.defaultDivider(context, 80);
                dividerBuilder.dividerStrokePx = Math.round(ViewUtil.dpToPx(1.5f, context.getResources()));
                dividerBuilder.colorRes = R.color.card_divider;
                BoundItemDecoration.append(data, dividerBuilder.build());
            }
            // Propagate the dismiss action to any seen cards being shown.
            if (articleIdentifier != null) {
                // Dismissing records the card's id and invalidates the filter so that it runs
                // again.
                Runnable dismissAction = () -> {
                    seenCardsFilter.dismissedArticleIds.add(articleIdentifier.getIdentifierString());
                    seenCardsFilter.invalidate();
                };
                data.put(BriefingSeenCardsFilter.DK_DISMISS_ACTION, dismissAction);
            }
            // Starting with the first seen card, cards are shown collapsed. The
            // ArticleIdentifiers of all cards before it are collected as unseen articles.
            if (firstSeenIdentifier != null &&
                    Objects.equals(firstSeenIdentifier, articleIdentifier)) {
                seenHeaderAdded = true;
            }
            // Note: this assumes that the seen cards in the feed are the last ones.
            if (seenHeaderAdded) {
                data.put(BriefingSeenCardsFilter.DK_IS_COLLAPSED_ITEM, true);
            } else if (articleIdentifier != null) {
                unreadArticleIdentifiers.add(articleIdentifier);
            }

            // Unread-icon color: light gray for collapsed seen cards, transparent otherwise. It is
            // set only on cards that have no breaking flag.
            if (!data.containsKey(R.id.CardArticleItem_isBreaking)) {
                data.putInternal(R.id.CardArticleItem_unreadIconColor,
                        ColorStateList.valueOf(seenHeaderAdded ? Color.LTGRAY : Color.TRANSPARENT));
            }
        }

        // Build a Runnable to store these on the main thread.
        Runnable storeUnseenIdsRunnable = () -> {
            final AdaptiveFeedStateStore store = NSInject.get(AdaptiveFeedStateStore.class);
            // The feed state store is only touched on the main thread. That is why this runnable
            // is posted rather than run inline.
            AsyncUtil.checkMainThread();
            store.unseenArticleIds.clear();
            store.unseenArticleIds.addAll(unreadArticleIdentifiers);
            store.unseenArticleIds.removeAll(store.seenArticleIds);
            for (final AdaptiveFeedStateStore.AdaptiveFeedStateChangeListener listener : store.listeners) {
                // Listeners receive the full unread list, not the set with seen ids removed. Each
                // notification runs in its own later main-thread task.
                Queues.main().execute(() -> listener.unseenArticlesUpdated(unreadArticleIdentifiers));
            }
        };
        Queues.main().execute(storeUnseenIdsRunnable);

        return dataList;
    }

    private DotsSyncV3$Root getMergedRoot(
            final List<AdaptiveBriefingCollectionStore.CollectionPart> parts) {
        DotsSyncV3$Root$Builder mergedRootBuilder = null;
        DotsSyncV3$Node$Builder mergedRootNodeBuilder = null;
        for (int i = 0; i < parts.size(); i++) {
            AdaptiveBriefingCollectionStore.CollectionPart currentPart = parts.get(i);
            // For a given part, try to see if there would be any dups with the current
            // merge root.
            if (currentPart != null &&
                    currentPart.isValid() &&
                    !currentPart.isEmpty()) {
                // The first valid, non-empty part becomes the base. If its root has no root node,
                // the next valid part replaces it as the base.
                if (mergedRootBuilder == null ||
                        mergedRootNodeBuilder == null) {
                    DotsSyncV3$Root$Builder builder = currentPart.root.toBuilder();
                    mergedRootBuilder = builder;
                    mergedRootNodeBuilder =
                            mergedRootBuilder != null && mergedRootBuilder.getRootNodeCount() > 0 ?
                                    mergedRootBuilder.getRootNode(0).toBuilder() : null;
                } else {
                    // for each child of this part's root node, from last to first
                    for (int j = currentPart.root.getRootNode(0).getChildCount() - 1; j >= 0; j--) {
                        DotsSyncV3$Node adding = currentPart.root.getRootNode(0).getChild(j);
                        // Grab the DotsSyncV3$Node
                        boolean skipAdd = false;

                        // Read fresh on each step, so cards already inserted from this part take
                        // part in dedupe too. Among same-part duplicates, the later one wins.
                        List<DotsSyncV3$Node> existingRoots = mergedRootNodeBuilder.getChildList();

                        // First check if this should be added at all (or deduped)
                        String dedupeToken =
                                adding.getPostDecorator().getBriefingSignals().getDedupeToken();

                        // Cards with no dedupe token are always added.
                        if (!Platform.stringIsNullOrEmpty(dedupeToken)) {
                            String[] hashAndSource = dedupeToken.split(",");
                            // If an equal dedupe token exists in the merge node, skip adding it.
                            for (DotsSyncV3$Node existingNode : existingRoots) {
                                String[] hashAndSource2 = existingNode.getPostDecorator()
                                        .getBriefingSignals().getDedupeToken().split(",");
                                // Only the text before the first comma is compared, so tokens that
                                // share it are duplicates whatever follows.
                                if (Objects.equals(hashAndSource[0], hashAndSource2[0])) {
                                    skipAdd = true;
                                    break;
                                }
                            }
                        }
                        if (!skipAdd) {
                            mergedRootNodeBuilder.addChild(0, adding);
                        }
                    }

                }
            }
        }
        if (mergedRootNodeBuilder != null) {
            List<DotsSyncV3$Node> nodesWithHeaders = mergedRootNodeBuilder.getChildList();

            // Split the cards into those not yet seen and those viewed before the
            // current session.
            List<DotsSyncV3$Node> allCards = new ArrayList<>();
            List<DotsSyncV3$Node> cardsViewedBefore = new ArrayList<>();
            ViewedCardsHelper vcHelper = this.viewedCardsHelper;
            NSInject.get(AndroidWrappers$SystemClockWrapper.class);
            // Cutoff for counting a card as seen: the earlier of the last foreground entry and now
            // minus the grace period.
            long currentViewStartTime =
                    Math.min(NSInject.get(NSApplicationInstance.class).getLastEnteredForegroundTime(),
                            System.currentTimeMillis() - ViewedCardsHelper.CURRENT_SESSION_GRACE_PERIOD_MS);

            Collection<DotsClient$ViewedCards$ViewedCard> recentlyViewedCards =
                    Collections2.filter(vcHelper.recentlyViewedCards.getCardList(),
                            viewedCard -> ViewedCardsHelper
                                    ._lambda$getCardsViewedBeforeCurrentSession$2$ViewedCardsHelper(
                                            currentViewStartTime, viewedCard));
            for (int i = 0; i < nodesWithHeaders.size(); i++) {
                DotsSyncV3$Node n = nodesWithHeaders.get(i);
                ArticleIdentifier identifier = getNodeIdentifier(n);
                // Nodes with no article identifier go into neither list, so they are dropped from
                // the merged root.
                if (identifier != null && Iterables.any(recentlyViewedCards,
                        new Predicate<DotsClient$ViewedCards$ViewedCard>() {
                            // Check of this node has been viewed by comparing its identifier's
                            // string ID to the one recorded for that card.
                            @Override
                            public boolean apply(DotsClient$ViewedCards$ViewedCard viewedCard) {
                                return identifier.getIdentifierString()
                                        .equals(viewedCard.getCardId());
                            }
                        })) {
                    cardsViewedBefore.add(n);
                } else {
                    if (identifier != null) {
                        allCards.add(n);
                    }
                }
            }

            // The children are cleared before re-adding, otherwise every card would appear twice.
            mergedRootNodeBuilder.clearChild();
            List<DotsSyncV3$Node> unreadCards = clusterNodes(allCards);
            List<DotsSyncV3$Node> seenCards = clusterNodes(cardsViewedBefore);

            // Write updated state vars.
            mergedRootNodeBuilder.addAllChild(unreadCards);
            // Seen cards must follow the unread ones; the collapsing logic in getAsListOfDatas
            // relies on this order.
            mergedRootNodeBuilder.addAllChild(seenCards);
            numUnreadArticles = unreadCards.size();
            // The first seen card after clustering marks where collapsing starts in
            // getAsListOfDatas.
            firstSeenIdentifier =
                    seenCards.isEmpty() ? null : getNodeIdentifier(seenCards.get(0));

            // Replaces only the first root node; any other root nodes from the base part are kept.
            mergedRootBuilder.setRootNode(0, mergedRootNodeBuilder.build());
        } else {
            // Display "Error" as the content of the card if there was a problem merging root nodes together.
            mergedRootBuilder = DotsSyncV3$Root.newBuilder().addRootNode(DotsSyncV3$Node.newBuilder()
                    .addChild(DotsSyncV3$Node.newBuilder().setHeader(DotsShared$Header.newBuilder()
                            .setTitle("[Error]"))));
        }

        return mergedRootBuilder.build();
    }

    public final BriefingUiHelper uiHelper;
}
