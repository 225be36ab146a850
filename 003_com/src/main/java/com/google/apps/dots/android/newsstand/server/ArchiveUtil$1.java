/*
 * Callback run after an edition has been archived: it logs the edition and shows a short toast
 * whose text depends on whether the edition was a free sample.
 */
package com.google.apps.dots.android.newsstand.server;

import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;

public final class ArchiveUtil$1 extends UncheckedCallback {
  final EditionSummary editionSummary;
  /**
   * True selects the remove-sample toast text instead of the archive text.
   */
  final boolean isFreeSample;

  public ArchiveUtil$1(EditionSummary editionSummary, boolean isFreeSample) {
    this.editionSummary = editionSummary;
    this.isFreeSample = isFreeSample;
  }

  @Override
  public void onSuccess(Object result) {
    ArchiveUtil.LOGD.i("Successfully archived edition %s from archive", editionSummary.edition);
    // The toast is shown only after this main-thread check; the callback's result value is not
    // read.
    AsyncUtil.checkMainThread();
    Toast.makeText(NSDepend.appContext(), isFreeSample ? R.string.remove_sample_toast_text : R.string.archive_magazine_toast_text, Toast.LENGTH_SHORT).show();
  }
}
