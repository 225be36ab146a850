/*
 * Base for node visitors that keeps a stack of the nodes on the path from the traversal root to
 * the node being visited. It answers which summary proto applies at that point by searching the
 * stack from the newest entry back toward the root, so a closer node's summary hides one further
 * up. This class only pops the stack in exit, so a node must be added on each visit for every pop
 * to match. The typed getters all delegate to one generic search.
 */
package com.google.apps.dots.android.newsstand.model.nodes;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeVisitor;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.nano.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

public abstract class NodeSummaryVisitorBase<NodeTraversalT extends NodeTraversal>
    implements NodeVisitor<NodeTraversalT> {
  /**
   * Root first and current node last; it is public and mutable, so any entries added on visit must
   * be matched one-for-one by the removal in exit.
   */
  public final ArrayList<DotsSyncV3$Node> ancestors = new ArrayList<>();

  static {
    // Only fetches a logger by tag; the returned value is not kept.
    Logd.get("NodeSummaryVisitorBase");
  }

  /** Returns the node that is currently being traversed. */
  public final DotsSyncV3$Node currentNode() {
    // The last entry is the current node; on an empty stack this throws IndexOutOfBoundsException.
    return ancestors.get(ancestors.size() - 1);
  }

  /** Returns the nearest summary of the given class, searching from the current node upwards. */
  public final <T extends MessageLite> T currentSummaryLite(Class<T> clazz) {
    T summary = null;
    // Starting at the last index walks from the current node toward the root, so the nearest match
    // wins; with the stack [edition, section A, post], asking for SectionSummary passes over post
    // and returns section A's summary.
    int index = ancestors.size() - 1;
    while ((summary == null) && (index >= 0)) {
      DotsSyncV3$Node node = ancestors.get(index);
      // Within one node the fields are checked in this fixed order, and the first non-null one
      // that is an instance of clazz is taken.
      if ((node.ad != null) && clazz.isInstance(node.ad)) {
        summary = clazz.cast(node.ad);
      } else if ((node.appSummary != null) && clazz.isInstance(node.appSummary)) {
        summary = clazz.cast(node.appSummary);
      } else if ((node.appFamilySummary != null) && clazz.isInstance(node.appFamilySummary)) {
        summary = clazz.cast(node.appFamilySummary);
      } else if ((node.clientNotification != null) && clazz.isInstance(node.clientNotification)) {
        summary = clazz.cast(node.clientNotification);
      } else if ((node.clusterSummary != null) && clazz.isInstance(node.clusterSummary)) {
        summary = clazz.cast(node.clusterSummary);
      } else if ((node.collectionSummary != null) && clazz.isInstance(node.collectionSummary)) {
        summary = clazz.cast(node.collectionSummary);
      } else if ((node.editionGroupSummary != null) && clazz.isInstance(node.editionGroupSummary)) {
        summary = clazz.cast(node.editionGroupSummary);
      } else if ((node.finskyDocument != null) && clazz.isInstance(node.finskyDocument)) {
        summary = clazz.cast(node.finskyDocument);
      } else if ((node.geoLocationSummary != null) && clazz.isInstance(node.geoLocationSummary)) {
        summary = clazz.cast(node.geoLocationSummary);
      } else if ((node.immersiveHeader != null) && clazz.isInstance(node.immersiveHeader)) {
        summary = clazz.cast(node.immersiveHeader);
      } else if ((node.knowledgeItem != null) && clazz.isInstance(node.knowledgeItem)) {
        summary = clazz.cast(node.knowledgeItem);
      } else if ((node.knowledgeItemGroupSummary != null)
          && clazz.isInstance(node.knowledgeItemGroupSummary)) {
        summary = clazz.cast(node.knowledgeItemGroupSummary);
      } else if ((node.merchandisingShelfSummary != null)
          && clazz.isInstance(node.merchandisingShelfSummary)) {
        summary = clazz.cast(node.merchandisingShelfSummary);
      } else if ((node.offerSummary != null) && clazz.isInstance(node.offerSummary)) {
        summary = clazz.cast(node.offerSummary);
      } else if ((node.postGroupSummary != null) && clazz.isInstance(node.postGroupSummary)) {
        summary = clazz.cast(node.postGroupSummary);
      } else if ((node.postSummary != null) && clazz.isInstance(node.postSummary)) {
        summary = clazz.cast(node.postSummary);
      } else if ((node.sectionSummary != null) && clazz.isInstance(node.sectionSummary)) {
        summary = clazz.cast(node.sectionSummary);
      } else if ((node.shareSummary != null) && clazz.isInstance(node.shareSummary)) {
        summary = clazz.cast(node.shareSummary);
      } else if ((node.suggestedEditionsSummary != null)
          && clazz.isInstance(node.suggestedEditionsSummary)) {
        summary = clazz.cast(node.suggestedEditionsSummary);
      } else if ((node.webPageSummary != null) && clazz.isInstance(node.webPageSummary)) {
        summary = clazz.cast(node.webPageSummary);
      }
      // Stepping to the parent after a match does no harm, because the loop condition stops as
      // soon as summary is set.
      index--;
    }
    // Null when no node on the path carries a summary of that class, including an empty stack,
    // where index starts at -1 and the loop never runs.
    return summary;
  }

  public final DotsShared$AppFamilySummary currentAppFamilySummary() {
    // Each getter below is the generic search fixed to one summary type, and each can return null.
    return currentSummaryLite(DotsShared$AppFamilySummary.class);
  }

  public final DotsShared$ApplicationSummary currentAppSummary() {
    return currentSummaryLite(DotsShared$ApplicationSummary.class);
  }

  public final DotsShared$SectionSummary currentSectionSummary() {
    return currentSummaryLite(DotsShared$SectionSummary.class);
  }

  public final DotsSharedGroup$PostGroupSummary currentPostGroupSummary() {
    return currentSummaryLite(DotsSharedGroup$PostGroupSummary.class);
  }

  public final DotsSharedGroup$EditionGroupSummary currentEditionGroupSummary() {
    return currentSummaryLite(DotsSharedGroup$EditionGroupSummary.class);
  }

  public final DotsSharedGroup$KnowledgeItemGroupSummary currentKnowledgeItemGroupSummary() {
    return currentSummaryLite(DotsSharedGroup$KnowledgeItemGroupSummary.class);
  }

  @Override
  public void exit(NodeTraversalT traversal, DotsSyncV3$Node node) {
    // Pops the current node; an exit with no matching entry throws on the empty list.
    ancestors.remove(ancestors.size() - 1);
  }

  @Override
  public void postProcess(NodeTraversalT traversal) {}
}
