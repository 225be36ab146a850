/*
 * Matches editions for the topics shelf: curated-topic editions that are not local, search,
 * isStory360 or publisher editions. FavoritesFilteredGroup.TOPICS uses the single shared instance
 * as its row predicate. Because the predicate rejects the editions that the locations,
 * saved-search and sources predicates accept, an edition it keeps appears on none of those
 * shelves.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.common.base.Predicate;

/**
 * A predicate that returns true if the input matches the criteria for a topic edition.
 */
final class TopicsEditionPredicate implements Predicate<EditionSummary> {
    public static final Predicate<EditionSummary> INSTANCE = new TopicsEditionPredicate();

    private TopicsEditionPredicate() {
    }

    @Override
    public boolean apply(EditionSummary editionSummary) {
        // These checks run before the type lookup, so rejected editions never read their family
        // summary.
        if (!(editionSummary.edition instanceof CuratedTopicEdition)
                || editionSummary.isLocalOrLocationEdition()) {
            return false;
        }
        DotsEditionType$EditionType editionType =
                DotsEditionType$EditionType.forNumber(editionSummary.appFamilySummary.editionType_);
        // Unknown type numbers map to UNKNOWN, which passes the search check, so the remaining two
        // checks decide.
        if (editionType == null) {
            editionType = DotsEditionType$EditionType.UNKNOWN;
        }
        return editionType != DotsEditionType$EditionType.SEARCH_EDITION
                && !editionSummary.isStory360()
                && !editionSummary.isPublisherEdition();
    }
}
