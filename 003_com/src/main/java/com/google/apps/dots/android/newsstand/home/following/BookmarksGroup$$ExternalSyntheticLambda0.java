package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.SavedIntentBuilder;

/** The saved-stories shelf's "View all" footer: opens the saved stories screen. */
public final /* synthetic */ class BookmarksGroup$$ExternalSyntheticLambda0
    implements SafeOnClickListener$OnClickSafelyListener {
  @Override
  public final void onClickSafely(View view, Activity activity) {
    new SavedIntentBuilder(activity).start();
  }
}
