package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.MergeList$MergeFilter2;
import com.google.android.libraries.bind.data.Snapshot;

import java.util.List;

/**
 * Merge filter over two snapshots. An empty result means both snapshot lists were empty.
 */
final class HeaderEditionFragment$7 extends MergeList$MergeFilter2 {
    public HeaderEditionFragment$7() {
    }

    // Prefers the second snapshot's list, falling back to the first when it is empty.
    @Override
    public final List apply(Snapshot snapshot, Snapshot preferredSnapshot) {
        List list = preferredSnapshot.list;
        if (!list.isEmpty()) {
            return list;
        }
        return snapshot.list;
    }
}
