/*
 * Gives the briefing header its data from the app's data sources: library topic editions chosen by
 * a predicate, the newest sports score for each sports topic edition, and two fixed editions.
 * fetchLatestGameDatas builds on getTopicEditions, then for each edition waits for its section
 * list's first refresh, opens the first section's card list, asks it to freshen and waits for its
 * next refresh before it reads the score. Every callback that reads a snapshot list first checks
 * that it runs on the main thread.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.experimental.briefingheader.BriefingHeaderDataSourceBridge;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.CurationUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.newsstand.home.following.FavoritesFilteredGroup;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.android.modules.async.Async$OnSuccess;

/**
 * Implements {@link BriefingHeaderDataSourceBridge} on top of the app's data sources.
 */
public final class BriefingHeaderDataSourceBridgeImpl implements BriefingHeaderDataSourceBridge {

    /**
     * Gives one score future per sports topic edition, each from a chain of three refreshes:
     * library, section list, then card list.
     */
    @Override
    public ListenableFuture<List<DotsShared$SportsScore>> fetchLatestGameDatas(
            final AsyncToken token) {
        // Keeps only the library entries whose app summary is a sports curation.
        return Async.transform(getTopicEditions(new Predicate<Data>() {
            @Override
            public boolean apply(Data appSummary) {
                return CurationUtil.isSportsCuration(
                        appSummary.get(ApplicationList.DK_APP_SUMMARY));
            }
        }), new AsyncFunction<List<Data>, List<DotsShared$SportsScore>>() {
            @Override
            public ListenableFuture<List<DotsShared$SportsScore>> apply(List<Data> appSummaryDatas) {
                // Fills in the same order as appSummaryDatas, so the combined result lines up with
                // the editions.
                final List<ListenableFuture<DotsShared$SportsScore>> latestCardScores = new ArrayList<>();
                for (Data appSummaryData : appSummaryDatas) {
                    // Builds the edition from both the app summary and its family summary stored
                    // in the library entry.
                    final EditionSummary summary =
                            EditionUtil.editionSummary(
                                    appSummaryData.get(
                                            ApplicationList.DK_APP_SUMMARY),
                                    appSummaryData.get(
                                            ApplicationList.DK_APP_FAMILY_SUMMARY));
                    // Uses the account carried by the token, not the account in the prefs that
                    // getTopicEditions uses.
                    final SectionList sectionList =
                            NSDepend.dataSources(token.account).sectionList(summary.edition);
                    final ListenableFuture<DotsShared$SportsScore> latestCardScorePerEdition =
                            Async.transform(DataListUtil.whenDataListFirstRefreshed(sectionList),
                                    new Async$OnSuccess<Void, DotsShared$SportsScore>() {
                                        @Override
                                        public ListenableFuture<DotsShared$SportsScore> apply(
                                                Void result) {
                                            AsyncUtil.checkMainThread();
                                            // Uses only the first section of the edition, so the
                                            // section list must hold at least one entry once it
                                            // has refreshed.
                                            final Data sectionData =
                                                    sectionList.snapshot.list.get(0);
                                            final DotsShared$SectionSummary sectionSummary =
                                                    sectionData.get(
                                                            SectionDataKeys.DK_SECTION_SUMMARY);
                                            final SectionEdition sectionEdition =
                                                    EditionUtil.sectionEdition(summary.edition,
                                                            sectionSummary.getSectionId());
                                            NSDepend.appContext();
                                            // The card list belongs to that first section alone,
                                            // so scores in any other section are not read.
                                            final SectionEditionList cardList =
                                                    sectionEdition.getEditionCardList(token.account);
                                            // Need to trigger a freshen.
                                            cardList.freshenIfNeeded(false, 0, true);
                                            // Waits for the refresh that comes after the freshen
                                            // call, not the first one, so the cards are read after
                                            // that freshen.
                                            return Async.transform(
                                                    DataListUtil.whenDataListNextRefreshed(cardList,
                                                            false),
                                                    new Function<Void, DotsShared$SportsScore>() {
                                                        @Override
                                                        public DotsShared$SportsScore apply(
                                                                Void result) {
                                                            AsyncUtil.checkMainThread();
                                                            // Walks the cards in list order and stops at the
                                                            // first one laid out as a sports recap.
                                                            for (Data cardData : cardList
                                                                    .snapshot.list) {
                                                                if (Objects.equal(
                                                                        R.layout.card_sports_recap,
                                                                        cardData.get(BindAdapter.DK_VIEW_RES_ID))) {
                                                                    // The recap card keeps its games as a list of Data;
                                                                    // it must not be empty, since the last entry is
                                                                    // read.
                                                                    final List<Data> scores =
                                                                            cardData
                                                                                    .get(
                                                                                            R.id.CardSportsRecap_games);
                                                                    // Use the last score in the list.
                                                                    final Data score =
                                                                            scores.get(scores.size() -
                                                                                            1);
                                                                    // Gives the score proto stored on that game's Data,
                                                                    // not the Data itself.
                                                                    return score
                                                                            .get(R.id.CardSportScore_sportsScoreProto);
                                                                }
                                                            }
                                                            // An edition whose card list has no sports recap
                                                            // card yields null in its place.
                                                            return null;
                                                        }
                                                    });
                                        }
                                    });
                    latestCardScores.add(latestCardScorePerEdition);
                }
                // Joins the per-edition futures into one future for the list, so the caller waits
                // once for all editions.
                return Async.successfulAsList(latestCardScores);
            }
        });
    }

    /**
     * Returns the library topic entries for which the predicate is true, after the library list
     * has first refreshed.
     */
    @Override
    public ListenableFuture<List<Data>> getTopicEditions(final Predicate<Data> predicate) {
        // Starts from the library list of the account in the prefs, narrowed by the filter for the
        // topics group of favorites.
        final DataList libraryList =
                NSDepend
                        .dataSources(NSDepend.prefs().getAccount())
                        .libraryV4List()
                        .filter(
                                null,
                                FavoritesFilteredGroup.TOPICS.librarySectionFilter());
        // The list's snapshot is read only after its first refresh, so callers never get entries
        // from a list that has not loaded.
        return Async.transform(DataListUtil.whenDataListFirstRefreshed(libraryList),
                new Function<Void, List<Data>>() {
                    @Override
                    public List<Data> apply(Void result) {
                        final List<Data> topicApps = new ArrayList<>();
                        AsyncUtil.checkMainThread();
                        // Keeps the snapshot's order and leaves out entries the predicate rejects;
                        // if none pass, the result is an empty list.
                        for (Data data : libraryList.snapshot.list) {
                            if (predicate.apply(data)) {
                                topicApps.add(data);
                            }
                        }
                        return topicApps;
                    }
                });
    }

    /**
     * Builds a curated topic edition from fixed ids and the title "The Oscars", with both
     * remaining arguments null.
     */
    @Override
    public Edition oscarsEdition() {
        return EditionUtil.curatedTopicEdition("CAow3drTAQ",
                "CAAqBwgKMN3a0wEwn-FL", "The Oscars", null, null);
    }

    /**
     * Returns the shared adaptive feed edition constant rather than building a new edition.
     */
    @Override
    public Edition adaptiveFeedEdition() {
        return EditionUtil.ADAPTIVE_FEED_EDITION;
    }

}
