/*
 * Matches library editions whose family summary has the saved-search edition type.
 * FavoritesFilteredGroup.SAVED_SEARCHES uses its single shared instance as the shelf's row
 * predicate.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.common.base.Predicate;

/**
 * A predicate that returns true if the input matches the criteria for a saved search edition.
 */
final class SearchEditionPredicate implements Predicate<EditionSummary> {
    public static final Predicate<EditionSummary> INSTANCE = new SearchEditionPredicate();

    private SearchEditionPredicate() {
    }

    @Override
    public boolean apply(EditionSummary editionSummary) {
        DotsEditionType$EditionType editionType =
                DotsEditionType$EditionType.forNumber(editionSummary.appFamilySummary.editionType_);
        // An unrecognized type number gives null here. Mapped to UNKNOWN, it compares unequal, and
        // the edition is rejected.
        if (editionType == null) {
            editionType = DotsEditionType$EditionType.UNKNOWN;
        }
        return editionType == DotsEditionType$EditionType.SEARCH_EDITION;
    }
}
