/*
 * Speaks accessibility announcements about edition download events. announceEditionUnpinned passes
 * a fixed message resource to announceEditionEvent. announceEditionEvent waits for the edition's
 * summary future, derives a display title, and announces the formatted message on the given view.
 * The callback is registered with the token as its executor, so it runs under the caller's async
 * scope.
 */
package com.google.apps.dots.android.newsstand.sync;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.common.util.concurrent.Futures;

/** Utility methods for announcing edition download events. */
public final class PinnerUtil {
  /** Announce that we unpinned {@code edition}. */
  public static void announceEditionUnpinned(final AsyncToken token, final Context context,
      final View view, Edition edition) {
    announceEditionEvent(token, context, view, edition, R.string.announcement_download_removed);
  }

  /**
   * messageResId must name a format string that takes the edition title as its one argument, since
   * it is filled through context.getString(messageResId, title).
   */
  public static void announceEditionEvent(final AsyncToken token,
      final Context context, final View view, final Edition edition, final int messageResId) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(view);
    Futures.addCallback(edition.editionSummaryFuture(token), new UncheckedCallback<EditionSummary>() {
      @Override
      public void onSuccess(EditionSummary editionSummary) {
        // Magazine editions are titled from a content description built from the app family and
        // app summary; every other edition uses the summary's own title.
        String title = edition instanceof MagazineEdition
            ? NSDepend.magazineUtil().getContentDescription(
                editionSummary.appFamilySummary, editionSummary.appSummary).toString()
            : editionSummary.title(context);
        A11yUtil.announceEvent(view, context.getString(messageResId, title));
      }}, token);
  }
}
