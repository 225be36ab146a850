/*
 * Merge filter that joins two snapshots into one list: every row of the first snapshot, in order,
 * followed by every row of the second.
 */
package com.google.apps.dots.android.newsstand.home.library.news;

import com.google.android.libraries.bind.data.MergeList;
import com.google.android.libraries.bind.data.Snapshot;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.bind.data.MergeList$MergeFilter2;

final class CombinedSubscriptionsList$1 extends MergeList$MergeFilter2 {
    CombinedSubscriptionsList$1() {
        super(true);
    }
    
    @Override
    public final List apply(final Snapshot snapshot, final Snapshot snapshot2) {
        // Copies the first snapshot's rows into a new list rather than appending to the snapshot's
        // own list, so both source snapshots stay unchanged.
        final List list = new ArrayList(snapshot.list);
        list.addAll(snapshot2.list);
        return list;
    }
}
