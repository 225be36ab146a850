/*
 * Builds a flat cluster by putting a shelf header in front of the given item cards. It also
 * supplies a layout selector built from the same group summary, so each card's layout follows that
 * summary's card type. The constructor hands the summary and both providers to
 * DefaultClusterGroupDelegate, then creates the selector, and getLayoutSelector returns that one
 * object for the delegate's lifetime.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegateUtil;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/** Cluster Delegate for a basic Flat Cluster Group. */
public final class FlatGroupDelegate extends DefaultClusterGroupDelegate {
    /**
     * FlatGroupLayoutSelector reads this zero into a local before it chooses a layout; 0 is also
     * what that selector returns when it picks no specific layout.
     */
    public static final int NO_OP = 0;
    private final ArticleLayoutSelector selector;

    public FlatGroupDelegate(DotsSharedGroup$PostGroupSummary groupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider contextDataProvider) {
        super(groupSummary, clusterDataProvider, contextDataProvider);
        this.selector = new FlatGroupLayoutSelector(groupSummary);
    }

    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return this.selector;
    }

    @Override
    public final List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroup, Data shelfHeaderData, Data clusterHeaderData, Data clusterFooterData, List<Data> items, LibrarySnapshot librarySnapshot) {
        // An empty item list gives an empty cluster, so a shelf header never appears on its own.
        if (items.isEmpty()) {
            return ImmutableList.of();
        }
        // The shelf header is inserted at the front of the passed-in list.
        items.add(0, ClusterVisitorDelegateUtil.makeShelfHeader(context, postGroup, this.clusterDataProvider, this.clusterContextDataProvider, false, useRoundedRectShelfHeaderIcons()));
        // items must be mutable because the header is added to it in place; for example, three
        // cards give a four-element result, and the caller's list now holds the header too.
        return ImmutableList.copyOf(items);
    }
}
