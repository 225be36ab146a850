/*
 * Converts a sync root into a RootResponse of new cards. The node tree is traversed twice through
 * the shared NodeTreeProcessor. The first pass runs a NodeTreeLogger that writes into a local
 * StringBuilder, and the second runs a CardCreatorNodeVisitor that collects cards. Previously
 * known cards are placed ahead of the new ones, and duplicate ids are dropped so the first one is
 * kept. The order of each new card's visual element data is then recomputed from counts that the
 * known cards also feed. The response carries the first root node's source analytics, the given
 * time and only the new cards.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import androidx.compose.runtime.MutableState;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.Card$_CC;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.time.Instant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/** Creates a list of cards from a root. */
public final class RevampCardCreator {
  /**
   * Runs both traversals of each root. It is the only dependency, and the factory supplies it.
   */
  private final NodeTreeProcessor nodeTreeProcessor;

  public RevampCardCreator(NodeTreeProcessor nodeTreeProcessor) {
    this.nodeTreeProcessor = nodeTreeProcessor;
  }

  /**
   * Generates a RootResponse from a root proto.
   *
   * @param root The root proto to convert into cards.
   * @param knownCards Cards that were already inserted. They are not returned again; they only
   *     add to the counts used to order the visual element data of new cards.
   * @param inputSeenCards State handed to the card visitor.
   */
  public final RootResponse cardsFromNodeProto$ar$edu(
      DotsSyncV3$Root root,
      List<Card> knownCards,
      MutableState inputSeenCards,
      Instant currentTime,
      int flags) {
    StringBuilder logBuilder = new StringBuilder();
    nodeTreeProcessor.performTraversal(root, new NodeTreeLogger(logBuilder, 0));
    // Analytics are read from the first root node. A missing analytics message or source analytics
    // falls back to the proto default instance, so rootSourceAnalytics stays null only when that
    // node is null.
    DotsSyncV3$Node rootNode = CollectionsKt.first(root.rootNode_);
    DotsAnalytics$AnalyticsNodeData analyticsNodeData = null;
    if (rootNode != null) {
      analyticsNodeData = rootNode.analyticsNodeData_;
      if (analyticsNodeData == null) {
        analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
      }
    }
    PlayNewsstand$SourceAnalytics rootSourceAnalytics = null;
    if (analyticsNodeData != null) {
      rootSourceAnalytics = analyticsNodeData.sourceAnalytics_;
      if (rootSourceAnalytics == null) {
        rootSourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
      }
    }

    // The visitor gets the seen-cards state and the flags, and it gathers cards while the second
    // traversal runs.
    CardCreatorNodeVisitor nodeVisitor = new CardCreatorNodeVisitor(inputSeenCards, flags);
    nodeTreeProcessor.performTraversal(root, new NodeVisitorUtils$VisitorToNodeConsumer(nodeVisitor));

    ImmutableList<Card> cardsFromCurrentResponse = nodeVisitor.postProcessCardList();

    // Assume new visual element data ordering is not correct for newly inserted cards and conflicts
    // with existing cards.
    int insertedCards = knownCards.size();
    List<Card> allCards = new ListBuilder<>();
    HashMap<List<VisualElementData>, Integer> visualElementDataOrderMap = new HashMap<>();
    HashMultiset<List<VisualElementData>> visualElementDataMultiSet = HashMultiset.create();

    // Keep only the first card for each id.
    HashSet<Object> cardIds = new HashSet<>();
    List<Card> distinctCards = new ArrayList<>();
    // Known cards come first in the concatenation, so when a new card repeats a known id the known
    // card wins and the new one is dropped. Repeated ids among the new cards keep the earliest.
    for (Card card : CollectionsKt.plus(knownCards, cardsFromCurrentResponse)) {
      if (cardIds.add(card.id())) {
        distinctCards.add(card);
      }
    }

    for (int cardIndex = 0; cardIndex < distinctCards.size(); cardIndex++) {
      Card card = distinctCards.get(cardIndex);
      // Indices below the known-card count mark known cards. These are walked only to register
      // their paths in the counts and are never added to the output.
      boolean isNewCard = cardIndex >= insertedCards;
      // A new card with no visual element data is passed through unchanged and adds nothing to the
      // counts.
      if (isNewCard && card.getVisualElementData().isEmpty()) {
        allCards.add(card);
        continue;
      }

      List<VisualElementData> recomputedVisualElementData = new ListBuilder<>();
      int i = 0;
      // Recompute visual element data ordering. Known cards only add to the counts.
      for (VisualElementData visualElementData : card.getVisualElementData()) {
        // In a test environment, a new card whose data already has a non-negative order fails
        // fast, because that order would be replaced below.
        if (isNewCard && visualElementData.order() >= 0 && AndroidUtil.isTestEnvironment()) {
          throw new IllegalArgumentException(
              "Order field was set on "
                  + card
                  + ". It shouldn't be set yet, as it will be overwritten");
        }
        // Each element's order is its index among distinct paths that share the same parent
        // prefix, counted in first-seen order. The map fixes the value for each full prefix, and
        // the multiset counts children per parent. Example: cards with paths [A], [B] and [A, C]
        // give A order 0 and B order 1, as parent [] is counted at 0 and then 1. Then [A] reuses 0
        // from the map, and C gets 0 because parent [A] had no children yet.
        List<VisualElementData> subList = card.getVisualElementData().subList(0, i + 1);
        Integer visualElementOrder = visualElementDataOrderMap.get(subList);
        if (visualElementOrder == null) {
          visualElementOrder =
              visualElementDataMultiSet.count(card.getVisualElementData().subList(0, i));
          visualElementDataOrderMap.put(subList, visualElementOrder);
          visualElementDataMultiSet.add(card.getVisualElementData().subList(0, i));
        }
        // The element is copied with the new order rather than changed in place, and the copy goes
        // into the rebuilt list at the same position.
        VisualElementData$Builder visualElementDataBuilder = visualElementData.toBuilder();
        visualElementDataBuilder.setOrder$ar$ds(visualElementOrder);
        recomputedVisualElementData.add(visualElementDataBuilder.build());
        i++;
      }

      // Only new cards are emitted, as copies holding the recomputed data. Known cards have
      // already done their part by adding to the counts.
      if (isNewCard) {
        allCards.add(
            Card$_CC.makeCopy$default$ar$ds(
                card, CollectionsKt.build(recomputedVisualElementData)));
      }
    }

    // allCards holds the new cards in traversal order, after duplicates were dropped.
    return new RootResponse(
        rootSourceAnalytics,
        currentTime,
        CollectionsKt.build(allCards));
  }
}
