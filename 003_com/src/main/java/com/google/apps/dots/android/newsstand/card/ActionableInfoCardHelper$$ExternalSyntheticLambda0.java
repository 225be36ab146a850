/*
 * Handles a tap on the positive choice of the app rating flow by showing a dialog that asks the
 * user to rate the app. The rate button gets an
 * ActionableInfoCardHelper$OpenPlayStoreOnClickListener bound to the tapping activity, and the
 * decline button gets an ActionableInfoCardHelper$6. The listener has no fields, so the one shared
 * INSTANCE can serve every card.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

public final /* synthetic */ class ActionableInfoCardHelper$$ExternalSyntheticLambda0
    implements SafeOnClickListener$OnClickSafelyListener {
  public static final ActionableInfoCardHelper$$ExternalSyntheticLambda0 INSTANCE = new ActionableInfoCardHelper$$ExternalSyntheticLambda0();

  @Override
  public final void onClickSafely(View view, Activity activity) {
    AlertDialog$Builder onPositiveFeedbackBuilder = new AlertDialog$Builder(activity);
    onPositiveFeedbackBuilder.setTitle(R.string.app_rating_flow_positive_dialog_title);
    onPositiveFeedbackBuilder.setMessage(R.string.app_rating_flow_positive_dialog_message);
    onPositiveFeedbackBuilder.setPositiveButton(R.string.rate_the_app_button, new ActionableInfoCardHelper$OpenPlayStoreOnClickListener(activity));
    onPositiveFeedbackBuilder.setNegativeButton(R.string.no_thanks, new ActionableInfoCardHelper$6());
    final AlertDialog dialog = onPositiveFeedbackBuilder.create();
    // The show listener is attached before show(), so it is in place, holding this same dialog,
    // when the dialog first appears.
    dialog.setOnShowListener(new ActionableInfoCardHelper$DarkButtonColorOnShowListener(dialog));
    dialog.show();
  }
}
