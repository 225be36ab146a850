/*
 * Callback that takes a loaded edition summary, shows its title in the activity's action bar, and
 * passes the same title on to update the activity content view's description.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;

final class HeaderEditionFragmentMenuHelper$5 extends NullingCallback {
  final NSActivity activity;

  public HeaderEditionFragmentMenuHelper$5(NSActivity nSActivity) {
    this.activity = nSActivity;
  }

  @Override
  public final void onSuccess(Object obj) {
    EditionSummary editionSummary = (EditionSummary) obj;
    // A null summary leaves both the action bar title and the content description unchanged.
    if (editionSummary != null) {
      String title = editionSummary.title(NSDepend.appContext());
      this.activity.getSupportActionBar().setTitle(title);
      HeaderEditionFragmentMenuHelper.updateContentDescriptionForActivityContentView(this.activity, title);
    }
  }
}
