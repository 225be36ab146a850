/*
 * Click listener that runs the wrapped action's onExecute with the clicked view and the activity
 * that SafeOnClickListener supplies.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

/**
 * A View.OnClickListener which invokes onExecute on the associated {@link BaseAction} object.
 */
public final class ActionClickListener extends SafeOnClickListener {

  private final BaseAction action;

  @Override
  public final void onClickSafely(View v, Activity activity) {
    // The cast throws ClassCastException if the host activity is not an NSActivity.
    action.onExecute((NSActivity) activity, v);
  }

  public ActionClickListener(BaseAction action) {
    this.action = action;
  }
}
