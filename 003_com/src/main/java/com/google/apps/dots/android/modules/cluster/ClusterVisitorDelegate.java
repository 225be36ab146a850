/*
 * A contract for cluster delegates. An implementation builds a card list from a post group summary
 * and library snapshot, and supplies an article layout selector. It post-processes each card's
 * data with its node and collection info, records that a post was denied, and answers five allow
 * checks. Lists are raw types, so element types are not checked at compile time.
 */
package com.google.apps.dots.android.modules.cluster;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import java.util.List;

public interface ClusterVisitorDelegate {
    List build$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, List list,
            LibrarySnapshot librarySnapshot);

    ArticleLayoutSelector getLayoutSelector();

    void onPostCreateCardData(Context context, Data data, List list, DotsSyncV3$Node node,
            CollectionInfo collectionInfo);

    void setHasDeniedPost();

    boolean allow$ar$ds();

    boolean allow$ar$ds$651fd9a8_0();

    boolean allow$ar$ds$7ef3f321_0();

    boolean allow$ar$ds$b1ef9f52_0();

    boolean allow$ar$ds$e6ebff95_0();
}
