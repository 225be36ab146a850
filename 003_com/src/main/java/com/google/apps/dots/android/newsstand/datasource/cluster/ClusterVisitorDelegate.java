/*
 * Declares the hooks a cluster visitor delegate supplies: boolean allow checks, a build step that
 * turns a post group summary and card data into a list of card data, the layout selector for
 * article cards, and a callback taking each created card's data with its sync node and collection
 * info.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import java.util.List;

public interface ClusterVisitorDelegate {
    /**
     * This is the only allow check given input, a web page summary.
     */
    public abstract boolean allow$ar$ds(DotsShared$WebPageSummary webPageSummary);

    public abstract boolean allow$ar$ds$528116c3_0();

    public abstract boolean allow$ar$ds$5f9a4ce7_0();

    public abstract boolean allow$ar$ds$ab0be543_0();

    public abstract boolean allow$ar$ds$b8ea0a28_0();

    public abstract boolean allow$ar$ds$cefa57f3_0();

    public abstract boolean allow$ar$ds$faf5de0c_0();

    public abstract List<Data> build(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, List<Data> list, LibrarySnapshot librarySnapshot, DotsShared$SourceInfo sourceInfo);

    public abstract ArticleLayoutSelector getLayoutSelector();

    public abstract void onPostCreateCardData(Context context, Data data, List<Data> list, DotsSyncV3$Node node, CollectionInfo collectionInfo);
}
