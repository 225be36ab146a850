/*
 * Callback that takes an edition summary delivered on success and toggles the subscription for its
 * app and app family. It uses the activity and root view captured at construction and a fixed
 * analytics screen name.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;

final class LucidInterestPickerHelper$1 extends NullingCallback {
  @Override
  public final void onSuccess(final Object obj) {
    EditionSummary editionSummary = (EditionSummary) obj;
    // A null summary ends the callback with no subscription change.
    if (editionSummary == null) {
      return;
    }
    NSInject.get(SubscriptionUtil.class).toggleSubscription(activity, rootView, editionSummary.appSummary, editionSummary.appFamilySummary, analyticsScreenName, false);
  }

  final Activity activity;
  final String analyticsScreenName;
  final View rootView;

  public LucidInterestPickerHelper$1(Activity activity, View view) {
    this.activity = activity;
    this.rootView = view;
    // The screen name is fixed here, not passed in, so every toggle from this callback sends the
    // same value as toggleSubscription's analytics screen name argument.
    this.analyticsScreenName = "[Interest Picker Card]";
  }
}
