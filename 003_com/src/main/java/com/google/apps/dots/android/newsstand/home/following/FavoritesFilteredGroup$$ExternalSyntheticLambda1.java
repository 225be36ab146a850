/*
 * Safe-click callback that asks the held FavoritesFilteredGroup for its detail intent builder and
 * starts it.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

public final /* synthetic */ class FavoritesFilteredGroup$$ExternalSyntheticLambda1
    implements SafeOnClickListener$OnClickSafelyListener {
  public final /* synthetic */ FavoritesFilteredGroup group;

  public /* synthetic */ FavoritesFilteredGroup$$ExternalSyntheticLambda1(FavoritesFilteredGroup favoritesFilteredGroup) {
    this.group = favoritesFilteredGroup;
  }

  @Override // com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener
  public final void onClickSafely(View view, Activity activity) {
    // A new builder is requested on every click and is given the activity supplied at click time,
    // not one captured when the listener was made.
    this.group.getDetailIntentBuilder(activity).start();
  }
}
