/*
 * Builds the intent that opens UserDataCollectionActivity. It carries the app family summary,
 * serialized to bytes, under the extra key that UserDataCollectionFragment parses when it creates
 * its view. The constructor passes the summary through a not-null check before storing it.
 */
package com.google.apps.dots.android.modules.pii;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

public final class UserDataCollectionIntentBuilder extends AbstractNavigationIntentBuilder {
  private final DotsShared$AppFamilySummary appFamilySummary;

  public UserDataCollectionIntentBuilder(Activity activity,
      DotsShared$AppFamilySummary appFamilySummary) {
    super(activity);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(appFamilySummary);
    this.appFamilySummary = appFamilySummary;
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    return makeIntent(UserDataCollectionActivity.class).putExtra("UserDataCollectionFragment_appFamilySummary", 
        this.appFamilySummary.toByteArray());
  }
}
