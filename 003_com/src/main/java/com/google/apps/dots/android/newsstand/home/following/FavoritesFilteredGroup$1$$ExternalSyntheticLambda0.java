/*
 * Stateless predicate over EditionSummary objects, shared through its single INSTANCE. It accepts
 * only curated topic editions that are not local or location editions, not search editions, not
 * Story 360 and not publisher editions.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.common.base.Predicate;

public final /* synthetic */ class FavoritesFilteredGroup$1$$ExternalSyntheticLambda0
    implements Predicate {
  public static final /* synthetic */ FavoritesFilteredGroup$1$$ExternalSyntheticLambda0 INSTANCE =
      new FavoritesFilteredGroup$1$$ExternalSyntheticLambda0();

  private FavoritesFilteredGroup$1$$ExternalSyntheticLambda0() {
  }

  @Override // com.google.common.base.Predicate
  public final boolean apply(Object obj) {
    EditionSummary editionSummary = (EditionSummary) obj;
    // The && chain short-circuits left to right. For example, a summary whose edition is not a
    // CuratedTopicEdition is rejected before its appFamilySummary is read. A non-EditionSummary
    // argument fails at the cast above.
    return (editionSummary.edition instanceof CuratedTopicEdition)
            && !editionSummary.isLocalOrLocationEdition()
        && DotsEditionType$EditionType.forNumber(editionSummary.appFamilySummary.editionType_)
        != DotsEditionType$EditionType.SEARCH_EDITION
        && !editionSummary.isStory360()
        && !editionSummary.isPublisherEdition();
  }
}
