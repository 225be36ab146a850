/*
 * Callback run after an edition has been removed from the archive: it logs the edition and shows a
 * short unarchive toast, ignoring the result value.
 */
package com.google.apps.dots.android.newsstand.server;

import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;

public final class ArchiveUtil$2 extends UncheckedCallback {
  /**
   * Used only for its edition in the log line.
   */
  final EditionSummary editionSummary;

  public ArchiveUtil$2(EditionSummary editionSummary) {
    this.editionSummary = editionSummary;
  }

  @Override
  public void onSuccess(Object result) {
    ArchiveUtil.LOGD.i("Successfully removed edition %s from archive", editionSummary.edition);
    Toast.makeText(NSDepend.appContext(), R.string.unarchive_magazine_toast_text, Toast.LENGTH_SHORT).show();
  }
}
