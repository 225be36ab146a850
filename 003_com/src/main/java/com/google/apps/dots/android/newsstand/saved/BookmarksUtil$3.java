/*
 * Future callback run on the main bind queue after a bookmark removal has been stored. When asked
 * to, it shows the removed-from-read-later message: as a snackbar when the context is an
 * NSActivity, and otherwise as a short toast.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;

/** Tells the user that a bookmark was removed. */
final class BookmarksUtil$3 extends UncheckedCallback {
  final boolean showSnackbar;
  final Context context;

  public BookmarksUtil$3(boolean showSnackbar, Context context) {
    this.showSnackbar = showSnackbar;
    this.context = context;
  }

  @Override
  public final void onSuccess(Object unused) {
    // Quiet removals, where showSnackbar is false, show no feedback at all.
    if (!showSnackbar) {
      return;
    }
    Context context1 = context;
    String text = context1.getResources().getString(R.string.removed_from_read_later);
    // A snackbar needs an NSActivity, so any other context falls back to a toast with the same
    // text.
    if (context1 instanceof NSActivity) {
      NSInject.get(SnackbarUtil.class)
          .showSnackbar((NSActivity) context1, text, null);
    } else {
      Toast.makeText(context1, text, Toast.LENGTH_SHORT).show();
    }
  }
}
