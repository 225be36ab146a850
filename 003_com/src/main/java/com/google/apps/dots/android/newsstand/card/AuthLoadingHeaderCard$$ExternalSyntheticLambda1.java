package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.auth.AuthFlowHelper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.PickGoogleAccountIntentBuilder;

/**
 * The auth loading header's "switch account" button (shown once sign-in has failed): opens the
 * account picker for the auth flow's switch account request, as the flow's error listener does
 * when it needs another account (request code 714, recorded first so the helper matches the
 * result).
 */
public final /* synthetic */ class AuthLoadingHeaderCard$$ExternalSyntheticLambda1
    implements SafeOnClickListener$OnClickSafelyListener {

  @Override
  public final void onClickSafely(View view, Activity activity) {
    NSInject.get(AuthFlowHelper.class).setLastRequestCode(714);
    activity.startActivityForResult(new PickGoogleAccountIntentBuilder(activity).build(), 714);
  }
}
