/*
 * Snackbar action that handles a click in two steps. It first logs a share-button analytics event
 * for the clicked view. It then launches a share built from the stored parameters, with that same
 * event as the referrer.
 */
package com.google.apps.dots.android.newsstand.share;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;

public final class ShareOperation extends SnackbarOperation {
  private final ShareParams shareParams;

  public ShareOperation(NSActivity activity, ShareParams params) {
    // The snackbar is bound to the current account from preferences and is labelled with the share
    // string.
    super(activity, NSDepend.prefs().getAccount(), NSDepend.getStringResource(R.string.share));
    shareParams = params;
  }

  @Override
  public final void onClick(final View view) {
    Trackable$ContextualAnalyticsEvent standardShareButtonEvent =
        ShareUtil.getStandardShareButtonEvent(view);
    standardShareButtonEvent.track(false);

    ShareIntentBuilder intentBuilder = new ShareIntentBuilder(activity, shareParams);
    // The event is tracked first, and the same event object is then attached as the referrer on
    // the share intent.
    intentBuilder.setReferrer(standardShareButtonEvent);
    intentBuilder.start();
  }
}
