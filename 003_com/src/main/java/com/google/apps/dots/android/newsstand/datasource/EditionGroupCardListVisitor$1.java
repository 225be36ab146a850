package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.navigation.FollowingLibraryIntentBuilder;

/**
 * The footer button of an edition group whose link opens the subscriptions screen: it opens the
 * following library (the screen of the user's subscriptions). The group's cluster card id is kept
 * with the listener; the screen opens from its default state.
 */
final class EditionGroupCardListVisitor$1 extends SafeOnClickListener {
  final String val$clusterCardId;

  EditionGroupCardListVisitor$1(String clusterCardId) {
    this.val$clusterCardId = clusterCardId;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    new FollowingLibraryIntentBuilder(activity).start();
  }
}
