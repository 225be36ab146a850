/*
 * Refresh task for the combined subscriptions list that sorts each merged row's edition into four
 * lookup sets while the rows are fetched: subscribed editions, unarchived magazine summaries,
 * purchased editions and archived editions. getFreshData fills one builder per set, row by row,
 * and returns the rows unchanged. onPostExecute then builds the four sets and assigns them to the
 * owning list's public fields. The builders belong to this task, so every refresh starts from
 * empty sets.
 */
package com.google.apps.dots.android.newsstand.home.library.news;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.MergeList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.Translation;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.collect.ImmutableSet;

import java.util.List;

import com.google.common.collect.ImmutableSet$Builder;
public final class CombinedSubscriptionsList$CombinedSubscriptionsListRefreshTask extends MergeList.MergeListRefreshTask
{
    final CombinedSubscriptionsList combinedSubscriptionsList;
    /**
     * Guava set builders ignore duplicate additions, so an edition seen in both merged sources
     * appears once in the built set.
     */
    private final ImmutableSet$Builder subscribed;
    private final ImmutableSet$Builder unarchivedMagazines;
    private final ImmutableSet$Builder purchased;
    private final ImmutableSet$Builder archived;
    
    public CombinedSubscriptionsList$CombinedSubscriptionsListRefreshTask(final CombinedSubscriptionsList combinedSubscriptionsList, final DataList list, final Queue queue, final Snapshot[] array) {
        super(combinedSubscriptionsList, list, queue, array);
        this.subscribed = ImmutableSet.builder();
        this.unarchivedMagazines = ImmutableSet.builder();
        this.purchased = ImmutableSet.builder();
        this.archived = ImmutableSet.builder();
        this.combinedSubscriptionsList = combinedSubscriptionsList;
    }
    
    @Override
    protected final void onPostExecute() {
        // Each set is replaced with a newly built immutable set rather than changed in place, so a
        // set a caller already holds is not altered by the refresh.
        this.combinedSubscriptionsList.subscribedEditionSet = this.subscribed.build();
        this.combinedSubscriptionsList.unarchivedMagazineSummarySet = this.unarchivedMagazines.build();
        this.combinedSubscriptionsList.purchasedEditionSet = this.purchased.build();
        this.combinedSubscriptionsList.archivedEditionSet = this.archived.build();
    }
    
    @Override
    protected final List getFreshData() throws DataException {
        final List freshData = super.getFreshData();
        // If the base fetch returns null, no builder gets entries and onPostExecute publishes four
        // empty sets.
        if (freshData != null) {
            for (int i = 0; i < freshData.size(); i++) {
                final Data data = (Data)freshData.get(i);
                // Every row is expected to carry an edition under DK_EDITION; a null edition would
                // fail when it is added or when its type is read.
                final Edition edition = (Edition)data.get(ApplicationList.DK_EDITION);
                this.subscribed.add$ar$ds$9466a68b_0(edition);
                // A missing archived flag counts as false, so such a row is treated as unarchived.
                final boolean asBoolean = data.getAsBoolean(ApplicationList.DK_IS_ARCHIVED, false);
                // Only magazines that are not archived add a summary, built from the row's app
                // summary and app family summary. For example, an archived magazine goes into
                // archived but not into this set.
                if (edition.getType() == DotsClient$EditionProto$EditionType.MAGAZINE && !asBoolean) {
                    final DotsShared$ApplicationSummary applicationSummary = (DotsShared$ApplicationSummary)data.get(ApplicationList.DK_APP_SUMMARY);
                    final DotsShared$AppFamilySummary appFamilySummary = (DotsShared$AppFamilySummary)data.get(ApplicationList.DK_APP_FAMILY_SUMMARY);
                    this.unarchivedMagazines.add$ar$ds$9466a68b_0(EditionUtil.editionSummary(applicationSummary, appFamilySummary));
                }
                if (data.getAsBoolean(ApplicationList.DK_IS_PURCHASED, false)) {
                    this.purchased.add$ar$ds$9466a68b_0(edition);
                }
                if (asBoolean) {
                    this.archived.add$ar$ds$9466a68b_0(edition);
                }
                // A translatable edition also registers the edition returned for the undefined
                // language code, but only when it differs from the original. That edition is added
                // to subscribed, and to purchased if the row is purchased, but never to archived
                // or to the magazine summaries.
                if (edition.supportsTranslation()) {
                    final Edition translatedEdition = edition.getTranslatedEdition(Translation.UNDEFINED_LANGUAGE_CODE);
                    if (!edition.equals(translatedEdition)) {
                        this.subscribed.add$ar$ds$9466a68b_0(translatedEdition);
                        if (data.getAsBoolean(ApplicationList.DK_IS_PURCHASED, false)) {
                            this.purchased.add$ar$ds$9466a68b_0(translatedEdition);
                        }
                    }
                }
            }
        }
        // The rows are returned exactly as fetched; sorting editions into the sets is only a side
        // effect.
        return freshData;
    }
}
