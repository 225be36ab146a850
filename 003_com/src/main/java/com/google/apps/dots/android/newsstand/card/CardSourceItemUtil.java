/*
 * Helpers for source cards that show download progress for pinned editions. A progress view is
 * inflated from a stub only when the bound edition is pinned for the current account.
 * Accessibility users hear an announcement once the download is complete and the card has
 * accessibility focus.
 */
package com.google.apps.dots.android.newsstand.card;

import android.view.View;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.sync.PinnerUtil;
import com.google.apps.dots.android.newsstand.widget.DownloadProgressView;

public final class CardSourceItemUtil {
  /**
   * Returns without doing anything on null data or a null progress view, a missing edition, or a
   * view that has no NSActivity. The announcement needs the fraction to be at least 1.0, so 0.99
   * announces nothing.
   */
  public static void announceDownloadedIfNeeded(Data data, View view, 
      DownloadProgressView downloadProgressView) {
    if (data == null || downloadProgressView == null) {
      return;
    }
    if (A11yUtil.isAccessibilityFocused(view) && downloadProgressView.getDownloadFraction() >= 1.0f) {
      Edition edition = (Edition) data.get(ApplicationList.DK_EDITION);
      if (edition == null) {
        return;
      }
      NSActivity nsActivity = NSActivity.getNSActivityFromView(view);
      if (nsActivity == null) {
        return;
      }
      // The announcement runs under the user async token, with the download-complete string.
      PinnerUtil.announceEditionEvent(NSAsyncScope.userToken(), nsActivity, view, edition, R.string.announcement_download_complete);
    }
  }
  public static DownloadProgressView inflateDownloadProgressView(Data data, View view) {
    // Returns null when the view has no stub with this id. Otherwise the stub is inflated and the
    // new view is bound to the same data.
    ViewStub viewStub = (ViewStub)view.findViewById(R.id.download_progress_view_stub);
    if (viewStub != null) {
      DownloadProgressView downloadProgressView = (DownloadProgressView)viewStub.inflate();
      downloadProgressView.updateBoundData(data);
      return downloadProgressView;
    } else {
      return null;
    }
  }

  public static DownloadProgressView inflateDownloadProgressViewIfNeeded(Data data, View view) {
    // A non-null Data that lacks the edition key, or has an edition that is not pinned for the
    // current account, gets no progress view.
    if (data != null && data.containsKey(ApplicationList.DK_EDITION)) {
      Edition edition = (Edition) data.get(ApplicationList.DK_EDITION);
      if (NSDepend.pinner().isPinned(NSDepend.prefs().getAccount(), edition)) {
        return inflateDownloadProgressView(data, view);
      }
    }
    return null;
  }
}
