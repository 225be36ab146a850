/*
 * Holds the state for cluster VEs shared by sibling views. addFlatClusterInfo stores a cluster's
 * key, VE type, order and optional source analytics in a Data item. The attach listener
 * FlatClusterManager$1 uses this instance's visualElements and syntheticClusterTable to create,
 * reuse and remove clusters. unbindClusterVEInfo$ar$ds tears down a view's listener and tags.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.LinkedHashMap;

public final class FlatClusterManager {
  public static final Data$Key<Long> DK_CLUSTER_KEY = new Data$Key<>(R.id.FlatClusterManager_clusterId);
  public static final Data$Key<Integer> DK_CLUSTER_VE_TYPE_KEY = new Data$Key<>(R.id.FlatClusterManager_clusterVeTypeId);
  public static final Data$Key<PlayNewsstand$SourceAnalytics> DK_SOURCE_ANALYTICS = new Data$Key<>(R.id.FlatClusterManager_sourceAnalytics);
  public static final Data$Key<Integer> DK_CLUSTER_ORDER = new Data$Key<>(R.id.FlatClusterManager_clusterOrder);
  public static final Logd logd = Logd.get(FlatClusterManager.class);
  public final VisualElements visualElements;
  /**
   * Rows are keyed by the ancestor's ClientVisualElement and columns by the cluster key; each cell
   * holds one cluster with its child count. Because it is backed by a LinkedHashMap, rows keep
   * insertion order, and the attach listener checks for the main thread before touching it.
   */
  public final Table<ClientVisualElement, Long, FlatClusterManager$SyntheticCluster> syntheticClusterTable =
      new HashBasedTable<>(new LinkedHashMap<>());

  public FlatClusterManager(VisualElements visualElements) {
    this.visualElements = visualElements;
  }

  /**
   * Order is stored even when negative. Source analytics is stored only when present, so an empty
   * Optional leaves any earlier DK_SOURCE_ANALYTICS value in the Data untouched.
   */
  public static void addFlatClusterInfo(Data data, int veTypeId, long key, Optional sourceAnalytics, int order) {
    data.put(DK_CLUSTER_KEY, key);
    data.put(DK_CLUSTER_VE_TYPE_KEY, veTypeId);
    data.put(DK_CLUSTER_ORDER, order);
    if (sourceAnalytics.isPresent()) {
      data.put(DK_SOURCE_ANALYTICS, (PlayNewsstand$SourceAnalytics) sourceAnalytics.get());
    }
  }

  /**
   * Does nothing when no listener is stored. If the view is still attached, it first runs the
   * detach callback so the cluster's child count drops before the listener is removed. Both tags
   * are then cleared, so a later bind starts clean.
   */
  public static final void unbindClusterVEInfo$ar$ds(View view) {
    View.OnAttachStateChangeListener attachListener =
        (View.OnAttachStateChangeListener) view.getTag(R.id.FlatClusterManager_attachListener);
    if (attachListener != null) {
      if (view.isAttachedToWindow()) {
        attachListener.onViewDetachedFromWindow(view);
      }
      view.removeOnAttachStateChangeListener(attachListener);
      view.setTag(R.id.FlatClusterManager_attachListener, null);
      view.setTag(R.id.FlatClusterManager_parentCve, null);
    }
  }
}
