package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders blacklist nodes by their item's title with the given collator, so a new item is inserted
 * where the list sorts it. A node without an item compares as the default item.
 */
final class BackendSimulator$5 implements Comparator<DotsSyncV3$Node> {
    final Collator collator;

    public BackendSimulator$5(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final int compare(DotsSyncV3$Node node1, DotsSyncV3$Node node2) {
        DotsShared$SourceBlacklistItem item1 = node1.sourceBlacklistItem_;
        if (item1 == null) {
            item1 = DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
        }
        DotsShared$SourceBlacklistItem item2 = node2.sourceBlacklistItem_;
        if (item2 == null) {
            item2 = DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
        }
        return collator.compare(item1.title_, item2.title_);
    }
}
