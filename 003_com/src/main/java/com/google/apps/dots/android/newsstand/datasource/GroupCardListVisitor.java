/*
 * A card list visitor whose cluster card id, analytics root, screen name and reading edition are
 * supplied at construction and returned as given. Card ids it makes are prefixed with the supplied
 * cluster card id and the runtime class name. Static helpers turn a group's missing or empty title
 * or subtitle into null.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider_Builder;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;

public class GroupCardListVisitor extends CardListVisitor {
  protected final String analyticsScreenName;
  protected final String clusterCardId;
  protected final A2Path a2Root;
  protected final CollectionEdition readingEdition;

  /**
   * The four extra values are stored as passed, with no null checks; the cache token goes to the
   * base class.
   */
  public GroupCardListVisitor(
      Context context, int primaryKey,
      AsyncToken cacheToken, LibrarySnapshot librarySnapshot,
      String clusterCardId, A2Path a2Root, CollectionEdition readingEdition, String analyticsScreenName) {
    super(context, primaryKey, cacheToken, librarySnapshot);
    this.readingEdition = readingEdition;
    this.analyticsScreenName = analyticsScreenName;
    this.clusterCardId = clusterCardId;
    this.a2Root = a2Root;
  }

  /**
   * Returns null both for a null groupInfo and for an empty subtitle, so callers need one null
   * check; for example, a subtitle of "" yields null.
   */
  static final String getGroupSubtitle$ar$ds(DotsSharedGroup$GroupInfo groupInfo) {
    return (groupInfo != null && !groupInfo.subtitle_.isEmpty()) ? groupInfo.subtitle_ : null;
  }

  /**
   * Same rule for the title: null when groupInfo is null or title_ is empty.
   */
  static final String getGroupTitle$ar$ds(DotsSharedGroup$GroupInfo groupInfo) {
    return (groupInfo != null && !groupInfo.title_.isEmpty()) ? groupInfo.title_ : null;
  }

  @Override
  protected final String nextClusterCardId() {
    // getSimpleName uses the runtime class, so subclasses get their own prefix; for example, with
    // clusterCardId "c1" and the base returning "3", this gives "c1_GroupCardListVisitor3".
    return clusterCardId + "_" + getClass().getSimpleName() + super.nextClusterCardId();
  }

  @Override
  protected final A2Path a2Root() {
    return a2Root;
  }

  @Override
  protected String getAnalyticsScreenName() {
    return analyticsScreenName;
  }

  @Override
  protected CollectionEdition readingEdition() {
    return readingEdition;
  }

  /**
   * The builder of a group's cluster context, a hook subclasses extend (CalciumGroupVisitor marks
   * it calcium); a fresh builder by default. No caller asks for it yet.
   */
  protected ClusterContextDataProvider_Builder createClusterContextDataProvider(
      boolean groupIsTabs, int index) {
    return new ClusterContextDataProvider_Builder();
  }
}
