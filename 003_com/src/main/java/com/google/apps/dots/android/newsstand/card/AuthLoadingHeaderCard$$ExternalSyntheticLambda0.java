package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.auth.AuthFlowHelper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/**
 * The auth loading header's "try again" button (shown once sign-in has failed): starts the sign-in
 * flow again as a retry the user asked for.
 */
public final /* synthetic */ class AuthLoadingHeaderCard$$ExternalSyntheticLambda0
    implements SafeOnClickListener$OnClickSafelyListener {

  @Override
  public final void onClickSafely(View view, Activity activity) {
    NSInject.get(AuthFlowHelper.class).retryAuthFlowInitializedByUser();
  }
}
