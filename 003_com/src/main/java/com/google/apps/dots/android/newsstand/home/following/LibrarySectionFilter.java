/*
 * Keeps a library row only when it holds both an application summary and an app family summary and
 * the edition summary built from that pair passes the given predicate. The filter works at list
 * level and runs on the CPU queue.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Predicate;

public final class LibrarySectionFilter extends BaseListLevelOnlyFilter {
    private final Predicate<EditionSummary> editionSummaryPredicate;

    public LibrarySectionFilter(Predicate<EditionSummary> editionSummaryPredicate) {
        // Filtering is done on the CPU queue rather than the caller's thread.
        super(Queues.cpu());
        this.editionSummaryPredicate = editionSummaryPredicate;
    }

    @Override
    public final boolean load$ar$ds(Data editionData) {
        DotsShared$ApplicationSummary appSummary = (DotsShared$ApplicationSummary) editionData.get(ApplicationList.DK_APP_SUMMARY);
        DotsShared$AppFamilySummary familySummary = (DotsShared$AppFamilySummary) editionData.get(ApplicationList.DK_APP_FAMILY_SUMMARY);
        // A row without either summary cannot produce an EditionSummary, so it is dropped before
        // the predicate runs.
        if ((appSummary == null) || (familySummary == null)) {
            return false;
        }
        EditionSummary summary = EditionUtil.editionSummary(appSummary, familySummary);
        // The predicate decides the outcome for every row that has both summaries.
        return editionSummaryPredicate.apply(summary);
    }
}
