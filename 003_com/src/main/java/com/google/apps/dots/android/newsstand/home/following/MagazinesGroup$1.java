/*
 * List filter for magazine subscriptions that drops archived rows and sorts the remaining rows by
 * publication date, newest first.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.model.ApplicationList;

import java.util.Collections;
import java.util.List;

final class MagazinesGroup$1 extends BaseListLevelOnlyFilter {
    @Override
    public final boolean load$ar$ds(Data data) {
        // Same as !getAsBoolean: archived rows are removed, and rows that lack the flag default to
        // false and are kept.
        return true ^ data.getAsBoolean(ApplicationList.DK_IS_ARCHIVED, false);
    }

    public MagazinesGroup$1(Queue queue) {
        super(queue);
    }

    @Override
    public final List transform(List list, RefreshTask refreshTask) {
        // Sorts the given list in place and returns that same list instead of a copy.
        Collections.sort(list, MagazinesGroup$1$$ExternalSyntheticLambda0.INSTANCE);
        return list;
    }
}
