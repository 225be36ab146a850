/*
 * Backend-simulator base visitor that walks the summary messages held in a sync node and writes
 * each visited summary back into a builder copy of that node. Callers must use writeVisit, because
 * visit always throws. writeVisit finishes the traversal without visiting when the node's offline
 * visibility value is 2 and the device is disconnected. Otherwise it copies the node into a
 * builder and calls the matching hook for each summary whose presence bit is set, in a fixed
 * order: application, source blacklist item, notification preferences, post, purchase, video, web
 * page. The hooks are no-ops or identity by default, so subclasses override only the ones they
 * need.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.model.traversal.NodeSummaryVisitorBase;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$NodeVisibility;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$PurchaseSummary;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * Visits the summaries stored in a node. The summary visit methods do nothing by default;
 * subclasses override them to work on specific summaries.
 */
class BackendSimulatorNodeSummaryVisitor extends
    NodeSummaryVisitorBase {

  private static final Logd LOGD = Logd.get(
      BackendSimulatorNodeSummaryVisitor.class);

  public BackendSimulatorNodeSummaryVisitor() {}

  /**
   * Final, so subclasses cannot bring back the read-only visit path; all traversal must go through
   * writeVisit.
   */
  @Override
  public final void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
    throw new UnsupportedOperationException("visit() is not supported. Use writeVisit().");
  }


  /**
   * Visits the node's summaries and returns a builder holding the visited values. Replaces
   * {@link #visit}.
   */
  @Override
  public final DotsSyncV3$Node$Builder writeVisit(NodeTraversal traversal, DotsSyncV3$Node node) {
    // An unrecognized type number is traced under UNKNOWN so the section name is never null.
    DotsSyncV3$Node$Type nodeType = DotsSyncV3$Node$Type.forNumber(node.type_);
    TraceCompat.beginSection("Visitor, type:",
        (nodeType == null ? DotsSyncV3$Node$Type.UNKNOWN : nodeType).name());
    // Adds the node to the ancestors collection inherited from the base class; this happens before
    // the offline check, so skipped nodes are added as well.
    ancestors.add(node);

    // Finish the traversal for nodes that are only visible online while offline.
    int visibility = DotsShared$NodeVisibility.forNumber$ar$edu$4dc5d408_0(node.visibilityWhenOffline_);
    // Both conditions must hold; an online-only node is still visited while connected, and other
    // visibility values are always visited.
    if (visibility == 2 && !NSDepend.connectivityManager().isConnected) {
      DotsSyncV3$Node$Type offlineNodeType = DotsSyncV3$Node$Type.forNumber(node.type_);
      LOGD.d("Not visiting node of type %s as we are offline.",
             offlineNodeType == null ? DotsSyncV3$Node$Type.UNKNOWN : offlineNodeType);
      traversal.finish();
      // Each return path closes the trace section opened above, keeping begin and end calls
      // paired.
      TraceCompat.endSection();
      // The node goes back unvisited: the traverser keeps it as it is and calls exit for it.
      return node.toBuilder();
    }

    // Visit the node summary. Creates a builder initialized from the node.
    GeneratedMessageLite$Builder builder =
        (GeneratedMessageLite$Builder) node.dynamicMethod$ar$edu(5);
    // The fresh builder from dynamicMethod starts empty, and merging the node fills it with every
    // field of the node.
    builder.mergeFrom$ar$ds$57438c5_0(node);
    DotsSyncV3$Node$Builder nodeBuilder = (DotsSyncV3$Node$Builder) builder;

    // Each block re-reads nodeBuilder.instance, because copyOnWriteInternal in an earlier block
    // may have replaced it.
    DotsSyncV3$Node current = nodeBuilder.instance;
    if ((current.bitField0_ & 0x40) != 0) {
      DotsShared$ApplicationSummary appSummary = current.appSummary_;
      if (appSummary == null) {
        appSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
      }
      // The hook gets the stored summary, or the default instance when the field is null, and that
      // same object is then stored back with its presence bit set.
      visitApplicationSummary(traversal, appSummary);
      // Copy-on-write keeps the write below from touching a message instance the builder still
      // shares.
      if (!nodeBuilder.instance.isMutable()) {
        nodeBuilder.copyOnWriteInternal();
      }
      DotsSyncV3$Node updated = nodeBuilder.instance;
      updated.appSummary_ = appSummary;
      updated.bitField0_ |= 0x40;
    }
    current = nodeBuilder.instance;
    if ((current.bitField2_ & 1) != 0) {
      DotsShared$SourceBlacklistItem sourceBlacklistItem = current.sourceBlacklistItem_;
      if (sourceBlacklistItem == null) {
        sourceBlacklistItem = DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
      }
      visitSourceBlacklistItem(traversal, sourceBlacklistItem);
      if (!nodeBuilder.instance.isMutable()) {
        nodeBuilder.copyOnWriteInternal();
      }
      DotsSyncV3$Node updated = nodeBuilder.instance;
      updated.sourceBlacklistItem_ = sourceBlacklistItem;
      updated.bitField2_ |= 1;
    }
    current = nodeBuilder.instance;
    if ((current.bitField2_ & 0x80000) != 0) {
      // Unlike the void hooks, this one returns a value, and whatever it returns replaces the
      // stored notification preferences.
      DotsShared$NotificationPreferences notificationPreferences =
          visitNotificationPreferences(current.notificationPreferences_ == null
              ? DotsShared$NotificationPreferences.DEFAULT_INSTANCE
              : current.notificationPreferences_);
      if (!nodeBuilder.instance.isMutable()) {
        nodeBuilder.copyOnWriteInternal();
      }
      DotsSyncV3$Node updated = nodeBuilder.instance;
      updated.notificationPreferences_ = notificationPreferences;
      updated.bitField2_ |= 0x80000;
    }
    current = nodeBuilder.instance;
    if ((current.bitField0_ & 0x10) != 0) {
      DotsShared$PostSummary postSummary = current.postSummary_;
      if (postSummary == null) {
        postSummary = DotsShared$PostSummary.DEFAULT_INSTANCE;
      }
      visitPostSummary(traversal, postSummary);
      if (!nodeBuilder.instance.isMutable()) {
        nodeBuilder.copyOnWriteInternal();
      }
      DotsSyncV3$Node updated = nodeBuilder.instance;
      updated.postSummary_ = postSummary;
      updated.bitField0_ |= 0x10;
    }
    current = nodeBuilder.instance;
    if ((current.bitField0_ & 0x80000) != 0) {
      // The returned purchase summary replaces the stored one; this hook, like the
      // notification-preferences hook, gets no traversal argument.
      DotsShared$PurchaseSummary purchaseSummary =
          visitPurchaseSummary(current.purchaseSummary_ == null
              ? DotsShared$PurchaseSummary.DEFAULT_INSTANCE
              : current.purchaseSummary_);
      if (!nodeBuilder.instance.isMutable()) {
        nodeBuilder.copyOnWriteInternal();
      }
      DotsSyncV3$Node updated = nodeBuilder.instance;
      updated.purchaseSummary_ = purchaseSummary;
      updated.bitField0_ |= 0x80000;
    }
    current = nodeBuilder.instance;
    if ((current.bitField2_ & 0x400) != 0) {
      DotsShared$VideoSummary videoSummary = current.videoSummary_;
      if (videoSummary == null) {
        videoSummary = DotsShared$VideoSummary.DEFAULT_INSTANCE;
      }
      visitVideoSummary(traversal, videoSummary);
      if (!nodeBuilder.instance.isMutable()) {
        nodeBuilder.copyOnWriteInternal();
      }
      DotsSyncV3$Node updated = nodeBuilder.instance;
      updated.videoSummary_ = videoSummary;
      updated.bitField2_ |= 0x400;
    }

    current = nodeBuilder.instance;
    if ((current.bitField0_ & 0x100) != 0) {
      DotsShared$WebPageSummary webPageSummary = current.webPageSummary_;
      if (webPageSummary == null) {
        webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
      }
      visitWebPageSummary(traversal, webPageSummary);
      if (!nodeBuilder.instance.isMutable()) {
        nodeBuilder.copyOnWriteInternal();
      }
      DotsSyncV3$Node updated = nodeBuilder.instance;
      updated.webPageSummary_ = webPageSummary;
      updated.bitField0_ |= 0x100;
    }

    // On this path the returned builder holds the merged node with each present summary written
    // back.
    TraceCompat.endSection();
    return nodeBuilder;
  }

  /**
   * Default does nothing; overridden by subclasses that process web page summaries, whose object
   * is stored back unchanged by reference.
   */
  protected void visitWebPageSummary(NodeTraversal traversal, DotsShared$WebPageSummary webPageSummary) {}

  protected void visitSourceBlacklistItem(
      NodeTraversal traversal, DotsShared$SourceBlacklistItem sourceBlacklistItem) {}

  protected void visitVideoSummary(NodeTraversal traversal, DotsShared$VideoSummary videoSummary) {}

  /**
   * Identity by default, so the node keeps its purchase summary unless a subclass returns another
   * one.
   */
  protected DotsShared$PurchaseSummary visitPurchaseSummary(DotsShared$PurchaseSummary readPurchaseSummary) {
    return readPurchaseSummary;
  }

  protected void visitPostSummary(NodeTraversal traversal, DotsShared$PostSummary postSummary) {}

  /**
   * Identity by default; an override's return value becomes the node's notification preferences.
   */
  protected DotsShared$NotificationPreferences visitNotificationPreferences(
      DotsShared$NotificationPreferences notificationPreferences) {
    return notificationPreferences;
  }

  /**
   * Default does nothing; this hook runs first among the summary hooks in writeVisit.
   */
  protected void visitApplicationSummary(NodeTraversal traversal, DotsShared$ApplicationSummary appSummary) {}
}
