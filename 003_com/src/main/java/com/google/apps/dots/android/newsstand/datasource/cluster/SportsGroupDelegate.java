/*
 * Builds a sports cluster's header data from the group's edition and decorator score. The data is
 * keyed by the cluster header id and given the default menu actions for the cluster's children.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegateUtil;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardClusterItemHeader;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

import java.util.List;

/**
 * Visitor delegate that contains logic specifically for sports group.
 */
public final class SportsGroupDelegate extends DefaultClusterGroupDelegate {
  public SportsGroupDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
    super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
  }

  @Override
  protected final Data createClusterHeaderData(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, List list) {
    Data data;
    Edition edition = ClusterVisitorDelegateUtil.getEdition(postGroupSummary);
    // Missing decorator or score messages fall back to default instances, so a group without a
    // score still gets header data, built from an empty score.
    DotsSharedGroup$GroupDecorator decorator = postGroupSummary.decorator_ == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : postGroupSummary.decorator_;
    DotsShared$SportsScore sportsScore = decorator.sportsScore_ == null ? DotsShared$SportsScore.DEFAULT_INSTANCE : decorator.sportsScore_;
    // Uses the NSDepend app context, not the context parameter; the screen name needs the provider
    // to be a ClusterDataProviderImpl.
    data = CardClusterItemHeader.getSportsClusterHeaderData(NSDepend.appContext(), sportsScore, edition, ((ClusterDataProviderImpl) this.clusterDataProvider).analyticsScreenName);
    // The header is identified by the group's header id under the provider's primary key.
    data.put(((ClusterDataProviderImpl) this.clusterDataProvider).primaryKey, this.clusterDataProvider.headerId(postGroupSummary));
    addDefaultMenuActions(data, list);
    return data;
  }
}
