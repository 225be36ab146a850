/*
 * Fallback visitor delegate that takes part in nothing. Every allow check returns false, build
 * returns an empty list, there is no layout selector, and both callbacks do nothing. As a result,
 * a group handled by it produces no cards.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegate;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import java.util.Collections;
import java.util.List;

public final class ClusterVisitorDelegates$UnknownGroupDelegate implements ClusterVisitorDelegate {
    @Override
    public final boolean allow$ar$ds() {
        return false;
    }

    @Override
    public final boolean allow$ar$ds$651fd9a8_0() {
        return false;
    }

    @Override
    public final boolean allow$ar$ds$7ef3f321_0() {
        return false;
    }

    @Override
    public final boolean allow$ar$ds$b1ef9f52_0() {
        return false;
    }

    @Override
    public final boolean allow$ar$ds$e6ebff95_0() {
        return false;
    }

    /**
     * Returns the shared, immutable, untyped empty list whatever the input, so the result must not
     * be changed.
     */
    @Override
    public final List build$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, List list, LibrarySnapshot librarySnapshot) {
        return Collections.EMPTY_LIST;
    }

    /**
     * There is no selector, so a caller has to handle null before choosing an item layout.
     */
    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return null;
    }

    @Override
    public final void onPostCreateCardData(Context context, Data data, List list, DotsSyncV3$Node node, CollectionInfo collectionInfo) {
    }

    @Override
    public final void setHasDeniedPost() {
    }
}
