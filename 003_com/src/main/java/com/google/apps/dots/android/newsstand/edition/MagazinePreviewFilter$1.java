package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.async.UncheckedCallback;

/**
 * Waits for the magazine's edition summary: once it arrives the filter invalidates its list, so
 * the next pass appends the preview pages the summary names.
 */
final class MagazinePreviewFilter$1 extends UncheckedCallback {
  final MagazinePreviewFilter filter;

  MagazinePreviewFilter$1(MagazinePreviewFilter filter) {
    this.filter = filter;
  }

  @Override
  public final void onSuccess(Object editionSummary) {
    filter.invalidate();
  }
}
