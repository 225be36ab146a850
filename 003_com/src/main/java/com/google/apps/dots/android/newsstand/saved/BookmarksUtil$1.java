/*
 * Traversal visitor that collects the identifiers of saved items into a set owned by the caller. A
 * video summary adds a video identifier built from its bookmark id, and a web page summary adds a
 * page identifier. getCachedBookmarks creates it over its result set and runs it across the stored
 * root nodes, so the set fills up as a side effect.
 */
package com.google.apps.dots.android.newsstand.saved;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularVideoIdentifier;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

import java.util.Set;

public final class BookmarksUtil$1 extends NodeSummaryVisitor {
  @Override
  protected final void visit$ar$class_merging$ece0f9d6_0(BaseTraversal traversal, DotsShared$VideoSummary videoSummary) {
    RegularVideoIdentifier videoId = RegularVideoIdentifier.forVideoId(videoSummary.bookmarkId_);
    this.articleIdentifiers.add(videoId);
  }

  @Override
  protected final void visit$ar$class_merging$aacdb48_0(BaseTraversal traversal, DotsShared$WebPageSummary webPageSummary) {
    this.articleIdentifiers.add(PageIdentifier.forWebPageSummary(webPageSummary));
  }

  /**
   * The caller's set, which is added to directly. Whatever the caller passed in receives the
   * identifiers.
   */
  final Set articleIdentifiers;

  public BookmarksUtil$1(Set set) {
    // The superclass visitor is built with the injected connectivity manager.
    super(NSInject.get(NSConnectivityManager.class));
    this.articleIdentifiers = set;
  }
}
