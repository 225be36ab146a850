/*
 * Stateless predicate, shared through INSTANCE, that accepts an EditionSummary exactly when
 * isPublisherEdition reports true. Any other argument type fails at the cast.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Predicate;

public final /* synthetic */ class FavoritesFilteredGroup$2$$ExternalSyntheticLambda0
    implements Predicate {
  public static final /* synthetic */ FavoritesFilteredGroup$2$$ExternalSyntheticLambda0 INSTANCE =
      new FavoritesFilteredGroup$2$$ExternalSyntheticLambda0();

  private FavoritesFilteredGroup$2$$ExternalSyntheticLambda0() {
  }

  @Override // com.google.common.base.Predicate
  public final boolean apply(Object obj) {
    EditionSummary editionSummary = (EditionSummary) obj;
    return editionSummary.isPublisherEdition();
  }
}
