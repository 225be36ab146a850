/*
 * Walks denylist links in a card list and turns each one into two cards backed by a cached inner
 * DenylistList. visit fetches or creates the inner list for each link, records it, and adds a
 * shelf-header card and an inner-list placeholder card to the results. postProcess, which runs
 * after the traversal, publishes the recorded lists to the enclosing DenylistLinksList as an
 * immutable copy.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import android.os.Handler;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$CardVisibilityPredicate;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$NestedListBuilder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl$$ExternalSyntheticLambda20;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistLink;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

final class CombinedDenylistList$DenylistLinksList$1 extends BaseCardListVisitor {
    private final List denylistLists;
    final /* synthetic */ CombinedDenylistList$DenylistLinksList denylistLinksList;

    public CombinedDenylistList$DenylistLinksList$1(CombinedDenylistList$DenylistLinksList denylistLinksList, int i) {
        super(i);
        this.denylistLinksList = denylistLinksList;
        // This is a mutable accumulator for one traversal. It only becomes visible outside the
        // visitor through the copy made in postProcess.
        this.denylistLists = new ArrayList();
    }

    @Override
    public final void postProcess$ar$class_merging(BaseTraversal baseTraversal) {
        // An immutable copy is published, so later additions to this visitor's list cannot change
        // what the enclosing list holds.
        this.denylistLinksList.denylistLists = ImmutableList.copyOf(denylistLists);
    }

    @Override
    protected final void visit$ar$class_merging$e11ac643_0(BaseTraversal baseTraversal, DotsShared$SourceBlacklistLink link) {
        DataSourcesCacheImpl dataSourcesCacheImpl = this.denylistLinksList.dataSourcesCacheImpl;
        DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(DenylistList.class, link);
        DataSourcesCache$$ExternalSyntheticLambda2 factory = new DataSourcesCache$$ExternalSyntheticLambda2(
                new DataSourcesCacheImpl$$ExternalSyntheticLambda20(dataSourcesCacheImpl, link));
        Handler mainThreadHandler = AsyncUtil.mainThreadHandler;
        // The cache is keyed by DenylistList class and link. Two visits with equal links share one
        // inner list instance, and the factory runs only when that key is not yet cached.
        DenylistList denylistList = (DenylistList) dataSourcesCacheImpl.get(key, new AsyncUtil$$ExternalSyntheticLambda1(factory));
        this.denylistLists.add(denylistList);
        NestedListUtil$NestedListBuilder nestedListBuilder = new NestedListUtil$NestedListBuilder(denylistList, link.url_);
        Data makeCommonCardData = makeCommonCardData();
        int i = CombinedDenylistList.DK;
        String valueOf = String.valueOf(link.url_);
        // The card id is the link url plus a suffix; a url of "u1" gives "u1_shelfHeader". An
        // empty url gives "_shelfHeader", and a null url becomes "null_shelfHeader" through
        // String.valueOf.
        makeCommonCardData.putInternal(i, valueOf.length() != 0 ? valueOf.concat("_shelfHeader") : new String("_shelfHeader"));
        ShelfHeader.fillInData(makeCommonCardData, link.title_, false);
        // The header shows only while the inner list has loaded and is not empty. A link whose
        // denylist comes back empty therefore shows no title.
        nestedListBuilder.fillVisibilityPredicate$ar$ds(makeCommonCardData, NestedListUtil$CardVisibilityPredicate.LOADED_AND_NON_EMPTY);
        addToResults(makeCommonCardData);
        Data makeCommonCardData2 = makeCommonCardData();
        String valueOf2 = String.valueOf(link.url_);
        // This card uses the same url-plus-suffix scheme, so "u1" gives "u1_placeholder". The two
        // cards of one link keep distinct ids.
        makeCommonCardData2.putInternal(i, valueOf2.length() != 0 ? valueOf2.concat("_placeholder") : new String("_placeholder"));
        nestedListBuilder.fillInnerListPlaceholder(makeCommonCardData2);
        addToResults(makeCommonCardData2);
    }
}
