/*
 * Handles a tap on the negative choice of the app rating flow by showing a dialog that offers to
 * send feedback instead. The send button gets an ActionableInfoCardHelper$4 bound to the tapping
 * activity, and the decline button gets an ActionableInfoCardHelper$3. The class has no fields, so
 * the single INSTANCE can be shared by all cards.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

public final /* synthetic */ class ActionableInfoCardHelper$$ExternalSyntheticLambda1
    implements SafeOnClickListener$OnClickSafelyListener {
  public static final ActionableInfoCardHelper$$ExternalSyntheticLambda1 INSTANCE = new ActionableInfoCardHelper$$ExternalSyntheticLambda1();

  @Override
  public final void onClickSafely(View view, Activity activity) {
    AlertDialog$Builder onNegativeFeedbackBuilder = new AlertDialog$Builder(activity);
    onNegativeFeedbackBuilder.setTitle(R.string.app_rating_flow_negative_dialog_title);
    onNegativeFeedbackBuilder.setMessage(R.string.app_rating_flow_negative_dialog_message);
    onNegativeFeedbackBuilder.setPositiveButton(R.string.send_feedback_button, new ActionableInfoCardHelper$4(activity));
    onNegativeFeedbackBuilder.setNegativeButton(R.string.no_thanks, new ActionableInfoCardHelper$3());
    final AlertDialog dialog = onNegativeFeedbackBuilder.create();
    // Set before show(), so this listener, which is built around the same dialog, runs when the
    // dialog appears.
    dialog.setOnShowListener(new ActionableInfoCardHelper$DarkButtonColorOnShowListener2(dialog));
    dialog.show();
  }
}
