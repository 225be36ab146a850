/*
 * Accepts a non-null part whose recorded numResults_ is above zero; the count's presence bit is
 * not checked. BriefingParts uses it to find the latest part with results.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import com.google.common.base.Predicate;

/** Matches briefing parts that have results. */
final class NonZeroResultsPredicate implements Predicate<AdaptiveBriefingCollectionStore$BriefingPart> {
  static final Predicate<AdaptiveBriefingCollectionStore$BriefingPart> INSTANCE = new NonZeroResultsPredicate();

  private NonZeroResultsPredicate() {}

  @Override
  public boolean apply(AdaptiveBriefingCollectionStore$BriefingPart part) {
    return part != null && part.metadata.numResults_ > 0;
  }
}
