/*
 * Stateless predicate, shared through INSTANCE, that accepts an EditionSummary whose app family
 * summary's raw edition type number maps to SEARCH_EDITION.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.common.base.Predicate;

public final /* synthetic */ class FavoritesFilteredGroup$4$$ExternalSyntheticLambda0
    implements Predicate {
  public static final /* synthetic */ FavoritesFilteredGroup$4$$ExternalSyntheticLambda0 INSTANCE =
      new FavoritesFilteredGroup$4$$ExternalSyntheticLambda0();

  private FavoritesFilteredGroup$4$$ExternalSyntheticLambda0() {
  }

  @Override // com.google.common.base.Predicate
  public final boolean apply(Object obj) {
    EditionSummary editionSummary = (EditionSummary) obj;
    // forNumber turns the stored int into the enum. An unrecognized number yields null, which is
    // not equal to SEARCH_EDITION, so such summaries are rejected.
    return DotsEditionType$EditionType.forNumber(editionSummary.appFamilySummary.editionType_)
        == DotsEditionType$EditionType.SEARCH_EDITION;
  }
}
