package com.google.apps.dots.android.newsstand.garamond;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * The garamond catalog's edition summary callback (GaramondCatalogFragment adds it to the catalog
 * edition's summary future): once the summary is there, the fragment's title view shows the
 * summary's title.
 */
final class SummaryCallback extends UncheckedCallback {
  final GaramondCatalogFragment fragment;

  public SummaryCallback(GaramondCatalogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    EditionSummary summary = (EditionSummary) result;
    if (summary != null && fragment.titleView != null) {
      fragment.titleView.setText(summary.title(fragment.getContext()));
    }
  }
}
