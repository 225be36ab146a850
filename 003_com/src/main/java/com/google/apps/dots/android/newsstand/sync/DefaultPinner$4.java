package com.google.apps.dots.android.newsstand.sync;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import java.util.Set;

/**
 * Collects the editions of the library's app summaries into the caller's set, each made from its
 * app summary and family summary as the library list (SubscriptionsList) makes its rows.
 */
public final class DefaultPinner$4 extends NodeSummaryVisitor {
  /** Owned by the caller; the visitor only adds to it. */
  final Set availableEditions;

  public DefaultPinner$4(Set set) {
    super(NSInject.get(NSConnectivityManager.class));
    this.availableEditions = set;
  }

  @Override
  protected final void visit$ar$class_merging$19be6cdb_0(
      BaseTraversal traversal, DotsShared$ApplicationSummary appSummary) {
    Edition edition = EditionUtil.fromSummaries(appSummary, currentAppFamilySummary());
    if (edition != null) {
      availableEditions.add(edition);
    }
  }
}
