/*
 * Guava Function that turns a loaded app family summary into the preview edition's EditionSummary,
 * pairing it with the edition and application summary captured at construction.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Function;

/** The preview edition's summary, from its application summary and the app family's. */
final class PreviewGaramondEdition$1 implements Function {
  private final PreviewGaramondEdition edition;
  private final DotsShared$ApplicationSummary applicationSummary;

  PreviewGaramondEdition$1(PreviewGaramondEdition edition,
      DotsShared$ApplicationSummary applicationSummary) {
    this.edition = edition;
    this.applicationSummary = applicationSummary;
  }

  @Override
  public final Object apply(Object appFamilySummary) {
    // The input is cast without a check, so it must be a DotsShared$AppFamilySummary or the call
    // throws ClassCastException.
    return new EditionSummary(edition, applicationSummary,
        (DotsShared$AppFamilySummary) appFamilySummary);
  }
}
