/*
 * Adapts a GroupCardListVisitor to the ClusterDataProvider interface. Each method reads a field of
 * the one visitor passed in, or calls one of its methods, so a cluster delegate gets the screen
 * name, cluster id, snapshot, edition and key without holding the visitor. The post id list is
 * only stored.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.datasource.cluster.ClusterDataProvider;

import java.util.List;

public final class DefaultClusterDataProvider implements ClusterDataProvider {
  public final GroupCardListVisitor clusterVisitor;
  public final List<String> articlePostIds;

  public DefaultClusterDataProvider(GroupCardListVisitor clusterVisitor, List<String> articlePostIds) {
    this.clusterVisitor = clusterVisitor;
    this.articlePostIds = articlePostIds;
  }

  public final String analyticsScreenName() {
    return this.clusterVisitor.analyticsScreenName;
  }

  public final String clusterId() {
    return this.clusterVisitor.clusterCardId;
  }

  public final Data createCard() {
    return this.clusterVisitor.makeCommonCardData();
  }

  /**
   * The visitor instance is not used here; the id comes from the static helper on
   * GroupCardListVisitor.
   */
  public final String headerId(String postId) {
    return GroupCardListVisitor.headerId$ar$ds(postId);
  }

  public final LibrarySnapshot librarySnapshot() {
    return this.clusterVisitor.librarySnapshot;
  }

  public final Edition readingEdition() {
    return this.clusterVisitor.readingEdition;
  }

  /**
   * Each call builds a new Data key from the visitor's primary key.
   */
  public final Data$Key<String> primaryKey() {
    return Data.key(this.clusterVisitor.primaryKey);
  }
}
