/*
 * Rewrites a feed list so that everything after the first fireball-view row is replaced by content
 * from a separate merge list. setMergeList moves the inherited supplementalDataListObserver from
 * the old merge list to the new one, then invalidates the inherited base list. transform finds the
 * fireball row and truncates the list after it. It may flag that row to clear its tags, then
 * appends either a single exception row built from the selected tag names or the merge list's
 * current snapshot. With no merge list or no fireball row, the input list comes back unchanged.
 */
package com.google.apps.dots.android.modules.fireball;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorMergeFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class FireballMergeFilter extends InFeedMutatorMergeFilter {
    /**
     * One-shot flag: the next transform that finds a fireball row marks it with
     * DK_SHOULD_CLEAR_TAGS and then resets this to false.
     */
    public boolean clearSelectedTagsOnNextTransform;
    private final Runnable emptyActionRunnable;
    private final String id;
    private DataList mergeList;
    private final Context context;

    public FireballMergeFilter(Context context, String id) {
        this.context = context;
        this.id = id;
        this.emptyActionRunnable = new FireballMergeFilter$$ExternalSyntheticLambda0(this);
    }

    /**
     * True only for a non-null row whose DK_VIEW_RES_ID is R.layout.fireball_view; a missing
     * resource id counts as false.
     */
    private static final boolean isFireballView(Data data) {
        Integer num;
        return (data == null || (num = (Integer) data.get(BindAdapter.DK_VIEW_RES_ID)) == null || num.intValue() != R.layout.fireball_view) ? false : true;
    }

    @Override
    public final boolean isWritable$ar$ds(Data data) {
        return isFireballView(data);
    }

    public final void setMergeList(DataList dataList) {
        // Unregistering first stops changes in the replaced list from reaching this filter;
        // passing null just detaches without attaching anything.
        DataList previousMergeList = this.mergeList;
        if (previousMergeList != null) {
            previousMergeList.unregisterDataObserver(this.supplementalDataListObserver);
        }
        this.mergeList = dataList;
        if (dataList != null) {
            dataList.registerDataObserver(this.supplementalDataListObserver);
        }
        DataList dataList2 = this.baseList;
        // Invalidating the base list makes its data be recomputed against the new merge list.
        if (dataList2 != null) {
            dataList2.invalidateData();
        }
    }

    @Override
    public final List transform(List list, RefreshTask refreshTask) {
        DataList dataList = this.mergeList;
        if (dataList == null) {
            return list;
        }
        // Finds the index of the first fireball row, or -1 if there is none; for rows [A, F, B]
        // where F is the fireball row, i ends as 1, so A and F are kept and B is dropped.
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (isFireballView((Data) it.next())) {
                break;
            }
            i++;
        }
        if (i < 0) {
            return list;
        }
        // Keep everything up to and including the fireball view, then append the merged content.
        List subList = CollectionsKt.toMutableList(list).subList(0, i + 1);
        if (this.clearSelectedTagsOnNextTransform) {
            ((Data) subList.get(i)).put(NewsFireballView.DK_SHOULD_CLEAR_TAGS, true);
            this.clearSelectedTagsOnNextTransform = false;
        }
        DataList dataList2 = this.baseList;
        // getClass() here only throws a NullPointerException early if baseList, or id below, is
        // null.
        dataList2.getClass();
        FireballStore fireballStore = (FireballStore) NSInject.get(FireballStore.class);
        String str = this.id;
        str.getClass();
        Iterable selectedTagIds = fireballStore.getSelectedTagIds(str);
        FireballItem fireballItem = (FireballItem) fireballStore.mutatorUis.get(str);
        List selectedTagNames;
        if (fireballItem == null) {
            selectedTagNames = EmptyList.INSTANCE;
        } else {
            // The initial capacity is the collection size, or 10 when the selected ids are not a
            // Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedTagIds, 10));
            // Each selected id maps to its display name from tagIdsToNames, falling back to the id
            // itself when the map or the entry is missing; with no FireballItem the list is empty.
            for (String tagId : (Iterable<String>) selectedTagIds) {
                Map map = fireballItem.tagIdsToNames;
                String str2 = tagId;
                if (map != null) {
                    String str3 = (String) map.get(tagId);
                    if (str3 != null) {
                        str2 = str3;
                    }
                }
                arrayList.add(str2);
            }
            selectedTagNames = arrayList;
        }
        int i2 = dataList2.primaryKey;
        Runnable runnable = this.emptyActionRunnable;
        String str4 = this.id;
        Data exceptionData = new FireballDataListExceptionSupplier(selectedTagNames, runnable, str4)
                .getExceptionData(dataList, i2, this.context).configuration;
        // A non-null exception row stands in for all merge content; otherwise the merge list's
        // current snapshot rows follow the fireball row.
        if (exceptionData != null) {
            subList.add(exceptionData);
        } else {
            List snapshotList = dataList.getSnapshot().list;
            snapshotList.getClass();
            subList.addAll(snapshotList);
        }
        return subList;
    }
}
