package com.google.apps.dots.android.modules.contextualtask;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskSummary;

/**
 * The contextual task card's close button: hands the click to the card's click listener, whose
 * close path saves the dismissal, shows the feedback snackbar and logs the tap (no rating is
 * posted: the close button is no smiley, so no view time is needed).
 */
public final /* synthetic */ class CardContextualTask$$ExternalSyntheticLambda1
    implements SafeOnClickListener$OnClickSafelyListener {
  public final /* synthetic */ DotsContextualTask$ContextualTaskSummary f$0;

  public /* synthetic */ CardContextualTask$$ExternalSyntheticLambda1(
      DotsContextualTask$ContextualTaskSummary taskSummary) {
    this.f$0 = taskSummary;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    new CardContextualTaskClickListener(f$0, null).onClickSafely(view, activity);
  }
}
