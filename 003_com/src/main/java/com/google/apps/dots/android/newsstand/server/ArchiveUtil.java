package com.google.apps.dots.android.newsstand.server;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.logd.Logd;

public final class ArchiveUtil {
  public static final Logd LOGD = Logd.get(ArchiveUtil.class);

  /**
   * Helper method to display Toast upon archive failure.
   */
  public static void handleArchivingFailure(Activity activity, boolean forArchive) {
    // True means adding to the archive failed, false means removing failed; either way a long
    // toast is shown.
    if (forArchive) {
      Toast.makeText(activity, activity.getString(R.string.add_to_archive_failed), Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(activity, activity.getString(R.string.remove_from_archive_failed), Toast.LENGTH_LONG).show();
    }
  }
}
