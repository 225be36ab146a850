package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.primitives.Longs;

import java.util.Comparator;

/** Compares two editions based on their publication date, newest first. */
final class PublicationDateComparator implements Comparator<EditionSummary> {
  @Override
  public int compare(EditionSummary a, EditionSummary b) {
    // Arguments are swapped so the later date sorts first; Longs.compare avoids the overflow a
    // subtraction of two longs could cause.
    return Longs.compare(
        b.appSummary.publicationDate_,
        a.appSummary.publicationDate_);
  }
}
